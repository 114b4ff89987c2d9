// Stand-in for ML Kit's TextRecognizer, handing on to Debian's tesseract command (package
// tesseract-ocr): `tesseract <file> stdout`; a failure gives a failed Task.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TextRecognizer {
    public Task<Text> process(InputImage image) {
        File file = null;
        try {
            file = File.createTempFile("ocr", ".img");
            Files.write(file.toPath(), image.getFileBytes());
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) throw new IOException("tesseract failed");
            return Tasks.forResult(new Text(out.strip()));
        } catch (Exception e) {
            return Tasks.forException(e);
        } finally {
            if (file != null) file.delete();
        }
    }
}
