// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (not served by Maven Central).
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

/** An image to analyse, with the clockwise rotation (0, 90, 180, 270) that makes it upright. */
public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
