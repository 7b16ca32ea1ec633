package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;

/**
 * Translates codepoints to their Unicode escaped value.
 */
public final class UnicodeEscaper extends EscapingTranslator {

    /**
     * Constructs a {@code UnicodeEscaper} that escapes codepoints below 32
     * and above {@code maxCharCode}.
     *
     * @param maxCharCode highest codepoint that is left unescaped
     */
    public UnicodeEscaper(int maxCharCode) {
        this.maxChar = maxCharCode;
    }

    public final int maxChar;

    @Override
    public boolean translateCodePoint(final int codepoint, final StringWriter out) throws IOException {
        int cp = codepoint;
        // Returning false leaves codepoints from 32 through maxChar for other handling.
        if (cp >= 32 && cp <= maxChar) {
            return false;
        }

        // Codepoints above the BMP are written as a surrogate pair
        if (cp > 0xffff) {
            final char[] surrogatePair = Character.toChars(cp);
            out.write("\\u" + Integer.toHexString(surrogatePair[0]).toUpperCase(Locale.ENGLISH)
                    + "\\u" + Integer.toHexString(surrogatePair[1]).toUpperCase(Locale.ENGLISH));
        } else {
            out.write("\\u");
            // Four hex digits, most significant first; codepoint 10 uses digit indices 0, 0, 0,
            // 10.
            out.write(HexDigits.DIGITS[(cp >> 12) & 15]);
            out.write(HexDigits.DIGITS[(cp >> 8) & 15]);
            out.write(HexDigits.DIGITS[(cp >> 4) & 15]);
            out.write(HexDigits.DIGITS[cp & 15]);
        }
        return true;
    }

}
