/*
 * Loads a single question by its share code, and the response is parsed into a Question.
 */
package app.question;

import android.net.Uri;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

import com.android.question.beans.Question;
import com.zalrimex.utils.UriUtil;

public class QuestionDetailByCodeRequest extends TapeBaseRequest {

    public String code;

    // Strips the known share prefixes or reads the code from a question link
    public QuestionDetailByCodeRequest(String code) {
        super();
        // Both five-letter prefixes are cut by a fixed offset, so "tapeq123" becomes "123".
        if (code.startsWith("popiq") || code.startsWith("tapeq")) {
            this.code = code.substring(5);
        } else if (code.startsWith("qingyan")) {
            this.code = code.substring("qingyan".length());
        } else if (code.startsWith("askbox")) {
            this.code = code.substring("askbox".length());
        } else if (code.startsWith("popi://question?")) {
            this.code = UriUtil.getParam(Uri.parse(code), "code", "");
        } else {
            this.code = code;
        }
        addParams("code", this.code);
    }

    @Override
    public Class<?> onGetObjectClass() {
        return Question.class;
    }

    @Override
    public String onGetURL() {
        return ApiPath.QUESTION_DETAIL_BY_CODE;
    }
}
