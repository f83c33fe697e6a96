/*
 * Deletes the question with the given visit code through a POST request to the delete endpoint.
 */
package app.question;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

import com.zalrimex.repository.network.HttpMethod;

public class QuestionDeleteRequest extends TapeBaseRequest {

    public QuestionDeleteRequest(String visitCode) {
        super();
        addParams("visitCode", visitCode);
    }

    @Override
    public String onGetURL() {
        return ApiPath.QUESTION_DELETE;
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }
}
