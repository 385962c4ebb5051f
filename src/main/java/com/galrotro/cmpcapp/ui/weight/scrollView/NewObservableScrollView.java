/*
 * A ScrollView that reports every scroll-position change to up to two optional listeners. The
 * ScrollViewListener gets the view plus the new and old offsets. The OnScrollChangedCallback, set
 * through ObservableScrollable, gets only the new offsets. Both are called from onScrollChanged
 * after the framework's own handling. The view also suppresses top and bottom fading edges on old
 * API levels.
 */
package com.galrotro.cmpcapp.ui.weight.scrollView;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NewObservableScrollView extends ScrollView implements
        ObservableScrollable {

	private ScrollViewListener mScrollViewListener = null;
    private OnScrollChangedCallback mOnScrollChangedListener;
    /**
     * Never reassigned in this class, so only the API-level check decides whether fading edges are
     * zeroed.
     */
    private boolean mDisableEdgeEffects = true;

    public interface ScrollViewListener {
        void onScrollChanged(NewObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    
    public NewObservableScrollView(Context context) {
        super(context);
    }

    public NewObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewObservableScrollView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Gets the new absolute offsets l and t; the old offsets are not passed on to this
        // callback.
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScroll(l, t);
        }
        
        if (mScrollViewListener != null) {
        	mScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
    
    // Fading edges are disabled below API level 11.
    @Override 
    protected float getTopFadingEdgeStrength() {
        return mDisableEdgeEffects && Build.VERSION.SDK_INT < 11 ? 0.0f : super.getTopFadingEdgeStrength();
    }
    
    @Override
    protected float getBottomFadingEdgeStrength() {
        return mDisableEdgeEffects && Build.VERSION.SDK_INT < 11 ? 0.0f : super.getBottomFadingEdgeStrength();
    }

    @Override
    public void setOnScrollChangedCallback(
            final OnScrollChangedCallback callback) {
        mOnScrollChangedListener = callback;
    }
}
