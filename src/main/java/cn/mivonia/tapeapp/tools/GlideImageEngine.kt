/*
 * Gives the Matisse media picker Compose rendering backed by Glide: Image draws a full-width view
 * and Thumbnail a view that fills its box, both loading the item's URI and using its MIME type as
 * the content description. @Parcelize makes the engine Parcelable, so it can be written into a
 * Parcel or Bundle.
 */
package cn.mivonia.tapeapp.tools

import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import github.leavesczy.matisse.ImageEngine
import github.leavesczy.matisse.MediaResource
import kotlinx.parcelize.Parcelize

/**
 * OptIn is needed because Glide's Compose GlideImage is marked experimental.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Parcelize
class GlideImageEngine : ImageEngine, Parcelable {

    @Composable
    override fun Image(mediaResource: MediaResource) {
        if (mediaResource.isVideo) {
            GlideImage(
                model = mediaResource.uri,
                contentDescription = mediaResource.mimeType,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        } else {
            // Only still images sit in a vertical scroll, and rememberScrollState keeps its
            // position across recompositions; videos are not scrolled.
            val scrollState = rememberScrollState()
            GlideImage(
                model = mediaResource.uri,
                contentDescription = mediaResource.mimeType,
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
                contentScale = ContentScale.Crop
            )
        }
    }

    @Composable
    override fun Thumbnail(mediaResource: MediaResource) {
        // Fit shows the whole item inside its box, unlike the cropping in Image.
        GlideImage(
            model = mediaResource.uri,
            contentDescription = mediaResource.mimeType,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}
