package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/**
 * Stream helpers.
 */
public abstract class StreamUtils {

    /**
     * Copies all of input to output, then closes both (the storage classes open them just for
     * the copy).
     */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        try (InputStream in = input; OutputStream out = output) {
            return ByteStreamsKt.copyTo(in, out, 8192);
        }
    }
}
