/*
 * Request for the list of questions a user has answered, sent with the user id and a nextCb value.
 * Resp carries hasMore, total and a new nextCb alongside the list.
 */
package com.android.question.protocols;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

import com.android.question.beans.Question;
import com.zalrimex.repository.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAnsweredListRequest extends TapeBaseRequest {

    public UserAnsweredListRequest(String userId, String nextCb) {
        addParams("userId", userId);
        addParams("nextCb", nextCb);
    }

    @Override
    public Class<?> onGetObjectClass() {
        return Resp.class;
    }

    @Override
    public String onGetURL() {
        return ApiPath.QUESTION_GET_FROM_USER;
    }

    public static class Resp extends BaseResponse {

        public int hasMore;
        public int total;
        public String nextCb;
        /**
         * Gson fills list from the JSON key data instead of from the field's own name.
         */
        @SerializedName("data")
        public List<Question> list;
    }
}
