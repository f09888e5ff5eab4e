// Stand-in for ML Kit's Latin TextRecognizerOptions (com.google.mlkit.vision.text.latin), which no registry here serves.
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    private TextRecognizerOptions() {
    }

    public static class Builder {
        public TextRecognizerOptions build() {
            return new TextRecognizerOptions();
        }
    }
}
