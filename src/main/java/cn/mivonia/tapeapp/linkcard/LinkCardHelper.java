/*
 * Turns a user-entered link into a LinkCard by posting it as "linkContent" to the link-card
 * endpoint. The reply is parsed into Resp, and the card is delivered to an OnResultCallback.
 */
package cn.mivonia.tapeapp.linkcard;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

import com.zalrimex.repository.network.BaseRequest;
import com.zalrimex.repository.network.BaseResponse;
import com.zalrimex.utils.ToastUtil;

public class LinkCardHelper {
    public static void requestLinkCard(String linkContent, final OnResultCallback callback) {
        BaseRequest req = new TapeBaseRequest() {

            @Override
            public String onGetURL() {
                return ApiPath.LINK_CARD_GEN;
            }
        };
        req.addParams("linkContent", linkContent);
        req.setResultObjectClass(Resp.class);
        req.send(new BaseRequest.ObjectCallBack<Resp>() {
            @Override
            public void onResponse(int code, String msg, Resp resp) {
                // Only code 200 passes resp.linkCard on. Any other code passes null and toasts the
                // server message, so callers must handle a null card.
                if (code == 200) {
                    if (callback != null) {
                        callback.onResult(resp.linkCard);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    ToastUtil.show(msg);
                }
            }
        });
    }

    public static class Resp extends BaseResponse {
        public LinkCard linkCard;

        private Resp() {}
    }

    /**
     * Gets called exactly once per request when non-null, with either the parsed card or null.
     */
    public interface OnResultCallback {
        void onResult(LinkCard linkCard);
    }
}
