/*
 * Turns image URLs into ImageBean objects that hold the original URL plus a thumbnail URL. Both
 * convert methods pass each URL through getThumbnail with the display width, which appends an OSS
 * resize parameter no wider than that width.
 */
package cn.mivonia.tapeapp.tools

import android.net.Uri
import android.text.TextUtils
import cn.mivonia.tapeapp.bean.ImageBean
import com.zalrimex.utils.DeviceUtil
import com.zalrimex.utils.UriUtil
import java.util.Locale
import kotlin.jvm.JvmStatic

object ImageHelper {

    /**
     * 图片URL转ImageBean
     */
    @JvmStatic
    fun convert2ImageBean(imageUrl: String): ImageBean {
        val imageBean = ImageBean()
        val thumbUrl = getThumbnail(imageUrl, DeviceUtil.getDisplayWidth())
        // getThumbnail never returns null, so thumb is always set, sometimes to the original URL
        // unchanged.
        thumbUrl?.let {
            imageBean.thumb = ImageBean.Image(thumbUrl)
        }
        imageBean.origin = ImageBean.Image(imageUrl)
        return imageBean
    }

    /**
     * 图片URL列表转ImageBean列表
     */
    @JvmStatic
    fun convertString2ImageBean(imageUrls: List<String>): List<ImageBean> {
        val imageBeans = mutableListOf<ImageBean>()
        for (i in imageUrls.indices) {
            val imageBean = ImageBean()
            val imageUrl = imageUrls[i]
            val thumbUrl = getThumbnail(imageUrl, DeviceUtil.getDisplayWidth())
            thumbUrl?.let {
                imageBean.thumb = ImageBean.Image(thumbUrl)
            }
            imageBean.origin = ImageBean.Image(imageUrl)
            imageBeans.add(imageBean)
        }
        return imageBeans
    }

    /**
     * 获取缩略图
     *
     * @param url     图片原始URL
     * @param viewWidth  使用该图片的控件宽度
     * @return  返回缩略图的URL
     */
    @JvmStatic
    fun getThumbnail(url: String, viewWidth: Int): String {
        // An empty URL or a width of 0 or less comes back unchanged.
        if (!TextUtils.isEmpty(url) && viewWidth > 0) {
            // 分析URL原始的尺寸信息
            var thumbUrl = url
            val uri: Uri
            uri = Uri.parse(thumbUrl)
            // 如果不是JPG或者PNG格式，直接返回
            val path = uri.path!!.lowercase()
            if (!path.endsWith(".jpg") && !path.endsWith(".jpeg") && !path.endsWith(".png")) {
                return thumbUrl
            }
            // 如果高度达到3万，直接返回原始URL
            val realHeight = UriUtil.getParam(uri, "h", 0)
            if (realHeight >= 30000) {
                return thumbUrl
            }
            // 原始图片的宽
            var realWidth = UriUtil.getParam(uri, "w", 0)

            // 再计算实际的宽
            val resultWidth: Int
            // Example: viewWidth 1080 with w=600 gives 600, with w=2000 gives 1080, and with no w
            // gives min(1080, display width).
            resultWidth = if (realWidth > 0 && viewWidth > 0) {
                Math.min(viewWidth, realWidth)
            } else if (realWidth > 0) {
                Math.min(realWidth, DeviceUtil.getDisplayWidth())
            } else if (viewWidth > 0) {
                Math.min(viewWidth, DeviceUtil.getDisplayWidth())
            } else {
                DeviceUtil.getDisplayWidth()
            }
            // Example: a.jpg?w=600 becomes a.jpg?w=600&x-oss-process=..., and a.jpg becomes
            // a.jpg?x-oss-process=...; a URL that already ends in & gets no second &.
            if (thumbUrl.contains("?")) {
                if (!thumbUrl.endsWith("&")) {
                    thumbUrl += "&"
                }
            } else {
                thumbUrl += "?"
            }
            // A fixed locale keeps %d as ASCII digits on any device; limit_1 tells OSS not to
            // enlarge images that are narrower than the target width.
            val thumbUrlParams = String.format(Locale.CHINA, "x-oss-process=image/resize,w_%d,limit_1", resultWidth)
            thumbUrl += thumbUrlParams


            return thumbUrl
        } else {
            return url
        }
    }
}
