package unnamed;

/** Kotlin's error(message) under an obfuscated name: an IllegalStateException. */
public final class dg3 {
    private dg3() {
    }

    public static void k(String message) {
        throw new IllegalStateException(message);
    }
}
