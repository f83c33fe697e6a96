/*
 * Holds one square tab's name and numeric id, defaulting to empty and 0; toString prints both.
 */
package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

/**
 * 广场Tab
 */
class TabInformation : INoProguard {

    //返回Tab名字
    var name = ""

    //返回Tab Id
    var id =  0

    override fun toString(): String {
        return "TabInformation{" +
                "name='" + name + '\'' +
                ", id=" + id +
                '}'
    }
}
