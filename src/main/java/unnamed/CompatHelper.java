/*
 * Static helpers for text views, tracing, message formatting and view tags sit beside an instance
 * UTF-8 codec whose branch is fixed by the variant given to the constructor. The text helpers read
 * a view's font metrics and turn a wanted line height or baseline distance into line spacing or
 * padding, handing off to zg0 on API 28 and up. Below API 29 the tracing helpers cache a
 * reflectively found Trace method in static fields, so only the first call does the lookup.
 * decodeUtf8 and encodeUtf8 need an instance: variant 0 works on plain arrays, and any other value
 * takes the default path. wrapThrowable builds a bk2 from a throwable, and rethrowWrapped throws
 * the f field of any bk2 it receives.
 */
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
    /**
     * Variant value that selects the hand-written array branch of decodeUtf8 and encodeUtf8; any
     * other value takes the default branch.
     */
    public static final int DEFAULT_VARIANT = 0;
    public static j71 sharedInstance;
    /**
     * Cached by isTraceEnabled below API 29; it is assigned before isTagEnabledMethod, so a
     * non-null method means this tag has already been loaded.
     */
    public static long traceTagApp;
    public static Method isTagEnabledMethod;
    /**
     * Fixed at construction, so one instance always takes the same branch in decodeUtf8 and
     * encodeUtf8.
     */
    public final int variant;

    public CompatHelper(int variant) {
        this.variant = variant;
    }

    /**
     * Sets the distance between baselines to i10 pixels by adding extra line spacing on top of the
     * font's own height; a negative i10 is rejected.
     */
    public static void setLineHeightPx(TextView textView, int i10) {
        if (i10 < 0) {
            throw new IllegalArgumentException();
        }
        // With a null argument getFontMetricsInt returns the font's recommended line spacing in
        // pixels, which is the height a line has before any extra spacing.
        int fontHeightPx = textView.getPaint().getFontMetricsInt(null);
        if (i10 != fontHeightPx) {
            // Example: a target of 24 with a font height of 19 gives 5 extra pixels; a target
            // below the font height gives a negative extra and tightens the lines.
            float extra = i10 - fontHeightPx;
            textView.setLineSpacing(extra, 1.0f);
        }
    }

    /**
     * Makes the distance from the last baseline to the view's bottom edge equal i10 by setting the
     * bottom padding; the other three paddings are kept.
     */
    public static void padTextToHeight(TextView textView, int i10) {
        if (i10 < 0) {
            throw new IllegalArgumentException();
        }
        Paint.FontMetricsInt fmi = textView.getPaint().getFontMetricsInt();
        // With font padding included, the text already reaches down to fmi.bottom below the
        // baseline, otherwise only to fmi.descent, so that amount is subtracted from the wanted
        // gap.
        int descentPadding =
            (textView.getIncludeFontPadding()) ? (fmi.bottom)
            : (fmi.descent);
        // Example: i10 = 20 and descent = 5 give a bottom padding of 15. When i10 is no larger
        // than the descent, nothing changes, because the padding would be zero or negative.
        if (i10 > Math.abs(descentPadding)) {
            textView.setPadding(
                textView.getPaddingLeft(),
                textView.getPaddingTop(),
                textView.getPaddingRight(),
                i10 - descentPadding);
        }
    }

    /**
     * Makes the distance from the view's top edge to the first baseline equal i10 by setting the
     * top padding; a negative i10 is rejected.
     */
    public static void padTextFromTop(TextView textView, int i10) {
        if (i10 < 0) {
            throw new IllegalArgumentException();
        }
        // API 28 and up hand the whole job to zg0.o and skip the padding arithmetic below.
        if (Build.VERSION.SDK_INT >= 28) {
            zg0.o(textView, i10);
            return;
        }
        Paint.FontMetricsInt fmi = textView.getPaint().getFontMetricsInt();
        // Ascent and top are negative (above the baseline), so adding one to i10 subtracts the
        // text's height above the baseline. Example: i10 = 30 and ascent = -22 give a top padding
        // of 8.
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

    /**
     * Reverses wrapActionModeCallback by returning the y93's field a; below API 26, or for any
     * other callback, the argument is returned unchanged.
     */
    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        return callback instanceof y93 && Build.VERSION.SDK_INT >= 26 ? ((y93) callback).a : callback;
    }

    // Only API 26 and 27 need the wrapping callback.
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        int sdk = Build.VERSION.SDK_INT;
        // A callback that is already a y93 is not wrapped again, and null passes through.
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof y93) && callback != null) {
            return new y93(callback, textView);
        }
        return callback;
    }

    // Escapes the bytes as a C-style string literal body, using octal escapes for non-printable bytes.
    public static String toEscapedString(xx3 bytes) {
        // The builder's initial capacity is the input length; escaped bytes grow past it.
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
                    // Printable ASCII from space to tilde is copied as is; only bytes outside that
                    // range reach the octal escape below.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                        break;
                    }
                    // Writes exactly three octal digits from the byte's low 8 bits, so a negative
                    // byte still maps to 0 through 377. Example: byte -1 gives "\377" and byte 1
                    // gives "\001".
                    builder.append('\\');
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
        // Searches the first vector.h entries of vector.f, reading each ec1's field a as its
        // start; the starts must be sorted ascending.
        int high = vector.h - 1;
        int low = 0;
        while (low < high) {
            // Example with starts 0, 10, 20 and key 15: mid is 1, 10 < 15, low becomes 2, and
            // since 15 < 20 the result is 1. Key 25 ends with low = 2 and returns 2.
            int mid = (high - low) / 2 + low;
            Object[] items = vector.f;
            int start = ((ec1) items[mid]).a;
            if (start == key) {
                return mid;
            }
            // A key below the first start, or an empty vector, ends the loop with low still 0, so
            // 0 is returned in those cases too.
            if (start >= key) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // Once low moves past mid, mid is the answer if the next start is already beyond the
            // key; this avoids further halving.
            if (key < ((ec1) items[low]).a) {
                return mid;
            }
        }
        return low;
    }

    /**
     * Returns the alignment position from node's own D0().a() map when it has an entry for line,
     * otherwise from the child, or Integer.MIN_VALUE when neither supplies one.
     */
    public static final int calculateAlignment(rn1 node, oa line) {
        rn1 child = node.w0();
        if (child == null) {
            k91.b("Child of " + node + " cannot be null when calculating alignment line");
        }
        // A key that is present but maps to null falls through to Integer.MIN_VALUE without asking
        // the child.
        if (node.D0().a().containsKey(line)) {
            Integer num = (Integer) node.D0().a().get(line);
            if (num != null) {
                return num;
            }
        } else {
            int b0 = child.b0(line);
            if (b0 != Integer.MIN_VALUE) {
                // The two flags are set only around node.J0() and cleared right after, so they are
                // true just during that call.
                child.o = true;
                node.p = true;
                node.J0();
                child.o = false;
                node.p = false;
                // child.F0() packs two 32-bit values in a long: the low half is added when line is
                // an x51, the high half otherwise.
                return b0 + (int) (line instanceof x51 ? child.F0() & 0xffffffffL : child.F0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    public static void beginTraceSection(String sectionName) {
        // Trace.beginSection rejects names longer than 127 characters, so longer names are cut to
        // their first 127 characters instead of failing.
        if (sectionName.length() > 127) {
            sectionName = sectionName.substring(0, 127);
        }
        Trace.beginSection(sectionName);
    }

    // Returns the index of the value, or -(insertion point + 1) when it is absent.
    public static final int binarySearch(long[] values, long value) {
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // Parsed as (low + high) >>> 1; the unsigned shift keeps mid non-negative even if the
            // sum overflows int.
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
        low++;
        return -low;
    }

    /**
     * API 29 and up ask jf3.a(); older releases call the hidden Trace.isTagEnabled with
     * TRACE_TAG_APP through reflection.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return jf3.a();
        }
        try {
            // The field and method are looked up once and kept in static fields, so later calls
            // only pay for invoke.
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod =
                    Trace.class.getMethod("isTagEnabled", long.class);
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, traceTagApp)).booleanValue();
        } catch (Exception e10) {
            // An exception thrown inside isTagEnabled is passed on: a RuntimeException as is,
            // anything else wrapped in a new RuntimeException.
            if (e10 instanceof InvocationTargetException) {
                Throwable cause = e10.getCause();
                if (!(cause instanceof RuntimeException)) {
                    throw new RuntimeException(cause);
                }
                RuntimeException re = (RuntimeException) cause;
                throw re;
            }
            // Any other reflective failure, such as a missing field or method, is logged at
            // verbose level and reported as tracing disabled.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e10);
            return false;
        }
    }

    /**
     * Runs onLayoutRead through node's snapshot observer with cx1.k, using a v12 scope kept on the
     * node.
     */
    public static final void observeSnapshotReads(
            tu1 node,
            o11 onLayoutRead) {
        // The scope is created on first use and stored in node.l, so every later call on the same
        // node reuses that scope.
        v12 observerScope = node.l;
        if (observerScope == null) {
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
        // Fills each %s in the template, in order, with the next argument. Example: ("a %s b %s",
        // 1) gives "a 1 b %s", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
        int templateStart = 0;
        int i10 = 0;
        // The capacity assumes about 16 characters per argument; it only presizes the builder.
        StringBuilder builder =
            new StringBuilder(
                template.length() + (args.length * 16));
        while (i10 < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            // Once the template has no more %s, the rest of the arguments are handled after the
            // loop.
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(safeToString(args[i10++]));
            templateStart = placeholderStart + 2;
        }
        // Copies whatever follows the last filled placeholder, including any %s left without an
        // argument.
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended as a comma-separated list in square
        // brackets, so none is dropped.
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

    /**
     * Renders obj with String.valueOf, so null gives "null"; a toString that throws yields a
     * marker string instead of passing the exception on.
     */
    public static String safeToString(
            Object obj) {
        try {
            return (String.valueOf(obj));
        } catch (Exception e10) {
            // Identifies the failing object by class name and identity hash code, which does not
            // call the object's own toString again.
            String objectToString =
                (obj.getClass(
                    ).getName(
                    )
                 + '@'
                 + Integer.toHexString(System.identityHashCode(obj)));
            // The failure is logged at WARNING and formatting goes on with the marker below.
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

    /**
     * Decodes size bytes starting at index into a String and throws InvalidProtocolBufferException
     * for malformed UTF-8; the variant picks the branch.
     */
    public final String decodeUtf8(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
        switch (this.variant) {
            case 0: {
                // OR-ing the three values is negative if any one is negative, so a single test
                // catches a negative index, a negative size, or a range past the array's end.
                if ((index | size | bytes.length - index - size) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                            Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
                }
                int limit = index + size;
                // One array slot per input byte is enough: one to three bytes give one char and
                // four bytes give two.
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
                // Each pass decodes one sequence, chosen by the signed value of its first byte; a
                // non-negative byte starts another ASCII run, copied in the inner loop.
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
                    // A signed first byte below -32 is 0x80 through 0xDF; values below -62 (0x80
                    // to 0xC1) are continuation or overlong leads and are rejected, as is a second
                    // byte flagged by kb1.u.
                    if (first < -32) {
                        // Two-byte sequence.
                        if (next >= limit) {
                            throw InvalidProtocolBufferException.a();
                        }
                        index += 2;
                        byte second = bytes[next];
                        int pos = out + 1;
                        if (first < -62 || kb1.u(second)) {
                            throw InvalidProtocolBufferException.a();
                        }
                        // Example: bytes C3 A9 give (0x03 << 6) | 0x29 = 0xE9.
                        chars[out] = (char) (second & 0x3f | (first & 0x1f) << 6);
                        out = pos;
                        continue;
                    }
                    // A first byte from -32 to -17 (0xE0 to 0xEF) starts three bytes; fewer than
                    // three bytes remaining is a truncated sequence.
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
                        // 0xE0 with a second byte below 0xA0 would be an overlong form, and 0xED
                        // with a second byte of 0xA0 or more would encode a surrogate; both are
                        // rejected.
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
                    // The sum test is non-zero unless the first and second bytes form a valid
                    // four-byte start. Example: F0 then 90 gives 0 and passes, F0 then 8F gives
                    // -1, and F4 then 90 gives 1.
                    if (kb1.u(second) || second + 112 + (first << 28) >> 30 != 0 || kb1.u(third) || kb1.u(fourth)) {
                        throw InvalidProtocolBufferException.a();
                    }
                    int codepoint = (second & 0x3f) << 12 | (first & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
                    // 55232 is 0xD800 minus 0x40, so this subtracts 0x10000 and adds the
                    // high-surrogate base in one step. Example: U+1F600 gives 0xD83D here and
                    // 0xDE00 below.
                    chars[out] = (char) ((codepoint >>> 10) + 55232);
                    chars[lowPos] = (char) ((codepoint & 0x3ff) + 56320);
                    out += 2;
                }
                return new String(chars, 0, out);
            }
            default: {
                Charset utf8;
                String str = new String(bytes, index, size, utf8 = dc1.a);
                // The library decoder replaces bad input with U+FFFD, so when that character
                // appears the result is re-encoded and compared with the input; only a genuine
                // encoded U+FFFD passes.
                if (str.indexOf(65533) >= 0 && !Arrays.equals(str.getBytes(utf8), Arrays.copyOfRange(bytes, index, size + index))) {
                    throw InvalidProtocolBufferException.a();
                }
                return str;
            }
        }
    }

    /**
     * Writes str as UTF-8 into bytes from offset up to offset + length and returns the position
     * after the last byte written; running out of room throws ArrayIndexOutOfBoundsException.
     */
    public final int encodeUtf8(String str, byte[] bytes, int offset, int length) {
        switch (variant) {
            case 0: {
                int utf16Length = str.length();
                // limit is exclusive; every write below first checks that enough bytes remain for
                // the whole sequence.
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
                // When the ASCII loop stops because the room ran out, the slow loop below meets
                // the same character and reaches the out-of-room exception.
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
                            // 0x3c0 truncated to a byte is 0xC0, the two-byte lead. Example:
                            // U+00E9 gives C3 then A9.
                            bytes[pos] = (byte) (c >>> 6 | 0x3c0);
                            pos += 2;
                            bytes[next] = (byte) (c & 0x3f | 0x80);
                        } else {
                            // Entered for any surrogate, or when fewer than three bytes remain; a
                            // valid surrogate pair needs four bytes and is written as one code
                            // point.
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
                                    // A high surrogate without a matching low surrogate, or a lone
                                    // low surrogate, throws hj3 along with utf16Length.
                                    throw new hj3(--i, utf16Length);
                                }
                                if ('\ud800' <= c && c <= '\udfff') {
                                    int lowIndex = i + 1;
                                    if (lowIndex == str.length() || !Character.isSurrogatePair(c, str.charAt(lowIndex))) {
                                        throw new hj3(i, utf16Length);
                                    }
                                }
                                // With too little room, an unpaired surrogate still throws hj3
                                // first; otherwise the failure is reported as out of room at pos.
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index "
                                        + pos);
                            }
                            // 0x1e0 truncated to a byte is 0xE0, the three-byte lead. Example:
                            // U+20AC gives E2 82 AC.
                            bytes[pos] = (byte) (c >>> 12 | 0x1e0);
                            int last = pos + 2;
                            bytes[pos + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                            pos += 3;
                            bytes[last] = (byte) (c & 0x3f | 0x80);
                        }
                    }
                }
                return pos;
            }
            default: {
                long pos = offset;
                long limit = length + pos;
                int utf16Length = str.length();
                // Fails at once if the string has more chars than length (each char needs at least
                // one byte) or if offset + length passes the end of the array.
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
                    // This branch writes each byte through zi3.j with a long position; the
                    // encoding steps match the variant 0 branch.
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
                // Returns the end position as an int, the same meaning as in variant 0.
                return (int) pos;
            }
        }
    }

    /**
     * Throws the f field of a bk2 without needing a throws clause; any other value returns
     * normally.
     */
    public static final void rethrowWrapped(Object obj) {
        if (obj instanceof bk2) {
            throw CompatHelper.<RuntimeException>sneakyThrow(((bk2) obj).f);
        }
    }

    public static final bk2 wrapThrowable(Throwable th2) {
        // getClass makes a null argument fail here with NullPointerException instead of being
        // wrapped.
        th2.getClass();
        return new bk2(th2);
    }

    public static final void ProxyInfoSection(s20 content, w21 composer, int changed) {
        composer.b0(-709502251);
        // Only the low two bits of changed are given to composer.R; when it returns false the body
        // is skipped through composer.U().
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
            // The remembered slot is rebuilt when composer.h reports a change in provided or
            // stateHolder, or when the slot still holds f40.a; otherwise the earlier u2 is reused.
            if (inputsChanged || initSlot == f40.a) {
                initSlot = new u2(18, provided, stateHolder);
                composer.j0(initSlot);
            }
            ni1 state = (ni1) bb1.I(inputs, saver, (o11) initSlot, composer, 0);
            // content runs inside kl2.b together with the value localKey.a builds from state.
            kl2.b(localKey.a(state), ec0.Y(-412824043, new d(23, content, state), composer), composer, 56);
        } else {
            composer.U();
        }
        jh2 currentScope = composer.s();
        // When composer.s() returns a scope, its field d is set to an fa that holds content and
        // changed.
        if (currentScope != null) {
            currentScope.d = new fa(content, changed, 2);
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
        // getClass makes a null view fail at once with NullPointerException.
        view.getClass();
        // Walks from view up through its parents and returns the first sj1 stored under the
        // view_tree_lifecycle_owner tag; a tag of another type is treated as absent.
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
            // The walk stops with null at the first parent that is not a View, such as the window
            // root.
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
        // The tag must be a qc2 or unset; a value of any other type makes this cast throw
        // ClassCastException.
        qc2 holder =
            (qc2)
            view.getTag(R.id.pooling_container_listener_holder_tag);
        // Created on first request and stored on the view, so every later call for the same view
        // returns the same holder.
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
        // A missing or non-Bundle value builds an error message for dt0.n; if that call returns,
        // the caller gets null.
        if (boundValues == null) {
            dt0.n(
                zd2.v(
                    "No valid saved state was found for the key '", key,
                    "'. It may be missing,"
                    + " null, or not of the expected type. This can occur if the value was saved"
                    + " with a different type or if the saved state was modified unexpectedly."));
            return (null);
        }
        return (boundValues);
    }

    public static ed2 createStaticLayoutParams(
            sm form) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            // API 28 and up take their parameters from zg0.l; the code below builds them by hand.
            return new ed2(zg0.l(form));
        }
        // Copies the view's paint so later changes to the view's own paint do not reach the
        // parameters.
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
        // Password fields are always laid out left to right, whatever the text or layout
        // direction.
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
            // Directionality values 1 and 2 are right-to-left and Arabic letters; any other class
            // of the locale's first digit gives left to right.
            textDirection = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            boolean rtlLayout = form.getLayoutDirection(
                    ) == 1;
            // The cases follow the View text direction constants: 2 any-RTL, 3 LTR, 4 RTL, 5
            // locale, 6 first-strong LTR, which keeps the initial value, and 7 first-strong RTL.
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

            // Any other value, such as inherit or first-strong, uses first-strong resolution and
            // falls back to RTL only when the view's layout direction is RTL (value 1).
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

    /**
     * Rounds up to the next whole number. Example: 2.1 gives 3 and -2.7 gives -2; Math.round
     * saturates, so values beyond the int range clamp to its limits.
     */
    public static final int ceilToInt(
            float value) {
        return (Math.round(
                    (float)(
                        Math.ceil(
                            (double)(
                                value)))));
    }

    public static final long totalPixelSize(
            x62 source) {
        // The first product is widened to long before multiplying; the second is computed in the
        // operands' own type, passed through is1.G, then added.
        long base = (long) source.k() * source.p();
        return (is1.G(source.l() * source.p())
                + base);
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked ones included, leaves here
     * without a throws clause; callers write throw before the call for control flow, as it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
