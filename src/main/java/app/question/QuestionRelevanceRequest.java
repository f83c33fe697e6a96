/*
 * Requests questions related to the given code, and the response is parsed into a Question.
 */
package app.question;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

import com.android.question.beans.Question;

public class QuestionRelevanceRequest extends TapeBaseRequest {

    public QuestionRelevanceRequest(String code) {
        super();
        addParams("code", code);
    }

    @Override
    public Class<?> onGetObjectClass() {
        return Question.class;
    }

    @Override
    public String onGetURL() {
        return ApiPath.QUESTION_RELEVANCE;
    }
}
