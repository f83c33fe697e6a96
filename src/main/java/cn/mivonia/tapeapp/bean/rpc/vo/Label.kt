/*
 * Holds a label's icon, text and url, all defaulting to empty strings.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class Label : INoProguard {
    var icon = ""
    var text = ""
    var url = ""
}
