package cn.mivonia.tapeapp.bean.rpc.vo

enum class VipStatus(var code: Int) {
    Unknown(-1),
    VS_NORMAL(0),
    VS_VIP(1),
    VS_SUPER_VIP(2);

    companion object {
        fun forNumber(value: Int): VipStatus {
            return when (value) {
                VS_NORMAL.code -> VS_NORMAL
                VS_VIP.code -> VS_VIP
                VS_SUPER_VIP.code -> VS_SUPER_VIP
                else -> Unknown
            }
        }
    }
}
