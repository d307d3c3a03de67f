/*
 * Draws a blue horizontal line at a quarter of the view's height and a vertical line at three
 * quarters of its width. It also draws a dashed line through their crossing point, tilted by the
 * angle in degrees given to setOrientation. setOrientation stores the angle and invalidates only
 * when the value changes. onDraw rebuilds the paints, draws the two solid lines, then lets
 * drawDashedLine work out where the dashed line meets the view's edges. Angles below 2, above 358,
 * or strictly within 2 degrees of 90, 180 or 270 draw no dashed line.
 */
package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.torretia.newmymvpkotlin.R;

/**
 * 封装或简单封装（一般为类似添加样式的简单封装）
 * 单独的布局，不使用通用性的效果而且继承自其他控件（一般为View控件）
 */
public class GuaHuaView extends View {
    /**
     * The blue 2 px paint used for all three lines; drawDashedLine adds a dash effect to it.
     */
    private Paint paint;
    private Paint paintWhite;

    /**
     * Every constructor calls initPain, so the paints exist before the first draw.
     */
    public GuaHuaView(Context context) {
        super(context);
        initPain();
    }

    public GuaHuaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPain();
    }

    public GuaHuaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPain();
    }
    public GuaHuaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPain();
    }

    //    初始化将要使用的Paint
    private void initPain() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#FF6C7BF8"));
        paint.setAntiAlias(true);//设置画笔的锯齿效果
        paint.setStrokeWidth(2);//设置画笔的厚度
        paintWhite = new Paint();
        paintWhite.setColor(getResources().getColor(R.color.white));
        paintWhite.setAntiAlias(true);//设置画笔的锯齿效果
        paintWhite.setStrokeWidth(2);//设置画笔的厚度
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recreating the paints each frame drops the dash effect that drawDashedLine set on the
        // previous frame, so the two guide lines stay solid.
        initPain();
        // In a 400 by 400 view this line lies at y = 100 and the vertical line below at x = 300,
        // so the dashed line pivots on (300, 100).
        canvas.drawLine(0,getHeight()/4f,getWidth(),getHeight()/4f,paint);
        canvas.drawLine(getWidth()-getWidth()/4f,0,getWidth()-getWidth()/4f,getHeight(),paint);
        drawDashedLine(canvas);

    }

    private void drawDashedLine(Canvas canvas) {
        // A copy, so folding the angle into 0-90 below leaves the stored orientation as it is.
        int orientation = this.orientation;
        // These early returns skip angles where the tangent is 0 or unbounded, which the division
        // and tangent terms below could not handle; negative angles are skipped as well.
        if(orientation<2){
            return;
        }
        if(88<orientation && orientation<92){
            return;
        }
        if(178<orientation && orientation<182){
            return;
        }
        if(268<orientation&& orientation<272){
            return;
        }
        if(orientation>358){
            return;
        }
        float x0 = getWidth()-getWidth()/4f;
        float y0 = getHeight()/4f;
        double x1 = 0;
        double y1 = 0;
        double x2 = 0;double y2 = 0;
        // Both end points lie on the line through (x0, y0). For 45 degrees in a 400 by 400 view
        // they are (400, 0) on the top edge and (0, 400) on the left edge.
        if(orientation<90){
            x1 = x0+y0*Math.abs(Math.tan(Math.toRadians(orientation)));
            y1 = 0;
            x2 = 0;y2 = y0+x0/Math.abs(Math.tan(Math.toRadians(orientation)));
        }else if(orientation>90 && orientation<180){
            // Each later quadrant is folded into 0 to 90 degrees before the tangent is taken; for
            // example, 120 becomes 60.
            orientation = 180-orientation;
            x1 = x0+Math.abs(Math.tan(Math.toRadians(orientation)))*(getHeight()-y0);
            y1 = getHeight();
            x2 = x0-Math.tan(Math.toRadians(orientation))*y0;
            y2 = 0;
        }else if(orientation>180 && orientation<270){
            orientation = 270-orientation;
            x1 = x0-(getHeight()-y0)/Math.tan(Math.toRadians(orientation));
            y1 = getHeight();
            x2 = x0+y0/Math.tan(Math.toRadians(orientation));
            y2 = 0;
        }else if(orientation>270 && orientation<360) {
            orientation = 360-orientation;
            x1 = x0-y0*Math.tan(Math.toRadians(orientation));
            y1 = 0;
            x2 = x0+(getHeight()-y0)*Math.tan(Math.toRadians(orientation));y2 = getHeight();
        }
        // Dashes are 10 px long with 3 px gaps, starting at phase 0.
        float[] lines = {10f,3f}; //画笔流动参数
        DashPathEffect effects = new DashPathEffect(lines, 0);//初始化虚线参数
        paint.setPathEffect(effects);
        canvas.drawLine((float) x1,(float) y1,(float) x2,(float) y2,paint);
    }

    private Integer orientation = 0;
    public void setOrientation(Integer orientation){
        // equals compares the values; != on two Integer objects would compare references, and
        // values outside the small Integer cache would then always look changed.
        if(!orientation.equals(this.orientation)){
            this.orientation = orientation;
            invalidate();
        }
    }
}
