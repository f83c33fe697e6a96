/*
 * Builds a title bar by inflating a fixed layout into this ConstraintLayout and keeping references
 * to its title view, left and right images and texts, background and bottom line. XML attributes
 * can supply the title, the side images and the side texts. Each one that is given is set and made
 * visible, while any that is absent leaves the inflated view as the layout declares it. After
 * construction, callers adjust the bar through setters, click-listener hooks and getters for the
 * child views. updateFoldLayoutAlpha fades the background, title and bottom line together.
 */
package cn.mivonia.tapeapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.views.CompatTextView;

public class TapeTitleBar extends ConstraintLayout {

    /**
     * Protected so subclasses can reach the child views directly.
     */
    protected TextView mTitleTextView;
    protected ImageView mLeftImageView;
    protected TextView mLeftTextView;
    protected ImageView mRightImageView;
    protected CompatTextView mRightTextView;
    private View mBg;
    private View mBottomLine;

    public TapeTitleBar(Context context) {
        this(context, null);
    }

    public TapeTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TapeTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root attaches the layout's views as children, so the
        // findViewById calls below must run after it to find them.
        LayoutInflater.from(context).inflate(R.layout.tape_layout_title_bar, this);
        mTitleTextView = findViewById(R.id.titlebar_title);
        mLeftImageView = findViewById(R.id.titlebar_left_img);
        mLeftTextView = findViewById(R.id.titlebar_left_text);
        mRightImageView = findViewById(R.id.titlebar_right_img);
        mRightTextView = findViewById(R.id.titlebar_right_text);
        mBottomLine = findViewById(R.id.bottom_line);
        mBg = findViewById(R.id.titlebar_bg);
        // The bottom line starts hidden whatever the XML says; showBottomLine(true) displays it.
        showBottomLine(false);

        // Without attrs, as in the one-argument constructor, no styled attributes are read and
        // every child keeps its layout state.
        if (attrs != null) {
            initView(context, attrs);
        }
    }

    /**
     * Every value is read into a local before recycle, because the TypedArray must not be read
     * after it is recycled.
     */
    private void initView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TapeTitleBar);

        CharSequence title = ta.getText(R.styleable.TapeTitleBar_titleText);
        int leftImg = ta.getResourceId(R.styleable.TapeTitleBar_leftImage, 0);
        CharSequence leftTxt = ta.getText(R.styleable.TapeTitleBar_leftText);
        int rightImg = ta.getResourceId(R.styleable.TapeTitleBar_rightImage, 0);
        CharSequence rightTxt = ta.getText(R.styleable.TapeTitleBar_rightText);
        ta.recycle();

        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setVisibility(VISIBLE);
            mTitleTextView.setText(title);
        }

        // getResourceId returns the default 0 when the attribute is missing, and valid resource
        // ids are positive, so a value above 0 means an image was supplied.
        if (leftImg > 0) {
            mLeftImageView.setVisibility(VISIBLE);
            mLeftImageView.setImageResource(leftImg);
        }

        if (!TextUtils.isEmpty(leftTxt)) {
            mLeftTextView.setVisibility(VISIBLE);
            mLeftTextView.setText(leftTxt);
        }

        if (rightImg > 0) {
            mRightImageView.setVisibility(VISIBLE);
            mRightImageView.setImageResource(rightImg);
        }

        if (!TextUtils.isEmpty(rightTxt)) {
            mRightTextView.setVisibility(VISIBLE);
            mRightTextView.setText(rightTxt);
        }
    }

    public View getBgView() {
        return mBg;
    }

    public ImageView getLeftImageView() {
        return mLeftImageView;
    }

    public TextView getLeftTextView() {
        return mLeftTextView;
    }

    public ImageView getRightImageView() {
        return mRightImageView;
    }

    public CompatTextView getRightTextView() {
        return mRightTextView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /**
     * Always shows the left text, even when the text is empty or null.
     */
    public void setLeftText(CharSequence text) {
        mLeftTextView.setVisibility(VISIBLE);
        mLeftTextView.setText(text);
    }

    public void setOnLeftImageViewClickListener(OnClickListener onClickListener) {
        mLeftImageView.setOnClickListener(onClickListener);
    }

    public void setOnLeftTextViewClickListener(OnClickListener onClickListener) {
        mLeftTextView.setOnClickListener(onClickListener);
    }

    public void setOnRightImageViewClickListener(OnClickListener onClickListener) {
        mRightImageView.setOnClickListener(onClickListener);
    }

    public void setOnRightTextViewClickListener(OnClickListener onClickListener) {
        mRightTextView.setOnClickListener(onClickListener);
    }

    /**
     * A disabled right button is drawn at half opacity and stops handling clicks, and enabling it
     * restores full opacity.
     */
    public void setRightBtnEnable(boolean enable) {
        mRightTextView.setAlpha(enable ? 1.0f : 0.5f);
        mRightTextView.setEnabled(enable);
    }

    /**
     * Unlike setLeftText, empty or null text sets the right text view to GONE, which frees its
     * space in the layout.
     */
    public void setRightText(CharSequence text) {
        if ((TextUtils.isEmpty(text))) {
            mRightTextView.setVisibility(GONE);
        } else {
            mRightTextView.setVisibility(VISIBLE);
        }
        mRightTextView.setText(text);
    }

    public void setTitleBarBackground(@ColorInt int color) {
        mBg.setBackgroundColor(color);
    }

    /**
     * Null is replaced with an empty string, and the title's visibility is left unchanged.
     */
    public void setTitleText(CharSequence charSequence) {
        if (charSequence == null) {
            charSequence = "";
        }
        mTitleTextView.setText(charSequence);
    }

    public void setTitleTextColor(@ColorInt int color) {
        mTitleTextView.setTextColor(color);
    }

    public void showBottomLine(boolean show) {
        mBottomLine.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Clamps dy into the range 0 to 1 and uses it directly as alpha. For example, 1.4 becomes 1
     * (opaque), -0.2 becomes 0 (transparent) and 0.35 passes through unchanged. The side images
     * and texts are not faded.
     */
    public void updateFoldLayoutAlpha(float dy) {
        if (dy > 1.0f) {
            dy = 1.0f;
        } else if (dy < 0.0f) {
            dy = 0.0f;
        }
        mBottomLine.setAlpha(dy);
        mTitleTextView.setAlpha(dy);
        mBg.setAlpha(dy);
    }
}
