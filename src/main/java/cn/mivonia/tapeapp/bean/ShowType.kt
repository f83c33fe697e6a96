/*
 * Names display modes by integer code: 1 opens a window, 2 a full-screen warning page.
 */
package cn.mivonia.tapeapp.bean

enum class ShowType constructor(val code: Int) {
    /**打开窗口*/
    TYPE_WINDOW(1),
    /**展示全屏警告页*/
    TYPE_FULL_SCREEN(2)
}
