package cn.mivonia.tapeapp.bean.rpc.vo

import com.zalrimex.utils.INoProguard

class UserCertification: INoProguard {

	var tagName: String = ""

	var tagIcon: String = ""

	override fun toString(): String {
		return "UserCertification{" +
				"tagName='" + tagName + '\''.toString() +
				", tagIcon='" + tagIcon + '\''.toString() +
				'}'.toString()
	}
}
