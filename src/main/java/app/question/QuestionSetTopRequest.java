/*
 * Pins or unpins a question by visit code as a POST request.
 */
package app.question;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

import com.zalrimex.repository.network.HttpMethod;

public class QuestionSetTopRequest extends TapeBaseRequest {

    public QuestionSetTopRequest(String visitCode, boolean top) {
        super();
        addParams("visitCode", visitCode);
        // Pinning sends 1 and unpinning sends 2, not 0.
        addParams("top", top ? 1 : 2);
        setRequestMethod(HttpMethod.POST);
    }

    @Override
    public String onGetURL() {
        return ApiPath.QUESTION_SET_TOP;
    }
}
