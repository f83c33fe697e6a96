package cn.mivonia.tapeapp.views.follow;

import cn.mivonia.tapeapp.tools.BaseEvent;

/**
 * Carries the user id and the direction of a follow change, which FollowBtn matches by userId.
 */
public class FollowEvent extends BaseEvent {
    public String userId;
    public boolean toFollow;

    public FollowEvent(String userId, boolean toFollow) {
        this.userId = userId;
        this.toFollow = toFollow;
    }
}
