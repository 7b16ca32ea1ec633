package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;

/** kotlin.io's FilesKt (readBytes) and the stream copy into a file, under an obfuscated name. */
public final class et0 {
    private et0() {
    }

    public static byte[] j(File file) {
        return FilesKt.readBytes(file);
    }

    /** Writes the stream's bytes to the file (File.outputStream().use { input.copyTo(it) }). */
    public static void d(InputStream input, File file) throws IOException {
        try (FileOutputStream output = new FileOutputStream(file)) {
            ByteStreamsKt.copyTo(input, output, 8192);
        }
    }
}
