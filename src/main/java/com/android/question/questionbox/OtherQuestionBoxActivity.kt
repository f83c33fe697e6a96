/*
 * Hosts OtherQuestionBoxFragment in a plain container activity. start() puts the given UserInfo
 * under "user_info" and the from string under "from" in the intent, then launches through
 * MethodCompat. onCreate inflates the view binding, reads "user_info" back, and builds the
 * fragment from it and the inherited mFrom. It then places that fragment into R.id.container.
 */
package com.android.question.questionbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.mivonia.tapeapp.account.UserInfo
import cn.mivonia.tapeapp.base.TapeBaseActivity
import com.android.question.R
import com.android.question.databinding.QuestionBoxOtherActivityBinding
import com.zalrimex.utils.MethodCompat
import kotlin.jvm.JvmStatic

class OtherQuestionBoxActivity : TapeBaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, userInfo: UserInfo, from: String) {
            val intent = Intent()
            intent.setClass(context, OtherQuestionBoxActivity::class.java)
            intent.putExtra("user_info", userInfo)
            intent.putExtra("from", from)
            MethodCompat.startActivity(context, intent)
        }
    }

    /**
     * Assigned in onCreate before any use; reading it earlier throws.
     */
    private lateinit var binding: QuestionBoxOtherActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionBoxOtherActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val userInfo = intent.getSerializableExtra("user_info")
        // as? gives null rather than throwing when the extra is missing or not a UserInfo, so the
        // fragment must accept a null user.
        val fragment = OtherQuestionBoxFragment.newInstance(userInfo as? UserInfo, mFrom)
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
