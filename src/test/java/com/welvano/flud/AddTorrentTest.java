package com.welvano.flud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;
import com.welvano.libtorrent.TorrentInfo;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.AddTorrentFilePath;
import unnamed.LinkError;
import unnamed.SelectionTreeNode;
import unnamed.TorrentDetailViewModel;
import unnamed.TorrentInputBase;
import unnamed.TorrentStateInactive;
import unnamed.TorrentStateInvalid;
import unnamed.TorrentStateLoaded;
import unnamed.UriTorrentInput;

/** Adding a torrent: a .torrent file, an http(s) link to one, a magnet link. */
@RunWith(RobolectricTestRunner.class)
public class AddTorrentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final byte[] docs = TestTorrents.bytes(3000, 1);
    private final byte[] data = TestTorrents.bytes(20000, 2);
    private byte[] torrent;

    @Before
    public void setUp() throws Exception {
        com.welvano.flud.database.FreshDatabase.reset();
        TorrentDownloaderService.engine = null;
        TorrentDownloaderService.pauseReasons = 0;
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir(folder.newFolder("external").getPath());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("firstTime", true)
                .putString("save_path", folder.newFolder("save").getPath()).putBoolean("wifi_only", false).commit();
        torrent = TestTorrents.torrent(Map.of("name", "album", "piece length", TestTorrents.PIECE,
                "pieces", TestTorrents.pieces(docs, data), "files", List.of(
                        Map.of("length", docs.length, "path", List.of("docs", "notes.txt")),
                        Map.of("length", data.length, "path", List.of("track.bin")))));
    }

    @Test
    public void torrentFileShowsItsFileTree() throws Exception {
        File file = folder.newFile("album.torrent");
        Files.write(file.toPath(), torrent);
        TorrentDetailViewModel model = open(start(), new AddTorrentFilePath(file.getPath()));

        assertTree(model);
        TorrentStateLoaded status = (TorrentStateLoaded) model.statusFlow.getValue();
        assertEquals(23000L, (long) status.totalSize);
        assertEquals("album", status.name);
    }

    @Test
    public void httpLinkIsDownloadedAndShown() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/album.torrent", exchange -> {
            exchange.sendResponseHeaders(200, torrent.length);
            exchange.getResponseBody().write(torrent);
            exchange.close();
        });
        server.start();
        try {
            Uri link = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/album.torrent");
            assertTree(open(start(), new UriTorrentInput(link)));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void invalidMagnetIsRefusedWithItsMessage() throws Exception {
        TorrentDetailViewModel model = open(start(), new UriTorrentInput(Uri.parse("magnet:?xt=urn:btih:not-a-hash")));
        waitFor(model, () -> model.statusFlow.getValue() instanceof TorrentStateInvalid);
        LinkError error = ((TorrentStateInvalid) model.statusFlow.getValue()).error;
        assertEquals("Invalid magnet link", app.getString(error.message));
    }

    @Test
    public void magnetLinkGetsItsMetadata() throws Exception {
        TorrentDownloaderService service = start();
        // the engine stand-in has this torrent's metadata once it was in its session
        Libtorrent engine = service.getLibtorrent();
        assertTrue(engine.addTorrent(null, torrent, "album", folder.getRoot().getPath(), true, false, null, false, false,
                null, false, 0L, 0L));
        String hash = engine.getTorrentInfoBytes(torrent).hash;
        engine.setBigTorrent(hash);
        engine.removeBigTorrent(false);

        TorrentDetailViewModel model = open(service, new UriTorrentInput(Uri.parse("magnet:?xt=urn:btih:" + hash + "&dn=album")));
        assertEquals("album", ((TorrentStateLoaded) model.statusFlow.getValue()).name);
        assertTree(model);
    }

    @Test
    public void addGoesToTheChosenFolderAndTheHeadOfTheQueue() throws Exception {
        TorrentDownloaderService service = start();
        Libtorrent engine = service.getLibtorrent();
        byte[] other = TestTorrents.torrent(Map.of("name", "other.bin", "piece length", TestTorrents.PIECE,
                "pieces", TestTorrents.pieces(data), "length", data.length));
        TorrentInfo info = engine.getTorrentInfoBytes(torrent);
        info.savePath = folder.newFolder("chosen").getPath();
        // off the main thread, as Room requires
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        assertEquals(0, (int) worker.submit(() -> service.addTorrentInfo(engine.getTorrentInfoBytes(other), other, null, false, false, false)).get());
        assertEquals(0, (int) worker.submit(() -> service.addTorrentInfo(info, torrent, null, true, true, true)).get());

        assertEquals(info.savePath, worker.submit(() -> service.torrentDao.getTorrent(info.hash).savePath).get());
        assertEquals(info.hash, engine.getTorrentListStatus()[0].getHash());
        assertEquals(1, (int) worker.submit(() -> service.addTorrentInfo(info, torrent, null, true, true, true)).get());
        worker.shutdown();
    }

    private TorrentDownloaderService start() throws Exception {
        TorrentDownloaderService service = Robolectric.buildService(TorrentDownloaderService.class).create().get();
        waitFor(null, () -> !service.starting);
        return service;
    }

    /** The add screen's view model for input, bound to the service as AddTorrentActivity binds it. */
    private TorrentDetailViewModel open(TorrentDownloaderService service, TorrentInputBase input) throws Exception {
        TorrentDetailViewModel model = new TorrentDetailViewModel(app, new SavedStateHandle(), null, null, input);
        model.setService(service);
        idle();
        return model;
    }

    /** The tree: the torrent's folder holds docs (3000 bytes, with notes.txt) and track.bin (20000 bytes). */
    private void assertTree(TorrentDetailViewModel model) throws Exception {
        waitFor(model, () -> model.fileTreeFlow.getValue() != null && model.statusFlow.getValue() instanceof TorrentStateLoaded
                && ((TorrentStateLoaded) model.statusFlow.getValue()).totalSize != null && model.settingsFlow.getValue() != null);
        TorrentStateInactive root = (TorrentStateInactive) model.fileTreeFlow.getValue();
        TorrentStateInactive album = (TorrentStateInactive) root.children.get(0);
        assertEquals("album", album.getLabel());
        assertEquals(23000L, album.totalWeight);
        SelectionTreeNode docsFolder = album.children.get(0);
        SelectionTreeNode track = album.children.get(1);
        assertEquals("docs", docsFolder.getLabel());
        assertEquals(3000L, docsFolder.totalWeight);
        assertEquals("notes.txt", ((TorrentStateInactive) docsFolder).children.get(0).getLabel());
        assertEquals("track.bin", track.getLabel());
        assertEquals(20000L, track.totalWeight);
        assertEquals("19.5 KB", TorrentInfo.formatSize(app, track.totalWeight));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(TorrentDetailViewModel model, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
