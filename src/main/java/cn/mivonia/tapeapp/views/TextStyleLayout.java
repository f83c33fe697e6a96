/*
 * Shows a text style panel: eight color swatches and a four-step size seek bar. The panel reports
 * each choice through OnTextStyleCallback and remembers it in TapePreferences. The constructor
 * loads the saved color and size, builds the seek bar, then marks the saved choice. Taps on a
 * swatch go to onClick, and a release on the seek bar goes to selectTextSize. The choice is
 * written back when the panel is hidden through setVisibility or detached from its window. A
 * downward fling hides the panel.
 */
package cn.mivonia.tapeapp.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.TapePreferences;
import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.views.seekbar.BubbleSeekBar;

import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;

public class TextStyleLayout extends ConstraintLayout implements View.OnClickListener{

    /**
     * The callback gets the color that ResourceUtil.getColor returns for the chosen hex string,
     * the size as one of the SIZE_* values, and onClose each time the panel is set GONE or
     * INVISIBLE.
     */
    public interface OnTextStyleCallback{
        void onTextColor(@ColorInt int color);
        void onTextSize(int size);
        void onClose();
    }

    /**
     * Has four sections. Index 0 to 3 maps to SIZE_NORMAL, SIZE_L, SIZE_XL and SIZE_XXL, in that
     * order.
     */
    private BubbleSeekBar mFontSeekBar;

    /**
     * Fed only by the touch listener set in the constructor.
     */
    private GestureDetector mGestureDetector;
    private OnTextStyleCallback mTextStyleCallback;

    /**
     * Swatch colors as hex strings. onClick maps text_color_1 to text_color_8 onto these in order,
     * and showDefaultSelect maps them back.
     */
    public static final String COLOR_NORMAL = "#000000";
    public static final String COLOR_2 = "#E56459";
    public static final String COLOR_3 = "#DF688F";
    public static final String COLOR_4 = "#957BCB";
    public static final String COLOR_5 = "#65C1EC";
    public static final String COLOR_6 = "#4DD5ED";
    public static final String COLOR_7 = "#98CB91";
    public static final String COLOR_8 = "#E58434";

    /**
     * Size values for seek bar sections 0 to 3.
     */
    public static final int SIZE_NORMAL = 15;
    public static final int SIZE_L = 17;
    public static final int SIZE_XL = 21;
    public static final int SIZE_XXL = 26;

    /**
     * Current choice. It is loaded from preferences in the constructor and saved under the same
     * keys on hide or detach.
     */
    private String mTextColor;
    private int mTextSize;

