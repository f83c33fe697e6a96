/*
 * Posts a new question to a user as a POST request, with an optional appended question.
 */
package app.question;

import android.text.TextUtils;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

import com.zalrimex.repository.network.HttpMethod;

public class QuestionPostRequest extends TapeBaseRequest {

    public QuestionPostRequest(String userId, String text) {
        super();
        // String.valueOf sends a null userId as the text "null".
        addParams("userId", String.valueOf(userId));
        addParams("text", text);
    }

    public void setAppendQuestion(String appendQuestion) {
        // Null or empty text adds no "appendQuestion" parameter.
        if (!TextUtils.isEmpty(appendQuestion)) {
            addParams("appendQuestion", appendQuestion);
        }
    }

    @Override
    public String onGetURL() {
        return ApiPath.QUESTION_QUESTION;
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }
}
