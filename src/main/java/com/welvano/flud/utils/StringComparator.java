package com.welvano.flud.utils;

/** Orders torrent names A to Z for the list's name sort, ignoring case. */
public final class StringComparator {
    private StringComparator() {
    }

    public static int compare(String a, String b) {
        return a.compareToIgnoreCase(b);
    }
}
