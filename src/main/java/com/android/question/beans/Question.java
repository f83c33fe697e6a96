/*
 * Question record mapped from server JSON, holding the question text, the nested Answer, the
 * follow-ups, and time, price and status fields. Its helpers build display strings: truncated
 * question and answer previews with media labels, and timestamps that fall back from answer time
 * to creation time to the raw createdAt string. It also builds a share link carrying the current
 * user's id. The role and answerer set on an instance decide the isMy checks and isAnonymous, and
 * equality rests on the question id alone.
 */
package com.android.question.beans;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.Constants;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.bean.FontStyle;

import com.android.question.R;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.INoProguard;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.ListUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question implements INoProguard {

    //问题类型
    //私密提问
    public static final int TYPE_PRIVATE = 0;
    //公开提问
    public static final int TYPE_PUBLIC = 1;

    //回答
    public static final int ROLE_ANSWER = 1;
    //提问
    public static final int ROLE_QUESTIONER = 2;
    //第三人
    public static final int ROLE_OTHER = 3;

    /**
     * The question id comes from the JSON key visitCode, and equals compares only this field.
     */
    @SerializedName("visitCode")
    public String questionId;   //访问码

    public long batchId;   //是否批量提问，非0为批量
    public int fromType; //问题来源
    public String appendNextCb = "";
    public int canUserQuestion = 1; //是否可追问
    public int beAppend;

    /**
     * Answerer. It may be null, and isAnonymous treats a null answerer as anonymous when an answer
     * exists.
     */
    @Nullable
    private UserInfo userInfo; //回答者
    public String boxCode;
    public String boxBg;

    @SerializedName("title")
    public String content;

    public int role; //    1-回答 2-提问 3-第三人
    public int status;
    public int letterStatus;
    public int visible = 1;
    public String source;
    public Answer answer;
    public int answerNum;
    public int stopAnswer;

    public int hasCollection;

    public long createdTime;
    public String createdAt;
    public String letterId;

    public int type;

    public List<Question> appendList;
    public int hasNewAppend;

    public int timeRemaining;
    public int price;//提问价格
    public long priceEndTime; //过期时间 time
    public int isTop;//是否置顶

    public int permission;
    public long answerAt;   //答案公开时间
    public long lastUpdateTime; //最后更新时间

    public Question() {
    }

    /**
     * Returns the newest follow-up, taken as the last element of appendList, or this question when
     * there are none.
     */
    public Question getLastQuestion() {
        if (!ListUtil.isEmpty(appendList)) {
            return appendList.get(appendList.size() - 1);
        }
        return this;
    }

    public UserInfo getAnswerUser() {
        return userInfo;
    }

    public void setAnswerUser(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getAnswerText() {
        return answer == null ? "" : answer.txtContent;
    }

    /**
     * Cuts the answer text to maxLen characters, then appends a picture label if there are images,
     * or else a voice label if there is audio. It puts "..." after the label when the text was
     * cut; maxLen 3 on "abcdef" with images gives "abc", then the picture label, then "...". A
     * null answer gives an empty string.
     */
    public String getAnswerText(int maxLen) {
        if (answer == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        String content = answer.txtContent == null ? "" : answer.txtContent;
        boolean overlength = false;
        if (content.length() > maxLen) {
            content = content.substring(0, maxLen);
            overlength = true;
        }
        if (!ListUtil.isEmpty(answer.imgList)) {
            result.append(content);
            result.append(ResourceUtil.getString(R.string.answer_picture));
        } else if (!TextUtils.isEmpty(answer.mp3Content)) {
            result.append(content);
            result.append(ResourceUtil.getString(R.string.answer_voice));
        } else {
            result.append(content);
        }
        if (overlength) {
            result.append("...");
        }
        return result.toString();
    }

    public boolean hasVoiceContent() {
        return answer != null && !TextUtils.isEmpty(answer.mp3Content);
    }

    /**
     * Same truncation without media labels: maxLen 4 on "hello" gives "hell...", and a null
     * content gives an empty string.
     */
    public String getQuestionText(int maxLen) {
        if (content == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        String text = content;
        boolean overlength = false;
        if (text.length() > maxLen) {
            text = text.substring(0, maxLen);
            overlength = true;
        }
        result.append(text);
        if (overlength) {
            result.append("...");
        }
        return result.toString();
    }

    /**
     * Times are stored in seconds and multiplied by 1000 for the formatter. A zero answerAt falls
     * back to the creation time, and a zero createdTime falls back to the raw createdAt string,
     * which may be null.
     */
    public String getAnswerTimeStr() {
        if (answerAt > 0) {
            return TimeUtils.format(AppContext.get(), answerAt * 1000);
        }
        return getTimeStr();
    }

    public String getTimeStr() {
        if (createdTime > 0) {
            return TimeUtils.format(AppContext.get(), createdTime * 1000);
        }
        return createdAt;
    }

    /**
     * Same fallback chain as getAnswerTimeStr, but using the full date-time formatter.
     */
    public String getAnswerTime_yyyyMMddHH() {
        if (answerAt > 0) {
            return TimeUtils.formatyyyyMMddHHmmss(answerAt * 1000);
        }
        return getTime_yyyyMMddHH();
    }

    public String getTime_yyyyMMddHH() {
        if (createdTime > 0) {
            return TimeUtils.formatyyyyMMddHHmmss(createdTime * 1000);
        }
        return createdAt;
    }

    /**
     * Collection state is stored as an int: only 1 means collected.
     */
    public boolean hasCollection() {
        return hasCollection == 1;
    }

    public void setCollection(boolean value) {
        this.hasCollection = value ? 1 : 0;
    }

    public String getShareUrl() {
        return Constants.HOST_TAPE_H5
                + "/answeredDetail.html?qid=" + questionId + "&uid=" + LoginHelper.getInstance().getUId();
    }

    public boolean isMyQuestion() {
        return role == ROLE_QUESTIONER;
    }

    public boolean isMyAnswer() {
        return role == ROLE_ANSWER;
    }

    /**
     * Anonymous only when an answer exists and the answerer is missing or carries the marker id
     * "userinfoisloss".
     */
    public boolean isAnonymous() {
        return answer != null &&
            (getAnswerUser() == null || TextUtils.equals(getAnswerUser().userId, "userinfoisloss"));
    }

    /**
     * A batch question needs a non-zero batchId whose decimal form is longer than two characters:
     * 123 counts, while 57 and -5 do not.
     */
    public boolean isBatchQuestion() {
        String batchIdStr = batchId + "";
        return !(batchId == 0 || batchIdStr.length() <= 2);
    }

    /**
     * Questions with the same id are equal regardless of their other fields.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof Question)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Question question = (Question) obj;
        return TextUtils.equals(questionId, question.questionId);
    }

    public static class Answer implements INoProguard {
        public List<String> imgList;
        public String mp3Content;
        public int mp3Length;
        public String txtContent;
        public String fontStyle;
        public String source;
        public Long createdTime;

        public Answer() {
        }

        /**
         * Parses the JSON string in fontStyle on each call; an empty or null value gives null.
         */
        public FontStyle getFontStyle() {
            if (!TextUtils.isEmpty(fontStyle)) {
                return JsonUtil.fromJson(fontStyle, FontStyle.class);
            }
            return null;
        }
    }
}
