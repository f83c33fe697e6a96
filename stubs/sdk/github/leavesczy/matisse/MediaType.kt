/*
 * Stand-in for the github.leavesczy.matisse media picker, which can't be had here: the registry
 * serves no build of it. Only what the app calls is present.
 *
 * Which media the picker lists.
 */
package github.leavesczy.matisse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MediaType : Parcelable {

    @Parcelize
    class ImageOnly : MediaType()

    @Parcelize
    class VideoOnly : MediaType()

    @Parcelize
    class ImageAndVideo : MediaType()
}
