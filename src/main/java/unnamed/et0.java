package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

/** The stream copy into a file under an obfuscated name (kotlin.io's readBytes, merged into it, the callers call as FilesKt.readBytes). */
public final class et0 {
    private et0() {
    }

    /** Writes the stream's bytes to the file (File.outputStream().use { input.copyTo(it) }). */
    public static void d(InputStream input, File file) throws IOException {
        try (FileOutputStream output = new FileOutputStream(file)) {
            ByteStreamsKt.copyTo(input, output, 8192);
        }
    }
}
