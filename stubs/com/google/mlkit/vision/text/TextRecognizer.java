// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer (not served by Maven Central).
// ML Kit's on-device model is not available; the image is handed to Tesseract (`tesseract` from the
// PATH, Debian packages tesseract-ocr + tesseract-ocr-chi-sim) instead.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Finds the text in images; each image is read on its own worker thread. */
public class TextRecognizer {
    private final String languages;

    TextRecognizer(String languages) {
        this.languages = languages;
    }

    /** Succeeds with the recognised text; fails if Tesseract is missing or reports an error. */
    public Task<Text> process(InputImage image) {
        return Task.call(r -> new Thread(r, "TextRecognizer").start(), () -> new Text(recognize(image)));
    }

    private String recognize(InputImage image) throws IOException, InterruptedException {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File png = File.createTempFile("ocr", ".png");
        File err = File.createTempFile("ocr", ".log");
        try {
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", languages)
                    .redirectError(err).start();
            String text = readAll(process.getInputStream());
            if (process.waitFor() != 0) throw new IOException("tesseract failed: " + readAll(new FileInputStream(err)));
            return text;
        } finally {
            png.delete();
            err.delete();
        }
    }

    /** Reads and closes {@code in}; trimmed, as Tesseract ends a page with a newline and a form feed. */
    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream input = in) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
    }
}
