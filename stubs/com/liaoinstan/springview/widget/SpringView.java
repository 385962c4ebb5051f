// Small stand-in for SpringView (pull to refresh / load more container), written from the app's calls.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.BaseFooter;
import com.liaoinstan.springview.container.BaseHeader;
import com.liaoinstan.springview.container.SpringPart;
import com.liaoinstan.springview.utils.DensityUtil;

/**
 * Holds one content view. Pulling down while the content is at its top calls
 * {@link #callFresh()}; pulling up while it is at its bottom calls {@link #callLoadMore()}.
 */
public class SpringView extends FrameLayout {
    public enum Type { FOLLOW, OVERLAP }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private Type type = Type.FOLLOW;
    private OnFreshListener listener;
    private BaseHeader header;
    private BaseFooter footer;
    private View content;
    private final int partHeight;
    private final int touchSlop;
    private float downY;
    private int pullDir; // 0 none, 1 down (refresh), -1 up (load more)
    private float offset;
    private boolean busy;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        partHeight = DensityUtil.dip2px(context, 60);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(BaseHeader newHeader) {
        if (header != null) removeView(header);
        header = newHeader;
        if (header != null) addPart(header, Gravity.TOP);
    }

    public void setFooter(BaseFooter newFooter) {
        if (footer != null) removeView(footer);
        footer = newFooter;
        if (footer != null) addPart(footer, Gravity.BOTTOM);
    }

    private void addPart(SpringPart part, int gravity) {
        part.setVisibility(busy ? VISIBLE : GONE);
        addView(part, new LayoutParams(LayoutParams.MATCH_PARENT, partHeight, gravity));
    }

    /** The content view: the first child that is not the header or footer. */
    private View getContentView() {
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c != header && c != footer) {
                    content = c;
                    break;
                }
            }
        }
        return content;
    }

    /** Starts a refresh: shows the header and calls the listener's onRefresh. */
    private void callFresh() {
        // This method is private here, so only a pull gesture can start a refresh, while the
        // library's SpringView offers callFresh publicly for starting one from code.
        busy = true;
        pullDir = 1;
        moveTo(header != null ? partHeight : 0);
        if (header != null) header.onBusy();
        if (listener != null) listener.onRefresh();
    }

    /** Starts a load-more: shows the footer and calls the listener's onLoadMore. */
    private void callLoadMore() {
        busy = true;
        pullDir = -1;
        moveTo(footer != null ? -partHeight : 0);
        if (footer != null) footer.onBusy();
        if (listener != null) listener.onLoadMore();
    }

    /** Ends a refresh or load-more and puts the content back. */
    public void onFinishFreshAndLoad() {
        busy = false;
        pullDir = 0;
        moveTo(0);
        if (header != null) header.onReset();
        if (footer != null) footer.onReset();
    }

    private void moveTo(float y) {
        offset = y;
        View c = getContentView();
        if (c != null) c.setTranslationY(y);
        if (header != null) {
            header.setVisibility(y > 0 ? VISIBLE : GONE);
            header.setTranslationY(type == Type.FOLLOW ? y - partHeight : 0);
        }
        if (footer != null) {
            footer.setVisibility(y < 0 ? VISIBLE : GONE);
            footer.setTranslationY(type == Type.FOLLOW ? y + partHeight : 0);
        }
    }

    private boolean atTop() {
        View c = getContentView();
        return c == null || !c.canScrollVertically(-1);
    }

    private boolean atBottom() {
        View c = getContentView();
        return c == null || !c.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (busy) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDir = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && atTop()) {
                    pullDir = 1;
                    downY = ev.getY();
                    return true;
                }
                if (dy < -touchSlop && atBottom()) {
                    pullDir = -1;
                    downY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (busy) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = (ev.getY() - downY) / 2f;
                if (pullDir == 0) pullDir = dy > 0 && atTop() ? 1 : dy < 0 && atBottom() ? -1 : 0;
                if (pullDir == 1) {
                    moveTo(Math.max(0, dy));
                    if (header != null) header.onPulling(offset >= partHeight);
                } else if (pullDir == -1) {
                    moveTo(Math.min(0, dy));
                    if (footer != null) footer.onPulling(-offset >= partHeight);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean far = Math.abs(offset) >= partHeight && ev.getActionMasked() == MotionEvent.ACTION_UP;
                int dir = pullDir;
                if (far && dir == 1) {
                    callFresh();
                } else if (far && dir == -1) {
                    callLoadMore();
                } else {
                    pullDir = 0;
                    moveTo(0);
                }
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
