/*
 * Wraps the platform WebView with fixed settings, a JavaScript bridge, a chrome client and a page
 * client, and forwards page events to listeners that the host screen sets. The host must call
 * create() after construction to attach the clients and the bridge, and destroy() detaches them
 * again. File upload runs in two halves: WebChromeClientImpl stores a pending ValueCallback and a
 * camera target file on the view and starts a chooser on the host Activity, then onActivityResult
 * here turns the result into a Uri and clears that state. mWebViewClient routes navigations and
 * sends every request through the shared cache that preInit configures.
 */
package cn.mivonia.tapeapp.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.ColorInt;

import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.tools.ChannelHelper;
import cn.mivonia.tapeapp.tools.StatHelper;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;

import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.AppUtil;
import com.zalrimex.utils.BitmapUtil;
import com.zalrimex.utils.FileUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.NetworkUtil;
import com.zalrimex.utils.RegexUtil;
import com.zalrimex.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.mivonia.tapeapp.router.TapeRouteMatcher;

import ren.yale.android.cachewebviewlib.CacheType;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class BaseWebView extends WebView {
	private static final String TAG = "BaseWebView";
    /**
     * Name under which the bridge object is exposed to page scripts; destroy() removes the
     * interface by this same name.
     */
    private static final String JS_BRIDGE = "WebViewJavascriptBridge";
    /**
     * Request code for the chooser; onActivityResult ignores results carrying any other code.
     */
    private static final int REQ_CODE_CHOOSE_FILE = 101;

    /**
     * Set to true once a non-http link has been handed to another app by shouldOverrideUrlLoading.
     */
    private boolean mBlockDownload = false;

    private String mCurrUrl;
    /**
     * Whatever convert2Activity returns for the constructor context; used to start the chooser and
     * for back handling, and set to null in destroy().
     */
    private Activity mActivity;

    // 页面加载监听
    private WebChromeClientImpl mWebChromeClient;
    private OnPageLoadListener mOnPageLoadListener;
    private OnWebViewListener mOnWebViewListener;
    private OnWebScrollListener mOnWebScrollListener;
    /**
     * Created in create(); it is null before that, so callJS, onPause and onResume do nothing
     * until then.
     */
    private BaseJsBridge mJsBridge;

    // 相机文件
    private File mCompressFile;
    /**
     * Camera output target set by openFileChooser; onActivityResult uses it when the result Intent
     * is null and resets it afterwards.
     */
    private File mPhotoFile;
    /**
     * Pending upload callback. While it is non-null, openFileChooser rejects a second request with
     * null until onActivityResult clears it.
     */
    private ValueCallback<Uri> mValueCallback;
    /**
     * Poster bitmap handed to the page for videos, filled lazily by getDefaultVideoPoster.
     */
    private Bitmap mDefVideoPost;

    /**
     * Set together with mPageId through setFrom.
     */
    private String mFrom;
    private String mPageId;


    /**
     * Applies page settings from every constructor: JavaScript, DOM storage and database are on, a
     * wide viewport with pinch zoom but no on-screen zoom buttons, file access off, and the app
     * version name appended to the stock user agent.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLoadWithOverviewMode(true);

        // 使用内置的缩放控件
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        // 不使用屏幕上的控件进行缩放
        settings.setDisplayZoomControls(false);
        // 页面自适应屏幕大小
        settings.setLoadWithOverviewMode(true);
        // 使用JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false); /* 禁用在文件系统访问文件 */
        String ua = settings.getUserAgentString() + " Android-qb/" + AppUtil.getVersionName(getContext());
        LogUtil.d("ua=" + ua);
        settings.setUserAgentString(ua);

        //  开启混合模式 https WebView 同时 加载 显示 http的图片
        //  兼容模式只允许图片等被动内容，不加载 http 的脚本
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // This switch is process-wide, so the channel check decides debugging for every WebView in
        // the app, not only this one.
        WebView.setWebContentsDebuggingEnabled(ChannelHelper.canDebug());
    }

    public BaseWebView(Context context) {
        this(context, null);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context passes through MethodCompat.getFixedContext before reaching WebView, while
        // the original context is still used for the resource helper and for finding the host
        // Activity.
        super(MethodCompat.getFixedContext(context), attrs, defStyleAttr);
        // 注入WebView资源
        WebViewResourceHelper.addChromeResourceIfNeeded(context);

        mActivity = AppContext.convert2Activity(context);
        // Focusable in touch mode so the view can hold focus and receive the key events handled in
        // onKeyDown.
        setFocusable(true);
        setFocusableInTouchMode(true);
        init();
    }

    /**
     * Forwards to the bridge; a no-op until create() has run.
     */
    public void callJS(final String method, final String json) {
        if (mJsBridge != null)
            mJsBridge.callJS(method, json);
    }

    /**
     * Clears the shared interceptor cache set up in preInit; any failure is logged and swallowed.
     */
    public static void clearCache() {
        try {
            WebViewCacheInterceptorInst.getInstance()
                    .clearCache();
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Attaches the chrome client, the page client and the bridge. Without this call no listener
     * events, uploads or bridge calls happen. A listener set through setOnWebViewListener before
     * this point does not reach the bridge, because mJsBridge is still null at that time.
     */
    @SuppressLint("AddJavascriptInterface")
    public void create() {
        mWebChromeClient = new WebChromeClientImpl(this);
        setWebChromeClient(mWebChromeClient);

        setWebViewClient(mWebViewClient);

        mJsBridge = new BaseJsBridge(mActivity, this);
        mJsBridge.onCreate();
        addJavascriptInterface(mJsBridge, JS_BRIDGE);
    }

    /**
     * Decodes a data URL into a file in the cache dir and copies it to the gallery. The extension
     * is the text between the first '/' and the first ';', and the payload is everything after the
     * first ','. For "data:image/png;base64,AAAA" the file is "<millis>.png" holding the decoded
     * bytes. The path is returned even when writing failed, in which case a failure toast shows
     * instead.
     */
    public String createAndSaveFileFromBase64Url(String url) {
        String filePath;
        File dir = FileUtil.getCacheDir(getContext());
        String fileType = url.substring(url.indexOf("/") + 1, url.indexOf(";"));
        String fileName = System.currentTimeMillis() + "." + fileType;
        File file = new File(dir, fileName);

        try {
            // The directory is created before the file because createNewFile fails when its parent
            // is missing.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            byte[] fileAsBytes = Base64.decode(
                    url.substring(url.indexOf(",") + 1),
                    Base64.DEFAULT
            );
            // The stream is closed in finally, so a failed write still releases the file handle
            // before the IOException reaches the catch.
            FileOutputStream os = new FileOutputStream(file);
            try {
                os.write(fileAsBytes);
            } finally {
                os.close();
            }

            // Copies the file to the gallery and asks the media scanner to index the cached path;
            // the scan result is only logged.
            BitmapUtil.save2Gallery(file.toString());
            MediaScannerConnection.scanFile(getContext(), new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            LogUtil.i("ExternalStorage", "Scanned " + path + "; uri=" + uri);
                        }
                    });
            ToastUtil.show(R.string.save_success);
        } catch (IOException e) {
            LogUtil.w("Error writing " + file);
            LogUtil.printStackTrace(e);
            ToastUtil.show(R.string.save_failed);
        }
        filePath = file.toString();
        return filePath;
    }

    /**
     * Releases the bridge, listeners and page client before the platform teardown. A failure in
     * any of these steps is logged, and super.destroy() still runs from the finally block.
     */
    @Override
    public void destroy() {
        try {
            removeJavascriptInterface(JS_BRIDGE);
            if (mJsBridge != null) {
                mJsBridge.onDestroy();
            }
            mActivity = null;
            mOnPageLoadListener = null;
            mOnWebViewListener = null;
            stopLoading();
            clearHistory();
            removeAllViewsInLayout();
            removeAllViews();
            setWebViewClient(null);
        } catch (Throwable t) {
            LogUtil.printStackTrace(t);
        } finally {
            super.destroy();
        }
    }

    @Override
    public void loadUrl(String url) {
        try {
            // 防止一个页面重复上报
            if (!TextUtils.equals(mCurrUrl, url.replaceFirst("http://", "https://")) && RegexUtil.isUrl(url)) {
                StatHelper.onReportData(
                        "function_h5_inbrowser_click",
                        StatHelper.newMap()
                                .putData("page_url", getOriginalUrl())
                                .putData("to_url", url));
            }
            super.loadUrl(url);
            // Recorded only after super.loadUrl returns, so a load that throws leaves the dedupe
            // key unchanged.
            mCurrUrl = url.replaceFirst("http://", "https://");
        } catch (Throwable t) {
            LogUtil.printStackTrace(t);
        }
    }

    /**
     * The host Activity must forward its own onActivityResult arguments here, since the chooser
     * was started on that Activity. A path is resolved from the result, and the pending callback
     * receives exactly one Uri or null. The callback and photo file are then cleared so that a new
     * chooser can open.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_CODE_CHOOSE_FILE) {
            if (mValueCallback != null) {
                String path;
                if (resultCode != Activity.RESULT_OK) {
                    path = null;
                } else {
                    // A non-null Intent comes from a picker. A file Uri yields its path, a content
                    // Uri keeps its whole string, and with no Uri the "data" string extra is used
                    // when present.
                    if (data != null) {
                        // intent != null 说明是系统相册或者第三方相册
                        Uri uri = data.getData();
                        if ((uri != null) && "file".equals(uri.getScheme()))
                            path = uri.getPath();
                        else if ((uri != null) && "content".equals(uri.getScheme()))
                            path = uri.toString();
                        else {
                            if ((uri == null) && data.hasExtra("data"))
                                path = data.getStringExtra("data");
                            else
                                path = null;
                        }
                    } else {
                        // intent == null, 说明是相机
                        if (mPhotoFile != null && mPhotoFile.exists())
                            path = mPhotoFile.getAbsolutePath();
                        else
                            path = null;
                    }
                }

                // 发送回调
                if (path != null && path.length() > 0) {
                    if (path.startsWith("file://") || path.startsWith("content://"))
                        mValueCallback.onReceiveValue(Uri.parse(path));
                    else
                        mValueCallback.onReceiveValue(Uri.parse("file://" + path));
                } else {
                    mValueCallback.onReceiveValue(null);
                }
            }

            // Cleared for any result with this request code, including cancelled ones and those
            // arriving with no callback pending.
            mValueCallback = null;
            mPhotoFile = null;
        }
    }

    /**
     * Back first goes to WebHandler and then to the page history. The default key handling runs
     * only when neither of them consumes it.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (WebHandler.handleBack(mActivity, getUrl()))
                return true;

            if (canGoBack()) {
                goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // After the platform pause, page scripts get window.onPause with an empty JSON object;
        // onResume does the same with window.onResume.
        super.onPause();
        if (mJsBridge != null)
            mJsBridge.callJS("window.onPause", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mJsBridge != null)
            mJsBridge.callJS("window.onResume", "{}");
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Scroll offsets are passed through unchanged, new position first and old position second.
        if (mOnWebScrollListener != null) {
            mOnWebScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public void reload() {
        try {
            super.reload();
        } catch (Throwable t) {
            LogUtil.printStackTrace(t);
        }
    }

    public void setFrom(String pageId, String from) {
        mPageId = pageId;
        mFrom = from;
    }

    public void setOnPageLoadListener(OnPageLoadListener listener) {
        mOnPageLoadListener = listener;
    }

    public void setOnWebScrollListener(OnWebScrollListener listener) {
        mOnWebScrollListener = listener;
    }

    /**
     * Stored here for the chrome and page clients, and also passed to the bridge if create() has
     * already run.
     */
    public void setOnWebViewListener(OnWebViewListener listener) {
        mOnWebViewListener = listener;
        if (mJsBridge != null) {
            mJsBridge.setOnWebViewListener(listener);
        }
    }

    /**
     * Titles pushed by callers go straight to the listener; without a listener nothing happens.
     */
    public void setTitle(String title) {
        if (mOnWebViewListener != null)
            mOnWebViewListener.setTitle(title);
    }

    /**
     * Starts an upload chooser through the chrome client; a no-op before create().
     */
    public void uploadFile(String url, String name, String callback) {
        if (mWebChromeClient != null)
            mWebChromeClient.uploadFile(url, name, callback);
    }

    /**
     * Holds the view only through a WeakReference, so this client alone does not keep the view
     * reachable. The upload state it needs lives on the view and is reached through the static
     * accessors. It also serves as its own ValueCallback for uploads started by uploadFile.
     */
    public static class WebChromeClientImpl extends WebChromeClient implements ValueCallback<Uri> {
        private WeakReference<BaseWebView> mWebViewRef;
        private String mUploadURL;
        private String mUploadName;
        private String mUploadCallback;

        public WebChromeClientImpl(BaseWebView webView) {
            mWebViewRef = new WeakReference<>(webView);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A 1x1 RGB_565 bitmap is cached only when none is cached yet and the view's context
            // reports a package name different from the application's; otherwise null is returned
            // until a poster is set.
            if (mWebViewRef.get() != null && BaseWebView.getDefVideoPoster(mWebViewRef.get()) == null) {
                if (!AppContext.getApplication().getPackageName().equals(mWebViewRef.get().getContext().getPackageName()))
                    BaseWebView.setDefVideoPost(mWebViewRef.get(), Bitmap.createBitmap(1,1, Bitmap.Config.RGB_565));
            }
            return BaseWebView.getDefVideoPoster(mWebViewRef.get());
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            // Copies page console output into the app log at a matching level, formatted as
            // "LEVEL(source:line) : message", for example "ERROR(app.js:12) : boom". The default
            // return value is kept.
            if (cm != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(cm.messageLevel().name()).append("(")
                        .append(cm.sourceId()).append(":")
                        .append(cm.lineNumber()).append(") : ")
                        .append(cm.message());
                if (cm.messageLevel() == ConsoleMessage.MessageLevel.WARNING) {
                    LogUtil.w(sb.toString());
                } else if (cm.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    LogUtil.e(sb.toString());
                } else {
                    LogUtil.d(sb.toString());
                }
            }
            return super.onConsoleMessage(cm);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress goes to the listener unchanged, in the platform's 0 to 100 range.
            if (BaseWebView.getOnWebViewListener(mWebViewRef.get()) != null)
                BaseWebView.getOnWebViewListener(mWebViewRef.get()).onProgressChanged(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // The title is forwarded only while a network is available and the view is still
            // alive.
            if (NetworkUtil.isNetworkAvailable(AppContext.get()) &&
                    mWebViewRef.get() != null &&
                    BaseWebView.getOnWebViewListener(mWebViewRef.get()) != null)
                BaseWebView.getOnWebViewListener(mWebViewRef.get()).setTitle(title);
        }

        @Override
        public void onReceiveValue(Uri uri) {
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            // The single-argument form chains through the two-argument form down to the
            // three-argument overload.
            openFileChooser(valueCallback, "");
        }

        /**
         * Stores the upload parameters, then opens the chooser with this client as the callback,
         * so the picked Uri goes to onReceiveValue here and not to a page callback.
         */
        public void uploadFile(String url, String name, String callback) {
            mUploadURL = url;
            mUploadName = name;
            mUploadCallback = callback;
            openFileChooser(WebChromeClientImpl.this);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            // The given acceptType is replaced with empty text and capture with "*"; the
            // three-argument overload reads neither.
            openFileChooser(valueCallback, "", "*");
        }

        /**
         * Opens a chooser that offers the image picker plus each camera app. It rejects with null
         * when the view is gone or another chooser is pending, so only one callback is ever
         * outstanding per view.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                                    String capture) {
            if (mWebViewRef.get() == null ||
                    BaseWebView.getValueCallback(mWebViewRef.get()) != null) {
                valueCallback.onReceiveValue(null);
                return;
            }

            BaseWebView.setValueCallback(mWebViewRef.get(), valueCallback);
            // One timestamp serves both names, so the photo "IMG_yyyyMMdd_HHmmss.jpg" and its
            // "_min.jpg" companion always pair up in DCIM.
            Date date = new Date(System.currentTimeMillis());
            DateFormat df = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss", Locale.US);
            File pictureDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM);
            BaseWebView.setPhotoFile(mWebViewRef.get(), new File(pictureDir.getAbsolutePath(), df.format(date) + ".jpg"));
            BaseWebView.setCompressFile(mWebViewRef.get(), new File(pictureDir.getAbsolutePath(), df.format(date) + "_min.jpg"));

            ArrayList<Intent> intentList = new ArrayList<Intent>();
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 获取系统相机
            List<ResolveInfo> resInfoList = mWebViewRef.get().getContext().getPackageManager().queryIntentActivities(intentCamera, 0);
            // One explicit intent is built per camera activity, each writing its full image to the
            // photo file through EXTRA_OUTPUT.
            for (ResolveInfo resolveInfo : resInfoList) {
                Intent intent = new Intent(intentCamera);
                intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                intent.setPackage(resolveInfo.activityInfo.packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(BaseWebView.getPhotoFile(mWebViewRef.get())));
                intentList.add(intent);
            }
            // 获取图片
            Intent intentFile = new Intent(Intent.ACTION_GET_CONTENT);
            intentFile.setType("image/*");
            intentFile.addCategory(Intent.CATEGORY_OPENABLE);

            // The image picker is the chooser's main intent, and the camera intents are added as
            // extra initial entries.
            Intent chooser = Intent.createChooser(intentFile, null);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
            Activity activity = mWebViewRef.get().mActivity;
            if (activity != null) {
                activity.startActivityForResult(chooser, REQ_CODE_CHOOSE_FILE);
            } else {
                BaseWebView.setValueCallback(mWebViewRef.get(), null);
                valueCallback.onReceiveValue(null);
            }
        }
    }

    /**
     * Page lifecycle events from mWebViewClient: start, finish, and load errors reported with the
     * failing URL.
     */
    public interface OnPageLoadListener {
        void onPageFinish(WebView webView, String url);

        void onPageStart(WebView webView, String url, Bitmap favicon);

        void onReceivedError(WebView webView, String failingUrl);
    }

    public interface OnWebScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    /**
     * Abstract class with empty default methods, so hosts override only the callbacks they need;
     * the clients feed it progress and titles, and the bridge receives it too.
     */
    public static abstract class OnWebViewListener {
        public void close(int animType, String color) {
        }

        public void onProgressChanged(int progress) {
        }

        public void openURL(BaseWebView webView, String url, String title) {
        }

        public void setTitle(String title) {
        }

        public void setTitleBgStyle(@ColorInt int color, float alpha, boolean isSync) {
        }
    }

    /*******************  getter   ******************/
    public static ValueCallback getValueCallback(BaseWebView webView) {
        // The static accessors let the nested clients read and write this view's upload, listener
        // and poster state; each dereferences webView directly.
        return webView.mValueCallback;
    }

    public static File getPhotoFile(BaseWebView webView) {
        return webView.mPhotoFile;
    }

    public static OnWebViewListener getOnWebViewListener(BaseWebView webView) {
        return webView.mOnWebViewListener;
    }

    public static OnPageLoadListener getOnPageLoadListener(BaseWebView webView) {
        return webView.mOnPageLoadListener;
    }

    public static Bitmap getDefVideoPoster(BaseWebView webView) {
        return webView.mDefVideoPost;
    }


    /*******************  setter   ******************/
    public static void setValueCallback(BaseWebView webView, ValueCallback valueCallback) {
        webView.mValueCallback = valueCallback;
    }

    public static void setPhotoFile(BaseWebView webView, File file) {
        webView.mPhotoFile = file;
    }

    public static void setCompressFile(BaseWebView webView, File file) {
        webView.mCompressFile = file;
    }

    public static void setDefVideoPost(BaseWebView webView, Bitmap bitmap) {
        webView.mDefVideoPost = bitmap;
    }

    /** **************************** Http 请求 ***********************************/
	public static void preInit(Context context) {
        // Configures the shared request cache: a subdirectory of the app cache dir, a size of 100
        // * 1024 * 1024 = 104857600 bytes, and 20-second connect and read timeouts.
        // shouldInterceptRequest and clearCache use this same singleton, and errors here are only
        // logged.
        try {
            WebViewCacheInterceptor.Builder builder = new WebViewCacheInterceptor.Builder(context);
            builder.setCachePath(new File(FileUtil.getCacheDir(context), "cache_path_name"))
                   .setCacheSize(100 * 1024 * 1024)
                   .setConnectTimeoutSecond(20)
                   .setReadTimeoutSecond(20)
                   .setCacheType(CacheType.NORMAL);
            // 设置预处理类
            WebViewCacheInterceptorInst.getInstance().init(builder);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public static void setBlockDownload(BaseWebView webView, boolean blockDownload) {
        // Written by shouldOverrideUrlLoading after a link is handed to an outside app.
        webView.mBlockDownload = blockDownload;
    }

    /**
     * Page client installed by create(); it forwards lifecycle events to the listeners and decides
     * which navigations stay inside the view.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            LogUtil.v("url=" + url);
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            // When a page finishes, the listener title is refreshed from the document title, but
            // only while a network is available, and then onPageFinish fires.
            if (NetworkUtil.isNetworkAvailable(getContext()) &&
                    BaseWebView.getOnWebViewListener(BaseWebView.this) != null)
                BaseWebView.getOnWebViewListener(BaseWebView.this).setTitle(getTitle());

            if (BaseWebView.getOnPageLoadListener(BaseWebView.this) != null)
                BaseWebView.getOnPageLoadListener(BaseWebView.this).onPageFinish(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (BaseWebView.getOnPageLoadListener(BaseWebView.this) != null)
                BaseWebView.getOnPageLoadListener(BaseWebView.this).onPageStart(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            // Older overload keyed by the failing URL string; it forwards that string to
            // onReceivedError.
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (BaseWebView.getOnPageLoadListener(BaseWebView.this) != null)
                BaseWebView.getOnPageLoadListener(BaseWebView.this).onReceivedError(view, failingUrl);
        }

        // The request-based overload takes the URL from the failed request itself.
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (BaseWebView.getOnPageLoadListener(BaseWebView.this) != null)
                BaseWebView.getOnPageLoadListener(BaseWebView.this).onReceivedError(view, request.getUrl().toString());
        }

        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every certificate error cancels the load; the handler is never told to proceed.
            handler.cancel();  //证书错误时的处理
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Every request passes through the shared cache interceptor; a null result lets the
            // WebView fetch the resource normally.
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request form delegates to the string form, so both platform entry points share
            // one routing rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The interceptor is told about every URL before any check, including URLs that end up
            // dispatched or opened outside.
            WebViewCacheInterceptorInst.getInstance().loadUrl(BaseWebView.this, url);
            LogUtil.v("url=" + url);
            if (TextUtils.isEmpty(url))     return true;

            if (TapeRouteMatcher.matches(url)) {
                TapeRouteDispatcher.dispatch(url);
            } else if (url.startsWith("http")) {
                return false;
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Component and selector are cleared, so resolution relies only on the action,
                    // the browsable category and the data Uri.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // NEW_TASK is needed because getContext() need not be an Activity, and
                    // starting an activity from a non-Activity context requires it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(intent);
                    BaseWebView.setBlockDownload(BaseWebView.this, true);
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
            }
            return true;
        }
    };
}
