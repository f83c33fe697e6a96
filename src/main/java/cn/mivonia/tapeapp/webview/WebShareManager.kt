/*
 * Keeps exam share values as shared mutable state; onDestroy resets all three to null.
 */
package cn.mivonia.tapeapp.webview

object WebShareManager {

    var examShareUrl: String?= null

    var shareBgColor: String?= null

    var examId: String?= null

    fun onDestroy() {
        examShareUrl = null
        shareBgColor = null
        examId = null
    }


}
