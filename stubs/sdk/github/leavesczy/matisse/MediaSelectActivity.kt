/*
 * Stand-in for the github.leavesczy.matisse media picker, which can't be had here: the registry
 * serves no build of it. Only what the app calls is present.
 *
 * The picker screen. Started with a Matisse under the extra "matisse"; lists the device's images
 * and/or videos from MediaStore in a grid (each drawn by the engine's Thumbnail), lets the user
 * tick up to Matisse.maxSelectable of them, and on confirm finishes with RESULT_OK and the ticked
 * MediaResources, in the order ticked, under "result_media"; confirm does nothing while nothing is
 * ticked. Back finishes with RESULT_CANCELED.
 * On API 33 and above it asks for the media read permissions it needs; below that the caller
 * asks for storage access.
 */
package github.leavesczy.matisse

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.concurrent.thread

class MediaSelectActivity : ComponentActivity() {

    private lateinit var matisse: Matisse

    private val mediaList = mutableStateListOf<MediaResource>()

    private val selectedList = mutableStateListOf<MediaResource>()

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            loadMedia()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matisse = intent.getParcelableExtra("matisse") ?: run {
            finish()
            return
        }
        setContentView(ComposeView(this).apply { setContent { MediaSelectPage() } })
        val missing = requiredPermissions().filter {
            checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            loadMedia()
        } else {
            permissionLauncher.launch(missing.toTypedArray())
        }
    }

    private fun requiredPermissions(): List<String> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return emptyList()
        }
        return when (matisse.mediaType) {
            is MediaType.ImageOnly -> listOf(Manifest.permission.READ_MEDIA_IMAGES)
            is MediaType.VideoOnly -> listOf(Manifest.permission.READ_MEDIA_VIDEO)
            is MediaType.ImageAndVideo -> listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }
    }

    private fun loadMedia() {
        thread {
            val list = queryMedia()
            runOnUiThread {
                mediaList.clear()
                mediaList.addAll(list)
            }
        }
    }

    /**
     * The newest first. The kinds are passed as selection arguments.
     */
    private fun queryMedia(): List<MediaResource> {
        val image = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        val video = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        val types = when (matisse.mediaType) {
            is MediaType.ImageOnly -> listOf(image)
            is MediaType.VideoOnly -> listOf(video)
            is MediaType.ImageAndVideo -> listOf(image, video)
        }
        val selection = types.joinToString(" OR ") { "${MediaStore.Files.FileColumns.MEDIA_TYPE}=?" }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE
        )
        val list = ArrayList<MediaResource>()
        contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            selection,
            types.map { it.toString() }.toTypedArray(),
            "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC, ${MediaStore.Files.FileColumns._ID} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val mimeType = cursor.getString(2) ?: continue
                val collection = if (cursor.getInt(1) == video) {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                list.add(MediaResource(ContentUris.withAppendedId(collection, cursor.getLong(0)), mimeType))
            }
        }
        return list
    }

    private fun toggle(media: MediaResource) {
        if (selectedList.remove(media)) {
            return
        }
        if (selectedList.size >= matisse.maxSelectable) {
            Toast.makeText(this, "At most ${matisse.maxSelectable}", Toast.LENGTH_SHORT).show()
            return
        }
        if (matisse.singleMediaType && selectedList.isNotEmpty() && selectedList[0].isVideo != media.isVideo) {
            Toast.makeText(this, "Images or videos, not both", Toast.LENGTH_SHORT).show()
            return
        }
        selectedList.add(media)
    }

    private fun confirm() {
        if (selectedList.isEmpty()) {
            return
        }
        val data = Intent().putParcelableArrayListExtra("result_media", ArrayList(selectedList))
        setResult(RESULT_OK, data)
        finish()
    }

    @Composable
    private fun MediaSelectPage() {
        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicText(
                    text = "Select",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(color = Color.Black, fontSize = 18.sp)
                )
                BasicText(
                    text = "Confirm (${selectedList.size}/${matisse.maxSelectable})",
                    modifier = Modifier.clickable { confirm() }.padding(8.dp),
                    style = TextStyle(color = Color(0xFF1E88E5), fontSize = 16.sp)
                )
            }
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(2.dp)
            ) {
                items(mediaList) { media ->
                    MediaItem(media, selectedList.indexOf(media))
                }
            }
        }
    }

    /**
     * order: the position among the ticked items, -1 when not ticked.
     */
    @Composable
    private fun MediaItem(media: MediaResource, order: Int) {
        Box(
            modifier = Modifier
                .padding(2.dp)
                .aspectRatio(1f)
                .background(Color.LightGray)
                .selectable(selected = order >= 0, onClick = { toggle(media) })
        ) {
            matisse.imageEngine.Thumbnail(media)
            if (media.isVideo) {
                BasicText(
                    text = "▶",
                    modifier = Modifier.align(Alignment.BottomStart).padding(4.dp),
                    style = TextStyle(color = Color.White, fontSize = 14.sp)
                )
            }
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
                    .size(22.dp)
                    .background(if (order >= 0) Color(0xFF1E88E5) else Color(0x66000000), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                if (order >= 0) {
                    BasicText(
                        text = "${order + 1}",
                        style = TextStyle(color = Color.White, fontSize = 12.sp)
                    )
                }
            }
        }
    }
}
