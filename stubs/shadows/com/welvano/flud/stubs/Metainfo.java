package com.welvano.flud.stubs;

import com.dampcake.bencode.BencodeInputStream;
import com.dampcake.bencode.Type;
import com.welvano.libtorrent.TorrentDataFile;
import com.welvano.libtorrent.TorrentHashes;
import com.welvano.libtorrent.TorrentInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

/**
 * Part of the engine stand-in (see ShadowLibtorrentJni): a .torrent file read as the engine reads
 * it. Bencode is decoded by com.dampcake:bencode; the info hashes are taken over the exact bytes of
 * the "info" value in the input (SHA-1 for a v1 or hybrid torrent, SHA-256 for "meta version" 2).
 * Only v1 piece hashes are used to check data, so a v2-only torrent parses but never verifies.
 */
@SuppressWarnings("unchecked")
final class Metainfo {
    /** One file of the torrent; offset is its start in the concatenation of all files. */
    static final class FileEntry {
        final String relativePath; // below the root folder; "" for a single-file torrent
        final long size;
        final long offset;
        final boolean pad;

        FileEntry(String relativePath, long size, long offset, boolean pad) {
            this.relativePath = relativePath;
            this.size = size;
            this.offset = offset;
            this.pad = pad;
        }
    }

    final byte[] data;
    final String name;
    final int pieceLength;
    final byte[] pieces; // 20 bytes per piece; null for a v2-only torrent
    final List<FileEntry> files = new ArrayList<>();
    final boolean singleFile;
    final long totalSize;
    final TorrentHashes hashes;
    final String comment;
    final String creator;
    final long creationDate; // seconds, -1 when absent
    final List<List<String>> trackerTiers = new ArrayList<>();

