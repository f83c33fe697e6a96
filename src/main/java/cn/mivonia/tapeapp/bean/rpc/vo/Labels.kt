package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

//一般基础标签
class Labels : INoProguard {

    //星座
    var constellation: Label? = null

    //Mbti
    var mbti: Label? = null
}
