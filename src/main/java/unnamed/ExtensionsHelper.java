package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.UUID;

/**
 * Extension helpers.
 */
public abstract class ExtensionsHelper {

    /**
     * The child of parent named name, of any type, or null. A plain-file parent is probed
     * directly; a document parent is searched by listing its children.
     */
    public static DocumentFile findChild(Context context, DocumentFile parent, String name) {
        Uri uri = parent.getUri();
        if ("file".equals(uri.getScheme())) {
            File child = new File(uri.getPath(), name);
            return child.exists() ? DocumentFile.fromFile(child) : null;
        }
        return parent.findFile(name);
    }

    /**
     * Whether files can be written in dir without a document tree: a probe file is created in
     * it and deleted again.
     */
    public static boolean canWriteDirectly(Context context, DocumentFile dir) {
        if (!dir.isDirectory()) {
            return false;
        }
        DocumentFile probe = dir.createFile(null, "." + UUID.randomUUID());
        return probe != null && probe.delete();
    }

    public static boolean isSameUri(Uri uri, Uri other) {
        return uri.equals(other);
    }

    /** Encryption defaults of the session (enc_incoming, enc_outgoing, enc_level): those of the older settings screen. */
    public static final EncryptionMode defaultEncryptionMode = EncryptionMode.ENABLED;
    public static final EncryptionLevel defaultEncryptionLevel = EncryptionLevel.BOTH;

    /** Kotlin's == on two objects (either may be null). */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Whether files can be written in the folder: it exists, is a folder and is writable. */
    public static boolean canWrite(Context context, DocumentFile folder) {
        return folder != null && folder.isDirectory() && folder.canWrite();
    }

    /** Whether the file or folder exists (FirstTimeSetupActivity checks the external files folder). */
    public static boolean exists(Context context, DocumentFile file) {
        return file.exists();
    }

    /** Kotlin's closeFinally: closes closeable after cause, keeping a failure to close as suppressed by cause. */
    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
