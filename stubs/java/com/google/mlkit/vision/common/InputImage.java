// Stand-in for ML Kit's InputImage: the bytes of an image file, read through the ContentResolver.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public class InputImage {
    private final byte[] fileBytes;

    private InputImage(byte[] fileBytes) {
        this.fileBytes = fileBytes;
    }

    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            return new InputImage(in.readAllBytes());
        }
    }

    /** The image file's bytes (stand-in only: what the text recognizer hands on). */
    public byte[] getFileBytes() {
        return fileBytes;
    }
}
