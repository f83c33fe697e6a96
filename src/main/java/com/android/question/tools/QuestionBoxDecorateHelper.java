/*
 * Holds app-wide static lists of box card styles. init fills decorateItems with six fixed sets of
 * card background, title colour and description colour, all given as colour strings. initBgItems
 * adds nothing to bgItems. BoxResourceResp describes a server response whose JSON key cardBgVip is
 * read into cardSetGroup.
 */
package com.android.question.tools;

import com.android.question.beans.BoxBgItem;
import com.android.question.beans.BoxDecorateItem;
import com.zalrimex.repository.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionBoxDecorateHelper {

    /**
     * The lists are static and mutable. init appends without clearing, so calling it twice leaves
     * twelve decorate items instead of six.
     */
    public static List<BoxDecorateItem> decorateItems = new ArrayList<>();

    public static List<BoxBgItem> bgItems = new ArrayList<>();

    public static void init() {
        addDecorateItems();
        initBgItems();
    }

    public static void addDecorateItems() {
        // 背景颜色 浅粉色，标题颜色 黑色，
        BoxDecorateItem item = new BoxDecorateItem();
        item.cardBg = "#FFD4D4";
        item.titleColor = "#000000";
        item.descColor = "#000000";
        decorateItems.add(item);

        item = new BoxDecorateItem();
        item.cardBg = "#FAF7E7";
        item.titleColor = "#000000";
        item.descColor = "#000000";
        decorateItems.add(item);

        item = new BoxDecorateItem();
        item.cardBg = "#1FC8AB";
        item.titleColor = "#ffffff";
        item.descColor = "#C1C1C1";
        decorateItems.add(item);

        item = new BoxDecorateItem();
        item.cardBg = "#000000";
        item.titleColor = "#ffffff";
        item.descColor = "#88ffffff";
        decorateItems.add(item);

        item = new BoxDecorateItem();
        item.cardBg = "#ffffff";
        item.titleColor = "#000000";
        item.descColor = "#88000000";
        decorateItems.add(item);

        item = new BoxDecorateItem();
        item.cardBg = "#FF9395";
        item.titleColor = "#ffffff";
        item.descColor = "#ffffff";
        decorateItems.add(item);
    }

    public static void initBgItems() {

    }

    public static class BoxResourceResp extends BaseResponse {

        /**
         * SerializedName maps the JSON field cardBgVip onto cardSetGroup, while boxBgVip is
         * matched by its own field name.
         */
        @SerializedName("cardBgVip")
        public List<BoxDecorateItem> cardSetGroup;
        public List<BoxBgItem> boxBgVip;

        /**
         * The private constructor means code outside this class cannot create it with new.
         */
        private BoxResourceResp() {
        }
    }
}
