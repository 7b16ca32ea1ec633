package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.system.StructStatVfs;
import android.util.Log;
import android.util.Pair;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// R8 had merged two coroutines of the storage code into this class; here is the free space (1),
// the other is in FileUriResolverCases.
@SuppressWarnings("rawtypes")
public final class FileUriResolver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;
    public final Context context;
    public final String path;

    /**
     * The argument order picks the task: (Context, String) gives kind 1 (free space), (String,
     * Context) gives kind 0 (content Uri).
     */
    public FileUriResolver(Context context, String str, Continuation stateSetter) {
        super(2, stateSetter);
        this.kind = 1;
        this.context = context;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope holder = (CoroutineScope) obj;
        switch (i) {
            default:
                return ((FileUriResolver) create(holder, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation stateSetter) {
        String str = this.path;
        Context context = this.context;
        // Picks the constructor that matches the current kind, so the copy runs the same task.
        switch (this.kind) {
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
                default: {
                    // Computes the free space of the volume holding the path
                    ResultKt.throwOnFailure(result);
                    Pair pair = StorageVolumes.resolveVolume(context, path);
                    long freeSpace = 0L;
                    try {
                        // Paths outside any known volume use java.io.File directly.
                        if (pair == null) {
                            freeSpace = new File(path).getFreeSpace();
                        } else {
                            DocumentFile node = DocumentFile.fromTreeUri(context, (Uri) pair.second);
                            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(node.getUri(), "r");
                            if (descriptor != null) {
                                long available;
                                long blockSize;
                                try {
                                    StructStatVfs vfs = Os.fstatvfs(descriptor.getFileDescriptor());
                                    available = vfs.f_bavail;
                                    blockSize = vfs.f_bsize;
                                } catch (Throwable e) {
                                    ExtensionsHelper.closeSuppressed(descriptor, e);
                                    // The descriptor is closed before the error is passed up.
                                    throw e;
                                }
                                descriptor.close();
                                // Free bytes = available blocks × block size. For example,
                                // 1,000,000 × 4096 = 4,096,000,000.
                                freeSpace = available * blockSize;
                            }
                        }
                    } catch (Exception e) {
                        Log.e("TorrentDetailsFragment", "Error getting free space", e);
                    }
                    return new Long(freeSpace);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as FileNotFoundException reach the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
