/*
 * Customises the library's PageStateView so each page state shows drawables and texts chosen by
 * the app. The setters only store an image resource and strings in fields, and nothing on screen
 * changes until showStateImage is called with a type code. That method then copies the stored
 * values for the code into the inherited image, title, text and action views. The defaults are app
 * drawables with empty texts, so a caller who sets nothing still gets an image for each state.
 */
package cn.mivonia.tapeapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;

import cn.mivonia.tapeapp.base.R;

import com.zalrimex.utils.ViewUtil;
import com.zalrimex.views.PageStateView;

public class TapeStateView extends PageStateView {

    private int mEmptyRes = R.drawable.empty_data_no_ic;
    private int mServerRes = R.drawable.empty_image_error_server;
    private int mNetNoneRes = R.drawable.empty_image_error_no_connect;
    private String mEmptyTitle = "";
    private String mEmptyText = "";
    private String mActionText = "";
    private String mServerText = "";
    private String mNetNoneText = "";
    /**
     * 0 means no colour was chosen, so the empty state keeps whatever colour the text view already
     * has; a fully transparent colour, which is also 0, therefore cannot be applied this way.
     */
    private int mEmptyTextColor = 0;

    public TapeStateView(Context context) {
        this(context, null);
    }

    public TapeStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TapeStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces all four empty-state values and puts a click handler on the action view, which
     * forwards each tap to the given listener. The new values appear only at the next
     * showStateImage call with an empty type.
     */
    public void setEmptyRes(@DrawableRes int resId, String emptyTitle, String emptyText, final String actionText, final OnEmptyActionClickListener listener) {
        mEmptyRes = resId;
        mEmptyTitle = emptyTitle;
        mEmptyText = emptyText;
        mActionText = actionText;
        mActionTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickAction();
            }
        });
    }

    public void setEmptyRes(@DrawableRes int resId, String emptyTitle, String emptyText) {
        mEmptyRes = resId;
        mEmptyTitle = emptyTitle;
        mEmptyText = emptyText;
    }

    /**
     * Changes only the image and the body text; the title and action text keep their earlier
     * values, so use the three- or five-argument form to replace those too.
     */
    public void setEmptyRes(@DrawableRes int resId, String emptyText) {
        mEmptyRes = resId;
        mEmptyText = emptyText;
    }

    /**
     * Also stores a colour for the body text in empty states; passing 0 leaves the colour as it
     * was.
     */
    public void setEmptyRes(@DrawableRes int resId, String emptyText, int textColor) {
        mEmptyRes = resId;
        mEmptyText = emptyText;
        mEmptyTextColor = textColor;
    }

    public void setNetNoneRes(@DrawableRes int resId, String netNoneText) {
        mNetNoneRes = resId;
        mNetNoneText = netNoneText;
    }

    public void setServerRes(@DrawableRes int resId, String serverText) {
        mServerRes = resId;
        mServerText = serverText;
    }

    @Override
    public void showStateImage(int type) {
        // Any type other than 11, 12, 21, 22 or 23 changes nothing. The server and no-network
        // branches set only the image and body text, so a title, an action label or a text colour
        // left by an earlier empty state stays as it was.
        switch (type) {
            // 空数据
            case 11:
            case 12:
                mEmptyImageView.setImageResource(mEmptyRes);
                ViewUtil.setText(mEmptyTitleView, mEmptyTitle, true);
                ViewUtil.setText(mEmptyTextView, mEmptyText, true);
                ViewUtil.setText(mActionTextView, mActionText, true);
                if (mEmptyTextColor != 0) {
                    mEmptyTextView.setTextColor(mEmptyTextColor);
                }
                break;
            // 服务异常
            case 22:
            case 23:
                mEmptyImageView.setImageResource(mServerRes);
                mEmptyTextView.setText(mServerText);
                break;
            // 无网络
            case 21:
                mEmptyImageView.setImageResource(mNetNoneRes);
                mEmptyTextView.setText(mNetNoneText);
                break;
        }

    }

    /**
     * Callback for taps on the empty-state action view; it is registered through the five-argument
     * setEmptyRes.
     */
    public interface OnEmptyActionClickListener {
        void onClickAction();
    }
}
