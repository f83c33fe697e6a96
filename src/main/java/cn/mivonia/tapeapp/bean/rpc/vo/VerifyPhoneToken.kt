package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class VerifyPhoneToken: INoProguard {

	var token: String = ""

	override fun toString(): String {
		return "VerifyPhoneToken{" +
				"token='" + token + '\''.toString() +
				'}'.toString()
	}
}
