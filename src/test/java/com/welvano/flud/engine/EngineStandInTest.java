package com.welvano.flud.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dampcake.bencode.Bencode;
import com.welvano.flud.Libtorrent;
import com.welvano.flud.LibtorrentJni;
import com.welvano.flud.TorrentDownloaderService;
import com.welvano.flud.storage.ScopedStorageFactory;
import com.welvano.libtorrent.SmallTorrentStatus;
import com.welvano.libtorrent.TorrentHashes;
import com.welvano.libtorrent.TorrentInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.ScopedDocumentCacheFactory;

/** The engine stand-in (stubs/shadows) through Libtorrent's calls, as the service makes them. */
@RunWith(RobolectricTestRunner.class)
public class EngineStandInTest {
    private static final Bencode BENCODE = new Bencode();
    private static final int PIECE = 16384;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Libtorrent engine = new LibtorrentJni();
    private ScopedStorageFactory storage;
    private final byte[] a = bytes(20000, 1);
    private final byte[] b = bytes(5000, 2);

    @Before
    public void setUp() {
        storage = new ScopedStorageFactory(RuntimeEnvironment.getApplication(), new ScopedDocumentCacheFactory());
        engine.init(storage);
    }

    @Test
    public void torrentDataIsReadIntoInfoWithItsInfoHash() throws Exception {
        Map<String, Object> info = Map.of("name", "album", "piece length", PIECE, "pieces", pieces(a, b),
                "files", List.of(Map.of("length", a.length, "path", List.of("cd1", "a.bin")),
                        Map.of("length", b.length, "path", List.of("b.txt"))));
        TorrentInfo parsed = engine.getTorrentInfoBytes(torrent(info));

        assertEquals("album", parsed.name);
        assertEquals(25000, parsed.totalSize);
        assertEquals(PIECE, parsed.pieceLength);
        assertEquals("album/cd1/a.bin", parsed.files[0].getPath());
        assertEquals(5000, parsed.files[1].getSize());
        assertEquals("made here", parsed.comment);
        assertEquals(1700000000L, parsed.creationDate);
        assertEquals(sha1(BENCODE.encode(info)), parsed.hashes.getSha1());
        assertEquals(parsed.hashes.getSha1(), parsed.hash);

        TorrentInfo single = engine.getTorrentInfoBytes(torrent(singleInfo("one.bin", a)));
        assertEquals(1, single.files.length);
        assertEquals("one.bin", single.files[0].getPath());
        assertEquals(a.length, single.totalSize);
    }

    @Test
    public void magnetLinkGivesHashesAndName() {
        String hex = "3b245504cf5f11bbdbe1201cea6a6bf45aee1bc0";
        String base32 = "HMSFKBGPL4I3XW7BEAOOU2TL6RNO4G6A";
        String link = "magnet:?xt=urn:btih:" + base32 + "&dn=Some+Name%21&tr=udp%3A%2F%2Ft.example%3A80";

        assertTrue(engine.isMagnetUriValid(link));
        assertEquals(new TorrentHashes(hex, null), engine.getHashesFromMagnetUri(link));
        assertEquals("Some Name!", engine.getNameFromMagnetUri(link));
        String sha256 = "ab".repeat(32);
        assertEquals(new TorrentHashes(null, sha256),
                engine.getHashesFromMagnetUri("magnet:?xt=urn:btmh:1220" + sha256));
    }

    @Test
    public void malformedTorrentsAndMagnetLinksAreRefused() throws Exception {
        byte[] good = torrent(singleInfo("one.bin", a));
        assertNull(engine.getTorrentInfoBytes(Arrays.copyOf(good, good.length - 7)));
        assertNull(engine.getTorrentInfoBytes("d4:name3:abce".getBytes()));
        assertFalse(engine.addTorrent(storage.get(save()), "not bencode".getBytes(), null, save(), false, false,
                null, false, false, null, false, 0, 0));
        assertFalse(engine.isMagnetUriValid("magnet:?dn=no+hash"));
        assertFalse(engine.isMagnetUriValid("magnet:?xt=urn:btih:12345"));
        assertNull(engine.getHashesFromMagnetUri("http://example.org/?xt=urn:btih:" + "a".repeat(40)));
    }

