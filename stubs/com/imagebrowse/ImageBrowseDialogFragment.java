// Small stand-in for the imagebrowse ImageBrowseDialogFragment, written from the app's calls.
package com.imagebrowse;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.imagebrowse.widget.ImageInfo;
import com.imagebrowse.widget.PhotoView;

import java.util.ArrayList;

/** Shows a list of image urls full screen in a pager; tapping an image closes it. */
public class ImageBrowseDialogFragment extends DialogFragment {
    public static final String TAG = "ImageBrowseDialogFragment";
    public static final String KEY_URLS = "urls";
    public static final String KEY_INFOS = "infos";
    public static final String KEY_POSITION = "position";

    public static ImageBrowseDialogFragment enterZoomImageView(FragmentActivity activity, PhotoView view,
            ArrayList<ImageInfo> infos, ArrayList<String> urls, int position) {
        return enterZoomImageView(activity.getSupportFragmentManager(), view, infos, urls, position);
    }

    /**
     * In this stub view is never used and infos are stored but never read, so the browser opens
     * full screen with no transition from the thumbnail.
     */
    public static ImageBrowseDialogFragment enterZoomImageView(FragmentManager manager, PhotoView view,
            ArrayList<ImageInfo> infos, ArrayList<String> urls, int position) {
        ImageBrowseDialogFragment f = new ImageBrowseDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_URLS, urls == null ? new ArrayList<String>() : urls);
        args.putSerializable(KEY_INFOS, infos == null ? new ArrayList<ImageInfo>() : infos);
        args.putInt(KEY_POSITION, position);
        f.setArguments(args);
        f.show(manager, TAG);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    public ArrayList<String> getUrls() {
        ArrayList<String> urls = getArguments() == null ? null : getArguments().getStringArrayList(KEY_URLS);
        return urls == null ? new ArrayList<String>() : urls;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ArrayList<String> urls = getUrls();
        int position = getArguments() == null ? 0 : getArguments().getInt(KEY_POSITION);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(0xff000000);
        ViewPager pager = new ViewPager(inflater.getContext());
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        final TextView index = new TextView(inflater.getContext());
        index.setTextColor(0xffffffff);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = 48;
        root.addView(index, lp);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup parent, int pos) {
                ImageView iv = new ImageView(parent.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllowingStateLoss();
                    }
                });
                parent.addView(iv, new ViewGroup.LayoutParams(-1, -1));
                Glide.with(ImageBrowseDialogFragment.this).load(urls.get(pos)).into(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup parent, int pos, Object object) {
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                index.setText((pos + 1) + "/" + urls.size());
            }
        });
        // A position outside the url list is ignored here and the pager starts at the first image;
        // with no urls the index text stays empty.
        if (position >= 0 && position < urls.size()) pager.setCurrentItem(position, false);
        index.setText(urls.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + urls.size());
        return root;
    }
}
