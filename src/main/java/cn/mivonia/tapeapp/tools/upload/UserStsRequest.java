/*
 * Requests temporary OSS credentials together with the bucket, host and endpoint to use;
 * AliOSSHelper copies these into its static settings. Credentials.isExpire turns the Expiration
 * text into a cached deadline five minutes early and clears the cache once it reports expiry.
 */
package cn.mivonia.tapeapp.tools.upload;

import cn.mivonia.tapeapp.ApiPath;
import cn.mivonia.tapeapp.TapeBaseRequest;

import com.zalrimex.repository.network.BaseResponse;
import com.zalrimex.utils.INoProguard;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserStsRequest extends TapeBaseRequest {

    public UserStsRequest() {
        // Makes the response body bind to Resp.
        setResultObjectClass(Resp.class);
    }


    public static class Resp extends BaseResponse {
        public Credentials credentials;
        public String endpoint;
        public String host;
        public String bucketName;
    }

    public static class Credentials implements INoProguard {
        public String AccessKeyId;
        public String AccessKeySecret;
        public String SecurityToken;
        public String Expiration;
        /**
         * -1 means "not computed yet". If parsing fails it stays -1, so isExpire returns true.
         */
        private long timeStamp = -1;

        public boolean isExpire() {
            if (timeStamp < 0) {
                try {
                    String pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
                    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                    Date d = sdf.parse(Expiration);
                    if (d != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(d);
                        // Because 'Z' is quoted in the pattern, the text is read as local time;
                        // adding the zone offset moves it to the UTC instant it names, e.g. at
                        // UTC+8 it adds eight hours. At this point timeStamp is still -1, so the
                        // check below passes for any positive time.
                        int zone = calendar.get(Calendar.ZONE_OFFSET);
                        LogUtil.d("timeStamp=" + TimeUtils.formatyyyyMMddHHmmss(calendar.getTimeInMillis()) + "; offset=" + zone);
                        if (timeStamp < calendar.getTimeInMillis()) {
                            timeStamp = calendar.getTimeInMillis() + zone;
                        }
                        // Five-minute margin: a token expiring at 12:00 UTC counts as expired from
                        // 11:55.
                        timeStamp = timeStamp - 5 * 60 * 1000;
                    }
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
            }
            boolean isExpire = System.currentTimeMillis() >= timeStamp;
            LogUtil.d("timeStamp=" + TimeUtils.formatyyyyMMddHHmmss(timeStamp) + "；isExpire=" + isExpire);
            if (isExpire) {
                // Resetting forces a fresh parse next time, so expired credentials keep reporting
                // true until they are replaced.
                timeStamp = -1;
            }
            return isExpire;
        }
    }

    @Override
    public String onGetURL() {
        return ApiPath.USER_STS;
    }
}
