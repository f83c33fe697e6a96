/*
 * Builds a POST request to the user-follow endpoint that carries the target uid and an action
 * flag. The static helpers add page_id and from, then send the request without a callback.
 */
package cn.mivonia.tapeapp.views.follow;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.repository.network.HttpMethod;

public class FollowActionRequest extends TapeBaseRequest {
    public FollowActionRequest(String targetId, boolean isFollow) {
        setRequestMethod(HttpMethod.POST);
        addParams("uid", targetId);
        // The action flag is 1 for follow and 2 for unfollow.
        addParams("action", isFollow ? 1 : 2);
    }

    @Override
    public String onGetURL() {
        return ApiPath.USER_FOLLOW;
    }

    public static void toFollow(String uid, String page_id, String from) {
        BaseRequest request = new FollowActionRequest(uid, true);
        request.addParams("page_id", page_id);
        request.addParams("from", from);
        // The null callback means the response is never read. Unlike FollowBtn, these helpers post
        // no FollowEvent, so buttons already on screen do not change their labels.
        request.send(null);
    }

    public static void toUnFollow(String uid, String page_id, String from) {
        BaseRequest request = new FollowActionRequest(uid, false);
        request.addParams("page_id", page_id);
        request.addParams("from", from);
        request.send(null);
    }
}
