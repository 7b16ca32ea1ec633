package com.welvano.flud.stubs;

import com.welvano.libtorrent.TorrentHashes;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;

/**
 * Part of the engine stand-in (see ShadowLibtorrentJni): a magnet link read as the engine reads it.
 * "xt" holds the hashes (urn:btih: as 40 hex or 32 base32 characters, urn:btmh:1220 with a SHA-256
 * in hex), "dn" the name and "tr" the trackers; values are URL-decoded.
 */
final class MagnetLink {
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    final TorrentHashes hashes;
    final String name;
    final List<String> trackers;

    private MagnetLink(TorrentHashes hashes, String name, List<String> trackers) {
        this.hashes = hashes;
        this.name = name;
        this.trackers = trackers;
    }

    /** The parsed link, or null when it is not a magnet link with at least one valid hash. */
    static MagnetLink parse(String uri) {
        if (uri == null || !uri.regionMatches(true, 0, "magnet:?", 0, 8)) {
            return null;
        }
        String sha1 = null;
        String sha256 = null;
        String name = null;
        List<String> trackers = new ArrayList<>();
        try {
            for (String parameter : uri.substring(8).split("&")) {
                int equals = parameter.indexOf('=');
                if (equals < 0) {
                    continue;
                }
                String key = parameter.substring(0, equals).toLowerCase(Locale.ROOT);
                String value = URLDecoder.decode(parameter.substring(equals + 1), StandardCharsets.UTF_8);
                String lower = value.toLowerCase(Locale.ROOT);
                if ((key.equals("xt") || key.startsWith("xt.")) && lower.startsWith("urn:btih:")) {
                    sha1 = btih(value.substring(9));
                    if (sha1 == null) {
                        return null;
                    }
                } else if ((key.equals("xt") || key.startsWith("xt.")) && lower.startsWith("urn:btmh:")) {
                    if (!lower.matches("urn:btmh:1220[0-9a-f]{64}")) {
                        return null;
                    }
                    sha256 = lower.substring(13);
                } else if (key.equals("dn")) {
                    name = value;
                } else if (key.equals("tr") || key.startsWith("tr.")) {
                    trackers.add(value);
                }
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (sha1 == null && sha256 == null) {
            return null;
        }
        return new MagnetLink(new TorrentHashes(sha1, sha256), name, trackers);
    }

    private static String btih(String hash) {
        if (hash.matches("[0-9a-fA-F]{40}")) {
            return hash.toLowerCase(Locale.ROOT);
        }
        if (hash.length() != 32) {
            return null;
        }
        byte[] bytes = new byte[20];
        long bits = 0;
        int count = 0;
        int out = 0;
        for (char c : hash.toUpperCase(Locale.ROOT).toCharArray()) {
            int value = BASE32.indexOf(c);
            if (value < 0) {
                return null;
            }
            bits = (bits << 5) | value;
            count += 5;
            if (count >= 8) {
                count -= 8;
                bytes[out++] = (byte) (bits >> count);
            }
        }
        return HexFormat.of().formatHex(bytes);
    }

    /** The session's key: the SHA-256 cut to 40 characters if present, else the SHA-1. */
    String key() {
        return hashes.getBest();
    }

    /** A magnet link for a torrent of the session. */
    static String make(TorrentHashes hashes, String name, List<String> trackers) {
        StringBuilder uri = new StringBuilder("magnet:?");
        if (hashes.getSha1() != null) {
            uri.append("xt=urn:btih:").append(hashes.getSha1());
        }
        if (hashes.getSha256() != null) {
            uri.append(hashes.getSha1() != null ? "&" : "").append("xt=urn:btmh:1220").append(hashes.getSha256());
        }
        if (name != null) {
            uri.append("&dn=").append(URLEncoder.encode(name, StandardCharsets.UTF_8));
        }
        for (String tracker : trackers) {
            uri.append("&tr=").append(URLEncoder.encode(tracker, StandardCharsets.UTF_8));
        }
        return uri.toString();
    }
}
