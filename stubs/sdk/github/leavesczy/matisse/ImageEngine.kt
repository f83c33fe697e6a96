/*
 * Stand-in for the github.leavesczy.matisse media picker, which can't be had here: the registry
 * serves no build of it. Only what the app calls is present.
 *
 * Draws media in the picker; the app supplies one (GlideImageEngine) inside Matisse, so it is
 * Parcelable.
 */
package github.leavesczy.matisse

import android.os.Parcelable
import androidx.compose.runtime.Composable

interface ImageEngine : Parcelable {

    /**
     * The full-size image of a media item.
     */
    @Composable
    fun Image(mediaResource: MediaResource)

    /**
     * A media item in the picker's grid.
     */
    @Composable
    fun Thumbnail(mediaResource: MediaResource)
}
