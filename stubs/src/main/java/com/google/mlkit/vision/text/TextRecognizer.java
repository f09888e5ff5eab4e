// Stand-in for ML Kit's TextRecognizer (com.google.mlkit.vision.text). No registry here serves text
// recognition, so this plain stand-in reads no text in any picture.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;

public class TextRecognizer implements Closeable {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        return Tasks.forResult(new Text(Collections.<Text.TextBlock>emptyList()));
    }

    @Override
    public void close() {
    }
}