    @Test
    public void dataAlreadyInTheSaveFolderMakesTheTorrentFinished() throws Exception {
        TorrentDownloaderService service = Robolectric.buildService(TorrentDownloaderService.class).create().get();
        engine.serviceRefs.add(new WeakReference<>(service));
        Files.write(new File(save(), "one.bin").toPath(), a);
        Files.write(new File(save(), "two.bin").toPath(), bytes(b.length, 3));
        byte[] complete = torrent(singleInfo("one.bin", a));
        byte[] corrupt = torrent(singleInfo("two.bin", b));
        String key = engine.getTorrentInfoBytes(complete).hash;

        assertTrue(engine.addTorrent(storage.get(save()), complete, null, save(), false, false, null, false, false,
                null, false, 0, 0));
        assertTrue(engine.addTorrent(storage.get(save()), corrupt, null, save(), false, false, null, false, false,
                null, false, 0, 0));
        assertEquals(SmallTorrentStatus.CHECKING_FILES, engine.getSmallTorrentStatusSha1(key).getState());
        assertTrue(engine.processPendingAlerts() > 0);

        SmallTorrentStatus[] list = engine.getTorrentListStatus();
        assertEquals(SmallTorrentStatus.SEEDING, list[0].getState());
        assertEquals(1f, list[0].getProgress(), 0f);
        assertEquals(SmallTorrentStatus.DOWNLOADING, list[1].getState());
        assertTrue(service.seedingTorrents.contains(key));
        assertFalse(service.seedingTorrents.contains(list[1].getHash()));

        engine.pauseAllTorrents();
        engine.processPendingAlerts();
        assertEquals(SmallTorrentStatus.SEEDING | SmallTorrentStatus.PAUSED, engine.getSmallTorrentStatusSha1(key).getState());
        assertFalse(service.seedingTorrents.contains(key));
    }

    @Test
    public void magnetLinkGetsHeldMetadataAndRemovalDeletesData() throws Exception {
        File data = new File(save(), "one.bin");
        Files.write(data.toPath(), a);
        byte[] bytes = torrent(singleInfo("one.bin", a));
        String key = engine.getTorrentInfoBytes(bytes).hash;
        engine.addTorrent(storage.get(save()), bytes, null, save(), false, false, null, false, false, null, false, 0, 0);
        engine.setBigTorrent(key);
        engine.removeBigTorrent(false);
        engine.processPendingAlerts();
        assertEquals(0, engine.getTorrentListStatus().length);

        assertTrue(engine.addMagnetUri(storage.get(save()), "magnet:?xt=urn:btih:" + key, null, save(), false,
                false, null, false, false, null, false, 0, 0));
        assertEquals(SmallTorrentStatus.DOWNLOADING_METADATA, engine.getSmallTorrentStatusSha1(key).getState());
        engine.processPendingAlerts();
        assertEquals(SmallTorrentStatus.SEEDING, engine.getSmallTorrentStatusSha1(key).getState());
        assertEquals("one.bin", engine.getSmallTorrentStatusSha1(key).getName());

        engine.setBigTorrent(key);
        engine.removeBigTorrent(true);
        engine.processPendingAlerts();
        assertFalse(data.exists());
    }

    @Test
    public void storageMoveCarriesTheDataToTheNewFolder() throws Exception {
        Files.write(new File(save(), "one.bin").toPath(), a);
        byte[] bytes = torrent(singleInfo("one.bin", a));
        String key = engine.getTorrentInfoBytes(bytes).hash;
        engine.addTorrent(storage.get(save()), bytes, null, save(), false, false, null, false, false, null, false, 0, 0);
        String other = folder.newFolder("other").getPath();
        engine.setBigTorrent(key);

        assertTrue(engine.moveBigTorrentStorage(storage.get(other), other));
        engine.processPendingAlerts();
        assertArrayEquals(a, Files.readAllBytes(new File(other, "one.bin").toPath()));
        assertFalse(new File(save(), "one.bin").exists());
        assertEquals(other, engine.getBigTorrentDetails().getSavePath());
        assertEquals(SmallTorrentStatus.SEEDING, engine.getBigTorrentState());
    }

    private String save() {
        return folder.getRoot().getAbsolutePath();
    }

    private static Map<String, Object> singleInfo(String name, byte[] content) throws Exception {
        return Map.of("name", name, "piece length", PIECE, "pieces", pieces(content), "length", content.length);
    }

    /** The .torrent: other keys, then the info dictionary's own bytes. */
    private static byte[] torrent(Map<String, Object> info) throws Exception {
        byte[] head = BENCODE.encode(Map.of("comment", "made here", "created by", "test", "creation date", 1700000000L));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(head, 0, head.length - 1);
        out.write("4:info".getBytes());
        out.write(BENCODE.encode(info));
        out.write('e');
        return out.toByteArray();
    }

    private static ByteBuffer pieces(byte[]... files) throws Exception {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] file : files) {
            all.write(file);
        }
        byte[] content = all.toByteArray();
        ByteArrayOutputStream hashes = new ByteArrayOutputStream();
        for (int start = 0; start < content.length; start += PIECE) {
            hashes.write(MessageDigest.getInstance("SHA-1").digest(
                    Arrays.copyOfRange(content, start, Math.min(content.length, start + PIECE))));
        }
        return ByteBuffer.wrap(hashes.toByteArray());
    }

    private static String sha1(byte[] bytes) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(bytes));
    }

    private static byte[] bytes(int size, long seed) {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        return bytes;
    }
}
