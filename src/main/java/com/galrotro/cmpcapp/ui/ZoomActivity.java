package com.galrotro.cmpcapp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.EventTags;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows a picture before it is used. 确定 cuts the centre of the picture to the aspect
 * aspectX:aspectY, scales it to outputX x outputY, saves it beside the original as a JPEG and
 * posts the saved path on OkBus GET_IMAGE_URL, then closes.
 */
public class ZoomActivity extends BaseActivity {
    private static final String PATH = "path";
    private static final String ASPECT_X = "aspectX";
    private static final String ASPECT_Y = "aspectY";
    private static final String OUTPUT_X = "outputX";
    private static final String OUTPUT_Y = "outputY";

    private String path;
    private float aspectX;
    private float aspectY;
    private int outputX;
    private int outputY;
    private Bitmap bitmap;

    public static void startZoomActivity(Context context, String path, float aspectX, float aspectY, int outputX, int outputY) {
        Intent intent = new Intent(context, ZoomActivity.class);
        intent.putExtra(PATH, path);
        intent.putExtra(ASPECT_X, aspectX);
        intent.putExtra(ASPECT_Y, aspectY);
        intent.putExtra(OUTPUT_X, outputX);
        intent.putExtra(OUTPUT_Y, outputY);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zoom;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        path = intent.getStringExtra(PATH);
        aspectX = intent.getFloatExtra(ASPECT_X, 1f);
        aspectY = intent.getFloatExtra(ASPECT_Y, 1f);
        outputX = intent.getIntExtra(OUTPUT_X, 500);
        outputY = intent.getIntExtra(OUTPUT_Y, 500);

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.ui_zoom_title);
        ImageView iv = (ImageView) findViewById(R.id.iv);
        if (path != null && new File(path).exists()) {
            bitmap = AppUtils.getSmallBitmap(path);
        }
        if (bitmap != null) {
            iv.setImageBitmap(bitmap);
        } else {
            showToast(getString(R.string.ui_zoom_no_picture));
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String saved = crop();
                if (saved != null) {
                    OkBus.getInstance().onEvent(EventTags.GET_IMAGE_URL, saved);
                }
                finish();
            }
        });
    }

    /**
     * The centre cut, scaled and saved; its path, or null when there is no picture or it cannot
     * be written.
     */
    private String crop() {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float ratio = aspectY <= 0 ? 1f : aspectX / aspectY;
        int cutWidth = width;
        int cutHeight = Math.round(width / ratio);
        if (cutHeight > height) {
            cutHeight = height;
            cutWidth = Math.round(height * ratio);
        }
        Bitmap cut = Bitmap.createBitmap(bitmap, (width - cutWidth) / 2, (height - cutHeight) / 2, cutWidth, cutHeight);
        Bitmap scaled = Bitmap.createScaledBitmap(cut, outputX, outputY, true);
        File out = new File(path.lastIndexOf('.') > path.lastIndexOf('/')
                ? path.substring(0, path.lastIndexOf('.')) + "_crop.jpg" : path + "_crop.jpg");
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
