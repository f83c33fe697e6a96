/*
 * Shows one web page in a BaseWebView under a TapeTitleBar with a progress bar. newInstance stores
 * URL, title and title-bar flag as arguments. onViewCreated wires the title-bar buttons and the
 * web view's listeners, then loads the URL. Inner listeners handle progress, title, navigation and
 * scroll-to-bottom, and pass page-load events to the listener set by the host. setFrom must be
 * called before onViewCreated because its values are copied into the web view there. Resume,
 * pause, activity results and key presses are passed on to the web view, and it is destroyed in
 * onDestroyView.
 */
package cn.mivonia.tapeapp.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import cn.mivonia.tapeapp.base.TapeBaseFragment;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;

import com.zalrimex.utils.ClipboardUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.NetworkUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import cn.mivonia.tapeapp.views.TapeTitleBar;
import com.mivonia.android.sdk.share.ShareHelper;
import com.mivonia.android.sdk.share.ShareOptionDialog;
import com.mivonia.android.sdk.share.ShareParams;
import com.mivonia.common.R;

import com.mivonia.android.sdk.share.ShareCallback;

/**
 * 页面功能：内嵌webview页面
 */
public class WebViewFragment extends TapeBaseFragment {

    private static final String EXTRA_URL = "url";

    private static final String EXTRA_TITLE = "title";

    private static final String EXTRA_SHOW_TITLE_BAR = "EXTRA_SHOW_TITLE_BAR";

    private TapeTitleBar mTitleBar;

    private BaseWebView mWebView = null;

    private ProgressBar mProgressBar = null;

    private View.OnClickListener mOnRightClickListener = null;

    private BaseWebView.OnPageLoadListener mOnPageLoadListener = null;

    /**
     * Page id and source given by the host through setFrom. Passed to the web view, and the page
     * id becomes the "from" of any WebViewActivity opened by openURL.
     */
    private String mPageId, mFrom;//来源

    private OnWebFragmentScrollListener mOnWebFragmentScrollListener;

