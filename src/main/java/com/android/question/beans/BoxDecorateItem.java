/*
 * Value object for a card's look: a background that is a color or an image url, a title color and
 * a description color, with the two color fields read from the JSON keys cardTxt and cardInfoTxt.
 */
package com.android.question.beans;

import com.zalrimex.utils.INoProguard;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BoxDecorateItem implements INoProguard {
    /**
     * 卡片背景颜色或图片url
     */
    public String cardBg;
    /**
     * 卡片主标题颜色
     */
    @SerializedName("cardTxt")
    public String titleColor;
    /**
     * 卡片描述文字颜色
     */
    @SerializedName("cardInfoTxt")
    public String descColor;

    /**
     * Two items are equal when all three fields match, nulls included, and hashCode hashes the
     * same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BoxDecorateItem item = (BoxDecorateItem) o;
        return Objects.equals(cardBg, item.cardBg)
                && Objects.equals(titleColor, item.titleColor)
                && Objects.equals(descColor, item.descColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardBg, titleColor, descColor);
    }
}
