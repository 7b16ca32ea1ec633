package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * String helpers over the Kotlin standard library.
 */
public abstract class StringSplitUtils {

    /**
     * Kotlin's split: every field is kept, empty ones included, so "/a/b" gives "", "a", "b".
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * text without its leading prefix, or missing when text does not start with prefix.
     */
    public static String removePrefix(String text, String prefix, String missing) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : missing;
    }

    /** CharSequence.contains(other, ignoreCase) (a peer's address with a ':' is IPv6, PeerAndFileRowContent). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /** Kotlin's contains(other, ignoreCase): whether text holds query. */
    public static boolean matchesQuery(String text, String query, boolean ignoreCase) {
        return StringsKt.contains(text, query, ignoreCase);
    }
}