    /**
     * 处理webview的返回和js中的跳转和进度条
     */
    private final BaseWebView.OnWebViewListener mOnWebViewListener = new BaseWebView.OnWebViewListener() {
        // Last progress value reported. Used to tell a real finish (earlier progress above 0) from
        // a bare 100.
        private int mProgress = 0;

        private Runnable mProgressRunnable = null;

        // Clears any pending hide first, so at most one hide runnable is queued at a time.
        private void autoProgressDismiss() {
            cancelProgressDismissTask();
            mProgressRunnable = new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mProgressRunnable = null;
                }
            };
            post(mProgressRunnable, 200L);
        }

        private void cancelProgressDismissTask() {
            if (mProgressRunnable != null) {
                removeTask(mProgressRunnable);
                mProgressRunnable = null;
            }
        }

        @Override
        public void setTitle(String title) {
            mTitleBar.setTitleText(title);
        }

        @Override
        public void onProgressChanged(int progress) {
            LogUtil.d("progress=" + progress);
            // Example: reports 10, 60, 100 show the bar at 10 and 60, set 100, then hide it after
            // a delay of 200. A first report of 100 (mProgress still 0), a 0, or any value outside
            // 0..100 hides the bar at once.
            if (1 <= progress && progress <= 99) {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(progress);
                // A page that starts loading again before the delayed hide runs cancels it, so the
                // bar is not hidden mid-load.
                cancelProgressDismissTask();
            } else if (mProgress > 0 && progress == 100) {
                mProgressBar.setProgress(progress);
                autoProgressDismiss();
            } else {
                mProgressBar.setVisibility(View.INVISIBLE);
            }
            mProgress = progress;
        }

        @Override
        public void openURL(BaseWebView webview, String url, String title) {
            // Pages that ask to open a URL get a new WebViewActivity rather than navigating inside
            // this web view.
            WebViewActivity.start(webview.getContext(), url, title, mPageId);
        }

        @Override
        public void close(int responseCode, String message) {
            // Ignores the response code and message; closing always just finishes the host
            // activity.
            getActivity().finish();
        }

        @Override
        public void setTitleBgStyle(@ColorInt int bgColor, float progress, boolean showShareIcon) {
            mTitleBar.getBgView().setBackgroundColor(bgColor);
            // The progress value becomes the alpha of the title-bar background, so it fades in as
            // the value goes from 0 to 1.
            mTitleBar.getBgView().setAlpha(progress);
            mTitleBar.getRightImageView().setVisibility(showShareIcon ? View.VISIBLE : View.GONE);
        }

    };

    /**
     * 页面加载状态回调
     */
    private final BaseWebView.OnPageLoadListener mInnerOnPageLoadListener = new BaseWebView.OnPageLoadListener() {

        String loadUrl = "";

        @Override
        public void onPageFinish(WebView webView, String url) {
            // Each event goes to the host's listener first. A null listener is skipped, so
            // setOnPageLoadListener is optional.
            if (mOnPageLoadListener != null) {
                mOnPageLoadListener.onPageFinish(webView, url);
            }
            // The title-bar text becomes the page's own title only when the network is up;
            // offline, the title from the arguments stays.
            if (NetworkUtil.isNetworkAvailable(getContext())) {
                mTitleBar.setTitleText(mWebView.getTitle());
            }
        }

        @Override
        public void onPageStart(WebView webView, String url, Bitmap favicon) {
            if (mOnPageLoadListener != null) {
                mOnPageLoadListener.onPageStart(webView, url, favicon);
            }
            loadUrl = url;
        }

        @Override
        public void onReceivedError(WebView webView, String s) {
            if (mOnPageLoadListener != null) {
                mOnPageLoadListener.onReceivedError(webView, s);
            }
        }

    };

    private final BaseWebView.OnWebScrollListener mOnWebScrollListener = new BaseWebView.OnWebScrollListener() {
        @Override
        public void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // 距离内容底部不足10时视为滚动到底
            if (mWebView.getContentHeight() * mWebView.getScale() - (mWebView.getHeight() + mWebView.getScrollY()) < 10.0F) {
                if (mOnWebFragmentScrollListener != null) {
                    mOnWebFragmentScrollListener.onScrollEnd();
                }
            }
        }
    };

    /**
     * Arguments go in a Bundle so they survive the fragment being recreated by the system.
     */
    public static WebViewFragment newInstance(String url, String title, boolean isShowWebTitleBar) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL, url);
        bundle.putString(EXTRA_TITLE, title);
        bundle.putBoolean(EXTRA_SHOW_TITLE_BAR, isShowWebTitleBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setFrom(String pageId, String from) {
        this.mPageId = pageId;
        this.mFrom = from;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tape_fragment_webview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        mTitleBar = (TapeTitleBar) findViewById(R.id.titlebar);

        // 关闭按钮点击
        mTitleBar.setOnLeftImageViewClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCompatActivity() != null) {
                    // If WebHandler.handleBack returns true for the current URL, the click ends
                    // there; otherwise the activity is finished.
                    if (WebHandler.handleBack(getCompatActivity(), mWebView.getUrl())) {
                        return;
                    }
                    getCompatActivity().finish();
                }
            }
        }));

        // 分享按钮，默认隐藏
        mTitleBar.getRightImageView().setImageResource(R.drawable.ic_share_black);
        mTitleBar.getRightImageView().setVisibility(View.GONE);
        mTitleBar.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String examShareUrl = WebShareManager.INSTANCE.getExamShareUrl();
                String bgColor = WebShareManager.INSTANCE.getShareBgColor();
                String examId = WebShareManager.INSTANCE.getExamId();
                // A non-empty exam share URL sends a route instead of the dialog. The path is
                // URI-encoded and '#' in the colour becomes "%23", so "#FFFFFF" travels as
                // "%23FFFFFF".
                if (!TextUtils.isEmpty(examShareUrl)) {
                    String routerUrl = "popi://shareImage?sharePath=" + Uri.encode(examShareUrl) + "&bgColor=" + bgColor.replace("#","%23") + "&testId=" + examId;
                    TapeRouteDispatcher.dispatch(routerUrl);
                } else {
                    ShareOptionDialog dialog = ShareOptionDialog.newInstance(v.getContext());
                    // Adds a copy-link option whose id 999 is the channel onShare checks for
                    // below.
                    dialog.addOption(0, ResourceUtil.getString(R.string.copy_link), R.drawable.share_copy_url_ic, 999);
                    dialog.showWithListener(new ShareOptionDialog.OnShareListener() {
                        @Override
                        public void onShare(int channel) {
                            if (channel == 999) {
                                ClipboardUtil.copy(mWebView.getUrl());
                                ToastUtil.show(R.string.copy_success);
                            } else {
                                // Any other channel shares the web view's current URL, with the
                                // title-bar text as the title and a fixed icon image.
                                ShareParams params = new ShareParams();
                                params.imageUrl = "https://static.app.example/h5Static/favicon.ico";
                                params.targetUrl = mWebView.getUrl();
                                params.title = mTitleBar.getTitleTextView().getText().toString();
                                ShareHelper.shareByChannel(getContext(), channel, params, new ShareCallback() {
                                    @Override
                                    public void onShareResult(int requestType, int errCode, String errMsg) {

                                    }
                                });
                            }
                        }
                    });
                }
            }
        });

        // 标题长按，拉起更多操作菜单
        mTitleBar.getTitleTextView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebActivityMoreActionDialog
                        .newInstance(getContext())
                        .show(new WebActivityMoreActionDialog.OnActionListener() {
                            @Override
                            public void onClearCache() {
                                // Clears this web view's cache including disk files, then
                                // BaseWebView's own static cache.
                                mWebView.clearCache(true);
                                BaseWebView.clearCache();
                            }

                            @Override
                            public void onRefresh() {
                                mWebView.reload();
                            }
                        });
                // Returning true consumes the long press, so no other long-click handling runs.
                return true;
            }
        });

        mProgressBar = (ProgressBar) findViewById(R.id.webview_progress);

        mWebView = (BaseWebView) findViewById(R.id.web_view);
        // Needs setFrom to have been called already; otherwise null page id and source reach the
        // web view.
        mWebView.setFrom(mPageId, mFrom);
        mWebView.create();

        mWebView.setOnWebViewListener(mOnWebViewListener);
        mWebView.setOnPageLoadListener(mInnerOnPageLoadListener);
        // Colour 0 is fully transparent, and the background drawable's alpha is also set to 0, so
        // the layout behind shows through.
        mWebView.setBackgroundColor(0);
        mWebView.setOnWebScrollListener(mOnWebScrollListener);
        if (mWebView.getBackground() != null) {
            mWebView.getBackground().setAlpha(0);//设置背景为透明
        }

        if (getArguments() != null) {
            String pageTitle = getArguments().getString(EXTRA_TITLE);
            // The argument title is shown at first and is later replaced by the page's title when
            // a page finishes with the network up.
            mTitleBar.setTitleText(pageTitle);
            if (getArguments().getBoolean(EXTRA_SHOW_TITLE_BAR)) {
                mTitleBar.setVisibility(View.VISIBLE);
            } else {
                mTitleBar.setVisibility(View.GONE);
            }

            String url = getArguments().getString(EXTRA_URL);
            // A null or empty URL loads nothing and leaves the web view blank.
            if (!TextUtils.isEmpty(url)) {
                mWebView.loadUrl(url);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            // The web view is taken out of its parent and its child views are removed before
            // destroy(). Exceptions are only printed, so super.onDestroyView still runs.
            ViewGroup parent = ((ViewGroup) mWebView.getParent());
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    public void setOnPageLoadListener(BaseWebView.OnPageLoadListener listener) {
        mOnPageLoadListener = listener;
    }

    /**
     * Returns the title-bar text: the page's title once one has loaded with the network up,
     * otherwise the argument title.
     */
    public String getTitle() {
        return mTitleBar.getTitleTextView().getText().toString();
    }

    /**
     * The web view's current URL, which changes as the user navigates and can differ from the URL
     * passed to newInstance.
     */
    public String getUrl() {
        return mWebView.getUrl();
    }

    public void setOnWebFragmentScrollListener(OnWebFragmentScrollListener l) {
        mOnWebFragmentScrollListener = l;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mWebView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The result is the web view's; WebViewActivity closes itself only when this returns
        // false.
        return mWebView.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Told when the web view scrolls within 10 pixels of its content bottom; may be called many
     * times per scroll.
     */
    public interface OnWebFragmentScrollListener {
        void onScrollEnd();
    }
}
