package com.zalrimex.repository.network;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient of the app, so all requests share its connections and dispatcher.
 */
public class OkHttpHelper {

    private static final OkHttpHelper INSTANCE = new OkHttpHelper();

    private final OkHttpClient mClient;

    private OkHttpHelper() {
        mClient = new OkHttpClient();
    }

    public static OkHttpHelper getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    /**
     * Cancels every queued or running call whose tag equals tag. A cancelled request gets no
     * callback.
     */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        Dispatcher dispatcher = mClient.dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
