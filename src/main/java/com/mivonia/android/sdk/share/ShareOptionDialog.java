/*
 * Shows a dialog with a grid of share targets; a tap reports the item's share type to an
 * OnShareListener and dismisses the dialog. Options added with addOption before the view exists
 * are queued in pendingOptions. onViewCreated places the queued options with non-negative order at
 * the front. It then adds built-in entries for each installed app, then a fixed more entry, then
 * the queued options with negative order. Once the grid exists, addOption inserts directly into
 * it. Each item's column is its index modulo the column count.
 */
package com.mivonia.android.sdk.share;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.garbevan.third_acount.R;

import com.zalrimex.base.BaseFragmentDialog;
import com.zalrimex.utils.AppUtil;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareOptionDialog extends BaseFragmentDialog {

    public OnShareListener listener;

    public static ShareOptionDialog newInstance(Context context) {
        ShareOptionDialog dialog = new ShareOptionDialog();
        dialog.setContext(context);
        return dialog;
    }

    public List<ShareOptionItem> pendingOptions;

    public GridLayout gridLayout;

    // order
    //      < 0: append
    public ShareOptionDialog addOption(int order, String label, @DrawableRes int iconId, int shareType) {
        // After onViewCreated the option goes straight into the grid at index order, and an index
        // of -1 adds it at the end.
        if (gridLayout != null) {
            View itemView = createOptionView(label, iconId, shareType);
            // columnSpec was chosen from the child count before this insert, so the column of
            // every child is set again from its index afterwards.
            gridLayout.addView(itemView, order);
            relayoutColumns();
            return this;
        }

        // Before onViewCreated the grid is null, so options are only queued here and placed when
        // the view is built.
        if (pendingOptions == null) {
            pendingOptions = new ArrayList<>();
        }

        pendingOptions.add(new ShareOptionItem(order, label, iconId, shareType));
        return this;
    }



    /**
     * Gives each child column index modulo column count with weight 1; with 4 columns, the child
     * at index 5 lands in column 1.
     */
    private void relayoutColumns() {
        int columnCount = gridLayout.getColumnCount();
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            View child = gridLayout.getChildAt(i);
            GridLayout.LayoutParams lp = (GridLayout.LayoutParams) child.getLayoutParams();
            lp.columnSpec = GridLayout.spec(i % columnCount, 1, 1f);
            child.setLayoutParams(lp);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_option_dialog;
    }

    public final View createItemView(ShareOptionItem item) {
        return createOptionView(item.label, item.iconRes, item.shareType);
    }

    public final View createOptionView(String label, @DrawableRes int iconId, int shareType) {
        // Padding and icon size are in dp and converted with dip2px, giving a 50 by 50 dp icon
        // above the label with 10 dp on every side.
        int paddingDp = 10;
        int drawableWidth = 50;

        TextView textView = new TextView(getContext());
        textView.setText(label);
        ViewUtil.setTopDrawable(textView, iconId,
                DeviceUtil.dip2px(drawableWidth), DeviceUtil.dip2px(drawableWidth));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(ResourceUtil.getColor(R.color.text_color_common));
        textView.setGravity(Gravity.CENTER);

        textView.setPadding(DeviceUtil.dip2px(paddingDp), DeviceUtil.dip2px(paddingDp),
                DeviceUtil.dip2px(paddingDp), DeviceUtil.dip2px(paddingDp));

        // LayoutParams
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The column comes from the child count before the view is added, which matches its index
        // only when it is appended; with 4 columns and 6 children it is column 2. This reads
        // gridLayout, so the view must be created only after onViewCreated has set it.
        layoutParams.columnSpec = GridLayout.spec(gridLayout.getChildCount() % gridLayout.getColumnCount(), 1, 1f);

        textView.setLayoutParams(layoutParams);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isQuickClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onShare(shareType);
                }
                // The dialog dismisses on every accepted click, even when no listener is set.
                dismiss();
            }
        });
        return textView;
    }

    // 5,   转发到QQ
    // 4,   转发到QQ空间
    // 1,   转发到微信
    // 2,   转到到朋友圈
    // 3,   转发到微博
    // 99,  转发其它
    public final View moreView() {
        return createOptionView(ResourceUtil.getString(R.string.more),
                R.drawable.share_more_icon, 99);
    }

    public final View qqView() {
        return createOptionView(ResourceUtil.getString(R.string.qq),
                R.drawable.share_qq_icon, 5);
    }

    public final View qzoneView() {
        return createOptionView(ResourceUtil.getString(R.string.qzone),
                R.drawable.share_qzone_icon, 4);
    }

    public final View timelineView() {
        return createOptionView(ResourceUtil.getString(R.string.timeline),
                R.drawable.share_timeline_icon, 2);
    }

    public final View wechatView() {
        return createOptionView(ResourceUtil.getString(R.string.wechat),
                R.drawable.share_wechat_icon, 1);
    }

    public final View weiboView() {
        return createOptionView(ResourceUtil.getString(R.string.weibo),
                R.drawable.share_weibo_icon, 3);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setBottomTheme();
        gridLayout = (GridLayout) findViewById(R.id.share_option_ly);
        // The grid is as wide as the screen.
        ViewUtil.setViewSize(gridLayout, DeviceUtil.getDisplayWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

        // 注入在前面的项
        if (pendingOptions != null && pendingOptions.size() > 0) {
            // Each front item is inserted at index 0, so front items show in reverse queue order:
            // A queued before B appears as B, A. The order value counts only by its sign.
            for (ShareOptionItem item : pendingOptions) {
                if (item.order >= 0) {
                    View itemView = createItemView(item);
                    gridLayout.addView(itemView, 0);
                }
            }
            // Inserting at index 0 shifts every earlier child, so all columns are recomputed.
            relayoutColumns();
        }

        // 根据是否安装来显示分享项
        if (AppUtil.isWechatInstalled(getContext())) {
            // Built-in entries are appended, so the column chosen in createOptionView already
            // matches their index.
            gridLayout.addView(wechatView());
            gridLayout.addView(timelineView());
        }

        if (AppUtil.isWeiboInstalled(getContext())) {
            gridLayout.addView(weiboView());
        }

        if (AppUtil.isQQInstalled(getContext())) {
            gridLayout.addView(qqView());
        }

        if (AppUtil.isQZoneInstalled(getContext())) {
            gridLayout.addView(qzoneView());
        }

        // The more entry, type 99, is added whether or not any app is installed.
        gridLayout.addView(moreView());

        // 注入在后面的项
        if (pendingOptions != null && pendingOptions.size() > 0) {
            for (ShareOptionItem item : pendingOptions) {
                if (item.order < 0) {
                    View itemView = createItemView(item);
                    // Rear items are appended in queue order, after the more entry, and no
                    // relayout is needed because each is appended.
                    gridLayout.addView(itemView);
                }
            }
        }
    }

    public void showWithListener(OnShareListener listener) {
        // The listener is set before show so that clicks reach it; a later call replaces the
        // earlier listener.
        this.listener = listener;
        show();
    }

    public interface OnShareListener {
        void onShare(int type);
    }

    /**
     * Holds an option queued before the grid exists; order decides only front or rear placement in
     * onViewCreated.
     */
    public static class ShareOptionItem {
        public int order;
        public String label;
        public int iconRes;
        public int shareType;

        public ShareOptionItem(int order, String label, int iconRes, int shareType) {
            this.order = order;
            this.label = label;
            this.iconRes = iconRes;
            this.shareType = shareType;
        }
    }
}
