/*
 * Stand-in for the github.leavesczy.matisse media picker, which can't be had here: the registry
 * serves no build of it. Only what the app calls is present.
 *
 * One picked image or video: its MediaStore content Uri and MIME type.
 */
package github.leavesczy.matisse

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MediaResource(
    val uri: Uri,
    val mimeType: String,
) : Parcelable {

    val isVideo: Boolean
        get() = mimeType.startsWith("video/")
}
