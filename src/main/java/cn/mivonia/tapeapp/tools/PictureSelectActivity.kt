/*
 * Runs a one-shot media pick, with an optional crop, and hands the result to a statically stored
 * callback. A companion entry point stores the callback and starts this activity with a Matisse
 * config extra. onCreate checks the storage permission on API 32 and below, then opens the Matisse
 * picker through a launcher registered earlier. Without crop, the picked URIs go straight to the
 * callback as file URIs. With crop, the first pick goes through UCrop via a second launcher, and
 * its output is converted the same way. Each outcome ends in finish(), and onDestroy clears the
 * callback.
 */
package cn.mivonia.tapeapp.tools

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Size

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import cn.mivonia.tapeapp.base.R
import cn.mivonia.tapeapp.base.TapeBaseActivity
import cn.mivonia.tapeapp.utils.PathUtils

import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.ResourceUtil
import com.zalrimex.utils.UriUtil
import com.zalrimex.views.AlertDialog

import com.yalantis.ucrop.UCrop

import github.leavesczy.matisse.Matisse
import github.leavesczy.matisse.MediaResource
import github.leavesczy.matisse.MediaSelectActivity
import github.leavesczy.matisse.MediaType

import com.permissionx.guolindev.PermissionX

import java.io.File

/**
 * 选择图片页面
 */
class PictureSelectActivity : TapeBaseActivity() {

    /**
     * Receives null when the picker returns nothing. Receives a list of file-scheme URIs on
     * success.
     */
    fun interface OnSelectedCallback {
        fun onSelected(uris: List<Uri>?)
    }

    private lateinit var pickMediaLauncher: ActivityResultLauncher<Intent>

    private lateinit var cropImageLauncher: ActivityResultLauncher<Intent>

    private fun convertUri(uri: Uri): Uri {
        return Uri.fromFile(File(UriUtil.getRealPathFromUri(context, uri)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launchers are registered before the activity reaches STARTED, which the Activity
        // Result API requires.
        pickMediaLauncher = createPickMediaLauncher()
        cropImageLauncher = createCropImageLauncher()
        // A missing config ends the page without invoking the callback.
        val matisse = intent.getParcelableExtra<Matisse>("matisse")
            ?: run {
                LogUtil.e("选图页面缺少 matisse 字段")
                finish()
                return
            }
        val selectIntent = Intent(this, MediaSelectActivity::class.java).apply {
            putExtra("matisse", matisse)
        }
        // READ_EXTERNAL_STORAGE is only checked on API 32 and below. Newer systems launch the
        // picker directly.
        if (Build.VERSION.SDK_INT <= 32 && !PermissionX.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AlertDialog.newInstance(context, ResourceUtil.getString(R.string.permission_mage)).show { _, which ->
                if (which == 1) {
                    PermissionX.init(this@PictureSelectActivity)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                pickMediaLauncher.launch(selectIntent)
                            } else {
                                finish()
                            }
                        }
                } else {
                    finish()
                }
            }
        } else {
            pickMediaLauncher.launch(selectIntent)
        }
    }

