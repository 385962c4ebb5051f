/*
 * Draws a horizontal two-thumb range slider and turns the thumb positions into price values on a 0
 * to 6000 scale. Touch events move one thumb at a time and hold it back from passing the other;
 * onMeasure and reSet put both thumbs at the track ends. onDraw draws track, thumbs and connecting
 * line, clamps numStart and numEnd to the scale, and while isTouch is set posts both values,
 * rounded to tens, on OkBus under the start and end price tags. getProgressNum keeps the numbers
 * in step with the pixel positions.
 */
package com.galrotro.cmpcapp.ui.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.EventTags;
import com.galrotro.cmpcapp.R;

import java.text.DecimalFormat;

public class RangeSelectionPriceView extends View {

    private Paint paintBackground;
    private Paint paintCircle;
    private Paint paintWhileCircle;
    private Paint paintText;
    private Paint paintConnectLine;
    private int height = 0;
    private int width = 0;
    private float centerVertical = 0;
    private float backlineWidth = 5;
    /**
     * Inset of the track ends from the view edges; thumb centres are kept between marginhorizontal
     * and width minus marginhorizontal.
     */
    private float marginhorizontal = 35;
    private float pointStart = 0f;
    private float pointEnd = 0f;
    private float circleRadius = 25f;
    private float numStart = 0;
    private float numEnd = 0;
    private int textSize = 30;
    private String strUnit = "¥";
    /**
     * Set on touch-down and left set until setTouch(false); it gates event posting in onDraw.
     */
    private boolean isTouch;  //判断是否点击事件
    /**
     * isRunning tells whether the current gesture grabbed a thumb, and isStart which one.
     */
    private boolean isRunning = false;
    private boolean isStart = true;
    float beginNum = 0,endNum = 6000;
    DecimalFormat decimalFormat;//格式化小数
    float startWidth = 0f; //起始字符长度
    private float marginTop = 50;//顶部距离

    public RangeSelectionPriceView(Context context) {
        super(context);
        init();
    }

    public RangeSelectionPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RangeSelectionPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every measure pass puts both thumbs back at the track ends, so a relayout drops the current
     * selection. decimalFormat, which onDraw needs, is created only here.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        decimalFormat =new DecimalFormat("0");
        height = MeasureSpec.getSize(heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        centerVertical = height/2;
        {
            pointStart = marginhorizontal;
            pointEnd= width-marginhorizontal;
            {
                // Worked example with width 1000: the track is 930, the end thumb at 965 gives
                // 6000 and the start at 35 gives 0.
                numStart = getProgressNum(pointStart);
                numEnd = getProgressNum(pointEnd);
            }
        }
    }

    public void setTouch(boolean touch) {
        isTouch = touch;
    }

    public void setNum(String numStart, String numEnd) {
    }

    /**
     * Relies on the measured width, so the end thumb is placed correctly only after a measure
     * pass.
     */
    public void reSet() {
        pointStart = marginhorizontal;
        pointEnd= width-marginhorizontal;
        numStart = getProgressNum(pointStart);
        numEnd = getProgressNum(pointEnd);
        invalidate();
    }

