// Stand-in for ML Kit's com.google.mlkit.vision.text.Text (not served by Maven Central).
package com.google.mlkit.vision.text;

/** Recognised text of an image. */
public class Text {
    private final String text;

    Text(String text) {
        this.text = text;
    }

    /** All recognised text, lines separated by "\n". */
    public String getText() {
        return text;
    }
}