    /** The parsed torrent, or null when the data is not a valid .torrent. */
    static Metainfo parse(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return new Metainfo(data);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private Metainfo(byte[] data) throws IOException {
        this.data = data.clone();
        BencodeInputStream in = new BencodeInputStream(new ByteArrayInputStream(data), StandardCharsets.UTF_8, true);
        if (data.length == 0 || in.read() != 'd') {
            throw new IOException("not a dictionary");
        }
        Map<String, Object> top = new HashMap<>();
        Map<String, Object> info = null;
        int infoStart = -1;
        int infoEnd = -1;
        // The top dictionary is walked key by key so that the byte span of "info" is known:
        // available() counts what is left, including the byte the stream peeked at.
        while (true) {
            int position = data.length - in.available();
            if (position >= data.length) {
                throw new IOException("unterminated dictionary");
            }
            if (data[position] == 'e') {
                break;
            }
            String key = in.readString();
            int start = data.length - in.available();
            Object value = readValue(in);
            if (key.equals("info") && value instanceof Map) {
                info = (Map<String, Object>) value;
                infoStart = start;
                infoEnd = data.length - in.available();
            } else {
                top.put(key, value);
            }
        }
        if (info == null) {
            throw new IOException("no info dictionary");
        }
        byte[] infoBytes = Arrays.copyOfRange(data, infoStart, infoEnd);
        boolean v2 = Long.valueOf(2).equals(info.get("meta version"));
        pieces = bytes(info.get("pieces"));
        if (pieces == null && !v2) {
            throw new IOException("no pieces");
        }
        hashes = new TorrentHashes(pieces != null ? hex("SHA-1", infoBytes) : null, v2 ? hex("SHA-256", infoBytes) : null);
        name = component(text(info, "name"));
        long pieceLengthValue = (Long) info.get("piece length");
        if (pieceLengthValue <= 0 || pieceLengthValue > Integer.MAX_VALUE) {
            throw new IOException("bad piece length");
        }
        pieceLength = (int) pieceLengthValue;

        long offset = 0;
        if (pieces != null && info.get("files") instanceof List) {
            for (Object item : (List<Object>) info.get("files")) {
                Map<String, Object> file = (Map<String, Object>) item;
                List<Object> path = (List<Object>) (file.containsKey("path.utf-8") ? file.get("path.utf-8") : file.get("path"));
                StringBuilder relative = new StringBuilder();
                for (Object part : path) {
                    relative.append(relative.length() == 0 ? "" : "/").append(component(string(part)));
                }
                long size = size(file.get("length"));
                String attr = file.containsKey("attr") ? string(file.get("attr")) : "";
                files.add(new FileEntry(relative.toString(), size, offset, attr.contains("p")));
                offset += size;
            }
            singleFile = false;
        } else if (pieces != null) {
            offset = size(info.get("length"));
            files.add(new FileEntry("", offset, 0, false));
            singleFile = true;
        } else {
            offset = fileTree((Map<String, Object>) info.get("file tree"), "", 0);
            singleFile = files.size() == 1 && !files.get(0).relativePath.contains("/")
                    && files.get(0).relativePath.equals(name);
        }
        if (files.isEmpty() || relativePathsRepeat()) {
            throw new IOException("no files");
        }
        totalSize = offset;
        if (pieces != null && (pieces.length % 20 != 0
                || pieces.length / 20 != (totalSize + pieceLength - 1) / pieceLength)) {
            throw new IOException("piece count does not match the size");
        }
        comment = top.containsKey("comment.utf-8") ? text(top, "comment.utf-8") : top.containsKey("comment") ? text(top, "comment") : null;
        creator = top.containsKey("created by") ? text(top, "created by") : null;
        creationDate = top.get("creation date") instanceof Long ? (Long) top.get("creation date") : -1;
        if (top.get("announce-list") instanceof List) {
            for (Object tier : (List<Object>) top.get("announce-list")) {
                List<String> urls = new ArrayList<>();
                for (Object url : (List<Object>) tier) {
                    urls.add(string(url));
                }
                trackerTiers.add(urls);
            }
        } else if (top.containsKey("announce")) {
            trackerTiers.add(new ArrayList<>(List.of(text(top, "announce"))));
        }
    }

    /** BEP 52 file tree: a file is a dictionary whose "" key holds its length. */
    private long fileTree(Map<String, Object> tree, String prefix, long offset) throws IOException {
        for (Map.Entry<String, Object> entry : tree.entrySet()) {
            Map<String, Object> node = (Map<String, Object>) entry.getValue();
            String path = prefix + component(entry.getKey());
            if (entry.getKey().isEmpty()) {
                throw new IOException("empty name");
            }
            if (node.get("") instanceof Map) {
                long size = size(((Map<String, Object>) node.get("")).get("length"));
                files.add(new FileEntry(path, size, offset, false));
                offset += size;
            } else {
                offset = fileTree(node, path + "/", offset);
            }
        }
        return offset;
    }

    private boolean relativePathsRepeat() {
        return files.stream().map(f -> f.relativePath).distinct().count() != files.size();
    }

    private static Object readValue(BencodeInputStream in) throws IOException {
        Type<?> type = in.nextType();
        if (type == Type.DICTIONARY) {
            return in.readDictionary();
        } else if (type == Type.LIST) {
            return in.readList();
        } else if (type == Type.NUMBER) {
            return in.readNumber();
        } else if (type == Type.STRING) {
            return in.readStringBytes();
        }
        throw new IOException("not bencode");
    }

    private static long size(Object value) throws IOException {
        if (!(value instanceof Long) || (Long) value < 0) {
            throw new IOException("bad length");
        }
        return (Long) value;
    }

    private static byte[] bytes(Object value) {
        if (!(value instanceof ByteBuffer)) {
            return null;
        }
        ByteBuffer buffer = ((ByteBuffer) value).duplicate();
        byte[] result = new byte[buffer.remaining()];
        buffer.get(result);
        return result;
    }

    private static String string(Object value) throws IOException {
        byte[] raw = bytes(value);
        if (raw == null) {
            throw new IOException("not a string");
        }
        return new String(raw, StandardCharsets.UTF_8);
    }

    /** The UTF-8 variant of a key wins over the plain one, as in the engine. */
    private static String text(Map<String, Object> dict, String key) throws IOException {
        return string(dict.containsKey(key + ".utf-8") ? dict.get(key + ".utf-8") : dict.get(key));
    }

    /** A path component must name something inside the save folder. */
    private static String component(String part) throws IOException {
        if (part.isEmpty() || part.equals(".") || part.equals("..") || part.contains("/") || part.indexOf('\0') >= 0) {
            throw new IOException("bad path component");
        }
        return part;
    }

    static String hex(String algorithm, byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The session's key for the torrent: SHA-256 cut to 40 characters if present, else SHA-1. */
    String key() {
        return hashes.getBest();
    }

    int pieceCount() {
        return pieces != null ? pieces.length / 20 : (int) ((totalSize + pieceLength - 1) / pieceLength);
    }

    /** Path of file i below the save folder, with root as the folder of a multi-file torrent. */
    String path(int i, String root) {
        return singleFile ? files.get(i).relativePath.isEmpty() ? name : files.get(i).relativePath
                : root + "/" + files.get(i).relativePath;
    }

    /**
     * Reads the data under saveDir and answers which pieces match their hashes. Pad files count
     * as zeros; a missing or short file fails every piece it is part of.
     */
    boolean[] check(String saveDir, String root) {
        boolean[] have = new boolean[pieceCount()];
        if (pieces == null) {
            return have;
        }
        MessageDigest sha1;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] buffer = new byte[pieceLength];
        int fileIndex = 0;
        for (int piece = 0; piece < have.length; piece++) {
            long start = (long) piece * pieceLength;
            int length = (int) Math.min(pieceLength, totalSize - start);
            boolean complete = true;
            while (fileIndex < files.size() - 1 && files.get(fileIndex).offset + files.get(fileIndex).size <= start) {
                fileIndex++;
            }
            for (int i = fileIndex, filled = 0; filled < length && complete; i++) {
                FileEntry file = files.get(i);
                long from = start + filled - file.offset;
                int count = (int) Math.min(length - filled, file.size - from);
                if (count <= 0) {
                    continue;
                }
                if (file.pad) {
                    Arrays.fill(buffer, filled, filled + count, (byte) 0);
                } else {
                    complete = read(new File(saveDir, path(i, root)), from, buffer, filled, count);
                }
                filled += count;
            }
            if (complete) {
                sha1.reset();
                sha1.update(buffer, 0, length);
                have[piece] = Arrays.equals(sha1.digest(), Arrays.copyOfRange(pieces, piece * 20, piece * 20 + 20));
            }
        }
        return have;
    }

    private static boolean read(File file, long position, byte[] buffer, int offset, int count) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            if (in.length() < position + count) {
                return false;
            }
            in.seek(position);
            in.readFully(buffer, offset, count);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Bytes of file i covered by the pieces in have. */
    long doneBytes(int i, boolean[] have) {
        FileEntry file = files.get(i);
        if (file.size == 0) {
            return 0;
        }
        long done = 0;
        int first = (int) (file.offset / pieceLength);
        int last = (int) ((file.offset + file.size - 1) / pieceLength);
        for (int piece = first; piece <= last; piece++) {
            if (have[piece]) {
                long start = Math.max(file.offset, (long) piece * pieceLength);
                long end = Math.min(file.offset + file.size, (long) (piece + 1) * pieceLength);
                done += end - start;
            }
        }
        return done;
    }

    /** The TorrentInfo the app reads, with the torrent's current name and file priorities (null: 4). */
    TorrentInfo toTorrentInfo(String displayName, byte[] priorities) {
        TorrentDataFile[] dataFiles = new TorrentDataFile[files.size()];
        for (int i = 0; i < dataFiles.length; i++) {
            FileEntry file = files.get(i);
            dataFiles[i] = new TorrentDataFile(path(i, displayName), file.size, i, priorities != null ? priorities[i] : 4, file.pad);
        }
        TorrentInfo info = new TorrentInfo(displayName, totalSize, pieceLength, hashes, comment, dataFiles, creationDate, creator);
        info.hash = key();
        return info;
    }
}
