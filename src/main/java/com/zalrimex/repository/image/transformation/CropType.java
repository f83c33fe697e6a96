package com.zalrimex.repository.image.transformation;

/**
 * Which part of an image {@link BitmapCropTransformation} keeps.
 */
public enum CropType {
    /** The top of the image, e.g. the head of a long image. */
    TOP
}
