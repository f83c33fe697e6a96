/*
 * A full-screen host for a warning response that the back button cannot leave. navigateTo packs
 * the response and a code into the intent. onCreate inflates the layout, places a
 * RequestWarningFragment in the container and subscribes to events. Taps on the fragment's buttons
 * are routed through TapeRouteDispatcher. The page finishes either when the main button's route is
 * empty or when an AppealEvent of the success type arrives.
 */
package cn.mivonia.tapeapp.requestwarning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import cn.mivonia.tapeapp.account.LoginHelper
import cn.mivonia.tapeapp.base.R
import cn.mivonia.tapeapp.base.TapeBaseActivity
import cn.mivonia.tapeapp.base.databinding.RequestWarningActivityBinding
import cn.mivonia.tapeapp.bean.WarningResp
import cn.mivonia.tapeapp.event.AppealEvent
import cn.mivonia.tapeapp.tools.EventHelper
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher

import com.zalrimex.utils.MethodCompat

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RequestWarningActivity : TapeBaseActivity() {
    private lateinit var binding: RequestWarningActivityBinding
    private fun initView() {
        // The safe cast gives null for a missing or differently typed extra, and the fragment then
        // shows no content.
        val resp = intent.getSerializableExtra(EXTRA_WARNING_RESP) as? WarningResp
        intent.getIntExtra(EXTRA_RET_CODE, 0)
        val fragment = RequestWarningFragment.Companion.newInstance(resp)
        fragment.listener = object : RequestWarningFragment.OnButtonActionClickListener {
            override fun onClickButton(router: String) {
                // An empty route on the main button sends the user to sign in again. The login
                // screen opens and this page closes, since back is disabled and cannot leave it.
                if (!TextUtils.isEmpty(router)) {
                    TapeRouteDispatcher.dispatch(router)
                } else {
                    LoginHelper.getInstance().jumpLogin()
                    finish()
                }
            }

            override fun onClickAction(router: String) {
                TapeRouteDispatcher.dispatch(router)
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
    }

    override fun getPageId(): String {
        return "100023"
    }

    // Back navigation is disabled on this page
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RequestWarningActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // This pairs with unregister in onDestroy. An appeal success posted while the page is
        // alive closes it on the main thread.
        EventHelper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppealEvent) {
        if (event.isSuccess) {
            finish()
        }
    }

    companion object {
        private const val EXTRA_WARNING_RESP = "warning_resp"
        private const val EXTRA_RET_CODE = "ret_code"
        @JvmStatic
        fun navigateTo(context: Context, resp: WarningResp, retCode: Int) {
            val intent = Intent(context, RequestWarningActivity::class.java)
            intent.putExtra(EXTRA_WARNING_RESP, resp)
            intent.putExtra(EXTRA_RET_CODE, retCode)
            MethodCompat.startActivity(context, intent)
        }
    }
}
