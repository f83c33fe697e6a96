package cn.mivonia.tapeapp.webview

import android.net.Uri

object WebUtils {

    @JvmStatic
    fun appendStatParams(url: String, pageId: String?): String {
        val builder = Uri.parse(url).buildUpon()
        // Adds pageId under the key "from", encoded, keeping any existing query parameters.
        builder.appendQueryParameter("from", pageId)
        return builder.toString()
    }

}
