package thirdparty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.zalrimex.repository.network.OkHttpHelper;
import com.zalrimex.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain GET for the WeChat OAuth token exchange: the body of the answer reaches handler as a
 * Message whose what is the given one and whose data holds the body under "result". A failed
 * request is logged and posts nothing.
 */
public class HttpUtil {

    public static void request(final Handler handler, String url, final int what) {
        Request request = new Request.Builder().url(url).get().build();
        OkHttpHelper.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtil.printStackTrace(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody body = response.body();
                String result = body != null ? body.string() : "";
                Bundle data = new Bundle();
                data.putString("result", result);
                Message msg = handler.obtainMessage(what);
                msg.setData(data);
                handler.sendMessage(msg);
            }
        });
    }
}
