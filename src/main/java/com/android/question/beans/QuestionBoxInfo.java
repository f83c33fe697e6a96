/*
 * Question box settings from the server, with helpers that paint the box and card backgrounds onto
 * image views and build a share link. Background fields hold either an image url or a color code,
 * and showBoxBg and showBoxCardBg choose how to render by the string's prefix. clone and copyFrom
 * copy the listed fields into another instance.
 */
package com.android.question.beans;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.mivonia.tapeapp.account.LoginHelper;

import com.android.question.R;
import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.utils.INoProguard;
import com.zalrimex.utils.NumberUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.UriUtil;

public class QuestionBoxInfo implements INoProguard {
    public String description; // 盒子描述
    public String boxBg; // 盒子背景
    public String previewBg;
    public String cardBg; // 卡片背景
    public String cardTxt; // 卡片文字
    public String cardInfoTxt; // 卡片描述文字
    public String cardOpacity; // 卡片透明度
    public String url; // 盒子主页
    public String boxCode;

    public String sensitiveWords;

    public String userId;
    public int status;

    public QuestionBoxInfo() {

    }

    /**
     * Returns a new instance filled through copyFrom.
     */
    public static QuestionBoxInfo clone(QuestionBoxInfo info) {
        QuestionBoxInfo copy = new QuestionBoxInfo();
        copy.copyFrom(info);
        return copy;
    }

    public void copyFrom(QuestionBoxInfo copy) {
        this.boxBg  = copy.boxBg;
        this.description = copy.description;
        this.cardBg = copy.cardBg;
        this.cardTxt = copy.cardTxt;
        this.cardInfoTxt = copy.cardInfoTxt;
        this.cardOpacity = copy.cardOpacity;
        this.url = copy.url;
        this.boxCode = copy.boxCode;
        this.userId = copy.userId;
        this.status = copy.status;
    }

    /**
     * An empty url gives an empty string; otherwise the current user's id is added as the uid
     * query parameter.
     */
    public String getShareUrl() {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        uri = UriUtil.addParam(uri, "uid", LoginHelper.getInstance().getUId());
        return uri.toString();
    }

    /**
     * 背景兼容url，colorCode
     */
    public void showBoxBg(ImageView view) {
        // A null background is replaced by an empty string in the field itself, so the prefix
        // checks below never see null.
        if (boxBg == null) {
            boxBg = "";
        }
        // An http or / prefix loads the value as an image and # parses it as a color. Anything
        // else, including empty, shows plain white.
        if (boxBg.startsWith("http") || boxBg.startsWith("/")) {
            ImageLoader.showImage(view, this.boxBg);
        } else if (boxBg.startsWith("#")) {
            int color = ResourceUtil.getColor(this.boxBg);
            view.setImageDrawable(new ColorDrawable(color));
        } else {
            view.setImageDrawable(new ColorDrawable(ResourceUtil.getColor(R.color.color_white)));
        }
    }

    public void showBoxCardBg(ImageView view) {
        if (cardBg == null) {
            cardBg = "";
        }
        // A non-empty value with neither an image prefix nor # leaves the view's drawable
        // unchanged, while an empty value shows the default box drawable.
        if (!TextUtils.isEmpty(this.cardBg)) {
            if (cardBg.startsWith("http") || cardBg.startsWith("/")) {
                ImageLoader.showImage(view, this.cardBg);
            } else if (cardBg.startsWith("#")) {
                view.setImageDrawable(new ColorDrawable(ResourceUtil.getColor(this.cardBg)));
            }
        } else {
            view.setImageDrawable(
                ResourceUtil.getDrawable(R.drawable.question_box_default_bg)
            );
        }
        // Opacity is a percentage string with 100 passed as the fallback: "60" gives alpha 0.6,
        // and a negative value leaves the alpha untouched.
        if (NumberUtil.toInt(cardOpacity, 100) >= 0) {
            view.setAlpha(NumberUtil.toInt(cardOpacity, 100) / 100f);
        }
    }

    @Override
    public String toString() {
        return "QuestionBoxInfo{" +
            "description='" + description + '\'' +
            ", boxBg='" + boxBg + '\'' +
            ", previewBg='" + previewBg + '\'' +
            ", cardBg='" + cardBg + '\'' +
            ", cardTxt='" + cardTxt + '\'' +
            ", cardInfoTxt='" + cardInfoTxt + '\'' +
            ", cardOpacity='" + cardOpacity + '\'' +
            ", url='" + url + '\'' +
            ", boxCode='" + boxCode + '\'' +
            ", userId='" + userId + '\'' +
            ", status=" + status +
            '}';
    }
}
