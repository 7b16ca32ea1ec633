/*
 * Static helpers and constants for protobuf code: UTF_8, a shared empty byte array, a null check,
 * and a hash that folds a long into an int.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoHelper {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTE_ARRAY;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
        // Creates a reader over the empty array and calls j(0) on it. If this throws
        // InvalidProtocolBufferException, class initialization fails with
        // IllegalArgumentException.
        androidx.datastore.preferences.protobuf.b input = new androidx.datastore.preferences.protobuf.b(EMPTY_BYTE_ARRAY, 0, 0, false);
        try {
            input.j(0);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Returns quietly for any non-null object. A null throws NullPointerException with str as the
     * message.
     */
    public static void checkNotNull(String str, Object obj) {
        if (obj != null) {
            return;
        }
        ComponentFactory.throwNullPointer(str);
    }

    public static int hashLong(long j) {
        // XORs the high 32 bits into the low 32 bits, the same result as Long.hashCode. For
        // example, 0x100000002 gives 1 ^ 2 = 3.
        return (int) ((j >>> 32) ^ j);
    }
}
