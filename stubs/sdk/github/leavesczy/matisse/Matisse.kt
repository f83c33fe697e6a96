/*
 * Stand-in for the github.leavesczy.matisse media picker, which can't be had here: the registry
 * serves no build of it. Only what the app calls is present.
 *
 * The picker's settings, handed to MediaSelectActivity under the extra "matisse".
 */
package github.leavesczy.matisse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param maxSelectable how many items the user may tick at most
 * @param imageEngine draws the thumbnails
 * @param mediaType images, videos or both
 * @param singleMediaType when true a pick holds images or videos, never both
 */
@Parcelize
class Matisse(
    val maxSelectable: Int,
    val imageEngine: ImageEngine,
    val mediaType: MediaType,
    val singleMediaType: Boolean,
) : Parcelable
