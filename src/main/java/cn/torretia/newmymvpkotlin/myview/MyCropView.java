/*
 * Shows an image decoded from a file path, scaled to the screen width, with a crop frame the user
 * can drag, and cuts the framed part out of the full-size bitmap. setBmpPath decodes the file,
 * lays out the image rectangle and centres the frame. getCroppedImage needs that to have happened
 * first. On touch down, detectTouchPosition decides which corner, edge or the centre was hit. Each
 * move then shifts that part by the distance from the last point, clamped to the image rectangle
 * and to a minimum size, and redraws. getCroppedImage maps the frame back to bitmap pixels by the
 * ratio between the bitmap size and its displayed size.
 */
package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
* 图片裁剪自定义控件
* */
public class MyCropView extends AppCompatImageView {

    /**********************************************************************************************/
    /*常量定义 */
    private static final float TOUCH_FIELD = 10f;                   // 触点判定区域值
    private static final float BMP_LEFT = 5f;                       // 图片左边距
    private static final float BMP_TOP = 5f;                        // 图片上边距
    private static final float BORDER_LINE_WIDTH = 6f;              // 边框线宽度
    /**
     * Also sets the minimum frame side, 2 * 30 = 60, and the size of the corner hit zones.
     */
    private static final float BORDER_CORNER_LENGTH =  30f;         // 边框角长度
    /**
     * Static and overwritten by each setBmp call with the size computed for that image.
     */
    private static float DEFAULT_BORDER_RECT_WIDTH = 200f;          // 边框区域宽度
    private static float DEFAULT_BORDER_RECT_HEIGHT = 200f;         // 边框区域高度
    private static final int POS_TOP_LEFT = 0;                      // 定义质点在裁剪区域的位置:左上角质点
    private static final int POS_TOP_RIGHT = 1;
    private static final int POS_BOTTOM_LEFT = 2;
    private static final int POS_BOTTOM_RIGHT = 3;
    private static final int POS_TOP = 4;
    private static final int POS_BOTTOM = 5;
    private static final int POS_LEFT = 6;
    private static final int POS_RIGHT = 7;
    /**
     * detectTouchPosition returns -1 when nothing is hit, and onActionMove has no case for it, so
     * such a drag leaves the frame alone.
     */
    private static final int POS_CENTER = 8;

    private Bitmap mBmpToCrop;             // 原始图像
    private String mBmpPath;
    private RectF mBmpBound;               // 图像边界区域(注意由于图像有边距,实际图片区域小于图像区域)
    private RectF mBorderBound;            // 边框边界区域
    private Paint mBmpPaint;               // 图像Paint
    private Paint mBorderPaint;            // 边框线Paint
    private Paint mGuidelinePaint;         // 边框线内直线Paint
    private Paint mCornerPaint;            // 边框拐角Paint
    private Paint mBgPaint;                // 阴影背景Paint
    /**
     * These cached sizes follow mBorderBound through the getBorderEdge methods; a centre drag uses
     * them so the frame keeps its size while it moves.
     */
    private float mBorderWidth;            // 裁剪图片宽度
    private float mBorderHeight;           // 裁剪图片高度
    /**
     * Chosen once on touch down and used by every following move.
     */
    private int touchPos;

    private PointF mLastPoint = new PointF();   // 最后触点记录

    /**********************************************************************************************/
    /* 构造函数:
     */
    public MyCropView(Context context) {
        super(context);
        init(context);
    }

    public MyCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**********************************************************************************************/
    /* MyCropView初始化:
     * 各画笔初期化处理
     */
    private void init(Context context) {
        mBmpPaint = new Paint();
        mBmpPaint.setAntiAlias(true);
        mBmpPaint.setFilterBitmap(true);

        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.parseColor("#AAFFFFFF"));
        mBorderPaint.setStrokeWidth(BORDER_LINE_WIDTH);

        mGuidelinePaint = new Paint();
        mGuidelinePaint.setColor(Color.parseColor("#AAFFFFFF"));
        mGuidelinePaint.setStrokeWidth(1);

        mCornerPaint = new Paint();

