package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.welvano.flud.paid.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class CompatHelper {
    public static final int DEFAULT_VARIANT = 0;
    public static j71 sharedInstance;
    public static long traceTagApp;
    public static Method isTagEnabledMethod;
    /**
     * 0 selects the hand-written UTF-8 loops, and any other value selects the alternative paths.
     */
    public final int variant;

    public CompatHelper(int variant) {
        this.variant = variant;
    }

    public static void setLineHeightPx(TextView textView, int i10) {
        if (i10 < 0) {
            throw new IllegalArgumentException();
        }
        int fontHeightPx = textView.getPaint().getFontMetricsInt(null);
        if (i10 != fontHeightPx) {
            // Line height equals font height plus this extra. Example: font height 20 and i10 24
            // add 4 px. Equal values leave the spacing untouched.
            float extra = i10 - fontHeightPx;
            textView.setLineSpacing(extra, 1.0f);
        }
    }

    public static void padTextToHeight(TextView textView, int i10) {
        if (i10 < 0) {
            throw new IllegalArgumentException();
        }
        Paint.FontMetricsInt fmi = textView.getPaint().getFontMetricsInt();
        // Bottom padding is set so the last baseline sits i10 px above the bottom. Example:
        // descent 5 and i10 12 give padding 7.
        int descentPadding =
            (textView.getIncludeFontPadding()) ? (fmi.bottom)
            : (fmi.descent);
        // When i10 is not larger than the descent, the padding would not be positive, so it is
        // left unchanged.
        if (i10 > Math.abs(descentPadding)) {
            textView.setPadding(
                textView.getPaddingLeft(),
                textView.getPaddingTop(),
                textView.getPaddingRight(),
                i10 - descentPadding);
        }
    }

    public static void padTextFromTop(TextView textView, int i10) {
        if (i10 < 0) {
            throw new IllegalArgumentException();
        }
        // API 28 and up hand the value to zg0.o and skip the padding math.
        if (Build.VERSION.SDK_INT >= 28) {
            zg0.o(textView, i10);
            return;
        }
        Paint.FontMetricsInt fmi = textView.getPaint().getFontMetricsInt();
        // ascent and top are negative, so adding them subtracts the part above the baseline.
        // Example: ascent -15 and i10 20 give top padding 5.
        int topPadding =
            (textView.getIncludeFontPadding()) ? (fmi.top)
            : (fmi.ascent);
        if (i10 > Math.abs(topPadding)) {
            textView.setPadding(
                textView.getPaddingLeft(),
                i10 + topPadding,
                textView.getPaddingRight(),
                textView.getPaddingBottom());
        }
    }

    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        // Below API 26 a y93 is returned as given, not unwrapped.
        return callback instanceof y93 && Build.VERSION.SDK_INT >= 26 ? ((y93) callback).a : callback;
    }

    // Only API 26 and 27 need the wrapping callback.
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        int sdk = Build.VERSION.SDK_INT;
        // Null and already wrapped callbacks pass through, so wrapping never nests.
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof y93) && callback != null) {
            return new y93(callback, textView);
        }
        return callback;
    }

    // Escapes the bytes as a C-style string literal body, using octal escapes for non-printable bytes.
    public static String toEscapedString(xx3 bytes) {
        StringBuilder builder = new StringBuilder(bytes.f());
        for (int i = 0; i < bytes.f(); i++) {
            byte b = bytes.b(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                        break;
                    }
                    builder.append('\\');
                    // The masks discard sign extension, so every non-printable byte gives exactly
                    // three octal digits. Example: byte -1 (0xFF) gives \377 and byte 0 gives
                    // \000.
                    builder.append((char) ((b >>> 6 & 3) + 48));
                    builder.append((char) ((b >>> 3 & 7) + 48));
                    builder.append((char) ((b & 7) + 48));
                    break;
            }
        }
        return builder.toString();
    }

    // Returns the index of the last entry whose start is not greater than the key.
    public static final int findRangeIndex(int key, px1 vector) {
        // Entries must be sorted by start. An empty vector returns 0, and a key below every start
        // also returns 0.
        int high = vector.h - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            Object[] items = vector.f;
            int start = ((ec1) items[mid]).a;
            if (start == key) {
                return mid;
            }
            if (start >= key) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // low can be read here because mid < high while the loop runs, so mid + 1 stays within
            // the vector.
            if (key < ((ec1) items[low]).a) {
                return mid;
            }
        }
        return low;
    }

    public static final int calculateAlignment(rn1 node, oa line) {
        rn1 child = node.w0();
        if (child == null) {
            k91.b("Child of " + node + " cannot be null when calculating alignment line");
        }
        // A stored entry wins over asking the child. An entry whose value is null yields
        // Integer.MIN_VALUE rather than falling back to the child.
        if (node.D0().a().containsKey(line)) {
            Integer num = (Integer) node.D0().a().get(line);
            if (num != null) {
                return num;
            }
        } else {
            int b0 = child.b0(line);
            if (b0 != Integer.MIN_VALUE) {
                // The two flags are set only around node.J0() and reset as soon as it returns.
                child.o = true;
                node.p = true;
                node.J0();
                child.o = false;
                node.p = false;
                // F0() holds two ints in one long: x51 lines add the low half and all others the
                // high half. Example: (5L << 32) | 7 adds 7 for x51 and 5 otherwise.
                return b0 + (int) (line instanceof x51 ? child.F0() & 0xffffffffL : child.F0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    public static void beginTraceSection(String sectionName) {
        // Trace.beginSection rejects names longer than 127 characters, so longer names are cut
        // rather than failing.
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    // Returns the index of the value, or -(insertion point + 1) when it is absent.
    public static final int binarySearch(long[] values, long value) {
        // values must be sorted ascending. With duplicates, any matching index may come back. An
        // empty array returns -1.
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = low + high >>> 1;
            long midValue = values[mid];
            if (value > midValue) {
                low = mid + 1;
                continue;
            }
            if (value >= midValue) {
                return mid;
            }
            high = mid - 1;
        }
        // Example: for [10, 20, 30] and 25 the insertion point is 2, so -3 is returned; a negative
        // result always means absent.
        low++;
        return -low;
    }

    public static boolean isTraceEnabled() {
        // API 29 and up use jf3.a() and never touch the reflection cache.
        if (Build.VERSION.SDK_INT >= 29) {
            return jf3.a();
        }
        try {
            // The lookup runs until the method is found and is then kept in the static fields. If
            // the field is found but the method is not, the lookup repeats on the next call.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod =
                    Trace.class.getMethod("isTagEnabled", long.class);
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, traceTagApp)).booleanValue();
        } catch (Exception e10) {
            // An exception thrown by isTagEnabled itself propagates, unchecked causes unwrapped
            // and checked ones wrapped. Only lookup and access failures are logged and read as
            // false.
            if (e10 instanceof InvocationTargetException) {
                Throwable cause = e10.getCause();
                if (!(cause instanceof RuntimeException)) {
                    throw new RuntimeException(cause);
                }
                RuntimeException re = (RuntimeException) cause;
                throw re;
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e10);
            return false;
        }
    }

    public static final void observeSnapshotReads(
            tu1 node,
            o11 onLayoutRead) {
        v12 observerScope = node.l;
        if (observerScope == null) {
            // The scope is created once per node and stored in node.l, so repeated calls reuse it.
            // The node must be a u12 on the first call or the cast throws.
            observerScope = new v12((u12) node);
            node.l = observerScope;
        }
        t52 snapshotObserver = ((fc) kl2.F(node)).getSnapshotObserver();
        snapshotObserver.a.d(
            observerScope,
            cx1.k,
            onLayoutRead);
    }

    public static String formatMessage(
            String template,
            Object... args) {
        int templateStart = 0;
        int i10 = 0;
        StringBuilder builder =
            new StringBuilder(
                template.length() + (args.length * 16));
        // Only "%s" is replaced, in order, and other % sequences stay literal. Example: ("a %s b
        // %s", 1) gives "a 1 b %s", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
        while (i10 < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(safeToString(args[i10++]));
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        if (i10 < args.length) {
            builder.append(" [");
            builder.append(safeToString(args[i10++]));
            while (i10 < args.length) {
                builder.append(", ");
                builder.append(safeToString(args[i10++]));
            }
            builder.append(']');
        }
        return (builder.toString());
    }

    public static String safeToString(
            Object obj) {
        // A null obj gives "null". A toString that throws gives "<class@hash threw
        // ExceptionClass>" plus a WARNING log, so formatting never fails on one bad argument.
        try {
            return (String.valueOf(obj));
        } catch (Exception e10) {
            String objectToString =
                (obj.getClass(
                    ).getName(
                    )
                 + '@'
                 + Integer.toHexString(System.identityHashCode(obj)));
            Logger.getLogger("com.google.common.base.Strings").log(
                Level.WARNING,
                "Exception during lenientFormat for " + objectToString,
                e10);
            return (
                "<"
                + objectToString
                + " threw "
                + e10.getClass(
                    ).getName(
                    )
                + ">");
        }
    }

    public final String decodeUtf8(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
        switch (this.variant) {
            case 0: {
                // OR-ing index, size and the remaining length is negative exactly when any of them
                // is, so one test covers all three bounds. Example: length 10, index 8, size 4
                // gives 10 - 8 - 4 = -2 and throws.
                if ((index | size | bytes.length - index - size) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                            Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
                }
                int limit = index + size;
                // No UTF-8 sequence yields more UTF-16 units than it has bytes: four bytes give at
                // most two units. So size chars always suffice, and the String is cut to out.
                char[] chars = new char[size];
                int out = 0;
                // Fast path for leading ASCII bytes.
                while (index < limit) {
                    byte b = bytes[index];
                    if (b < 0) {
                        break;
                    }
                    index++;
                    chars[out] = (char) b;
                    out++;
                }
                while (index < limit) {
                    int next = index + 1;
                    byte first = bytes[index];
                    if (first >= 0) {
                        int pos = out + 1;
                        chars[out] = (char) first;
                        while (next < limit) {
                            byte ascii = bytes[next];
                            if (ascii < 0) {
                                break;
                            }
                            next++;
                            chars[pos] = (char) ascii;
                            pos++;
                        }
                        out = pos;
                        index = next;
                        continue;
                    }
                    // Each multi-byte branch first checks that all its trailing bytes lie before
                    // limit, so a sequence cut off at the end throws instead of reading past the
                    // range.
                    if (first < -32) {
                        // Two-byte sequence.
                        if (next >= limit) {
                            throw InvalidProtocolBufferException.a();
                        }
                        index += 2;
                        byte second = bytes[next];
                        int pos = out + 1;
                        // Values of first below -62 cover continuation bytes misused as a lead and
                        // the overlong leads 0xC0 and 0xC1. Example: 0xC3 0xA9 decodes to 0xE9.
                        if (first < -62 || kb1.u(second)) {
                            throw InvalidProtocolBufferException.a();
                        }
                        chars[out] = (char) (second & 0x3f | (first & 0x1f) << 6);
                        out = pos;
                        continue;
                    }
                    if (first < -16) {
                        // Three-byte sequence.
                        if (next >= limit - 1) {
                            throw InvalidProtocolBufferException.a();
                        }
                        int thirdIndex = index + 2;
                        byte second = bytes[next];
                        index += 3;
                        byte third = bytes[thirdIndex];
                        int pos = out + 1;
                        // After a 0xE0 lead the second byte must be at least 0xA0, since lower
                        // values are overlong. After 0xED it must be below 0xA0, since 0xED 0xA0
                        // and up encode the surrogate range U+D800 to U+DFFF.
                        if (kb1.u(second) || first == -32 && second < -96 || first == -19 && second >= -96
                                || kb1.u(third)) {
                            throw InvalidProtocolBufferException.a();
                        }
                        chars[out] = (char) ((second & 0x3f) << 6 | (first & 0xf) << 12 | third & 0x3f);
                        out = pos;
                        continue;
                    }
                    // Four-byte sequence, written as a surrogate pair.
                    if (next >= limit - 2) {
                        throw InvalidProtocolBufferException.a();
                    }
                    byte second = bytes[next];
                    int fourthIndex = index + 3;
                    byte third = bytes[index + 2];
                    index += 4;
                    byte fourth = bytes[fourthIndex];
                    int lowPos = out + 1;
                    // The shift test passes only when the lead and second byte together pick a
                    // plane from 1 to 16. Overlong four-byte forms and values above U+10FFFF are
                    // rejected here, before any surrogate is built.
                    if (kb1.u(second) || second + 112 + (first << 28) >> 30 != 0 || kb1.u(third) || kb1.u(fourth)) {
                        throw InvalidProtocolBufferException.a();
                    }
                    int codepoint = (second & 0x3f) << 12 | (first & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
                    // 55232 is 0xD800 minus (0x10000 >> 10), so the high surrogate needs no
                    // separate subtraction of 0x10000; 56320 is 0xDC00. Example: U+1F600 gives
                    // 0x7D + 0xD7C0 = 0xD83D and 0x200 + 0xDC00 = 0xDE00.
                    chars[out] = (char) ((codepoint >>> 10) + 55232);
                    chars[lowPos] = (char) ((codepoint & 0x3ff) + 56320);
                    out += 2;
                }
                return new String(chars, 0, out);
            }
            default: {
                Charset utf8;
                String str = new String(bytes, index, size, utf8 = dc1.a);
                // A 65533 char means either the input held that character or the decoder replaced
                // bad bytes. Re-encoding and comparing with the source bytes tells the two apart,
                // and only a mismatch throws. Results without 65533 skip the comparison.
                if (str.indexOf(65533) >= 0 && !Arrays.equals(str.getBytes(utf8), Arrays.copyOfRange(bytes, index, size + index))) {
                    throw InvalidProtocolBufferException.a();
                }
                return str;
            }
        }
    }

    public final int encodeUtf8(String str, byte[] bytes, int offset, int length) {
        switch (variant) {
            case 0: {
                int utf16Length = str.length();
                int limit = length + offset;
                int i;
                // Fast path for leading ASCII characters.
                for (i = 0; i < utf16Length; i++) {
                    int pos = i + offset;
                    if (pos >= limit) {
                        break;
                    }
                    char c = str.charAt(i);
                    if (c >= '\u0080') {
                        break;
                    }
                    bytes[pos] = (byte) c;
                }
                int pos;
                // When every character was ASCII the end is offset plus the string length. If the
                // fast path stopped at limit instead, the loop below throws on its first
                // character.
                if (i == utf16Length) {
                    pos = offset + utf16Length;
                } else {
                    pos = offset + i;
                    for (; i < utf16Length; i++) {
                        char c = str.charAt(i);
                        if (c < '\u0080' && pos < limit) {
                            bytes[pos] = (byte) c;
                            pos++;
                        } else if (c < '\u0800' && pos <= limit - 2) {
                            int next = pos + 1;
                            // Only the low byte survives the cast, so 0x3c0 acts as the 0xC0 lead
                            // marker. Example: 0xE9 becomes 0xC3 0xA9.
                            bytes[pos] = (byte) (c >>> 6 | 0x3c0);
                            pos += 2;
                            bytes[next] = (byte) (c & 0x3f | 0x80);
                        } else {
                            // Reached for surrogates and for any character that no longer fits. A
                            // valid pair needs four free bytes. With less room, an unpaired
                            // surrogate throws hj3 and anything else throws
                            // ArrayIndexOutOfBoundsException, so malformed input is reported ahead
                            // of lack of space. Bytes written before the throw stay in the array.
                            if (c >= '\ud800' && '\udfff' >= c || pos > limit - 3) {
                                if (pos <= limit - 4) {
                                    int lowIndex = i + 1;
                                    if (lowIndex != str.length()) {
                                        char low = str.charAt(lowIndex);
                                        if (Character.isSurrogatePair(c, low)) {
                                            int codePoint = Character.toCodePoint(c, low);
                                            bytes[pos] = (byte) (codePoint >>> 18 | 0xf0);
                                            bytes[pos + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                            int last = pos + 3;
                                            bytes[pos + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                            pos += 4;
                                            bytes[last] = (byte) (codePoint & 0x3f | 0x80);
                                            i = lowIndex;
                                            continue;
                                        }
                                        i = lowIndex;
                                    }
                                    throw new hj3(--i, utf16Length);
                                }
                                if ('\ud800' <= c && c <= '\udfff') {
                                    int lowIndex = i + 1;
                                    if (lowIndex == str.length() || !Character.isSurrogatePair(c, str.charAt(lowIndex))) {
                                        throw new hj3(i, utf16Length);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index "
                                        + pos);
                            }
                            // As above, 0x1e0 leaves the 0xE0 lead marker after the cast. Example:
                            // U+20AC becomes 0xE2 0x82 0xAC.
                            bytes[pos] = (byte) (c >>> 12 | 0x1e0);
                            int last = pos + 2;
                            bytes[pos + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                            pos += 3;
                            bytes[last] = (byte) (c & 0x3f | 0x80);
                        }
                    }
                }
                // This is the index one past the last byte written, not a count. Example: "aé" at
                // offset 5 returns 8.
                return pos;
            }
            default: {
                long pos = offset;
                long limit = length + pos;
                int utf16Length = str.length();
                // Every char needs at least one byte, so a string longer than length can never
                // fit. This variant rejects that, and a region running past the array, before
                // writing anything. Example: array length 10, offset 4, length 8 gives 10 - 8 = 2
                // < 4 and throws.
                if (utf16Length > length || bytes.length - length < offset) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + str.charAt(--utf16Length) + " at index "
                            + (offset + length));
                }
                int i = 0;
                while (i < utf16Length) {
                    char c = str.charAt(i);
                    if (c >= '\u0080') {
                        break;
                    }
                    zi3.j(bytes, pos, (byte) c);
                    i++;
                    pos += 1L;
                }
                if (i != utf16Length) {
                    for (; i < utf16Length; i++) {
                        char c = str.charAt(i);
                        if (c < '\u0080' && pos < limit) {
                            zi3.j(bytes, pos, (byte) c);
                            pos += 1L;
                        } else if (c < '\u0800' && pos <= limit - 2L) {
                            long next = pos + 1L;
                            zi3.j(bytes, pos, (byte) (c >>> 6 | 0x3c0));
                            pos += 2L;
                            zi3.j(bytes, next, (byte) (c & 0x3f | 0x80));
                        } else {
                            if (c >= '\ud800' && '\udfff' >= c || pos > limit - 3L) {
                                int highIndex = i;
                                if (pos <= limit - 4L) {
                                    i = highIndex + 1;
                                    if (i != utf16Length) {
                                        char low = str.charAt(i);
                                        if (Character.isSurrogatePair(c, low)) {
                                            int codePoint = Character.toCodePoint(c, low);
                                            zi3.j(bytes, pos, (byte) (codePoint >>> 18 | 0xf0));
                                            zi3.j(bytes, pos + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                            long last = pos + 3L;
                                            zi3.j(bytes, pos + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                            pos += 4L;
                                            zi3.j(bytes, last, (byte) (codePoint & 0x3f | 0x80));
                                            continue;
                                        }
                                    } else {
                                        i = highIndex;
                                    }
                                    throw new hj3(--i, utf16Length);
                                }
                                if ('\ud800' <= c && c <= '\udfff') {
                                    int lowIndex = highIndex + 1;
                                    if (lowIndex == utf16Length || !Character.isSurrogatePair(c, str.charAt(lowIndex))) {
                                        throw new hj3(highIndex, utf16Length);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index "
                                        + pos);
                            }
                            zi3.j(bytes, pos, (byte) (c >>> 12 | 0x1e0));
                            long last = pos + 2L;
                            zi3.j(bytes, pos + 1L, (byte) (c >>> 6 & 0x3f | 0x80));
                            pos += 3L;
                            zi3.j(bytes, last, (byte) (c & 0x3f | 0x80));
                        }
                    }
                }
                // Positions run as long and are narrowed on return, giving the same end index as
                // the first variant.
                return (int) pos;
            }
        }
    }

    /**
     * Objects other than bk2 return normally. For a bk2 its f is thrown as is, checked or not.
     */
    public static final void rethrowWrapped(Object obj) {
        if (obj instanceof bk2) {
            throw CompatHelper.<RuntimeException>sneakyThrow(((bk2) obj).f);
        }
    }

    public static final bk2 wrapThrowable(Throwable th2) {
        // getClass() turns a null argument into a NullPointerException here, not later.
        th2.getClass();
        return new bk2(th2);
    }

    public static final void ProxyInfoSection(s20 content, w21 composer, int changed) {
        composer.b0(-709502251);
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Object[] inputs = new Object[1];
            r03 localKey = bn2.a;
            zm2 provided = (zm2) composer.j(localKey);
            inputs[0] = provided;
            xm2 stateHolder = gb1.x(composer);
            k30 saveBlock = new k30(16);
            x restoreBlock = new x(24, provided, stateHolder);
            q12 saver = new q12(12, saveBlock, restoreBlock);
            boolean inputsChanged = composer.h(provided) | composer.h(stateHolder);
            Object initSlot = composer.M();
            if (inputsChanged || initSlot == f40.a) {
                initSlot = new u2(18, provided, stateHolder);
                composer.j0(initSlot);
            }
            ni1 state = (ni1) bb1.I(inputs, saver, (o11) initSlot, composer, 0);
            kl2.b(localKey.a(state), ec0.Y(-412824043, new d(23, content, state), composer), composer, 56);
        } else {
            composer.U();
        }
        // The scope keeps the original changed value, not the computed flags, together with this
        // call's arguments.
        jh2 currentScope = composer.s();
        if (currentScope != null) {
            currentScope.d = new fa(content, changed, 2);
        }
    }

    public static final void ProxyTextInput(String value, o11 onDismiss, z11 onConfirm, w21 composer, int changed) {
        composer.b0(1282623065);
        int dirty = changed | (composer.f(value) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16)
                | (composer.h(onConfirm) ? 256 : 128);
        // The three arguments contribute 2 or 4, 16 or 32, and 128 or 256. When all take the lower
        // value and bit 0 is clear, the masked value equals 146 (2 + 16 + 128) and composer.R gets
        // false as its second argument.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object textSlot = composer.M();
            gv empty = f40.a;
            // The edited text is seeded from value only while the slot is f40.a. A different value
            // on a later call is not copied in.
            if (textSlot == empty) {
                textSlot = n61.E(value);
                composer.j0(textSlot);
            }
            nx1 textState = (nx1) textSlot;
            Object focusSlot = composer.M();
            if (focusSlot == empty) {
                focusSlot = new by0();
                composer.j0(focusSlot);
            }
            by0 focusRequester = (by0) focusSlot;
            kl2.a(onDismiss,
                ec0.Y(-939629407, new i9(onConfirm, textState, 8), composer),
                null,
                ec0.Y(957350051, new ue2(5, onDismiss), composer),
                lc1.D,
                ec0.Y(-492148058, new f6(focusRequester, textState, 5), composer),
                null,
                0L,
                0L,
                0L,
                0L,
                null,
                composer,
                dirty >> 3 & 0xe | 0x1b0c30,
                0,
                16276);
        } else {
            composer.U();
        }
        jh2 currentScope = composer.s();
        if (currentScope != null) {
            currentScope.d = new hq(value, onDismiss, onConfirm, changed, 3);
        }
    }

    public static final void ProxySettings(o11 onDismiss, ProxySettingsListener proxyListener, uu1 modifier, w21 composer, int changed) {
        onDismiss.getClass();
        proxyListener.getClass();
        composer.b0(1243549287);
        int dirty;
        // Flags for onDismiss and proxyListener are computed only when the caller left their bits
        // (6 and 0x30) clear. 0x180 is always added for the third argument.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(onDismiss) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (composer.h(proxyListener) ? 32 : 16) : dirty) | 0x180;
        uu1 usedModifier;
        if (composer.R(dirtyFlags & 1, (dirtyFlags & 0x93) != 146)) {
            Context context = (Context) composer.j(vc.b);
            Configuration configuration = (Configuration) composer.j(vc.a);
            // Each stored value is read from preferences only when the slot from composer.M() is
            // f40.a. Otherwise the returned object is reused as is, so later preference edits are
            // not picked up here.
            Object prefsSlot = composer.M();
            gv empty = f40.a;
            if (prefsSlot == empty) {
                prefsSlot = x81.A(context);
                composer.j0(prefsSlot);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) prefsSlot;
            Object typeSlot = composer.M();
            if (typeSlot == empty) {
                String storedType = sharedPreferences.getString("proxy_type", "0");
                // A stored type that is not a number throws NumberFormatException. A null falls
                // back to 0.
                int type = storedType != null ? Integer.parseInt(storedType) : 0;
                o72 typeState = new o72(type);
                composer.j0(typeState);
                typeSlot = typeState;
            }
            o72 proxyType = (o72) typeSlot;
            Object hostSlot = composer.M();
            if (hostSlot == empty) {
                String storedHost = sharedPreferences.getString("proxy_host", "");
                hostSlot = n61.E(storedHost == null ? "" : storedHost);
                composer.j0(hostSlot);
            }
            nx1 host = (nx1) hostSlot;
            Object portSlot = composer.M();
            if (portSlot == empty) {
                String storedPort = sharedPreferences.getString("proxy_port", "8080");
                portSlot = n61.E(storedPort != null ? storedPort : "8080");
                composer.j0(portSlot);
            }
            nx1 port = (nx1) portSlot;
            Object peersSlot = composer.M();
            nx1 peersToo = (nx1) (peersSlot == empty
                    ? zd2.d(sharedPreferences, "proxy_peers_too", false, composer) : peersSlot);
            Object authSlot = composer.M();
            nx1 requiresAuth = (nx1) (authSlot == empty
                    ? zd2.d(sharedPreferences, "proxy_requires_auth", false, composer) : authSlot);
            Object usernameSlot = composer.M();
            if (usernameSlot == empty) {
                String storedUsername = sharedPreferences.getString("proxy_username", "");
                usernameSlot = n61.E(storedUsername == null ? "" : storedUsername);
                composer.j0(usernameSlot);
            }
            nx1 username = (nx1) usernameSlot;
            Object passwordSlot = composer.M();
            if (passwordSlot == empty) {
                String storedPassword = sharedPreferences.getString("proxy_password", "");
                passwordSlot = n61.E(storedPassword != null ? storedPassword : "");
                composer.j0(passwordSlot);
            }
            nx1 password = (nx1) passwordSlot;
            Object typeDialogSlot = composer.M();
            if (typeDialogSlot == empty) {
                typeDialogSlot = new i92(12);
                composer.j0(typeDialogSlot);
            }
            nx1 typeDialogVisible = (nx1) bb1.G(new Object[0], (o11) typeDialogSlot, composer, 48);
            Object hostDialogSlot = composer.M();
            if (hostDialogSlot == empty) {
                hostDialogSlot = new i92(8);
                composer.j0(hostDialogSlot);
            }
            nx1 hostDialogVisible = (nx1) bb1.G(new Object[0], (o11) hostDialogSlot, composer, 48);
            Object portDialogSlot = composer.M();
            if (portDialogSlot == empty) {
                portDialogSlot = new i92(9);
                composer.j0(portDialogSlot);
            }
            nx1 portDialogVisible = (nx1) bb1.G(new Object[0], (o11) portDialogSlot, composer, 48);
            Object usernameDialogSlot = composer.M();
            if (usernameDialogSlot == empty) {
                usernameDialogSlot = new i92(10);
                composer.j0(usernameDialogSlot);
            }
            nx1 usernameDialogVisible = (nx1) bb1.G(new Object[0], (o11) usernameDialogSlot, composer, 48);
            Object passwordDialogSlot = composer.M();
            if (passwordDialogSlot == empty) {
                passwordDialogSlot = new i92(11);
                composer.j0(passwordDialogSlot);
            }
            nx1 passwordDialogVisible = (nx1) bb1.G(new Object[0], (o11) passwordDialogSlot, composer, 48);
            // Type 0 is the first entry of the dropdown, the "none" label, so every other value
            // counts as enabled.
            boolean proxyEnabled = proxyType.g() != 0;
            kg0 dialogProperties = new kg0(3);
            // The width is the screen width minus 60 dp. Example: 411 gives 351.
            float dialogWidth = configuration.screenWidthDp - 60.0F;
            ru1 baseModifier = ru1.a;
            uu1 sizedModifier = rw2.o(baseModifier, Float.NaN, dialogWidth);
            // The confirm callback is rebuilt when the onDismiss bits read 4, the listener bits
            // read 32, or composer.h flags the preferences or context. Otherwise the stored
            // callback is reused.
            boolean keysChanged = (dirtyFlags & 0xe) == 4 | ((dirtyFlags & 0x70) == 32
                    | composer.h(sharedPreferences) | composer.h(context));
            Object confirmSlot = composer.M();
            if (keysChanged || confirmSlot == empty) {
                eg2 onConfirm = new eg2(sharedPreferences, proxyListener, context, onDismiss, 0);
                composer.j0(onConfirm);
                confirmSlot = onConfirm;
            }
            kl2.a((o11) confirmSlot,
                    ec0.Y(-1024760657,
                    new fg2(context, sharedPreferences, proxyListener, onDismiss, port, proxyType, host, peersToo,
                            requiresAuth, username, password), composer),
                    sizedModifier,
                    ec0.Y(1865014961, new n6(sharedPreferences, proxyListener, context, onDismiss), composer),
                    lc1.v,
                    ec0.Y(-242772556,
                    new gg2(context, typeDialogVisible, proxyEnabled, hostDialogVisible, portDialogVisible,
                            usernameDialogVisible, passwordDialogVisible, proxyType, host, port, peersToo,
                            requiresAuth, username, password), composer),
                    null,
                    0L, 0L, 0L, 0L, dialogProperties, composer, 1772592, 3072, 8080);
            // Both arms pass their own constant to composer.a0 and close with composer.q(false),
            // so the calls stay paired whichever way each flag goes.
            if ((Boolean) typeDialogVisible.getValue()) {
                composer.a0(-1802823754);
                int currentType = proxyType.g();
                boolean visibleChanged = composer.f(typeDialogVisible);
                Object dismissSlot = composer.M();
                if (visibleChanged || dismissSlot == empty) {
                    dismissSlot = new ze2(typeDialogVisible, 4);
                    composer.j0(dismissSlot);
                }
                o11 onTypeDismiss = (o11) dismissSlot;
                boolean visibleChanged2 = composer.f(typeDialogVisible);
                Object selectSlot = composer.M();
                if (visibleChanged2 || selectSlot == empty) {
                    selectSlot = new c7(proxyType, typeDialogVisible, 1);
                    composer.j0(selectSlot);
                }
                ProxyTypeDropdown(currentType, onTypeDismiss, (z11) selectSlot, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1802511429);
                composer.q(false);
            }
            if ((Boolean) hostDialogVisible.getValue()) {
                composer.a0(-1802474105);
                String label = kb1.x(R.string.pref_proxy_host, composer);
                String value = (String) host.getValue();
                boolean visibleChanged = composer.f(hostDialogVisible);
                Object dismissSlot = composer.M();
                if (visibleChanged || dismissSlot == empty) {
                    dismissSlot = new ze2(hostDialogVisible, 10);
                    composer.j0(dismissSlot);
                }
                o11 onHostDismiss = (o11) dismissSlot;
                boolean visibleChanged2 = composer.f(hostDialogVisible);
                Object confirmHostSlot = composer.M();
                if (visibleChanged2 || confirmHostSlot == empty) {
                    confirmHostSlot = new m6(host, hostDialogVisible, 3);
                    composer.j0(confirmHostSlot);
                }
                ProxyLabeledField(0, 16, onHostDismiss, (z11) confirmHostSlot, composer, label, value, false);
                composer.q(false);
            } else {
                composer.a0(-1802116613);
                composer.q(false);
            }
            if ((Boolean) portDialogVisible.getValue()) {
                composer.a0(-1802081366);
                String value = (String) port.getValue();
                boolean visibleChanged = composer.f(portDialogVisible);
                Object dismissSlot = composer.M();
                if (visibleChanged || dismissSlot == empty) {
                    dismissSlot = new ze2(portDialogVisible, 11);
                    composer.j0(dismissSlot);
                }
                o11 onPortDismiss = (o11) dismissSlot;
                boolean visibleChanged2 = composer.f(portDialogVisible);
                Object confirmPortSlot = composer.M();
                if (visibleChanged2 || confirmPortSlot == empty) {
                    confirmPortSlot = new m6(port, portDialogVisible, 4);
                    composer.j0(confirmPortSlot);
                }
                ProxyTextInput(value, onPortDismiss, (z11) confirmPortSlot, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1801788261);
                composer.q(false);
            }
            if ((Boolean) usernameDialogVisible.getValue()) {
                composer.a0(-1801746349);
                String label = kb1.x(R.string.pref_proxy_username, composer);
                String value = (String) username.getValue();
                boolean visibleChanged = composer.f(usernameDialogVisible);
                Object dismissSlot = composer.M();
                if (visibleChanged || dismissSlot == empty) {
                    dismissSlot = new ze2(usernameDialogVisible, 12);
                    composer.j0(dismissSlot);
                }
                o11 onUsernameDismiss = (o11) dismissSlot;
                boolean visibleChanged2 = composer.f(usernameDialogVisible);
                Object confirmUsernameSlot = composer.M();
                if (visibleChanged2 || confirmUsernameSlot == empty) {
                    confirmUsernameSlot = new m6(username, usernameDialogVisible, 5);
                    composer.j0(confirmUsernameSlot);
                }
                ProxyLabeledField(0, 16, onUsernameDismiss, (z11) confirmUsernameSlot, composer, label, value, false);
                composer.q(false);
            } else {
                composer.a0(-1801369637);
                composer.q(false);
            }
            if ((Boolean) passwordDialogVisible.getValue()) {
                composer.a0(-1801317340);
                String label = kb1.x(R.string.pref_proxy_password, composer);
                String value = (String) password.getValue();
                boolean visibleChanged = composer.f(passwordDialogVisible);
                Object dismissSlot = composer.M();
                if (visibleChanged || dismissSlot == empty) {
                    dismissSlot = new ze2(passwordDialogVisible, 3);
                    composer.j0(dismissSlot);
                }
                o11 onPasswordDismiss = (o11) dismissSlot;
                boolean visibleChanged2 = composer.f(passwordDialogVisible);
                Object confirmPasswordSlot = composer.M();
                if (visibleChanged2 || confirmPasswordSlot == empty) {
                    confirmPasswordSlot = new m6(password, passwordDialogVisible, 2);
                    composer.j0(confirmPasswordSlot);
                }
                // 24576 is 0x6000, so the isPassword bits come from changed and composer.g is not
                // consulted.
                ProxyLabeledField(24576, 0, onPasswordDismiss, (z11) confirmPasswordSlot, composer, label, value, true);
                composer.q(false);
            } else {
                composer.a0(-1800920261);
                composer.q(false);
            }
            // The run path records baseModifier and the skip path the passed modifier. Whichever
            // was chosen is what gets captured below.
            usedModifier = baseModifier;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        jh2 currentScope = composer.s();
        if (currentScope != null) {
            currentScope.d = new j9(onDismiss, proxyListener, usedModifier, changed, 13);
        }
    }

    public static final void ProxyTypeDropdown(int selectedType, o11 onDismiss, z11 onSelect, w21 composer, int changed) {
        composer.b0(-953546420);
        int dirty = changed | (composer.d(selectedType) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object selectionSlot = composer.M();
            if (selectionSlot == f40.a) {
                // The selection is seeded from selectedType only while the slot is f40.a. A later
                // selectedType does not replace it.
                selectionSlot = n61.E(selectedType);
                composer.j0(selectionSlot);
            }
            nx1 selection = (nx1) selectionSlot;
            // Option values 0 to 3 must keep this order. They are what gets stored under
            // "proxy_type", and the same numbering is used by getProxyTypeLabel and the
            // proxyEnabled test.
            f72[] options = new f72[4];
            options[0] = new f72(0, kb1.x(R.string.proxy_none, composer));
            options[1] = new f72(1, kb1.x(R.string.socks4, composer));
            options[2] = new f72(2, kb1.x(R.string.socks5, composer));
            options[3] = new f72(3, kb1.x(R.string.http, composer));
            List typeOptions = xs1.J(options);
            kl2.a(onDismiss,
                ec0.Y(565497860, new i9(onSelect, selection, 6), composer),
                null,
                ec0.Y(25068354, new ue2(3, onDismiss), composer),
                lc1.y,
                ec0.Y(1361907743, new ve2(typeOptions, selection, 1), composer),
                null, 0L, 0L, 0L, 0L, null, composer, dirty >> 3 & 0xe | 0x1b0c30,
                0, 16276);
        } else {
            composer.U();
        }
        jh2 currentScope = composer.s();
        if (currentScope != null) {
            currentScope.d = new ub1(selectedType, onDismiss, onSelect, changed, 2);
        }
    }

    public static final void ProxyLabeledField(int changed, int defaults, o11 onDismiss, z11 onConfirm, w21 composer,
            String label, String value, boolean isPassword) {
        composer.b0(1855735738);
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.f(value) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128) | (composer.h(onConfirm) ? 2048 : 1024);
        // Bit 0x10 of defaults makes isPassword count as its default. The flags get 0x6000, and
        // the body uses false whatever was passed. The host and username fields pass 16; the
        // password field passes 0 and true.
        int passwordDefault = defaults & 0x10;
        if (passwordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isPassword) ? 16384 : 8192;
        }
        // The same test with five arguments: 2 + 16 + 128 + 1024 + 8192 = 9362.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (passwordDefault != 0) {
                isPassword = false;
            }
            Object textSlot = composer.M();
            gv empty = f40.a;
            if (textSlot == empty) {
                textSlot = n61.E(value);
                composer.j0(textSlot);
            }
            nx1 textState = (nx1) textSlot;
            Object focusSlot = composer.M();
            if (focusSlot == empty) {
                focusSlot = new by0();
                composer.j0(focusSlot);
            }
            by0 focusRequester = (by0) focusSlot;
            kl2.a(onDismiss,
                ec0.Y(-1799892878, new i9(onConfirm, textState, 7), composer),
                null,
                ec0.Y(1709076528, new ue2(4, onDismiss), composer),
                ec0.Y(923078638, new i6(label, 11, (byte) 0), composer),
                ec0.Y(530079693, new g6(isPassword, focusRequester, textState), composer),
                null, 0L, 0L, 0L, 0L, null, composer, dirty >> 6 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.U();
        }
        jh2 currentScope = composer.s();
        if (currentScope != null) {
            currentScope.d = new lq(label, value, onDismiss, onConfirm, isPassword, changed, defaults);
        }
    }

    public static final void saveProxySettings(
            SharedPreferences prefs,
            int proxyType,
            String proxyHost,
            String proxyPort,
            boolean proxyPeersToo,
            boolean proxyRequiresAuth,
            String proxyUsername,
            String proxyPassword,
            ProxySettingsListener callback,
            Context context) {
        String host = e13.d0(proxyHost).toString();
        Integer resolvedPort = l13.P(e13.d0(proxyPort).toString());
        // A port that l13.P cannot turn into an Integer is saved as 8080. The value saved is the
        // one passed to the listener.
        int port = resolvedPort != null ? resolvedPort.intValue() : 8080;
        // Without auth, username and password are stored as empty strings, clearing earlier
        // credentials.
        String username = proxyRequiresAuth ? e13.d0(proxyUsername).toString() : "";
        String password = proxyRequiresAuth ? proxyPassword : "";
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("proxy_type", String.valueOf(proxyType));
        edit.putString("proxy_host", host);
        edit.putString("proxy_port", String.valueOf(port));
        edit.putBoolean("proxy_peers_too", proxyPeersToo);
        edit.putBoolean("proxy_requires_auth", proxyRequiresAuth);
        edit.putString("proxy_username", username);
        edit.putString("proxy_password", password);
        // apply() updates memory at once and writes to disk later, so the listener below already
        // sees the new values in the preferences.
        edit.apply();
        callback.onProxySettingsChanged(
            proxyType,
            host,
            port,
            proxyPeersToo,
            proxyRequiresAuth,
            username,
            password);
        // Duration 1 is Toast.LENGTH_LONG. Type 0 shows no toast.
        if (proxyType != 0) {
            Toast.makeText(context, R.string.proxy_applied, 1).show();
        }
    }

    public static final uu1 withNoClip(
            uu1 modifier) {
        return es2.a(modifier,
            false,
            new qn2(11));
    }

    public static final sj1 findLifecycleOwner(
            View view) {
        view.getClass();
        // The walk goes up through parents and returns the first tagged owner. A parent that is
        // not a View ends it with null.
        while (view != null) {
            Object tag =
                view.getTag(R.id.view_tree_lifecycle_owner);
            sj1 lifecycleOwner =
                (tag instanceof sj1) ? ((sj1) tag) :
                null;
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent parent = kb1.p(view);
            if (!(parent instanceof View)) {
                view = null;
            } else {
                view = (View) parent;
            }
        }
        return null;
    }

    public static final qc2 getPoolingContainerListener(
            View view) {
        qc2 holder =
            (qc2)
            view.getTag(R.id.pooling_container_listener_holder_tag);
        // One holder is created per view and kept in the tag, so later calls return the same one.
        // A tag of another type makes the cast throw.
        if (holder == null) {
            holder = new qc2();
            view.setTag(R.id.pooling_container_listener_holder_tag, holder);
        }
        return holder;
    }

    public static final Bundle getRequiredBundle(
            String key,
            Bundle bundle) {
        Bundle boundValues = bundle.getBundle(key);
        if (boundValues == null) {
            dt0.n(
                zd2.v(
                    "No valid saved state was found for the key '", key,
                    "'. It may be missing,"
                    + " null, or not of the expected type. This can occur if the value was saved"
                    + " with a different type or if the saved state was modified unexpectedly."));
            // Reached only if dt0.n returns. The caller then receives null.
            return (null);
        }
        return (boundValues);
    }

    public static final String getProxyTypeLabel(
            Context context, int i10) {
        context.getClass(
            );
        switch (i10) {
        case 0:
            String string =
                context.getString(R.string.proxy_none);
            string.getClass(
                );
            return (string);

        case 1:
            String string2 =
                context.getString(R.string.socks4);
            string2.getClass(
                );
            return (string2);

        case 2:
            String string3 =
                context.getString(R.string.socks5);
            string3.getClass(
                );
            return (string3);

        // Any value other than 0, 1 or 2, including negatives, gets the HTTP label.
        default:
            String string4 =
                context.getString(R.string.http);
            string4.getClass(
                );
            return (string4);
        }
    }

    public static ed2 createStaticLayoutParams(
            sm form) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new ed2(zg0.l(form));
        }
        // The layout gets its own TextPaint built from the view's paint, not the view's paint
        // object.
        TextPaint textPaint =
            new TextPaint(
                form.getPaint(
                    ));
        TextDirectionHeuristic textDirection =
            TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy =
            form.getBreakStrategy(
                );
        int hyphens =
            form.getHyphenationFrequency(
                );
        // Password fields are always laid out left to right.
        if (form.getTransformationMethod(
                ) instanceof PasswordTransformationMethod) {
            textDirection = TextDirectionHeuristics.LTR;
        } else if (sdk >= 28
                   && (form.getInputType(
                           )
                       & 15) == 3) {
            // Number input follows the direction of the locale's digits.
            byte directionality = Character.getDirectionality(
                zg0.c(
                    DecimalFormatSymbols.getInstance(
                        form.getTextLocale(
                            )))[0].codePointAt(0));
            textDirection = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            boolean rtlLayout = form.getLayoutDirection(
                    ) == 1;
            // Values follow the View text direction constants. Case 6 keeps FIRSTSTRONG_LTR, and
            // other values follow the layout direction (1 is RTL).
            switch (form.getTextDirection()) {
            case 2:
                textDirection = TextDirectionHeuristics.ANYRTL_LTR;
                break;

            case 3:
                textDirection = TextDirectionHeuristics.LTR;
                break;

            case 4:
                textDirection = TextDirectionHeuristics.RTL;
                break;

            case 5:
                textDirection = TextDirectionHeuristics.LOCALE;
                break;

            case 6:
                break;

            case 7:
                textDirection = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                break;

            default:
                if (rtlLayout) {
                    textDirection = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                }
                break;
            }
        }
        return new ed2(
                textPaint,
                textDirection,
                breakStrategy,
                hyphens);
    }

    public static final int ceilToInt(
            float value) {
        // Rounds up. Example: 2.1 gives 3 and -2.1 gives -2. NaN gives 0, and values beyond int
        // range clamp to its limits.
        return (Math.round(
                    (float)(
                        Math.ceil(
                            (double)(
                                value)))));
    }

    public static final long totalPixelSize(
            x62 source) {
        // The first factor is widened to long before multiplying, so k * p cannot overflow int.
        long base = (long) source.k() * source.p();
        return (is1.G(source.l() * source.p())
                + base);
    }

    /**
     * The cast to T is erased, so the throwable leaves unchanged even when it is a checked
     * exception. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
