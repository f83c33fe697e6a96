/*
 * Lets the signed-in user see and replace their avatar. onCreate shows the current avatar from the
 * cached user info, or closes the screen when there is none. The confirm button opens a picker
 * that crops the image to 512x512. The chosen file is previewed at once, uploaded through
 * AliOSSHelper, and the returned URL is then sent to USER_MODIFY; the cached avatar changes only
 * when that request answers 200.
 */
package com.android.tapechat.homepage.profile.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.View
import cn.melvono.tapeapp.R
import cn.melvono.tapeapp.databinding.AccountUserHeadModifyBinding
import cn.mivonia.tapeapp.ApiPath
import cn.mivonia.tapeapp.TapeBaseRequest
import cn.mivonia.tapeapp.account.LoginHelper
import cn.mivonia.tapeapp.base.TapeVBBaseActivity
import cn.mivonia.tapeapp.tools.PictureSelectActivity
import cn.mivonia.tapeapp.tools.upload.AliOSSHelper
import cn.mivonia.tapeapp.tools.upload.IUploadCallback
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.ListUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ToastUtil
import com.zalrimex.utils.UriUtil

class UserHeadModifyActivity : TapeVBBaseActivity<AccountUserHeadModifyBinding>() {

    /**
     * Opens this screen with the caller's "from" string as an extra.
     */
    companion object Launcher {
        fun start(context: Context, from: String) {
            val intent = Intent() //要启动的页面
                .setClass(context, UserHeadModifyActivity::class.java)
                .putExtra("from", from)
            MethodCompat.startActivity(context, intent)
        }
    }

    /**
     * Only the first picked Uri is used; a null or empty list does nothing.
     */
    private fun onImageSelected(list: List<Uri>?) {
        if (ListUtil.isEmpty(list)) {
            return
        }
        val path = UriUtil.getPath(list?.get(0))
        // The preview is set before the upload starts, so the new image shows even if the upload
        // or the later request fails.
        ImageLoader.showImage(binding.userHead, path)
        AliOSSHelper.getInstance().asHead()
            .uploadFile(path, object : IUploadCallback {
                override fun onProgress(progress: Int) {

                }

                // A failed upload only shows a toast and never calls updateAvatar, so the server
                // and the cache keep the old avatar.
                override fun onError(code: String, msg: String) {
                    ToastUtil.show("$msg:$code")
                }

                // The avatar request is sent only after the upload has produced a URL.
                override fun onFinish(url: String) {
                    updateAvatar(url)
                }
            })
    }


    fun onLeftClick(v: View) {
        this.finish()
    }

    fun onConfirmClick(v: View) {
        selectAvatarImage()
    }

    /**
     * 上传头像操作
     */
    fun selectAvatarImage() {
        PictureSelectActivity
            .selectAndCropImage(context, Size(512, 512), this::onImageSelected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titlebar.setOnLeftImageViewClickListener(this::onLeftClick)

        // Without user info the screen closes before the confirm listener is attached, so no
        // upload can start.
        val userInfo = LoginHelper.getInstance().getUserInfo()
        if (userInfo == null) {
            this.finish()
            return
        }
        ImageLoader.showImage(binding.userHead, userInfo.avatar, R.drawable.default_head)
        binding.btnConfirm.setOnClickListener(this::onConfirmClick)
    }

    private fun updateAvatar(avatar: String) {
        TapeBaseRequest
            .load(ApiPath.USER_MODIFY)
            .addParams("avatar", avatar)
            .request(object : BaseRequest.JsonWrapperCallback() {
                override fun onResponse(code: Int, msg: String, result: JsonWrapper) {
                    if (code == 200) {
                        // The cached user info is updated only on code 200, so other readers of
                        // LoginHelper see the new URL only after the server accepts it.
                        LoginHelper.getInstance().getUserInfo()?.avatar = avatar
                        ToastUtil.show("修改成功")
                    } else {
                        ToastUtil.show(msg)
                    }
                }
            })
    }
}
