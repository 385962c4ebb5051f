/*
 * Scrolls a TextView's content sideways by posting the view itself as a Runnable: each run moves
 * the scroll offset by speed pixels and reposts, and once the offset reaches endX it jumps back to
 * firstScrollX. onDraw measures text and view width on the first draw and the first after each
 * text change, and derives endX; onTextChanged and startScroll restart the loop. Separately,
 * onDraw times the gap between frames and calls the completion listener when one gap is far longer
 * than the baseline.
 */
package com.galrotro.cmpcapp.ui.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MarqueeText extends TextView implements
        Runnable {

    private String TAG = this.getClass().getSimpleName();

    /**
     * 当前滚动到的x坐标,每次 run 被调用时，加 speed.
     */
    private int currentScrollX = 0;// 当前滚动的距离
    /**
     * 初始状态时的滚动距离
     */
    private int firstScrollX = 0;
    private boolean isStop = false;//是否停止滚动
    /**
     * TextView 控件的宽度
     */
    private int mWidth = 0;
    /**
     * 滚动速度
     */
    private int speed = 2;
    /**
     * 首次绘制
     */
    private boolean isFirstDraw = true;
    /**
     * TextView Text的宽度
     */
    private int mTextWidth;
    private int textWidth;
    private int endX;
    public int mCoordinateX;
    /**
     * 测量两次 onDraw 之间的时间
     **/
    private long mTime = 0;
    private long longs = 0;

    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Reports focus at all times, and the two focus callbacks below do nothing, so focus changes
     * never reach TextView's own handling.
     */
    @Override
    public boolean isFocused() {
        return true;
    }


    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    public interface OnMarqueeCompleteListener {
        /**
         * 滚动完成调用该方法
         */
        void onMarqueeComplete();
    }

    private OnMarqueeCompleteListener marqueeCompleteListener;

    /**
     * About one second after a listener is set, both timing fields become -1, which restarts the
     * frame-gap measurement in onDraw.
     */
    public void setOnMarqueeCompleteListener(OnMarqueeCompleteListener marqueeCompleteListener) {
        this.marqueeCompleteListener = marqueeCompleteListener;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mTime = -1;
                longs = -1;
            }
        },1000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.mTextWidth = (int) Math.abs(getPaint().measureText(getText().toString()));
        // Uses textWidth and mWidth from the last first-draw measurement. Example: first scroll 0,
        // text 600 px and view 400 px give endX 400.
        endX = firstScrollX + textWidth - mWidth / 2;//起始位置加文本宽度再减组件宽度的一半
        // The first draw after the reset stores a timestamp, the second stores the gap as baseline
        // longs, and later draws compare each gap with ten times that baseline: with a 16 ms
        // baseline, a 170 ms gap fires the listener. A baseline of 0 turns the check off.
        if (mTime == -1) {//动态设置 mTime
            mTime = System.currentTimeMillis();
        } else if (longs == -1) {//动态设置 longs
            long time = System.currentTimeMillis();
            longs = time - mTime;
            mTime = time;
        } else if (longs != 0) {//检测滚动是否完成
            long time = System.currentTimeMillis();
            long thisLong = time - mTime;
            mTime = time;
            if (thisLong > 10 * longs) {
                if (marqueeCompleteListener != null) {
                    Log.e("MarqueeText", "onDraw: MarqueeCompleteListener onMarqueeComplete");
                    marqueeCompleteListener.onMarqueeComplete();
                }
            }
        }
        /*
         * 首次绘制时测量宽度并计算滚动终点
         */
        if (isFirstDraw) {
            getTextWidth();

            this.mWidth = getWidth();

            endX = firstScrollX + textWidth - mWidth / 2;

            Log.d(TAG, "endX========" + endX);

            isFirstDraw = false;
        }
    }

    public void getTextWidth(){
        // Measures with a copy of the view's own paint at the view's text size, so textWidth
        // matches the drawn width.
        Paint paint = new Paint(getPaint());
        paint.setTextSize(getTextSize());
        this.textWidth= (int) paint.measureText(getText().toString());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Log.d(TAG, "onTextChanged");
        isStop = true;
        // Removing the pending run before reposting keeps a single scroll loop alive.
        this.removeCallbacks(this);
        this.currentScrollX = firstScrollX;
        this.scrollTo(currentScrollX, 0);
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Forces the next draw to remeasure the new text and recompute endX.
        isFirstDraw = true;
        isStop = false;
        this.postDelayed(this, SCROLL_DELAYED);
    }

     /**
     * 文本滚动延迟时间
     */
    private static final int SCROLL_DELAYED = 1100;

    @Override
    public void run() {
        Log.d(TAG, "run");
        currentScrollX += speed;// 滚动速度
        scrollTo(currentScrollX, 0);
        // The step above is taken even when stopped; stopping only prevents reposting.
        if (isStop) {
            return;
        }
        // At the end the text snaps back and the next step is posted with no delay; otherwise each
        // step waits SCROLL_DELAYED ms, so speed 2 and endX 400 take 200 steps per pass.
        if (currentScrollX >= endX) {
            scrollTo(firstScrollX, 0);
            currentScrollX = firstScrollX;

            this.postDelayed(this, 0);
        } else {
            this.postDelayed(this, SCROLL_DELAYED);
        }
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        isStop = false;
        // Clears any pending run first so two loops never advance the offset together.
        this.removeCallbacks(this);
        this.postDelayed(this, SCROLL_DELAYED);
    }
}
