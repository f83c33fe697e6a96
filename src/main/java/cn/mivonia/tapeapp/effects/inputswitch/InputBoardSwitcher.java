/*
 * Swaps an input field between the soft keyboard and an emoji panel of the same height, so the
 * layout does not jump. The keyboard height is derived from the window's visible frame, minus a
 * gap measured once after layout, and each positive measurement is saved in TapePreferences for
 * the next time no keyboard is up. Panel changes freeze the content view's height while the two
 * swap, then restore its weight after 200 ms. The content view must sit in a LinearLayout, since
 * its params are cast to LinearLayout.LayoutParams.
 */
package cn.mivonia.tapeapp.effects.inputswitch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.mivonia.tapeapp.TapePreferences;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.DeviceUtil;

public class InputBoardSwitcher {
    /**
     * Fallback panel height, used when no keyboard height has been stored yet.
     */
    private static final int SOFT_KEYBOARD_HEIGHT_DEFAULT = DeviceUtil.dip2px(320);
    public static final  String EMOJI_KEYBOARD_HEIGHT = "EmojiKeyboardHeight";
    /**
     * Screen height that is hidden even with no keyboard shown. It stays 0 until the posted
     * measurement in initParams runs, so readings taken before then include this gap.
     */
    private int mMissHeight = 0;


    private final EditText mInputEditText;
    private final View mEmojiPanelView;
    private final View mPanelSwitchView;
    private final View mContentView;
    private final Activity mActivity;
    private InputMethodManager inputMethodManager;
    private OnPanelChangeListener mPanelChangeListener;

    public void setPanelChangeListener(OnPanelChangeListener listener) {
        mPanelChangeListener = listener;
    }

    public interface OnPanelChangeListener {
        void onShowEmojiPanel();

        void onHideEmojiPanel();
    }

    public InputBoardSwitcher(Activity activity, EditText inputEditText, View emojiPanelView, View panelSwitchView, View contentView) {
        mActivity = activity;
        mInputEditText = inputEditText;
        mPanelSwitchView = panelSwitchView;
        mEmojiPanelView = emojiPanelView;
        mContentView = contentView;
        init();
    }

    /**
     * Example: an available height of 2000 px, a visible frame of 1200 px and mMissHeight 80 give
     * 720, which is saved. A result of 0 or less means no keyboard and leaves the stored value
     * alone. Calls made only to test visibility also save the height.
     */
    private int getSoftKeyboardHeight() {
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = DeviceUtil.getAvailableScreenHeight(mActivity);
        int height = screenHeight - (r.bottom - r.top) - mMissHeight;
        if (height > 0) {
            TapePreferences.getDefault().put(EMOJI_KEYBOARD_HEIGHT, height);
        }
        return height;
    }

    private int getSoftKeyboardHeightLocalValue() {
        return TapePreferences.getDefault().get(EMOJI_KEYBOARD_HEIGHT, SOFT_KEYBOARD_HEIGHT_DEFAULT);
    }


    /**
     * Does nothing when the panel is not showing, so the listener fires only on a real change.
     */
    private void hideEmojiPanel(boolean isShowSoftKeyboard) {
        if (mEmojiPanelView.isShown()) {
            mEmojiPanelView.setVisibility(View.GONE);
            if (isShowSoftKeyboard) {
                showSoftKeyboard(false);
            }
            if (mPanelChangeListener != null) {
                mPanelChangeListener.onHideEmojiPanel();
            }
        }
    }

    private void hideSoftKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(mInputEditText.getWindowToken(), 0);
    }

    private void init() {
        inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Adjust-resize makes the window shrink for the keyboard, which the visible-frame height
        // calculation relies on. The keyboard also starts hidden.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setListener();
        initParams();
    }

    private void initParams() {
        // Posted so the measurement runs after the first layout, when the visible frame is real.
        mContentView.post(() -> {
            Rect rect = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            mMissHeight = DeviceUtil.getAvailableScreenHeight(mActivity) - (rect.bottom - rect.top);
        });
        // On first use, with no stored height, the keyboard is opened after 200 ms, and
        // showSoftKeyboard(true) measures and saves its height 200 ms later.
        if (TapePreferences.getDefault().get(EMOJI_KEYBOARD_HEIGHT, 0) == 0) {
            Scheduler.post(() -> showSoftKeyboard(true), 200);
        }
    }


    private boolean isSoftKeyboardShown() {
        return getSoftKeyboardHeight() > 0;
    }


    /**
     * Pins the content view at its current pixel height with weight 0, so it does not grow or
     * shrink while the keyboard and panel trade places.
     */
    private void lockContentViewHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = mContentView.getHeight();
        params.weight = 0.0F;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListener() {
        // Tapping the field while the panel is open swaps back to the keyboard. The listener
        // returns false so the EditText still handles the touch for focus and cursor placement.
        mInputEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mEmojiPanelView.isShown()) {
                    lockContentViewHeight();
                    hideEmojiPanel(true);
                    unlockContentViewHeight();
                }
            }
            return false;
        });
        mContentView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mEmojiPanelView.isShown()) {
                    // A tap on the content closes whichever input is open. The panel is closed
                    // without reopening the keyboard.
                    hideEmojiPanel(false);
                } else if (isSoftKeyboardShown()) {
                    hideSoftKeyboard();
                }
            }
            return false;
        });
        mPanelSwitchView.setOnClickListener(v -> {
            if (mEmojiPanelView.isShown()) {
                lockContentViewHeight();
                hideEmojiPanel(true);
                unlockContentViewHeight();
            } else {
                // The height is locked only when the keyboard is up, because that is when hiding
                // it would otherwise resize the content.
                if (isSoftKeyboardShown()) {
                    lockContentViewHeight();
                    showEmojiPanel();
                    unlockContentViewHeight();
                } else {
                    showEmojiPanel();
                }
            }
        });
    }

    private void showEmojiPanel() {
        // A live keyboard height is preferred, and the keyboard is then hidden. Otherwise the
        // stored or default height is used, so the panel matches the last known keyboard size.
        int height = getSoftKeyboardHeight();
        if (height <= 0) {
            height = getSoftKeyboardHeightLocalValue();
        } else {
            hideSoftKeyboard();
        }
        mEmojiPanelView.getLayoutParams().height = height;

        if (mPanelChangeListener != null) {
            mPanelChangeListener.onShowEmojiPanel();
        }
        // The panel appears after 200 ms, giving the keyboard time to close first. The listener is
        // told before the panel is visible.
        Scheduler.post(() -> mEmojiPanelView.setVisibility(View.VISIBLE), 200);
    }

    private void showSoftKeyboard(boolean showEmoji) {
        mInputEditText.requestFocus();
        inputMethodManager.showSoftInput(mInputEditText, 0);
        if (showEmoji) {
            // Measures after 200 ms, once the keyboard has had time to open, and saves a positive
            // height.
            Scheduler.post(this::getSoftKeyboardHeight, 200);
        }
    }

    /**
     * Restores weight 1 after the same 200 ms delay used for the panel and keyboard, so the
     * content refills the space only after the swap has settled.
     */
    private void unlockContentViewHeight() {
        Scheduler.post(() -> {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
            params.weight = 1.0F;
        }, 200);
    }
}
