package com.welvano.flud.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

import unnamed.DocumentCache;
import unnamed.ScopedDocumentCacheFactory;

/**
 * Both storages on a plain directory (no document tree is stored for it): return codes and what
 * lands on disk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StorageTest.ShadowDetachableParcelFileDescriptor.class)
public class StorageTest {
    /**
     * Robolectric 4.18.1 cannot run ParcelFileDescriptor.detachFd on SDK 35 (libcore asks
     * FileDescriptor.getOwnerId$, which the JVM lacks); this hands out the open file's descriptor
     * number and leaves the file open, as detachFd does.
     */
    @Implements(ParcelFileDescriptor.class)
    public static class ShadowDetachableParcelFileDescriptor extends ShadowParcelFileDescriptor {
        static FileDescriptor detached;

        @Implementation
        protected int detachFd() {
            detached = getFileDescriptor();
            return getFd();
        }
    }

    private static final int READ_ONLY = ParcelFileDescriptor.MODE_READ_ONLY;
    private static final int CREATE_RW =
            ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Context context;
    private String root;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        root = tmp.getRoot().getAbsolutePath();
    }

    @Test
    public void scopedStorageOnPlainDirectory() throws Exception {
        ScopedStorageFactory factory =
                new ScopedStorageFactory(context, new ScopedDocumentCacheFactory());
        StorageInterface storage = factory.get(root + "/");
        assertTrue(storage instanceof ScopedStorage);
        // one instance per path, trailing separator or not
        assertTrue(storage == factory.get(root));
        exercise(storage);
        // ScopedStorage also makes the missing folders of a file it opens with MODE_CREATE
        assertTrue(storage.getNewFileDescriptor(root + "/t/c/d/x.bin", CREATE_RW) >= 0);
        assertTrue(new File(root, "t/c/d/x.bin").isFile());
    }

    @Test
    public void pre11StorageOnPlainDirectory() throws Exception {
        exercisePre11();
    }

    /** Under a volume root Pre11Storage works with File calls alone (moves too). */
    @Test
    public void pre11StorageOnExternalStorage() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        root = dir.getAbsolutePath();
        exercisePre11();
    }

    private void exercisePre11() throws Exception {
        Pre11Storage storage = new Pre11Storage(context, new DocumentCache());
        exercise(storage);
        // a missing source is not found (ScopedStorage resolves a plain path whether it exists
        // or not, so there the move of nothing succeeds)
        assertEquals(-2, storage.rename(root + "/t/nothing", root + "/t/else"));
        assertFalse(new File(root, "t/else").exists());
    }

    private void exercise(StorageInterface storage) throws Exception {
        assertEquals(0, storage.createDirectory(root + "/t/a/b"));
        assertTrue(new File(root, "t/a/b").isDirectory());
        assertEquals(0, storage.createDirectory(root + "/t/a/b"));

        assertEquals(0, storage.createFile(root + "/t/a/f.bin"));
        assertTrue(new File(root, "t/a/f.bin").isFile());

        // a missing file opened read-only: -2, nothing created
        assertEquals(-2, storage.getNewFileDescriptor(root + "/t/missing", READ_ONLY));
        assertFalse(new File(root, "t/missing").exists());
        // with MODE_CREATE the file is made, and a descriptor comes back
        int fd = storage.getNewFileDescriptor(root + "/t/a/b/g.bin", CREATE_RW);
        assertTrue("fd " + fd, fd >= 0);
        assertTrue(new File(root, "t/a/b/g.bin").isFile());

        Files.write(new File(root, "t/a/f.bin").toPath(), "data".getBytes(StandardCharsets.UTF_8));
        assertEquals(0, storage.rename(root + "/t/a/f.bin", root + "/t/a/h.bin"));
        assertFalse(new File(root, "t/a/f.bin").exists());
        assertArrayEquals("data".getBytes(StandardCharsets.UTF_8),
                Files.readAllBytes(new File(root, "t/a/h.bin").toPath()));
        // a file opened write-only keeps its data and takes writes
        assertTrue(storage.getNewFileDescriptor(root + "/t/a/h.bin", ParcelFileDescriptor.MODE_WRITE_ONLY) >= 0);
        try (FileOutputStream out = new FileOutputStream(ShadowDetachableParcelFileDescriptor.detached)) {
            out.write('D');
        }
        assertArrayEquals("Data".getBytes(StandardCharsets.UTF_8),
                Files.readAllBytes(new File(root, "t/a/h.bin").toPath()));
        assertEquals(0, storage.rename(root + "/t/a", root + "/t/moved"));
        assertFalse(new File(root, "t/a").exists());
        assertTrue(new File(root, "t/moved/b/g.bin").isFile());
        assertTrue(new File(root, "t/moved/h.bin").isFile());

        assertEquals(0, storage.remove(root + "/t/moved/h.bin"));
        assertFalse(new File(root, "t/moved/h.bin").exists());
        assertEquals(-2, storage.remove(root + "/t/moved/h.bin"));
    }
}
