/*
 * Sharing panel for the user's question box. It inflates its own layout, hides channel buttons
 * whose apps are not installed and fetches the box info as soon as it is built. The box info, set
 * through setShareUrl from that fetch or from a caller, is the state every click relies on, and a
 * click before it arrives only retries the fetch. Channel buttons go through shareTo, which builds
 * a tagged link, title and text, loads the user's avatar as a thumbnail and hands everything to
 * ShareHelper. The copy, card and more actions are handled inline, and each share action reports a
 * content_qa_share stat and tells the ShareListener.
 */
package com.android.question.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.question.QuestionBoxGetRequest;

import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.tools.StatConstants;
import cn.mivonia.tapeapp.tools.StatHelper;

import com.android.question.R;
import com.android.question.beans.QuestionBoxInfo;
import com.android.question.qrcode.QuestionBoxQrCodeActivity;
import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.utils.AppUtil;
import com.zalrimex.utils.ClipboardUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.UriUtil;
import com.mivonia.android.sdk.share.ShareHelper;
import com.mivonia.android.sdk.share.ShareParams;

import com.mivonia.android.sdk.share.ShareCallback;

public class QuestionBoxShareLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Null until setShareUrl receives a non-null box; onClick and shareTo both depend on it being
     * set.
     */
    public QuestionBoxInfo boxInfo;
    public TextView shareUrlView;
    /**
     * Receives results and close requests. It may be null, so every call to it is guarded.
     */
    public ShareListener shareListener;
    /**
     * pageId and from are copied into every stat report and stay null until setPageAndFrom is
     * called.
     */
    public String pageId;
    public String from;


    /**
     * onShareResult2 receives the channel's result and channel id, while the inline actions report
     * 0, 0 right after starting. onClose is called only for the close button.
     */
    public interface ShareListener {
        void onShareResult2(int result, int channel);

        void onClose();
    }

    public QuestionBoxShareLayout(Context context) {
        this(context, null, 0);
    }

    public QuestionBoxShareLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. Views are looked up only after inflation, and because boxInfo
     * is always null at this point, the box fetch always starts.
     */
    public QuestionBoxShareLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.question_box_share_layout, this, true);
        initViews();
        ensureBoxInfo();
    }

    public final void ensureBoxInfo() {
        if (boxInfo == null) {
            loadBoxInfo();
        }
    }

    /**
     * Every click target, including the guide cover, routes to onClick. When a channel app is
     * missing, its buttons and their divider lines are hidden; the first check covers two buttons
     * and two dividers.
     */
    public final void initViews() {
        shareUrlView = findViewById(R.id.tv_share_url);
        View weiboView = findViewById(R.id.share_weibo);
        View qqView = findViewById(R.id.share_qq);
        View wechatView = findViewById(R.id.share_wechat);
        View timelineView = findViewById(R.id.share_timeline);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.share_usercard).setOnClickListener(this);
        findViewById(R.id.share_more).setOnClickListener(this);
        findViewById(R.id.share_guide_cover).setOnClickListener(this);
        weiboView.setOnClickListener(this);
        qqView.setOnClickListener(this);
        wechatView.setOnClickListener(this);
        timelineView.setOnClickListener(this);
        if (!AppUtil.isWechatInstalled(getContext())) {
            wechatView.setVisibility(GONE);
            timelineView.setVisibility(GONE);
            findViewById(R.id.view_line_wechat).setVisibility(GONE);
            findViewById(R.id.view_line_timeline).setVisibility(GONE);
        }
        if (!AppUtil.isQQInstalled(getContext())) {
            qqView.setVisibility(GONE);
            findViewById(R.id.view_line_qq).setVisibility(GONE);
        }
        if (!AppUtil.isWeiboInstalled(getContext())) {
            weiboView.setVisibility(GONE);
            findViewById(R.id.view_line_weibo).setVisibility(GONE);
        }
    }

    public final void loadBoxInfo() {
        QuestionBoxGetRequest questionBoxGetRequest = new QuestionBoxGetRequest(LoginHelper.getInstance().getUserId());
        questionBoxGetRequest.fetchBoxInfo(true, new BaseRequest.ObjectCallBack<QuestionBoxInfo>() {
            @Override
            public void onResponse(int code, String message, QuestionBoxInfo obj) {
                // Failed replies are ignored: the panel keeps any box already set, and the next
                // click tries again.
                if (code == 200) {
                    setShareUrl(obj);
                }
            }
        });
    }

    public void setPageAndFrom(String pageId,String from) {
        this.pageId = pageId;
        this.from = from;
    }

    /**
     * Requires boxInfo, which onClick guarantees. The channel id is passed to ShareHelper and is
     * also turned by StatConstants into the share_to query parameter on the link.
     */
    public final void shareTo(int shareTo) {
        String shareUrl = boxInfo.getShareUrl();
        shareUrl = UriUtil.addParam(Uri.parse(shareUrl), "share_to", StatConstants.getStatShareType(shareTo)).toString();
        // An empty description is replaced with the slogan directly on boxInfo. That is the same
        // object a caller passed to setShareUrl, so the caller sees the change too.
        if (TextUtils.isEmpty(boxInfo.description)) {
            boxInfo.description = ResourceUtil.getString(R.string.official_question_box_slogan);
        }
        CharSequence shareNick = LoginHelper.getInstance().getUserName();
        // Falls back to the app name when the user has no nickname.
        if (TextUtils.isEmpty(shareNick)) {
            shareNick = ResourceUtil.getString(R.string.app_name);
        }
        String shareTitle;
        String shareContent;
        if (!TextUtils.isEmpty(boxInfo.description)) {
            shareTitle = ResourceUtil.getString(R.string.question_box_tag) + boxInfo.description;
            shareContent = ResourceUtil.getString(R.string.question_from, shareNick);
        } else {
            shareTitle = ResourceUtil.getString(R.string.official_question_box_slogan);
            shareContent = ResourceUtil.getString(R.string.official_question_box_slogan);
        }
        ShareCallback shareCallback = new ShareCallback() {
            @Override
            public void onShareResult(int result, int channel, String message) {
                if (shareListener != null) {
                    shareListener.onShareResult2(result, channel);
                }
            }

        };
        // With an avatar URL, sharing waits for the image load and then goes ahead with the
        // bitmap, or with the launcher icon if loading fails. Without one, the launcher icon is
        // used at once.
        String thumbUrl = LoginHelper.getInstance().getUserAvatar();
        ShareParams shareParams = new ShareParams();
        shareParams.imageUrl = thumbUrl;
        shareParams.targetUrl = shareUrl;
        shareParams.title = shareTitle;
        shareParams.description = shareContent;
        if (!TextUtils.isEmpty(thumbUrl)) {
            ImageLoader.with(getContext())
                    .load(shareParams.imageUrl)
                    .into(new ImageLoader.Callback<View, Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource) {
                            // otherContent is filled only on this path.
                            shareParams.otherContent = shareContent;
                            shareParams.thumbData = resource;
                            ShareHelper.shareByChannel(getContext(), shareTo, shareParams, shareCallback);
                        }

                        @Override
                        public void onLoadFailed(View view, Drawable errorDrawable) {
                            Bitmap defaultBitmap = ResourceUtil.getBitmap(R.drawable.popi_launcher);
                            shareParams.thumbData = defaultBitmap;
                            ShareHelper.shareByChannel(getContext(), shareTo, shareParams, shareCallback);
                        }
                    });
        } else {
            Bitmap thumbBitmap = ResourceUtil.getBitmap(R.drawable.popi_launcher);
            shareParams.thumbData = thumbBitmap;
            ShareHelper.shareByChannel(getContext(), shareTo, shareParams, shareCallback);
        }
        // The stat is sent as soon as sharing starts, before the avatar finishes loading or the
        // channel answers, so it counts attempts rather than completed shares.
        StatHelper.onReportData("content_qa_share", StatHelper.newMap()
                .putData("from", from)
                .putData("page_id", pageId)
                .putData("share_to", StatConstants.getStatShareType(shareTo))
                .putData("type", "18")
                .putData("type_id", boxInfo.boxCode));

    }

    @Override
    public void onClick(View v) {
        // Any click before box info arrives, the close button included, only retries the fetch and
        // is otherwise ignored.
        if (boxInfo == null) {
            loadBoxInfo();
            return;
        }
        int id = v.getId();
        //关闭
        if (id == R.id.iv_close) {
            if (shareListener != null) {
                shareListener.onClose();
            }
        } else if (id == R.id.tv_copy) {
            // Copies the full link from boxInfo, while the label shows only the host prefix and
            // the code.
            ClipboardUtil.copy(boxInfo.getShareUrl());
            ToastUtil.show(R.string.question_link_copy_success);
            if (shareListener != null) {
                shareListener.onShareResult2(0, 0);
            }
            StatHelper.onReportData("content_qa_share", StatHelper.newMap()
                    .putData("from", from)
                    .putData("page_id", pageId)
                    .putData("share_to", "14")
                    .putData("type", "18")
                    .putData("type_id", boxInfo.boxCode));
        } else if (id == R.id.share_weibo) {
            shareTo(3);
        } else if (id == R.id.share_qq) {
            shareTo(5);
        } else if (id == R.id.share_wechat) {
            shareTo(1);
        } else if (id == R.id.share_timeline) {
            shareTo(2);
        } else if (id == R.id.share_usercard) {
            QuestionBoxQrCodeActivity.start(getContext());
            if (shareListener != null) {
                shareListener.onShareResult2(0, 0);
            }
            StatHelper.onReportData("content_qa_share", StatHelper.newMap()
                    .putData("from", from)
                    .putData("page_id", pageId)
                    .putData("share_to", "15")
                    .putData("type", "18")
                    .putData("type_id", boxInfo.boxCode));
        } else if (id == R.id.share_more) {
            boolean shareText = true;
            // When the box has a url, the text includes the share link, tagged the same way as a
            // channel share. Without one, the link slot in the text is filled with an empty
            // string.
            if (!TextUtils.isEmpty(boxInfo.url)) {
                String shareUrl = boxInfo.getShareUrl();
                shareUrl = UriUtil.addParam(Uri.parse(shareUrl), "share_to", StatConstants.getStatShareType(99)).toString();
                ShareHelper.shareText(getContext(), ResourceUtil.getString(R.string.question_box_share_content, boxInfo.description, shareUrl));
                shareText = false;
            }
            if (shareText) {
                ShareHelper.shareText(getContext(), ResourceUtil.getString(R.string.question_box_share_content, boxInfo.description, ""));
            }
            if (shareListener != null) {
                shareListener.onShareResult2(0, 0);
            }

            StatHelper.onReportData("content_qa_share", StatHelper.newMap()
                    .putData("from", from)
                    .putData("page_id", pageId)
                    .putData("share_to", "5")
                    .putData("type", "18")
                    .putData("type_id", boxInfo.boxCode));
        }
    }

    public void setOnShareListener(ShareListener listener) {
        shareListener = listener;
    }

    @SuppressLint("SetTextI18n")
    public void setShareUrl(QuestionBoxInfo boxInfo) {
        if (boxInfo != null) {
            this.boxInfo = boxInfo;
            shareUrlView.setText("share.example/" + boxInfo.boxCode);
        }
    }

    /**
     * These toggles change only the button views; the divider lines next to them stay as they are.
     */
    public void setShowShareCard(boolean isShow) {
        if (isShow) {
            findViewById(R.id.share_usercard).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.share_usercard).setVisibility(GONE);
        }
    }

    public void setShowWechat(boolean isShow) {
        if (isShow) {
            findViewById(R.id.share_wechat).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.share_wechat).setVisibility(GONE);
        }
    }
}