    private fun createPickMediaLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val mediaList: List<MediaResource>? =
                    it.data?.getParcelableArrayListExtra("result_media")
                //若系统版本高于等于 Android 13，则持久化保存 uri 的读取权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above, read access to each returned URI is persisted so it
                    // survives beyond this activity.
                    mediaList?.forEach { mediaResource ->
                        contentResolver.takePersistableUriPermission(
                            mediaResource.uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                }
                LogUtil.i("mediaList = $mediaList")
                handlePickMediaResult(mediaList)
            } else {
                finish()
            }
        }
    }

    private fun handlePickMediaResult(list: List<MediaResource>?) {
        // An empty or missing selection still notifies the caller, with null.
        if (list.isNullOrEmpty()) {
            selectCallback?.onSelected(null)
            finish()
            return
        }
        if (intent.getBooleanExtra(KEY_NEED_CROP, false)) {
            // Only the first item is cropped. selectAndCropImage caps the selection at one item
            // anyway.
            val media = list[0]
            // GIF or video MIME types cannot be cropped. The page finishes without calling the
            // callback.
            if (media.mimeType.contains(KEY_MEDIA_TYPE_GIF, true) || media.mimeType
                    .contains(KEY_MEDIA_TYPE_VIDEO, true)
            ) {
                LogUtil.w(
                    "media.mimeType = ${media.mimeType}, media.uri = ${
                        media.uri
                    }"
                )
                finish()
                return
            }
            // Width and height set both the aspect ratio and the maximum output size. For example,
            // Size(800, 400) gives a 2:1 crop capped at 800x400. Both default to 1024 when the
            // extras are absent.
            val width = intent.getIntExtra(KEY_WIDTH, 1024)
            val height = intent.getIntExtra(KEY_HEIGHT, 1024)
            // The output always goes to the same crop.jpg in the temp cache directory, so each
            // crop overwrites the previous one.
            val uCrop = UCrop.of(
                media.uri,
                Uri.fromFile(File(PathUtils.getTempCacheDir(), "crop.jpg"))
            )
                .withAspectRatio(width.toFloat(), height.toFloat())
                .withMaxResultSize(width, height)
            val options = UCrop.Options()
            options.setToolbarTitle(getString(R.string.crop))
            options.setHideBottomControls(true)
            options.setToolbarColor(Color.BLACK)
            options.setToolbarWidgetColor(Color.WHITE)
            options.setStatusBarColor(Color.BLACK)
            val cropIntent = uCrop
                .withOptions(options)
                .getIntent(this)
            cropImageLauncher.launch(cropIntent)
        } else {
            val uriList = list.map { convertUri(it.uri) }
            selectCallback?.onSelected(uriList)
            finish()
        }
    }

    private fun createCropImageLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A successful result with no data finishes without calling the callback.
                val intent = it.data
                    ?: run {
                        finish()
                        return@registerForActivityResult
                    }
                val resultUri = UCrop.getOutput(intent)
                // If UCrop reports no output URI, the page finishes without notifying the caller.
                if (resultUri != null) {
                    selectCallback?.onSelected(listOf(convertUri(resultUri)))
                }
                finish()
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is static, so it is dropped here to avoid holding the caller past this
        // page's lifetime.
        selectCallback = null
    }

    companion object {
        private const val KEY_NEED_CROP = "need_crop"

        private const val KEY_MEDIA_TYPE_GIF = "gif"

        private const val KEY_MEDIA_TYPE_VIDEO = "video"

        private const val KEY_WIDTH = "width"

        private const val KEY_HEIGHT = "height"

        /**
         * Shared by all instances. It is set by the entry points before starting the activity and
         * read by the result handlers. A newer call replaces any pending callback.
         */
        private var selectCallback: OnSelectedCallback? = null

        private val imageEngine = GlideImageEngine()

        /**
         * Every config built here shares the single Glide-backed image engine.
         */
        private fun generateMatisse(maxCount: Int, mediaType: MediaType): Matisse {
            return Matisse(maxCount, imageEngine, mediaType, true)
        }

        @JvmStatic
        fun selectMedia(
            context: Context,
            maxCount: Int = 1,
            mediaType: MediaType = MediaType.ImageAndVideo(),
            callback: OnSelectedCallback,
        ) {
            val intent = Intent(context, PictureSelectActivity::class.java)
            val matisse = generateMatisse(maxCount, mediaType)
            intent.putExtra("matisse", matisse)
            // The callback must be stored before startActivity, because the result handlers read
            // it from this static field.
            selectCallback = callback
            ContextCompat.startActivity(context, intent, null)
        }

        @JvmStatic
        fun selectVideo(context: Context, maxCount: Int = 1, callback: OnSelectedCallback) {
            selectMedia(context, maxCount, MediaType.VideoOnly(), callback)
        }

        @JvmStatic
        fun selectImage(context: Context, maxCount: Int = 1, callback: OnSelectedCallback) {
            selectMedia(context, maxCount, MediaType.ImageOnly(), callback)
        }

        @JvmStatic
        fun selectAndCropImage(
            context: Context,
            size: Size = Size(1024, 1024),
            callback: OnSelectedCallback,
        ) {
            val intent = Intent(context, PictureSelectActivity::class.java)
            val matisse = generateMatisse(1, MediaType.ImageOnly())
            intent.putExtra("matisse", matisse)
            // The crop flag and target size travel as intent extras and are read back in
            // handlePickMediaResult.
            intent.putExtra(KEY_NEED_CROP, true)
            intent.putExtra(KEY_WIDTH, size.width)
            intent.putExtra(KEY_HEIGHT, size.height)
            selectCallback = callback
            ContextCompat.startActivity(context, intent, null)
        }
    }
}
