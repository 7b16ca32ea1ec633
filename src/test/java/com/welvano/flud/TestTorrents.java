package com.welvano.flud;

import com.dampcake.bencode.Bencode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Map;
import java.util.Random;

/** Small .torrent files for the tests: bencoded info dictionaries with real piece hashes. */
public final class TestTorrents {
    private static final Bencode BENCODE = new Bencode();
    public static final int PIECE = 16384;

    private TestTorrents() {
    }

    public static Map<String, Object> singleInfo(String name, byte[] content) throws Exception {
        return Map.of("name", name, "piece length", PIECE, "pieces", pieces(content), "length", content.length);
    }

    /** The .torrent: other keys, then the info dictionary's own bytes. */
    public static byte[] torrent(Map<String, Object> info) throws Exception {
        byte[] head = BENCODE.encode(Map.of("comment", "made here", "created by", "test", "creation date", 1700000000L));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(head, 0, head.length - 1);
        out.write("4:info".getBytes());
        out.write(BENCODE.encode(info));
        out.write('e');
        return out.toByteArray();
    }

    public static ByteBuffer pieces(byte[]... files) throws Exception {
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

    public static String sha1(byte[] bytes) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(bytes));
    }

    public static byte[] bytes(int size, long seed) {
        byte[] bytes = new byte[size];
        new Random(seed).nextBytes(bytes);
        return bytes;
    }
}
