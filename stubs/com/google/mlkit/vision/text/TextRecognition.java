// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (not served by Maven Central).
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions;

public class TextRecognition {
    public static TextRecognizer getClient(ChineseTextRecognizerOptions options) {
        return new TextRecognizer(options.getTesseractLanguages());
    }
}
