/*
 * Requests a question's detail using its visit code as the only parameter.
 */
package app.question;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

public class QuestionDetailRequest extends TapeBaseRequest {

    public QuestionDetailRequest(String visitCode) {
        super();
        addParams("visitCode", visitCode);
    }

    @Override
    public String onGetURL() {
        return ApiPath.QUESTION_DETAIL;
    }
}
