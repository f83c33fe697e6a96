/*
 * Models a user profile that is read from and written to JSON, and builds the UI hooks around it:
 * profile route links, a clickable @nickname span, avatar loading and click handlers. One
 * followStatus integer holds both directions of the follow relation, with helpers to read and
 * change each direction. isMyself compares this user's id with the id held by LoginHelper.
 */
package cn.mivonia.tapeapp.account;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import cn.mivonia.tapeapp.utils.ImageUrlResizeUtils;
import cn.mivonia.tapeapp.views.CustomClickableSpan;
import cn.mivonia.tapeapp.views.UserHeadLayout;

import com.zalrimex.repository.image.ImageLoader;
import com.zalrimex.utils.INoProguard;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.StringUtil;
import com.zalrimex.utils.UriUtil;

public class UserInfo implements INoProguard {

    public static boolean isBeenFollowed(int status) {
        return status == FOLLOW_STATUS_FOLLOWED || status == FOLLOW_STATUS_FRIEND;
    }

    public static boolean isFollowing(int status){
        return status == FOLLOW_STATUS_FOLLOWING || status == FOLLOW_STATUS_FRIEND;
    }

    /**
     * 未关注
     */
    public static final int FOLLOW_STATUS_IDEL = 0;

    /**
     * 已关注
     */
    public static final int FOLLOW_STATUS_FOLLOWING = 1;

    /**
     * 被关注
     */
    public static final int FOLLOW_STATUS_FOLLOWED = 2;

    /**
     * 相互关注
     */
    public static final int FOLLOW_STATUS_FRIEND = 3;

    /**
     * id
     */
    public String userId;

    public String url;

    /**
     * 头像
     */
    public String avatar;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 关注状态
     */
    public int followStatus;

    /**
     * One listener is shared by all views, and the link is built at click time, so it reflects the
     * object's state then. from is appended without encoding.
     */
    public void clickToProfile(final String from, View... views) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TapeRouteDispatcher.dispatch(getUserLink() + "&from=" + from);
            }
        };

        for (View view : views) {
            view.setOnClickListener(clickListener);
        }
    }

    public CharSequence getClickableLink() {
        String text = String.format("@%s", nickName);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new CustomClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                TapeRouteDispatcher.dispatch(getUserLink());
            }
        },0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public String getNickName() {
        return StringUtil.trim(nickName);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The data parameter carries the whole object as URL-encoded JSON.
     */
    public String getUserLink() {
        return "popi://profile?id=" + userId + "&data=" + UriUtil.encode(JsonUtil.toJson(this));
    }

    public String getUserSimpleLink() {
        return "popi://profile?id=" + userId;
    }

    public String getUserSimpleLink(String from) {
        return "popi://profile?id=" + userId + "&from=" + from;
    }

    public boolean isFollowed(){
        return followStatus == FOLLOW_STATUS_FOLLOWED || followStatus == FOLLOW_STATUS_FRIEND;
    }

    public boolean isFollowing() {
        return followStatus == FOLLOW_STATUS_FOLLOWING || followStatus == FOLLOW_STATUS_FRIEND;
    }

    public boolean isMyself() {
        return LoginHelper.getInstance().isMyself(userId);
    }

    /**
     * Overwrites the whole status and drops the "they follow me" half: a FRIEND (3) with
     * setFollow(false) becomes IDEL (0).
     */
    public void setFollow(boolean isFollowing) {
        this.followStatus = isFollowing ? FOLLOW_STATUS_FOLLOWING : FOLLOW_STATUS_IDEL;
    }

    /**
     * Changes only my side of the relation: FOLLOWED (2) with true becomes FRIEND (3), and FRIEND
     * with false goes back to FOLLOWED. A status already on the asked-for side stays as it is.
     */
    public void setFollowed(boolean hasFollowed) {
        if (hasFollowed) {
            if (followStatus == FOLLOW_STATUS_IDEL) {
                followStatus = FOLLOW_STATUS_FOLLOWING;
            } else if (followStatus == FOLLOW_STATUS_FOLLOWED) {
                followStatus = FOLLOW_STATUS_FRIEND;
            }
        } else {
            if (followStatus == FOLLOW_STATUS_FOLLOWING) {
                followStatus = FOLLOW_STATUS_IDEL;
            } else if (followStatus == FOLLOW_STATUS_FRIEND) {
                followStatus = FOLLOW_STATUS_FOLLOWED;
            }
        }
    }

    /**
     * With no avatar, the default head is set directly. Otherwise the URL is resized to fit the
     * view, and the default head serves as the fallback image.
     */
    public void showHead(ImageView imageView) {
        if (TextUtils.isEmpty(avatar)) {
            imageView.setImageResource(R.drawable.default_head);
        } else {
            String imageUrl = ImageUrlResizeUtils.getUrl(avatar, imageView);
            ImageLoader.showImage(imageView, imageUrl, R.drawable.default_head);
        }
    }

    public void showHead(UserHeadLayout headLayout) {
        headLayout.setUserInfo(this);
    }

    @NonNull
    @Override
    public String toString() {
        // Adds the JSON form after the default identity string.
        return super.toString() + "; json=" + JsonUtil.toJson(this);
    }
}
