/*
 * Requests a page of questions for a source and passes nextCb through unchanged. Source 0 switches
 * the endpoint to the forbidden list.
 */
package app.question;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

public class QuestionListRequest extends TapeBaseRequest {

    public int source;

    public QuestionListRequest(int source, String nextCb) {
        super();
        this.source = source;
        addParams("source", source);
        addParams("nextCb", nextCb);
    }

    /**
     * An optional filter added on top of the constructor parameters.
     */
    public void setKeyword(String keyword) {
        addParams("keyword", keyword);
    }

    @Override
    public String onGetURL() {
        // Source 0 requests the forbidden list
        if (source == 0) {
            return ApiPath.QUESTION_FORBID_LIST;
        }
        return ApiPath.QUESTION_LIST;
    }
}
