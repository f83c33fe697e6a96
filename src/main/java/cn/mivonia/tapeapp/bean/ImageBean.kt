/*
 * Holds optional large, thumb and origin images with url and zero-default size, plus status.
 */
package cn.mivonia.tapeapp.bean

class ImageBean {
    var large: Image? = null
    var thumb: Image? = null
    var origin: Image? = null
    var status: Int = 0
    class Image constructor(var url: String) {
        var height: Int = 0
        var width: Int = 0
    }
}
