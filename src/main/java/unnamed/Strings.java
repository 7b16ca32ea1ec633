package unnamed;

/** kotlin.text's String.replace(oldValue, newValue) under the name the status page (ComposableSlot) calls it by. */
public final class Strings {
    private Strings() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
