package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class UnReadTagInformation: INoProguard {

    var type: Int = 0

    var count: Int = 0

    override fun toString(): String {
        return "UnReadTagInformation{" +
                "type=" + type +
                ", count=" + count +
                '}'
    }
}
