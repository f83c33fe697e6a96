/*
 * Opens a web page full-screen by hosting a WebViewFragment, which does the loading and title-bar
 * work. The static starters put the URL, title and "from" value into the Intent, and onCreate
 * reads URL and title back from saved state or the Intent. It then builds the fragment, passes the
 * page id, and commits it into the container. It also hooks page-finish events to refresh mPageId
 * from WebHandler's stat params. Back presses, activity results and release are forwarded to the
 * fragment.
 */
package cn.mivonia.tapeapp.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mivonia.tapeapp.base.TapeBaseActivity;

import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.mivonia.common.R;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 页面功能：内嵌webview
 */
public class WebViewActivity extends TapeBaseActivity {

    private static final String EXTRA_URL = "url";

    private static final String EXTRA_TITLE = "title";

    private String mUrl;

    private String mTitle;

    private WebViewFragment mFragment;

    /**
     * Default page id, used until the first page finishes loading and WebHandler supplies another
     * one through setPageId.
     */
    private String mPageId = "100012";

    public static void start(Context context, String url, String title, String from) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra("from", from);
        MethodCompat.startActivity(context, intent);
    }

    /**
     * Same extras as start, but launched with request code 100, so the calling activity gets its
     * result under that code.
     */
    public static void startForResult(Activity activity, String url, String title, String from) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra("from", from);
        MethodCompat.startActivityForResult(activity, intent, 100);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The override configuration reaches super only on API 23 and above; on API 22 and below
        // it is dropped.
        if (Build.VERSION.SDK_INT > 22) {
            super.applyOverrideConfiguration(overrideConfiguration);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).statusBarDarkFont(!ResourceUtil.isSystemNightMode(this)).init();
        setContentView(R.layout.activity_webview_container);
        // Saved state wins over the Intent, so a recreated activity reloads the URL and title it
        // was first given.
        if (savedInstanceState != null) {
            mUrl = savedInstanceState.getString(EXTRA_URL);
            mTitle = savedInstanceState.getString(EXTRA_TITLE);
        } else if (getIntent() != null) {
            mUrl = getIntent().getStringExtra(EXTRA_URL);
            mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        }

        // A new fragment is built on every onCreate and replace() swaps it in for any fragment
        // already in the container.
        mFragment = WebViewFragment.newInstance(mUrl, mTitle, true);
        // This must run before the commit below executes, because the fragment hands these values
        // to its web view in onViewCreated. The fragment keeps the id current at this moment, so
        // later setPageId calls do not reach it.
        mFragment.setFrom(getPageId(), mFrom);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, mFragment)
                .commit();

        // Registered after the fragment exists. The fragment reads its listener field only when an
        // event fires, so setting it after commit still catches the first page.
        setListener();
    }

    private void setListener() {
        mFragment.setOnPageLoadListener(new BaseWebView.OnPageLoadListener() {
            @Override
            public void onPageStart(WebView webView, String url, Bitmap favicon) {
            }

            @Override
            public void onReceivedError(WebView view, String url) {
            }

            @Override
            public void onPageFinish(WebView view, String url) {
                // Runs on every finished page, including in-page navigations, so mPageId follows
                // the page currently shown.
                updatePageId();
            }

            private void updatePageId() {
                WebHandler.handleStatParams(new WebHandler.OnStatParamsBack() {
                    @Override
                    public void onParamsStat(@NonNull WebHandler.StatParams statParams) {
                        setPageId(WebViewActivity.this, statParams.getPageId());
                    }

                    @Override
                    public void onParamsStr(@NonNull String params) {
                    }
                });
            }
        });
    }

    @Override
    public String getPageId() {
        return mPageId;
    }

    /**
     * Static setter used from the anonymous stat-params callback to overwrite the activity's page
     * id.
     */
    public static void setPageId(WebViewActivity activity, String pageId) {
        activity.mPageId = pageId;
    }

    /**
     * Both getters dereference mFragment, so they are only usable after onCreate has run.
     */
    public String getPageTitle() {
        return mFragment.getTitle();
    }

    public String getPageUrl() {
        return mFragment.getUrl();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Stores the URL and title from the launch, not the page currently shown, so a restored
     * activity starts again from the first page.
     */
    @Override
    public void onSaveInstanceState(@Nullable Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_URL, mUrl);
        outState.putString(EXTRA_TITLE, mTitle);
    }

    @Override
    public void onBackPressed() {
        // 先交给网页处理返回键，未处理时才关闭页面
        if (mFragment == null || !mFragment.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // Calls the fragment's onDestroy directly; that method only runs the base fragment's
        // onDestroy and does not tear down the web view.
        mFragment.onDestroy();
    }
}
