package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class UnReadTag: INoProguard {

    var unreadTagInformation: List<UnReadTagInformation> = emptyList()

    override fun toString(): String {
        return "UnReadTag{" +
                "unreadTagInforamation=" + unreadTagInformation +
                '}'
    }
}