    public boolean onTouchEvent(MotionEvent event) {
        /***手指触摸的移动*/

        super.onTouchEvent(event);
        /**判断是否在选中范围*/
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouch = true;
                // The start thumb is tested first, so where both hit areas overlap the start thumb
                // wins. The thumb jumps to the finger only if a one-diameter gap to the other
                // thumb remains.
                if(event.getX()>= pointStart - circleRadius && event.getX()<= pointStart + circleRadius) {
                    isRunning = true;
                    isStart = true;
                    if(event.getX()+circleRadius<pointEnd-circleRadius) {
                        pointStart = event.getX();
                    }
                } else if(event.getX()<= pointEnd + circleRadius && event.getX()>= pointEnd - circleRadius) {
                    isRunning = true;
                    isStart = false;
                    if(pointStart+circleRadius<event.getX()-circleRadius){
                        pointEnd = event.getX();
                    }
                } else {
                    // A touch outside both thumbs leaves isRunning false, so the rest of the
                    // gesture moves nothing.
                    isRunning = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the thumbs are closer than one diameter, move events are ignored.
                if(pointStart+circleRadius<=pointEnd-circleRadius){
                    if(isRunning) {
                        if(isStart) {
                            if(event.getX()+circleRadius<pointEnd-circleRadius) {
                                pointStart = event.getX();//起始点
                            } else {
                                // A drag past the end thumb stops one diameter short of it: with
                                // radius 25 and end at 500, a finger at 480 puts the start at 450.
                                pointStart = (pointEnd-circleRadius-circleRadius);
                            }
                            numStart = getProgressNum(pointStart);
                        } else {
                            if(pointStart+circleRadius<event.getX()-circleRadius) {
                                pointEnd = event.getX();//结束点
                            } else {
                                pointEnd = pointStart+circleRadius+circleRadius;
                            }
                            numEnd = getProgressNum(pointEnd);
                        }
                        flushState();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger only clamps positions and redraws; the numbers stay as last
                // computed during the move.
                flushState();
                break;
            default:
                break;
        }
        return true;
    }

    /***
     * 更新状态
     */
    private void flushState(){

        if(pointStart<marginhorizontal){
            pointStart = marginhorizontal;
        }

        if(pointEnd>width-marginhorizontal){
            pointEnd = width-marginhorizontal;
        }

        // If the end thumb is pushed into the first diameter of the track, both thumbs snap back
        // to the left edge.
        if(pointEnd<marginhorizontal+circleRadius*2){
            pointEnd = marginhorizontal+circleRadius*2;
            pointStart = marginhorizontal;
        }
        invalidate();
    }

    /***
     * 获得进度比例数值
     */
    private float getProgressNum(float progress){
        // The pixel offset is cut to a whole number before scaling. With width 1000, a thumb at
        // 500 gives 465 / 930 × 6000 = 3000.
        int  progressWidth= (int) (progress - marginhorizontal);
        float width1 = width - 2 * marginhorizontal;
        float maxNum1 = progressWidth / width1 * (endNum - beginNum);
        return maxNum1;
    }

    /***初始化*/
    private void init(){

        paintBackground = new Paint();
        paintBackground.setColor(ContextCompat.getColor(getContext(),R.color.line_color));
        paintBackground.setStrokeWidth(backlineWidth);
        paintBackground.setAntiAlias(true);

        paintCircle = new Paint();
        paintCircle.setColor(ContextCompat.getColor(getContext(),R.color.app_blue));
        paintCircle.setStrokeWidth(backlineWidth);
        paintCircle.setStyle(Style.STROKE);
        paintCircle.setAntiAlias(true);

        paintWhileCircle = new Paint();
        paintWhileCircle.setColor(ContextCompat.getColor(getContext(),R.color.white_color));
        paintCircle.setStyle(Style.FILL);
        paintWhileCircle.setAntiAlias(true);

        paintText = new Paint();
        paintText.setColor(ContextCompat.getColor(getContext(),R.color.task_dialog_text));
        paintText.setTextSize(textSize);
        paintText.setAntiAlias(true);

        paintConnectLine = new Paint();
        paintConnectLine.setColor(ContextCompat.getColor(getContext(),R.color.app_blue));
        paintConnectLine.setStrokeWidth(backlineWidth+5);
        paintConnectLine.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        //画线
        canvas.drawLine(marginhorizontal, centerVertical,width-marginhorizontal ,centerVertical, paintBackground);

        //画开始圆点
        canvas.drawCircle(pointStart, centerVertical, circleRadius, paintCircle);
        // Each thumb is a ring of radius circleRadius with a white disc backlineWidth smaller
        // drawn over it.
        canvas.drawCircle(pointStart, centerVertical, circleRadius-backlineWidth, paintWhileCircle);
        //画结束圆点
        canvas.drawCircle(pointEnd, centerVertical, circleRadius, paintCircle);
        canvas.drawCircle(pointEnd, centerVertical, circleRadius-backlineWidth, paintWhileCircle);

        //画大线
        canvas.drawLine(pointStart+circleRadius, centerVertical,pointEnd-circleRadius ,centerVertical, paintConnectLine);
        //限制起始值范围
        if(numStart<0) {
            numStart = 0;
        }
        if(numStart>endNum) {
            numStart = endNum;
        }
        //起始值小于结束值时才发送数值
        if (numStart < numEnd) {
            // Rounding to tens divides by ten, formats with no decimals and multiplies back;
            // DecimalFormat rounds half to even, so 1234 becomes 1230 and 125 becomes 120, not
            // 130.
            String number = decimalFormat.format(numStart / 10);
            float v = Float.parseFloat(number) * 10;
            float v1 = paintText.measureText(String.valueOf(v));
            startWidth = v1;
            // Posting happens on every draw while isTouch is set, so a redraw with unchanged
            // numbers sends the same value again.
            if(isTouch) {
                OkBus.getInstance().onEvent(EventTags.ON_PRICE_RANGE_START_CHANGE,decimalFormat.format(v));
            }
        }

        //限制结束值范围
        if(numEnd<0) {
            numEnd = 0;
        }
        if(numEnd > endNum) {
            numEnd = endNum;
        }
        //起始值小于结束值时才发送数值
        if(numStart < numEnd) {
            // The end value is rounded to tens the same way; with the end thumb at the track end
            // this gives 6000.
            String number1 = decimalFormat.format(numEnd/10);
            float v2 = Float.parseFloat(number1) * 10;
            if(isTouch) {
                OkBus.getInstance().onEvent(EventTags.ON_PRICE_RANGE_END_CHANGE,decimalFormat.format(v2));
            }
        }

    }

}
