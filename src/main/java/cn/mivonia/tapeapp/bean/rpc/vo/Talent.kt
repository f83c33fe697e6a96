package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

data class Talent(val isTalent: Int, val enableOrder: Int) : INoProguard {
}
