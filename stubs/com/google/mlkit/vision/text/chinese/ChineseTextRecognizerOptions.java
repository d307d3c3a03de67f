// Stand-in for ML Kit's com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions (not served by Maven Central).
package com.google.mlkit.vision.text.chinese;

/** Recognises Chinese (simplified) text mixed with Latin script. */
public class ChineseTextRecognizerOptions {
    private ChineseTextRecognizerOptions() {
    }

    /** Tesseract language set for this script: simplified Chinese plus English. */
    public String getTesseractLanguages() {
        return "chi_sim+eng";
    }

    public static class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