        mBgPaint = new Paint();
        mBgPaint.setColor(Color.parseColor("#B0000000"));
        // setAlpha replaces the alpha channel of the colour set above, so the shade is drawn at
        // alpha 150.
        mBgPaint.setAlpha(150);
    }
    int w_screen,h_screen;


    /**
     * The layout comes from the display width in setBmp, not from the view size, so a size change
     * leaves the image and frame where they are.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

    }

    /**********************************************************************************************/
    /* 图片初期化
     * 根据图像,设定图像区域边框
     */
    int imgW,imgH;
    /**
     * Scales the image to the screen width and centres a crop frame, 4:5 tall to wide (no taller
     * than the image), in it.
     * mBmpPath must point to a decodable file, because decodeFile returns null otherwise and the
     * next line reads it.
     */
    private void setBmp() {
        // 图像对象初始化
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The image is scaled to the full display width, whatever width the view itself has.
        w_screen = dm.widthPixels;

         h_screen = dm.heightPixels;
        mBmpToCrop = BitmapFactory.decodeFile(mBmpPath);//取得原始图像
         imgW= mBmpToCrop.getWidth();//;取得原始图宽
        imgH= mBmpToCrop.getHeight();//;取得原始图高

        // 按屏幕宽度等比缩放
        imgH=imgH*w_screen/(imgW);
        // Set only after the height was scaled using the original width. Example: a 2000 by 1500
        // image on a 1080 px wide screen gives imgH = 1500 * 1080 / 2000 = 810.
        imgW=w_screen;

        // 图像区域设定
        mBmpBound = new RectF();
        // With the 5 px margins on every side, the example above gets an image rectangle from 5 to
        // 1075 across and 5 to 805 down.
        mBmpBound.left = BMP_LEFT;
        mBmpBound.top = BMP_TOP;
        mBmpBound.right = imgW - mBmpBound.left;
        mBmpBound.bottom = imgH - mBmpBound.top;
        // In that example the rectangle is only 800 tall, so the frame height is capped at 800
        // instead of 856.
        DEFAULT_BORDER_RECT_WIDTH=mBmpBound.width();//边框的所有宽度
        // With imgW 1080 the frame is 1070 wide and 856 tall.
        DEFAULT_BORDER_RECT_HEIGHT= Math.min(DEFAULT_BORDER_RECT_WIDTH*4/5, mBmpBound.height());//边框的所有长度

        // 边框区域设定
        mBorderBound = new RectF();
        // Centres the frame on the image area. With imgW 1080 the left edge is (5 + 1075 - 1070) /
        // 2 = 5.
        mBorderBound.left = (mBmpBound.left + mBmpBound.right - DEFAULT_BORDER_RECT_WIDTH) / 2;
        // Example: top = (5 + 805 - 800) / 2 = 5, so a frame that fills the height sits flush with
        // the image top.
        mBorderBound.top = (mBmpBound.top + mBmpBound.bottom - DEFAULT_BORDER_RECT_HEIGHT) / 2;
        mBorderBound.right = mBorderBound.left + DEFAULT_BORDER_RECT_WIDTH;
        mBorderBound.bottom = mBorderBound.top + DEFAULT_BORDER_RECT_HEIGHT;
        // 记录边框的宽高
        getBorderEdgeLength();

        //强制刷新
        invalidate();
    }

    /**********************************************************************************************/
    /* 阴影背景绘制
     */
    private void drawBackground(Canvas canvas) {
        // 外侧添加空白区域
        float l = mBorderBound.left - BORDER_LINE_WIDTH/2;
        // The frame stroke is centred on the frame edge, so widening by half the 6 px stroke makes
        // the shade stop at the stroke's outer side.
        float t = mBorderBound.top - BORDER_LINE_WIDTH/2;
        float r = mBorderBound.right + BORDER_LINE_WIDTH/2;
        float b = mBorderBound.bottom + BORDER_LINE_WIDTH/2;
        // 绘制阴影
        canvas.drawRect(mBmpBound.left, mBmpBound.top, mBmpBound.right, t, mBgPaint);
        // The top and bottom strips span the full image width, while the side strips run only from
        // t to b, so no area is shaded twice.
        canvas.drawRect(mBmpBound.left, b, mBmpBound.right, mBmpBound.bottom, mBgPaint);
        canvas.drawRect(mBmpBound.left, t, l, b, mBgPaint);
        canvas.drawRect(r, t, mBmpBound.right, b, mBgPaint);
    }

    /**********************************************************************************************/
    /* 边框内辅助线绘制
     */
    private void drawGuidlines(Canvas canvas) {
        // Rule-of-thirds guides; a 1070 px wide frame gets vertical lines about 356.7 px in from
        // each side.
        float x = mBorderBound.width()/3;
        canvas.drawLine(mBorderBound.left + x, mBorderBound.top, mBorderBound.left + x , mBorderBound.bottom, mGuidelinePaint);
        canvas.drawLine(mBorderBound.right - x, mBorderBound.top, mBorderBound.right - x , mBorderBound.bottom, mGuidelinePaint);
        float y = mBorderBound.height()/3;
        canvas.drawLine(mBorderBound.left, mBorderBound.top + y, mBorderBound.right, mBorderBound.top + y, mGuidelinePaint);
        canvas.drawLine(mBorderBound.left, mBorderBound.bottom - y, mBorderBound.right, mBorderBound.bottom - y, mGuidelinePaint);
    }

    /**********************************************************************************************/
    /* 点击事件:
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Only down and move are handled; after touch up, touchPos keeps its value until the next
        // down.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setLastPosition(event);
                // Keeps the parent from taking over the drag, for example a scrolling container.
                getParent().requestDisallowInterceptTouchEvent(true);
                touchPos = detectTouchPosition(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMove(x,y);
                // Updated after each move so the next delta is measured from this event, not from
                // the touch down.
                setLastPosition(event);
                break;
        }
        // Every event is consumed, so this view keeps receiving the rest of the gesture.
        return true;
    }

    private void onActionDown(float x, float y) {
        // Empty
    }

    private void onActionUp(float x, float y) {
        // Empty
    }

    /**
     * Corners move two edges and sides move one; each reset method clamps its edge and refreshes
     * the cached size.
     */
    private void onActionMove(float x, float y) {
        float dx = x - mLastPoint.x;
        float dy = y - mLastPoint.y;
        switch (touchPos) {
            case POS_TOP_LEFT:
                resetTop(dy);
                resetLeft(dx);
                break;
            case POS_TOP_RIGHT:
                resetTop(dy);
                resetRight(dx);
                break;
            case POS_BOTTOM_LEFT:
                resetBottom(dy);
                resetLeft(dx);
                break;
            case POS_BOTTOM_RIGHT:
                resetBottom(dy);
                resetRight(dx);
                break;
            case POS_TOP:
                resetTop(dy);
                break;
            case POS_BOTTOM:
                resetBottom(dy);
                break;
            case POS_LEFT:
                resetLeft(dx);
                break;
            case POS_RIGHT:
                resetRight(dx);
                break;
            case POS_CENTER: {
                // A centre drag moves the whole frame: left stays between the image's left side
                // and the image's right side minus the frame width, and top likewise. A frame as
                // wide as the image cannot move sideways.
                mBorderBound.left += dx;
                if (mBorderBound.left < mBmpBound.left) {
                    mBorderBound.left = mBmpBound.left;
                }
                if (mBorderBound.left > mBmpBound.right - mBorderWidth) {
                    mBorderBound.left = mBmpBound.right - mBorderWidth;
                }
                mBorderBound.top += dy;
                if (mBorderBound.top < mBmpBound.top) {
                    mBorderBound.top = mBmpBound.top;
                }
                if (mBorderBound.top > mBmpBound.bottom - mBorderHeight) {
                    mBorderBound.top = mBmpBound.bottom - mBorderHeight;
                }
                mBorderBound.right = mBorderBound.left + mBorderWidth;
                mBorderBound.bottom = mBorderBound.top + mBorderHeight;
                break;
            }
        }

        invalidate();
    }

    /**********************************************************************************************/
    /* 触点判定：判定当前触点处于裁剪区域的位置
     */
    private int detectTouchPosition(float x, float y) {
        // The order of tests matters. The centre is the frame shrunk by 10 px, then come edge
        // bands of plus or minus 10 px that stop 30 px short of the corners, then the corner
        // zones. Example with the frame at 5 to 1075 by 5 to 805: (500, 8) is POS_TOP, (10, 20) is
        // POS_TOP_LEFT, and (20, 20) is already POS_CENTER.
        try {
             if (x > mBorderBound.left + TOUCH_FIELD && x < mBorderBound.right - TOUCH_FIELD
                    && y > mBorderBound.top + TOUCH_FIELD && y < mBorderBound.bottom - TOUCH_FIELD) { // 中心点判定

                return POS_CENTER;
            }

            if (x > (mBorderBound.left + BORDER_CORNER_LENGTH) && x < (mBorderBound.right - BORDER_CORNER_LENGTH)) {
                if (y > mBorderBound.top - TOUCH_FIELD && y < mBorderBound.top + TOUCH_FIELD) { // 上边线判定
                    return POS_TOP;
                } else if (y > mBorderBound.bottom - TOUCH_FIELD && y < mBorderBound.bottom + TOUCH_FIELD) { // 下边线判定
                    return POS_BOTTOM;
                }
            }

            if (y > (mBorderBound.top + BORDER_CORNER_LENGTH) && y < (mBorderBound.bottom-BORDER_CORNER_LENGTH)) {
                if (x > mBorderBound.left - TOUCH_FIELD && x < mBorderBound.left + TOUCH_FIELD) {// 左边线判定
                    return POS_LEFT;
                } else if (x > mBorderBound.right - TOUCH_FIELD && x < mBorderBound.right + TOUCH_FIELD) { // 右边线判定
                    return POS_RIGHT;
                }
            }

            if (x > mBorderBound.left - TOUCH_FIELD && x < mBorderBound.left + BORDER_CORNER_LENGTH) {
                if (y > mBorderBound.top - TOUCH_FIELD && y < mBorderBound.top + BORDER_CORNER_LENGTH) { // 左上角判定
                    return POS_TOP_LEFT;
                } else if (y > (mBorderBound.bottom-BORDER_CORNER_LENGTH) && y < (mBorderBound.bottom + TOUCH_FIELD)) { // 左下角判定
                    return POS_BOTTOM_LEFT;
                }
            }

            if (x > (mBorderBound.right - BORDER_CORNER_LENGTH) && x < (mBorderBound.right + TOUCH_FIELD)) {
                if (y > mBorderBound.top - TOUCH_FIELD && y < mBorderBound.top + BORDER_CORNER_LENGTH) { // 右上角判定
                    return POS_TOP_RIGHT;
                } else if (y > (mBorderBound.bottom-BORDER_CORNER_LENGTH) && y < (mBorderBound.bottom + TOUCH_FIELD)) { // 右下角判定
                    return POS_BOTTOM_RIGHT;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A touch outside every zone, including one inside the image but far from the frame,
        // returns -1.
        return -1;
    }

    /**********************************************************************************************/
    /* 记录当前触点位置
     */
    private void setLastPosition(MotionEvent event) {
        mLastPoint.x = event.getX();
        mLastPoint.y = event.getY();
    }

    /**********************************************************************************************/
    /* 获取最新裁剪区域的宽和高
     */
    private void getBorderEdgeLength() {
        // Run after setBmp lays out the frame, so centre drags start from its real size.
        mBorderWidth = mBorderBound.width();
        mBorderHeight = mBorderBound.height();
    }

    /**********************************************************************************************/
    /* 获取最新裁剪区域的宽
     */
    private void getBorderEdgeWidth() {
        mBorderWidth = mBorderBound.width();
    }

    /**********************************************************************************************/
    /* 获取最新裁剪区域的高
     */
    private void getBorderEdgeHeight() {
        mBorderHeight = mBorderBound.height();
    }

    /**********************************************************************************************/
    /* 重新设定边框四边位置
     */
    private void resetLeft(float dx) {
        // Width is recomputed before the fix-up because fixBorderLeft tests the new width, and
        // after it because the fix-up may move the edge.
        mBorderBound.left += dx;
        getBorderEdgeWidth();
        fixBorderLeft();
        getBorderEdgeWidth();
    }

    private void resetTop(float dy) {
        // Same pattern as resetLeft: update the width or height, fix the edge, update again.
        mBorderBound.top += dy;
        getBorderEdgeHeight();
        fixBorderTop();
        getBorderEdgeHeight();
    }

    private void resetRight(float dx) {
        mBorderBound.right += dx;
        getBorderEdgeWidth();
        fixBorderRight();
        getBorderEdgeWidth();
    }

    private void resetBottom(float dy) {
        mBorderBound.bottom += dy;
        getBorderEdgeHeight();
        fixBorderBottom();
        getBorderEdgeHeight();
    }

    /**********************************************************************************************/
    /* 边框区域位置调整
     */
    private void fixBorderLeft() {
        // The left edge is clamped first; the minimum-width rule below can still move it.
        if (mBorderBound.left < mBmpBound.left) {
            mBorderBound.left = mBmpBound.left;
        }

        // Example: with right at 200, dragging left to 160 gives a width of 40, so left is set
        // back to 200 - 60 = 140.
        if (mBorderWidth < (2 * BORDER_CORNER_LENGTH)) {
            mBorderBound.left = mBorderBound.right - 2 * BORDER_CORNER_LENGTH;
        }
    }

    private void fixBorderTop() {
        if (mBorderBound.top < mBmpBound.top) {
            mBorderBound.top = mBmpBound.top;
        }

        if (mBorderHeight < (2 * BORDER_CORNER_LENGTH)) {
            mBorderBound.top = mBorderBound.bottom - 2 * BORDER_CORNER_LENGTH;
        }
    }

    private void fixBorderRight() {
        // Mirrors fixBorderLeft; when the frame gets too narrow the right edge is held at left +
        // 60.
        if (mBorderBound.right > mBmpBound.right) {
            mBorderBound.right = mBmpBound.right;
        }

        if (mBorderWidth < (2 * BORDER_CORNER_LENGTH)) {
            mBorderBound.right = mBorderBound.left + 2 * BORDER_CORNER_LENGTH;
        }
    }

    private void fixBorderBottom() {
        if (mBorderBound.bottom > mBmpBound.bottom) {
            mBorderBound.bottom = mBmpBound.bottom;
        }

        if (mBorderHeight < (2 * BORDER_CORNER_LENGTH)) {
            mBorderBound.bottom = mBorderBound.top + 2 * BORDER_CORNER_LENGTH;
        }
    }

    /**********************************************************************************************/
    /* ImageView标准绘制接口(绘制图像内容,裁剪区域框线,阴影背景以及辅助线)
     */
    @Override
    protected void onDraw(Canvas canvas) {
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        // super.onDraw is not called, so only the bitmap from setBmpPath is painted, and nothing
        // at all is painted until a path is set.
        if (mBmpPath != null) {
            // 绘制背景图
            canvas.drawBitmap(mBmpToCrop, null, mBmpBound, mBmpPaint);
            canvas.drawRect(mBorderBound.left, mBorderBound.top, mBorderBound.right, mBorderBound.bottom, mBorderPaint);
            drawGuidlines(canvas);
            // The shade is drawn last but only outside the frame, so it covers neither the guides
            // nor the frame area.
            drawBackground(canvas);
        }
    }
   /**********************************************************************************************/
   /* 获取图片路径
    */

    public String getBmpPath(){
        return mBmpPath;
    }

   /**********************************************************************************************/
   /* 设置图片区域
    */

    public void setBmpPath(String path){
        // Each new path decodes the file again and resets the frame to its centred default.
        mBmpPath = path;
        setBmp();
    }

    //输出裁减后图片
    public Bitmap getCroppedImage() {
        int w = mBmpToCrop.getWidth();
        int h = mBmpToCrop.getHeight();

        // Ratios between the original bitmap and its displayed size. In the earlier example, 2000
        // / 1070 ≈ 1.869 across and 1500 / 800 = 1.875 down.
        double sacleWidth = w*1.0/mBmpBound.width();
        double sacleHeight = h*1.0/mBmpBound.height();
        int borderLeftLine = (int)((mBorderBound.left-mBmpBound.left)*sacleWidth);
        // An offset of 0 becomes 1, so a frame at the image's left or top edge starts one pixel
        // in.
        borderLeftLine=borderLeftLine==0?1:borderLeftLine;
        int borderTopLine = (int)((mBorderBound.top-mBmpBound.top)*sacleHeight);
        borderTopLine=borderTopLine==0?1:borderTopLine;
        int borderWidth = (int)(mBorderWidth*sacleWidth);
        int borderHeight = (int)(mBorderHeight*sacleHeight);

        // Keeps the cut inside the bitmap. A full-width frame starting at offset 1 computes a
        // width of about 2000, which is cut back to 2000 - 1 = 1999.
        if (borderLeftLine + borderWidth > w) {  // 右侧边界判断
            borderWidth = w -borderLeftLine;
        }
        if (borderTopLine + borderHeight > h) { // 下侧边界判断
            borderHeight = h -borderTopLine;
        }

        // 裁剪图像
        return Bitmap.createBitmap(mBmpToCrop, borderLeftLine, borderTopLine, borderWidth, borderHeight);
    }
}
