/*
 * Hosts the round avatar from layout_user_head inside a ConstraintLayout. setUserInfo passes the
 * avatar view to UserInfo.showHead, and getUserHeadView exposes it to callers.
 */
package cn.mivonia.tapeapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.mivonia.tapeapp.account.UserInfo;
import cn.mivonia.tapeapp.base.R;

public class UserHeadLayout extends ConstraintLayout {

    private UserHeadView mUserHead;

    public UserHeadLayout(@NonNull Context context) {
        this(context, null);
    }

    public UserHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view, so the findViewById below finds the avatar among the new
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_user_head, this, true);
        mUserHead = findViewById(R.id.user_head);
    }

    public UserHeadView getUserHeadView(){
        return mUserHead;
    }

    /**
     * A null userInfo leaves whatever the avatar already shows.
     */
    public void setUserInfo(UserInfo userInfo){
        if (userInfo != null){
            userInfo.showHead(mUserHead);
        }
    }
}
