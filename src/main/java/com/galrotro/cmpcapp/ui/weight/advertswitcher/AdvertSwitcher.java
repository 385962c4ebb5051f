/*
 * Keeps a handler loop on the main thread. start schedules mNext, which advances mCurrent modulo
 * the item count, binds that item into the hidden child, switches to it and schedules itself again
 * every three seconds. mRunning says the loop is scheduled, and mWanted says the caller asked for
 * it. Detaching stops the loop but keeps mWanted, so attaching again restarts it.
 */
package com.galrotro.cmpcapp.ui.weight.advertswitcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewSwitcher;

/**
 * Shows the adapter's items one at a time, rolling up to the next every few seconds (the home
 * screen's good-news line). Views come from the adapter's makeView and are filled by bindView.
 */
public class AdvertSwitcher extends ViewSwitcher implements ViewSwitcher.ViewFactory {
    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 400;

    private IAdvertAdapter mAdapter;
    private int mCurrent;
    private boolean mRunning;
    private boolean mWanted;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // Ends the loop without rescheduling once stopped or when the adapter has no items.
            if (!mRunning || mAdapter == null || mAdapter.getCount() == 0) {
                return;
            }
            // With three items the index runs 0, 1, 2, 0.
            mCurrent = (mCurrent + 1) % mAdapter.getCount();
            bindNext(mCurrent);
            showNext();
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public AdvertSwitcher(Context context) {
        this(context, null);
    }

    public AdvertSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The new view slides in from one view height below while the old one leaves upward by one
        // height, both in 400ms.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the items; the first one is shown at once.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(IAdvertAdapter adapter) {
        // stop also clears mWanted, so start must be called again after a new adapter.
        stop();
        mAdapter = adapter;
        mCurrent = 0;
        if (getChildCount() == 0) {
            // setFactory builds the two children through makeView at once, so the first adapter
            // must already be set and non-null; later adapters reuse those views.
            setFactory(this);
        }
        if (mAdapter != null && mAdapter.getCount() > 0) {
            mAdapter.bindView(getCurrentView(), mAdapter.getItem(0));
        }
    }

    @Override
    public View makeView() {
        return mAdapter.makeView();
    }

    @SuppressWarnings("unchecked")
    private void bindNext(int position) {
        mAdapter.bindView(getNextView(), mAdapter.getItem(position));
    }

    /**
     * Starts rolling when there is more than one item.
     */
    public void start() {
        stop();
        mWanted = true;
        // mWanted is set even for a single item, but nothing is scheduled then.
        if (mAdapter != null && mAdapter.getCount() > 1) {
            mRunning = true;
            mHandler.postDelayed(mNext, INTERVAL);
        }
    }

    public void stop() {
        mRunning = false;
        mWanted = false;
        mHandler.removeCallbacks(mNext);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mWanted && !mRunning) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        boolean wanted = mWanted;
        stop();
        // rolling resumes when the view is attached again
        mWanted = wanted;
        super.onDetachedFromWindow();
    }
}
