/*
 * Shows a URL in a BaseWebView inside a dialog fragment. showDialog packs url, type, pageId and
 * from into the arguments bundle. onViewCreated reads these back to pick the theme, tag the web
 * view and load the page. The window spans the full screen width and, by default, half the screen
 * height. The web view follows the fragment's pause, resume and destroy, and its close callback
 * dismisses the dialog.
 */
package cn.mivonia.tapeapp.webview

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zalrimex.utils.DeviceUtil
import com.mivonia.common.R
import libx.android.base.BaseFragmentDialog

class WebViewDialog : BaseFragmentDialog() {

    companion object {
        const val TYPE_CENTER = 2
        const val TYPE_BOTTOM = 3
        const val TYPE_TOP = 4

        @JvmStatic
        fun showDialog(
            context: Context,
            url: String,
            type: Int = TYPE_CENTER,
            pageId: String,
            from: String,
            listener: DialogInterface.OnDismissListener? = null
        ) {
            WebViewDialog().also {
                Bundle().also { b ->
                    b.putString("url", url)
                    b.putInt("type", type)
                    b.putString("pageId", pageId)
                    b.putString("from", from)
                    it.arguments = b
                }
                it.setContext(context)
                if (listener != null) {
                    it.setOnDismissListener(listener)
                }
                it.show()
            }
        }
    }


    /**
     * Assigned in onViewCreated before the empty-URL check, so onPause, onResume and onDestroyView
     * can use it even when the dialog dismisses itself at once.
     */
    private lateinit var webView: BaseWebView
    private var pageId: String? = null
    private var from: String? = null
    private lateinit var url: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.webview_dialog, container, false)


    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // The web view is detached from its parent before destroy. Any failure is only logged.
            val parent = webView.parent as ViewGroup
            parent.removeView(webView)
            webView.removeAllViews()
            webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onSetWindowLayoutParams(dialog: Dialog?, params: WindowManager.LayoutParams?) {
        super.onSetWindowLayoutParams(dialog, params)
        // showDialog puts no height argument, so the fallback applies: a screen 2400 px tall gives
        // a height of 1200.
        val h = DeviceUtil.getScreenHeight() / 2
        params?.height = arguments?.getInt("height", h) ?: h
        params?.width = DeviceUtil.getScreenWidth()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        url = arguments?.getString("url") ?: ""
        pageId = arguments?.getString("pageId")
        from = arguments?.getString("from")
        webView = findViewById(R.id.web_view)
        // An empty or missing url dismisses the dialog before any web view setup or load.
        if (TextUtils.isEmpty(url)) {
            dismiss()
            return
        }
        // TYPE_CENTER, or any other value, keeps the base theme; only the bottom and top types
        // switch it.
        val type = arguments?.getInt("type", TYPE_CENTER)
        if (type == TYPE_BOTTOM) {
            setBottomTheme()
        } else if (type == TYPE_TOP) {
            setTopTheme()
        }

        webView.setFrom(pageId, from)
        webView.create()
        // Color 0 is fully transparent, and with the zero alpha whatever lies behind the web view
        // shows through the page's empty areas.
        webView.setBackgroundColor(0)
        webView.background?.alpha = 0
        webView.setOnWebViewListener(object : BaseWebView.OnWebViewListener() {
            // Any close request from the page dismisses the dialog, whatever its code or message.
            override fun close(code: Int, message: String?) {
                dismiss()
            }
        })
        webView.loadUrl(url)
    }
}
