package com.welvano.flud.stubs;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

/**
 * Part of the engine stand-in (see ShadowLibtorrentJni): the session's IP filter, as read from the
 * filter file the app hands to processFilterFile. The format is told by the content:
 * <ul>
 * <li>PeerGuardian binary (.p2b): the header FF FF FF FF "P2B" and a version byte; versions 1 and 2
 * hold records (a NUL-terminated name, then the first and last IPv4 address, big-endian), version 3
 * a table of names and then the ranges (name index, first, last);</li>
 * <li>text, one rule a line (blank lines and lines starting with # or // are skipped): eMule (.dat)
 * "first - last , level , description", IPv4 or IPv6, where a level above 127 lets the range
 * through (eMule's default filter level); or PeerGuardian (.p2p) "description:first-last", IPv4.
 * A line that is neither is skipped, as is a range whose first address is above its last.</li>
 * </ul>
 * Blocked ranges are merged as they are added.
 */
final class IpFilter {
    private static final int LEVEL_LIMIT = 127;

    /** Blocked ranges by first address, IPv4 and IPv6 apart. */
    private final TreeMap<BigInteger, BigInteger> v4 = new TreeMap<>();
    private final TreeMap<BigInteger, BigInteger> v6 = new TreeMap<>();

    /** The filter the file holds, or null when aborted() turned true while it was being read. */
    static IpFilter read(File file, BooleanSupplier aborted) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        IpFilter filter = new IpFilter();
        boolean done = isP2b(data) ? filter.readP2b(ByteBuffer.wrap(data, 8, data.length - 8), data[7], aborted)
                : filter.readText(data, aborted);
        return done ? filter : null;
    }

    /** The blocked ranges as "first-last", IPv4 first, each in address order. */
    List<String> ranges() {
        List<String> out = new ArrayList<>();
        v4.forEach((first, last) -> out.add(text(first, 4) + "-" + text(last, 4)));
        v6.forEach((first, last) -> out.add(text(first, 16) + "-" + text(last, 16)));
        return out;
    }

    private static boolean isP2b(byte[] data) {
        return data.length >= 8 && (data[0] & data[1] & data[2] & data[3]) == (byte) 0xFF
                && data[4] == 'P' && data[5] == '2' && data[6] == 'B';
    }

    /** False when aborted; another version, or a cut-off record, ends what is read. */
    private boolean readP2b(ByteBuffer in, int version, BooleanSupplier aborted) {
        if (version == 1 || version == 2) {
            while (in.hasRemaining()) {
                if (aborted.getAsBoolean()) {
                    return false;
                }
                if (!skipName(in) || in.remaining() < 8) {
                    return true;
                }
                block(in.getInt(), in.getInt());
            }
        } else if (version == 3 && in.remaining() >= 4) {
            for (long names = in.getInt() & 0xFFFFFFFFL; names > 0; names--) {
                if (!skipName(in)) {
                    return true;
                }
            }
            long count = in.remaining() >= 4 ? in.getInt() & 0xFFFFFFFFL : 0;
            for (; count > 0; count--) {
                if (aborted.getAsBoolean()) {
                    return false;
                }
                if (in.remaining() < 12) {
                    return true;
                }
                in.getInt();
                block(in.getInt(), in.getInt());
            }
        }
        return true;
    }

    private static boolean skipName(ByteBuffer in) {
        while (in.hasRemaining()) {
            if (in.get() == 0) {
                return true;
            }
        }
        return false;
    }

    private void block(int first, int last) {
        add(v4, BigInteger.valueOf(first & 0xFFFFFFFFL), BigInteger.valueOf(last & 0xFFFFFFFFL));
    }

    private boolean readText(byte[] data, BooleanSupplier aborted) {
        int start = data.length >= 3 && data[0] == (byte) 0xEF && data[1] == (byte) 0xBB && data[2] == (byte) 0xBF ? 3 : 0;
        try (BufferedReader lines = new BufferedReader(new InputStreamReader(
                new ByteArrayInputStream(data, start, data.length - start), StandardCharsets.ISO_8859_1))) {
            for (String line; (line = lines.readLine()) != null; ) {
                if (aborted.getAsBoolean()) {
                    return false;
                }
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#") && !line.startsWith("//") && !readDatLine(line)) {
                    readP2pLine(line);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e); // reading from memory
        }
        return true;
    }

    /** "first - last , level , description"; false when the line is not one. */
    private boolean readDatLine(String line) {
        String[] fields = line.split(",", 3);
        if (fields.length < 2) {
            return false;
        }
        int level;
        try {
            level = Integer.parseInt(fields[1].trim());
        } catch (NumberFormatException e) {
            return false;
        }
        int dash = fields[0].indexOf('-');
        if (dash < 0) {
            return false;
        }
        InetAddress first = address(fields[0].substring(0, dash));
        InetAddress last = address(fields[0].substring(dash + 1));
        if (first == null || last == null || first.getClass() != last.getClass()) {
            return false;
        }
        if (level <= LEVEL_LIMIT) {
            addRule(first, last);
        }
        return true;
    }

    /** "description:first-last" with IPv4 addresses; anything else is skipped. */
    private void readP2pLine(String line) {
        int colon = line.lastIndexOf(':');
        int dash = line.indexOf('-', colon + 1);
        if (colon < 0 || dash < 0) {
            return;
        }
        InetAddress first = address(line.substring(colon + 1, dash));
        InetAddress last = address(line.substring(dash + 1));
        if (first instanceof Inet4Address && last instanceof Inet4Address) {
            addRule(first, last);
        }
    }

    private void addRule(InetAddress first, InetAddress last) {
        add(family(first), new BigInteger(1, first.getAddress()), new BigInteger(1, last.getAddress()));
    }

    private void add(TreeMap<BigInteger, BigInteger> ranges, BigInteger from, BigInteger to) {
        if (from.compareTo(to) > 0) {
            return;
        }
        Map.Entry<BigInteger, BigInteger> before = ranges.floorEntry(from);
        if (before != null && before.getValue().add(BigInteger.ONE).compareTo(from) >= 0) {
            from = before.getKey();
            to = to.max(before.getValue());
        }
        for (Map.Entry<BigInteger, BigInteger> next = ranges.ceilingEntry(from);
                next != null && next.getKey().compareTo(to.add(BigInteger.ONE)) <= 0;
                next = ranges.ceilingEntry(from)) {
            to = to.max(next.getValue());
            ranges.remove(next.getKey());
        }
        ranges.put(from, to);
    }

    private TreeMap<BigInteger, BigInteger> family(InetAddress address) {
        return address instanceof Inet4Address ? v4 : v6;
    }

    /**
     * A numeric address or null. Dotted IPv4 parts may carry leading zeros ("010.000.000.001", as
     * eMule files write them) and are read as decimal. Only text of hex digits, ':' and '.' reaches
     * InetAddress, which reads such text as a literal and never looks a name up.
     */
    private static InetAddress address(String text) {
        text = text.trim();
        try {
            if (text.indexOf(':') < 0) {
                String[] parts = text.split("\\.", -1);
                if (parts.length != 4) {
                    return null;
                }
                byte[] bytes = new byte[4];
                for (int i = 0; i < 4; i++) {
                    if (parts[i].isEmpty() || parts[i].length() > 3 || !parts[i].chars().allMatch(Character::isDigit)) {
                        return null;
                    }
                    int part = Integer.parseInt(parts[i]);
                    if (part > 255) {
                        return null;
                    }
                    bytes[i] = (byte) part;
                }
                return InetAddress.getByAddress(bytes);
            }
            return text.matches("[0-9A-Fa-f:.]+") ? InetAddress.getByName(text) : null;
        } catch (UnknownHostException e) {
            return null;
        }
    }

    private static String text(BigInteger value, int length) {
        byte[] raw = value.toByteArray();
        byte[] bytes = new byte[length];
        int copy = Math.min(raw.length, length);
        System.arraycopy(raw, raw.length - copy, bytes, length - copy, copy);
        try {
            return InetAddress.getByAddress(bytes).getHostAddress();
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e); // the length is 4 or 16
        }
    }
}
