package cn.mivonia.tapeapp.effects.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * A frame that draws a soft shadow around its content: the blurred, offset outline of a rounded
 * rectangle in the shadow colour. The frame keeps room for the shadow in its padding. Setters take effect on
 * commit(); values without a unit are pixels.
 */
public class ShadowLayout extends FrameLayout implements IShadow {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mShadowRect = new RectF();

    private float mShadowRadius;
    private int mShadowColor = 0x33000000;
    private float mXOffset;
    private float mYOffset;
    private float mBlurRadius;

    private int mShadowPaddingLeft;
    private int mShadowPaddingTop;
    private int mShadowPaddingRight;
    private int mShadowPaddingBottom;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShadowRadius = toPx(TypedValue.COMPLEX_UNIT_DIP, 8);
        mBlurRadius = toPx(TypedValue.COMPLEX_UNIT_DIP, 6);
        mYOffset = toPx(TypedValue.COMPLEX_UNIT_DIP, 2);
        // The blur is drawn by the shadow layer, which needs software drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        commit();
    }

    private float toPx(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    @Override
    public IShadow setShadowRadius(float radius) {
        mShadowRadius = radius;
        return this;
    }

    @Override
    public IShadow setShadowRadius(int unit, float radius) {
        return setShadowRadius(toPx(unit, radius));
    }

    @Override
    public IShadow setShadowColorRes(int colorRes) {
        return setShadowColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    public IShadow setShadowColor(int color) {
        mShadowColor = color;
        return this;
    }

    @Override
    public IShadow setXOffset(float xOffset) {
        mXOffset = xOffset;
        return this;
    }

    @Override
    public IShadow setXOffset(int unit, float xOffset) {
        return setXOffset(toPx(unit, xOffset));
    }

    @Override
    public IShadow setYOffset(float yOffset) {
        mYOffset = yOffset;
        return this;
    }

    @Override
    public IShadow setYOffset(int unit, float yOffset) {
        return setYOffset(toPx(unit, yOffset));
    }

    @Override
    public IShadow setBlurRadius(float blurRadius) {
        mBlurRadius = blurRadius;
        return this;
    }

    @Override
    public IShadow setBlurRadius(int unit, float blurRadius) {
        return setBlurRadius(toPx(unit, blurRadius));
    }

    /**
     * Applies the values set: the padding grows by the room the shadow takes on each side.
     */
    @Override
    public void commit() {
        int left = (int) Math.ceil(Math.max(0, mBlurRadius - mXOffset));
        int top = (int) Math.ceil(Math.max(0, mBlurRadius - mYOffset));
        int right = (int) Math.ceil(Math.max(0, mBlurRadius + mXOffset));
        int bottom = (int) Math.ceil(Math.max(0, mBlurRadius + mYOffset));
        super.setPadding(getPaddingLeft() - mShadowPaddingLeft + left, getPaddingTop() - mShadowPaddingTop + top,
                getPaddingRight() - mShadowPaddingRight + right, getPaddingBottom() - mShadowPaddingBottom + bottom);
        mShadowPaddingLeft = left;
        mShadowPaddingTop = top;
        mShadowPaddingRight = right;
        mShadowPaddingBottom = bottom;
        mShadowPaint.setColor(mShadowColor);
        mShadowPaint.setShadowLayer(Math.max(mBlurRadius, 0.01f), mXOffset, mYOffset, mShadowColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mShadowRect.set(mShadowPaddingLeft, mShadowPaddingTop,
                getWidth() - mShadowPaddingRight, getHeight() - mShadowPaddingBottom);
        canvas.drawRoundRect(mShadowRect, mShadowRadius, mShadowRadius, mShadowPaint);
        // Only the shadow around the rectangle stays: the content draws its own background.
        canvas.drawRoundRect(mShadowRect, mShadowRadius, mShadowRadius, mClearPaint);
        super.onDraw(canvas);
    }
}
