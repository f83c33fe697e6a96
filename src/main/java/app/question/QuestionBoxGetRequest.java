/*
 * Fetches a user's question box info. For the logged-in user, a copy in the temporary cache under
 * "question_box" is returned without a network call unless a refresh is forced. A successful
 * network answer for that user replaces the cache and posts an update event. send always takes the
 * non-forced path through fetchBoxInfo.
 */
package app.question;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;
import cn.mivonia.tapeapp.account.LoginHelper;
import cn.mivonia.tapeapp.tools.DataCacheHelper;
import cn.mivonia.tapeapp.tools.EventHelper;

import com.android.question.beans.QuestionBoxInfo;
import com.android.question.event.QuestionBoxEvent;
import com.zalrimex.repository.network.BaseRequest;

public class QuestionBoxGetRequest extends TapeBaseRequest {

    public String userId;

    public QuestionBoxGetRequest(String userId) {
        super();
        this.userId = userId;
        addParams("userId", userId);
        setResultObjectClass(QuestionBoxInfo.class);
    }

    // The current user's box is served from the temporary cache unless a refresh is forced
    public void fetchBoxInfo(boolean forceRefresh, final BaseRequest.ObjectCallBack callback) {
        // Forwards every response to the caller first. It then updates the cache and posts the
        // event only for code 200 with data, and only when the box belongs to the logged-in user.
        BaseRequest.ObjectCallBack cb = new BaseRequest.ObjectCallBack<QuestionBoxInfo>() {
            @Override
            public void onResponse(int resultCode, String message, QuestionBoxInfo data) {
                callback.onResponse(resultCode, message, data);
                if (resultCode == 200 && data != null) {
                    if (LoginHelper.getInstance().isMyself(userId)) {
                        DataCacheHelper.saveTmp("question_box", data);
                        EventHelper.postEvent(QuestionBoxEvent.updateBoxInfo(data));
                    }
                }
            }
        };

        // Boxes of other users are never cached, so they always go to the network.
        if (!forceRefresh && LoginHelper.getInstance().isMyself(userId)) {
            Object cache = DataCacheHelper.getTmp("question_box");
            if (cache instanceof  QuestionBoxInfo) {
                // A cache hit answers with 200 and an empty message; no event is posted and no
                // request is made.
                callback.onResponse(200, "", cache);
            } else {
                super.send(cb);
            }
        } else {
            super.send(cb);
        }
    }

    @Override
    public void send(BaseRequest.ObjectCallBack callback) {
        fetchBoxInfo(false, callback);
    }

    @Override
    public String onGetURL() {
        return ApiPath.QUESTION_GET_USER_BOX;
    }
}
