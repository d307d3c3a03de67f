// Stand-in for ML Kit's com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions (not served by Maven Central).
package com.google.mlkit.vision.text.chinese;

/** Recognises Chinese (simplified) text; Latin script in the same lines is read too. */
public class ChineseTextRecognizerOptions {
    private ChineseTextRecognizerOptions() {
    }

    /** Tesseract language for this script: simplified Chinese. */
    public String getTesseractLanguages() {
        return "chi_sim";
    }

    public static class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