    /**
     * Needs the inflated layout, so it runs only after inflate in the constructor.
     */
    private void initView(){
        mFontSeekBar = findViewById(R.id.font_seek_bar);
        mFontSeekBar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {

            @NonNull
            @Override
            public SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array) {
                array.clear();
                array.put(0,ResourceUtil.getString(R.string.normal));
                array.put(1,ResourceUtil.getString(R.string.font_big));
                array.put(2,ResourceUtil.getString(R.string.super_big));
                array.put(3,ResourceUtil.getString(R.string.extra_big));
                return array;
            }
        });
        mFontSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            // Size is reported only from this callback, since the other two are empty. For
            // example, progress 2 gives selectTextSize(21). Progress outside 0 to 3 changes
            // nothing.
            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                switch (progress){
                    case 0:
                        selectTextSize(SIZE_NORMAL);
                        break;
                    case 1:
                        selectTextSize(SIZE_L);
                        break;
                    case 2:
                        selectTextSize(SIZE_XL);
                        break;
                    case 3:
                        selectTextSize(SIZE_XXL);
                        break;
                }
            }
        });
    }

    /**
     * Moves the marker view by tying its left and right edges to the chosen swatch, which centers
     * the marker horizontally over it.
     */
    private void selectColor(View view){
        View colorFlag = findViewById(R.id.text_color_flag);
        LayoutParams layoutParams = (LayoutParams)colorFlag.getLayoutParams();
        layoutParams.leftToLeft = view.getId();
        layoutParams.rightToRight = view.getId();
        colorFlag.setLayoutParams(layoutParams);
    }

    /**
     * Stores the size even when no callback is set, so it is still saved later.
     */
    private void selectTextSize(int textSize){
        mTextSize = textSize;
        if (mTextStyleCallback != null){
            mTextStyleCallback.onTextSize(textSize);
        }
    }

    /**
     * Maps the saved state back onto the controls. A size not in SIZE_*, such as 16, falls to
     * section 0. An unknown color string falls to the first swatch.
     */
    private void showDefaultSelect(){
        switch (mTextSize){
            case SIZE_L:
                mFontSeekBar.setProgress(1);
                break;
            case SIZE_XL:
                mFontSeekBar.setProgress(2);
                break;
            case SIZE_XXL:
                mFontSeekBar.setProgress(3);
                break;
            case SIZE_NORMAL:
            default:
                mFontSeekBar.setProgress(0);
                break;
        }
        switch (mTextColor){
            case COLOR_NORMAL:
                selectColor(findViewById(R.id.text_color_1));
                break;
            case COLOR_2:
                selectColor(findViewById(R.id.text_color_2));
                break;
            case COLOR_3:
                selectColor(findViewById(R.id.text_color_3));
                break;
            case COLOR_4:
                selectColor(findViewById(R.id.text_color_4));
                break;
            case COLOR_5:
                selectColor(findViewById(R.id.text_color_5));
                break;
            case COLOR_6:
                selectColor(findViewById(R.id.text_color_6));
                break;
            case COLOR_7:
                selectColor(findViewById(R.id.text_color_7));
                break;
            case COLOR_8:
                selectColor(findViewById(R.id.text_color_8));
                break;
            default:
                selectColor(findViewById(R.id.text_color_1));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // With no callback set, a tap does nothing at all: the color is not stored and the marker
        // does not move.
        if (mTextStyleCallback == null){
            return;
        }
        // A view id outside the eight swatches leaves mTextColor as it was, but the color is still
        // reported and the marker still moves to that view.
        int id = view.getId();
        if (id == R.id.text_color_1){
            mTextColor = COLOR_NORMAL;
        }else if (id == R.id.text_color_2){
            mTextColor = COLOR_2;
        }else if (id == R.id.text_color_3){
            mTextColor = COLOR_3;
        }else if (id == R.id.text_color_4){
            mTextColor = COLOR_4;
        }else if (id == R.id.text_color_5){
            mTextColor = COLOR_5;
        }else if (id == R.id.text_color_6){
            mTextColor = COLOR_6;
        }else if (id == R.id.text_color_7){
            mTextColor = COLOR_7;
        }else if (id == R.id.text_color_8){
            mTextColor = COLOR_8;
        }
        mTextStyleCallback.onTextColor(ResourceUtil.getColor(mTextColor));
        selectColor(view);
    }

    /**
     * Saves the choice like setVisibility does, but does not call onClose.
     */
    @Override
    public void onDetachedFromWindow() {
        TapePreferences.getDefault().put("text_style_color", mTextColor);
        TapePreferences.getDefault().put("text_style_size", mTextSize);
        LogUtil.d("mTextColor="+mTextColor+"; mTextSize="+mTextSize);
        super.onDetachedFromWindow();
    }

    public TextStyleLayout(@NonNull Context context) {
        this(context, null);
    }

    public TextStyleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextStyleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view with attachToRoot true, so every findViewById below searches the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.topic_text_style_layout, this, true);
        findViewById(R.id.text_color_1).setOnClickListener(this::onClick);
        findViewById(R.id.text_color_2).setOnClickListener(this::onClick);
        findViewById(R.id.text_color_3).setOnClickListener(this::onClick);
        findViewById(R.id.text_color_4).setOnClickListener(this::onClick);
        findViewById(R.id.text_color_5).setOnClickListener(this::onClick);
        findViewById(R.id.text_color_6).setOnClickListener(this::onClick);
        findViewById(R.id.text_color_7).setOnClickListener(this::onClick);
        findViewById(R.id.text_color_8).setOnClickListener(this::onClick);

        // Falls back to black and SIZE_NORMAL (15) when nothing has been saved.
        mTextColor = TapePreferences.getDefault().get("text_style_color","#000000");
        mTextSize = TapePreferences.getDefault().get("text_style_size",SIZE_NORMAL);

        // The order matters. showDefaultSelect uses mFontSeekBar, which only initView assigns, and
        // it reads the two fields loaded just above.
        initView();
        showDefaultSelect();

        mGestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            // Returning true on down keeps ACTION_DOWN consumed through the touch listener.
            // Without that, the view would not get the rest of the gesture and onFling could not
            // fire.
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Hides on a fling that ends more than 20 px below where it started and has a
                // vertical speed above 150. Going through setVisibility(GONE) saves the choice
                // and calls onClose.
                if (e2.getY() - e1.getY() > 20 && Math.abs(velocityY) > 150) {
                    TextStyleLayout.this.setVisibility(GONE);
                }
                return true;
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * Replays the current state to the new callback at once: the color if the string is non-empty,
     * and the size if it is above 0. For example, a saved size of 21 calls onTextSize(21) right
     * here.
     */
    public void setTextStyleCallback(OnTextStyleCallback textStyleCallback) {
        mTextStyleCallback = textStyleCallback;
        if (!TextUtils.isEmpty(mTextColor)){
            mTextStyleCallback.onTextColor(ResourceUtil.getColor(mTextColor));
        }
        if (mTextSize > 0){
            mTextStyleCallback.onTextSize(mTextSize);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Runs on every hide call, so setting GONE twice saves twice and calls onClose twice.
        // VISIBLE only calls super.
        if (visibility == GONE || visibility == INVISIBLE){
            TapePreferences.getDefault().put("text_style_color", mTextColor);
            TapePreferences.getDefault().put("text_style_size", mTextSize);
            LogUtil.d("mTextColor="+mTextColor+"; mTextSize="+mTextSize);
            if (mTextStyleCallback != null){
                mTextStyleCallback.onClose();
            }
        }
    }
}
