/*
 * Coroutine body that runs one of two storage queries, picked by kind. Kind 0 turns a file path
 * into a content Uri, walking the document tree of the volume that holds the path. Kind 1 returns
 * the free bytes of that volume. Argument order in the constructor sets the kind, and create
 * rebuilds the same kind for a new continuation. A failed Uri lookup throws FileNotFoundException,
 * while a failed free-space query is logged and returns 0.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.system.StructStatVfs;
import android.util.Log;
import android.util.Pair;

import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// R8 had merged two coroutines of the storage code into this class: a file's content URI, to open
// it (0, the details' files page), and the free space (1, the add screen).
@SuppressWarnings("rawtypes")
public final class FileUriResolver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 selects the Uri lookup; any other value selects the free-space query.
     */
    public final int kind;
    public final Context context;
    public final String path;

    /**
     * Putting context first selects kind 1.
     */
    public FileUriResolver(Context context, String str, Continuation stateSetter) {
        super(2, stateSetter);
        this.kind = 1;
        this.context = context;
        this.path = str;
    }

    public FileUriResolver(String str, Context context, Continuation stateSetter) {
        super(2, stateSetter);
        this.kind = 0;
        this.path = str;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope holder = (CoroutineScope) obj;
        switch (i) {
            case 0:
                return ((FileUriResolver) create(holder, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((FileUriResolver) create(holder, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation stateSetter) {
        // The argument order is swapped back so the new instance keeps this kind.
        String str = this.path;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                return new FileUriResolver(str, context, stateSetter);
            default:
                return new FileUriResolver(context, str, stateSetter);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String path = this.path;
            Context context = this.context;
            switch (this.kind) {
                case 0: {
                    // Resolves a content Uri for the file, falling back to the document tree of its volume
                    ResultKt.throwOnFailure(result);
                    File file = new File(path);
                    Uri uri;
                    try {
                        // No file provider is declared (the app's did not survive), so this throws and the
                        // volume's document tree gives the Uri.
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                        Objects.toString(uri);
                    } catch (IllegalArgumentException e) {
                        uri = null;
                    }
                    // From API 29 on, or when no provider Uri exists, the document tree is tried.
                    // Below 29, a provider Uri is returned directly.
                    if (Build.VERSION.SDK_INT >= 29 || uri == null) {
                        // One trailing separator is dropped unless the path is a single character,
                        // so "/a/b/" becomes "/a/b".
                        if (path.length() > 1) {
                            String separator = File.separator;
                            if (path.endsWith(separator)) {
                                path = path.substring(0, path.length() - separator.length());
                            }
                        }
                        String separator = File.separator;
                        String[] parts = (String[]) StringSplitUtils.split(path, new String[]{separator}).toArray(new String[0]);
                        Pair pair = StorageVolumes.resolveVolume(context, path);
                        // With no matching volume, the provider Uri is returned if there is one;
                        // otherwise the lookup fails.
                        if (pair == null) {
                            if (uri == null) {
                                throw new FileNotFoundException();
                            }
                        } else {
                            DocumentFile node = DocumentFile.fromTreeUri(context, (Uri) pair.second);
                            // The walk skips as many parts as the volume path has, with both
                            // strings split the same way. Example: volume "/v" and file "/v/a/b"
                            // leave "a" and then "b" to find below the tree root.
                            int partIndex = StringSplitUtils.split((CharSequence) pair.first, new String[]{separator}).size();
                            int length = parts.length;
                            for (; partIndex < length; partIndex++) {
                                // Empty parts, such as those from doubled separators, are skipped.
                                if (parts[partIndex].length() != 0) {
                                    node = ExtensionsHelper.findChild(context, node, parts[partIndex]);
                                    if (node == null) {
                                        throw new FileNotFoundException();
                                    }
                                }
                            }
                            Uri documentUri = node.getUri();
                            // A null document Uri keeps the provider Uri as the fallback.
                            if (documentUri == null) {
                                if (uri == null) {
                                    throw new FileNotFoundException();
                                }
                            } else {
                                uri = documentUri;
                            }
                        }
                    }
                    return uri;
                }
                default: {
                    // Computes the free space of the volume holding the path
                    ResultKt.throwOnFailure(result);
                    Pair pair = StorageVolumes.resolveVolume(context, path);
                    long freeSpace = 0L;
                    try {
                        if (pair == null) {
                            // Outside any known volume, the free space comes from File.
                            freeSpace = new File(path).getFreeSpace();
                        } else {
                            DocumentFile node = DocumentFile.fromTreeUri(context, (Uri) pair.second);
                            // The tree root is opened read-only only to query its filesystem.
                            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(node.getUri(), "r");
                            if (descriptor != null) {
                                long available;
                                long blockSize;
                                try {
                                    StructStatVfs vfs = Os.fstatvfs(descriptor.getFileDescriptor());
                                    available = vfs.f_bavail;
                                    blockSize = vfs.f_bsize;
                                } catch (Throwable e) {
                                    // The descriptor is closed with any close failure attached as
                                    // suppressed, then the error goes on to the outer catch.
                                    ExtensionsHelper.closeSuppressed(descriptor, e);
                                    throw e;
                                }
                                descriptor.close();
                                // Free bytes are the blocks available to unprivileged users times
                                // the block size; for example, 1000 blocks of 4096 bytes give
                                // 4,096,000.
                                freeSpace = available * blockSize;
                            }
                        }
                    } catch (Exception e) {
                        // Any failure leaves freeSpace at 0, so callers get 0 instead of an
                        // exception.
                        Log.e("TorrentDetailsFragment", "Error getting free space", e);
                    }
                    return new Long(freeSpace);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable passes through unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
