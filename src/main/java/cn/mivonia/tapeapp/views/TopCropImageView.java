/*
 * Scales the drawable uniformly so it covers the padded view area, then crops the overflow. Only a
 * scale is set and no translation, so the top-left corner stays fixed, and the extra width or
 * height is cut from the right or the bottom. The matrix is recomputed on each setFrame and
 * onLayout.
 */
package cn.mivonia.tapeapp.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalrimex.views.roundcorner.RCImageView;

public class TopCropImageView extends RCImageView {

    public TopCropImageView(Context context) {
        super(context);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 必须设置 ScaleType，否则无效，除此外不需要做任何事，也无需调用 invalidate
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    /**
     * A view with no drawable keeps its current matrix.
     */
    private void recomputeImgMatrix() {
        final Drawable d = getDrawable();
        if (d == null) {
            return;
        }

        final Matrix matrix = getImageMatrix();
        final float scale;
        final int vwidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int vheight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int dwidth = d.getIntrinsicWidth();
        final int dheight = d.getIntrinsicHeight();

        // Compares aspect ratios without dividing. For a 100x100 view and a 200x400 drawable,
        // 20000 is not above 40000, so scale = 100/200 = 0.5. That gives 100x200 with the lower
        // 100 px cut off.
        if (dwidth * vheight > vwidth * dheight) {
            // 按高度缩放，裁掉右侧
            scale = (float) vheight / (float) dheight;
        } else {
            // 按宽度缩放，从顶部开始显示，裁掉底部
            scale = (float) vwidth / (float) dwidth;
        }
        // setScale resets the matrix before scaling, so repeated calls do not compound.
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        recomputeImgMatrix();
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }
}
