/*
 * Sets or clears the forbid state of a question; forbid is sent as 1 or 0.
 */
package app.question;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

public class QuestionForbidRequest extends TapeBaseRequest {

    public QuestionForbidRequest(String visitCode, boolean forbid) {
        super();
        // String.valueOf turns a null visit code into the text "null".
        addParams("visitCode", String.valueOf(visitCode));
        addParams("forbid", forbid ? 1 : 0);
    }

    @Override
    public String onGetURL() {
        return ApiPath.QUESTION_FORBID;
    }
}
