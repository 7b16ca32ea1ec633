/*
 * Collects static helpers for storage paths, Compose modifiers and composables, clipboard span
 * encoding, sorted-list search, segment-chain walking and file handling, alongside an abstract
 * base that turns two index callbacks into the IndexMapper operations. Subclasses supply
 * previousIndex and nextIndex, which return -1 for no neighbour, and backward, forward and their
 * Valid variants combine those answers. Among the statics, removeRangeFrom depends on
 * binarySearchByPosition and on the list being ordered by each entry's b field. DividerLine and
 * ScaledSpacer share one scheme of changed and default bit flags. The only non-final static field,
 * IMAGE_VECTOR_CACHE, is filled by the first getFilledAddIcon call and returned by later ones.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Abstract only because previousIndex, nextIndex, onFailure and register have no bodies here; the
 * four IndexMapper overrides near the end are written purely in terms of previousIndex and
 * nextIndex.
 */
public abstract class Sizes implements IndexMapper {

    /**
     * Null until getFilledAddIcon first runs; after that it holds the built icon, and
     * getFilledAddIcon returns it without rebuilding.
     */
    public static ImageVectorCache IMAGE_VECTOR_CACHE;

    /**
     * Attribute ids for a vector root element; the position of each id in this array is the index
     * at which its value appears in a TypedArray obtained with the array.
     */
    public static final int[] ATTRS_VECTOR = {
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
    };

    /**
     * Attribute ids for a group element, with the same position-to-index rule as ATTRS_VECTOR.
     */
    public static final int[] ATTRS_GROUP = {
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
    };

    /**
     * Attribute ids for a path element; name sits at index 0 here as in the group, clip-path and
     * animated arrays, while pathData is at index 2 here but at index 1 in ATTRS_CLIP_PATH.
     */
    public static final int[] ATTRS_PATH = {
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
    };

    public static final int[] ATTRS_CLIP_PATH = {
            android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType
    };

    public static final int[] ATTRS_DRAWABLE = {
            android.R.attr.drawable
    };

    public static final int[] ATTRS_ANIMATED = {
            android.R.attr.name,
            android.R.attr.animation
    };


    /**
     * Each wrapper is built once at class load with an int key, a block instance and false, so
     * every caller that reads a given constant shares the same block object.
     */
    public static final ComposableWrapper COMPOSABLE_L = new ComposableWrapper(
            -1712939057,
            new ComposableBlockA(11),
            false
    );

    public static final ComposableWrapper COMPOSABLE_M = new ComposableWrapper(
            -2147444655,
            new ComposableBlockA(12),
            false
    );

    public static final ComposableWrapper COMPOSABLE_N = new ComposableWrapper(
            1732383254,
            new ScreenBodyLambda(22),
            false
    );

    public static final ComposableWrapper COMPOSABLE_O = new ComposableWrapper(
            -973708984,
            new ScreenBodyLambda(23),
            false
    );

    public static final ComposableWrapper COMPOSABLE_P = new ComposableWrapper(
            385944118,
            new ScreenBodyLambda(24),
            false
    );

    public static final ComposableWrapper COMPOSABLE_Q = new ComposableWrapper(
            127740468,
            new ComposableBlockC(3),
            false
    );

    public static final ComposableWrapper COMPOSABLE_R = new ComposableWrapper(
            611184563,
            new ComposableBlockB(11),
            false
    );

    public static final ComposableWrapper COMPOSABLE_S = new ComposableWrapper(
            -373267912,
            new ComposableBlockC(4),
            false
    );

    public static final ComposableWrapper COMPOSABLE_T = new ComposableWrapper(
            -1696874196,
            new ComposableBlockF(11),
            false
    );

    public static final ComposableWrapper COMPOSABLE_U = new ComposableWrapper(
            1192901422,
            new ComposableBlockF(13),
            false
    );

    public static final ComposableWrapper COMPOSABLE_V = new ComposableWrapper(
            459823283,
            new SwitchedComposable(7),
            false
    );

    public static final ComposableWrapper COMPOSABLE_W = new ComposableWrapper(
            -339648601,
            new ComposableBlockF(14),
            false
    );

    public static final ComposableWrapper COMPOSABLE_X = new ComposableWrapper(
            -880078107,
            new ComposableBlockF(15),
            false
    );

    public static final ComposableWrapper COMPOSABLE_Y = new ComposableWrapper(
            -515361152,
            new SwitchedComposable(8),
            false
    );

    public static final ComposableWrapper COMPOSABLE_Z = new ComposableWrapper(
            -1814373035,
            new ComposableBlockF(16),
            false
    );

    public static final ComposableWrapper COMPOSABLE_A = new ComposableWrapper(
            1694596371,
            new ComposableBlockF(17),
            false
    );

    public static final ComposableWrapper COMPOSABLE_B = new ComposableWrapper(
            1941802526,
            new ComposableBlockF(18),
            false
    );

    public static final ComposableWrapper COMPOSABLE_C = new ComposableWrapper(
            -456185312,
            new ComposableBlockF(12),
            false
    );

    public static final ComposableWrapper COMPOSABLE_D = new ComposableWrapper(
            -1440637787,
            new SwitchedComposable(6),
            false
    );


    /**
     * backwardValid and forwardValid treat a return of exactly -1 from previousIndex or nextIndex
     * as no neighbour, so implementations must use that value for it.
     */
    public abstract int previousIndex(int position);
    public abstract void onFailure(Throwable throwable);
    public abstract void register(ViewModelFactory factory);
    public abstract int nextIndex(int position);

    /**
     * Sentinel compared by identity in findSegment: when a segment's next reference is this
     * object, the walk stops and returns it.
     */
    public static final ClosedState CLOSED_STATE = new ClosedState("CLOSED", 6);
    public static final CornerTokens CORNER_LARGE = CornerTokens.CornerLarge;

    public static final TypographyTokens LABEL_LARGE = TypographyTokens.LabelLarge;

    public static final ValueBox BOXED_VALUE2 = new ValueBox(2);

    public static final ViewCache DEFAULT_VIEW_CACHE = new ViewCache(21);

    public static final FeedTorrentMigration ROUTE_APP_EMPTY = new FeedTorrentMigration(3, 4, 1);

    public static final byte[] PROFILE_HEADER_K = {0x30, 0x31, 0x35, 0x00};
    public static final byte[] PROFILE_HEADER_L = {0x30, 0x31, 0x30, 0x00};
    public static final byte[] PROFILE_HEADER_M = {0x30, 0x30, 0x39, 0x00};
    public static final byte[] PROFILE_HEADER_N = {0x30, 0x30, 0x35, 0x00};
    public static final byte[] PROFILE_HEADER_O = {0x30, 0x30, 0x31, 0x00};
    public static final byte[] PROFILE_HEADER_P = {0x30, 0x30, 0x31, 0x00};
    public static final byte[] PROFILE_HEADER_Q = {0x30, 0x30, 0x32, 0x00};

    public static final long[] EMPTY_LONGS = new long[0];

    public static final boolean isExternalStorageLegacy(final Context context) {
        // Dereferences context so a null argument fails here with NullPointerException instead of
        // later.
        context.getClass();
        // Below API 30 the answer is always true; from 30 on it comes from the stored preference,
        // which reads as false when it was never written.
        if(Build.VERSION.SDK_INT < 30) {
            return true;
        } else {
            return PreferencesProvider.A(context).getBoolean("extern_storage_actually_legacy", false);
        }
    }

    /**
     * Cuts the app's external files directory at the position returned for "/Android/data" to get
     * a storage root prefix, then tests whether the canonical form of path starts with that
     * prefix. Example: an external dir of /storage/emulated/0/Android/data/pkg/files gives the
     * prefix /storage/emulated/0, so /storage/emulated/0/Download/a.torrent returns true and
     * /mnt/other/a.torrent returns false.
     */
    public static final boolean isPathInAppData(Context context, String path) {
        int idx;
        File externDir;
        String canonicalPath;
        context.getClass();
        path.getClass();
        new ArrayList();
        externDir = context.getExternalFilesDir(null);
        // With no external files directory (getExternalFilesDir returned null) there is no prefix
        // to compare against, so the method falls through to false.
        if (externDir != null) {
            canonicalPath = externDir.getAbsolutePath();
            canonicalPath.getClass();
            idx = StringSplitUtils.X(6, canonicalPath, "/Android/data");
            // A negative result from the helper is treated as the marker not being present;
            // without a prefix the check cannot be made, so it logs and answers false.
            if (idx < 0) {
                String dirPath = externDir.getAbsolutePath();
                Log.w("FludUtils", "Unexpected external file dir: " + dirPath);
                return false;
            }

            canonicalPath = externDir.getAbsolutePath();
            canonicalPath.getClass();
            String dirPrefix = canonicalPath.substring(0, idx);
            String canonicalStr;
            try {
                // Canonical form resolves symlinks and ".." segments before the prefix test; if
                // resolution throws, the raw path string is compared as given.
                canonicalStr = new File(path).getCanonicalPath();
            } catch (IOException e) {
                canonicalStr = path;
            }

            if (canonicalStr.startsWith(dirPrefix)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Chains a ClickModifier after the existing modifier through d, keeping whatever the incoming
     * chain already held.
     */
    public static final Modifier3 withOnClick(Modifier3 modifier3, BlockFunction onClick) {
        return modifier3.d(new ClickModifier(onClick));
    }

    public static Modifier3 withBrush(Modifier3 modifier3, BrushValue brush, float alpha, BlendSpec blendMode, int constraints) {
        AlignmentValue alignment;
        float defaultAlpha;
        alignment = rl0.k;
        // Bit 16 of constraints forces alpha to 1.0 and ignores the alpha argument. Example:
        // constraints 16 with alpha 0.4 gives 1.0; constraints 0 keeps 0.4. Alignment is always
        // rl0.k.
        defaultAlpha = ((constraints & 16) != 0) ? 1.0F : alpha;
        return modifier3.d(new BrushModifier(brush, alignment, defaultAlpha, blendMode));
    }

    /**
     * The value read from composer.E is reused when it is an ObserverEntry; any other value causes
     * a new u21 to be built from composer fields, wrapped in ScreenCallbacks inside an
     * ObserverEntryImpl, and handed to composer.k0. On every call, reused or new, the screen's f
     * field is then set from composer.l before composer.q(false) and the return.
     */
    public static final u21 rememberDelegatingNode(w21 composer) {
        composer.X(206, ComposerChecks.e);
        if (composer.S) {
            zw2.z(composer.I);
        }

        Object slot = composer.E();
        boolean slotEmpty = (!(slot instanceof ObserverEntry));
        ObserverEntry observer = (ObserverEntry) (!slotEmpty ? slot : null);
        if (observer == null) {
            u21 screen = new u21(
                    composer,
                    composer.T,
                    composer.q,
                    composer.C,
                    composer.h.y
            );
            ObserverEntry checked = new ObserverEntryImpl(new ScreenCallbacks(screen), -1);
            composer.k0(checked);
            observer = checked;
        }

        // The cast assumes every ObserverEntry stored in this slot carries a ScreenCallbacks; the
        // getClass call makes a null a field fail with NullPointerException first.
        ui2 rawScreen = observer.a;
        rawScreen.getClass();
        u21 screen = ((ScreenCallbacks) rawScreen).screen;

        l92 slotTable = composer.l();
        screen.f.setValue(slotTable);
        composer.q(false);
        return screen;
    }

    /**
     * Reads the slot at the address that writer.h gives for index, overwrites it with
     * ComposerConstants.a, and only then compares by identity with expected. The slot is therefore
     * cleared whether or not the check passes; a mismatch goes to ComposerChecks.a with both
     * values in the message.
     */
    public static final void verifySlot(zw2 writer, int index, Object expected) {
        int addr = writer.h(index);
        Object[] data = writer.c;
        Object actual = data[addr];
        data[addr] = ComposerConstants.a;
        if (expected == actual) {
            return;
        }

        ComposerChecks.a("Slot table is out of sync (expected " + expected + ", got " + actual + ")");
    }

    // saveTreeUri moved to StorageVolumes, where the storage code calls it; sanitizeFileName to
    // FileNameUtils, where the .torrent copy (TorrentCoroutine 6) calls it.

    public static final Modifier3 asModifier(CustomModifierSource modifierSource) {
        // Unlike withOnClick, nothing is chained: the result is a standalone modifier built only
        // from the source.
        return new CustomModifier(modifierSource);
    }

    /**
     * With holder.h null or empty the clip holds holder.g as is. Otherwise each AnnotatedRange
     * adds an Annotation span over its start to end range whose value is the Base64 of a parcel.
     * In that parcel a field is written only when it differs from its default or is non-null, each
     * preceded by a one-byte tag from 1 to 12 in a fixed order.
     */
    public static final ClipHolder buildClipboardText(FileNameHolder holder) {
        List spans = holder.h;
        EmptyItems empty = EmptyItems.f;
        List spanList = (spans != null) ? spans : empty;
        CharSequence baseText = holder.g;
        CharSequence clipText = baseText;

        if (!spanList.isEmpty()) {
            SpannableString spannable = new SpannableString(baseText);
            ParcelWriter pw = new ParcelWriter(1);
            pw.b = Parcel.obtain();
            List styles = spans;
            if (spans == null) {
                styles = empty;
            }
            // styles falls back to the empty list the same way spanList did, so a null holder.h
            // never reaches size or get.
            int spanCount = styles.size();
            for (int i = 0; i < spanCount; i++) {
                AnnotatedRange span = (AnnotatedRange) styles.get(i);
                zy2 spanStyle = (zy2) span.a;
                int start = span.b;
                int end = span.c;

                // Each span style is written as tagged fields into a fresh parcel
                pw.b.recycle();
                pw.b = Parcel.obtain();

                BrushHolder brush = spanStyle.a;
                long fontSize = spanStyle.h;
                long letterSpacing = spanStyle.b;
                long brushColor = brush.b();

                int marker;

                long black = ColorConstants.g;
                // Tag 1 and the long from spanStyle.a.b are written only when ColorConstants.c
                // reports that long unequal to ColorConstants.g; tag 10 below uses the same test
                // on field l.
                if (!ColorConstants.c(brushColor, black)) {
                    pw.a((byte) 1);
                    long brushBits = spanStyle.a.b();
                    pw.b.writeLong(brushBits);
                }

                long sp1 = ColorMath.c;
                // Field b, kept in letterSpacing, gets tag 2 only when ColorMath.a reports it
                // unequal to ColorMath.c; field h, kept in fontSize, uses the same test for tag 7.
                if (!ColorMath.a(letterSpacing, sp1)) {
                    pw.a((byte) 2);
                    pw.c(letterSpacing);
                }

                ColorValue textColor = spanStyle.c;
                if (textColor != null) {
                    pw.a((byte) 3);
                    int colorInt = textColor.f;
                    pw.b.writeInt(colorInt);
                }

                xz0 overflow = spanStyle.d;
                if (overflow != null) {
                    int overflowVal = overflow.a;
                    pw.a((byte) 4);
                    // Only an a value of exactly 1 writes marker 1; 0 and every other value write
                    // 0.
                    marker = (overflowVal == 0 || overflowVal != 1) ? 0 : 1;
                    pw.a((byte) marker);
                }

                FontWeightHolder weight = spanStyle.e;
                if (weight != null) {
                    int weightVal = weight.a;
                    pw.a((byte) 5);
                    int weightMarker;
                    // Maps field a to a one-byte marker: 0 gives 0, 0xFFFF gives 1, 1 gives 2, 2
                    // gives 3, and any other value falls back to 0, the same marker as 0.
                    switch (weightVal) {
                        case 0:
                            weightMarker = 0;
                            break;
                        case 0xFFFF:
                            weightMarker = 1;
                            break;
                        case 1:
                            weightMarker = 2;
                            break;
                        case 2:
                            weightMarker = 3;
                            break;
                        default:
                            weightMarker = 0;
                            break;
                    }
                    pw.a((byte) weightMarker);
                }

                String family = spanStyle.g;
                if (family != null) {
                    pw.a((byte) 6);
                    pw.b.writeString(family);
                }

                if (!ColorMath.a(fontSize, sp1)) {
                    pw.a((byte) 7);
                    pw.c(fontSize);
                }

                LetterSpacing letterSpacingVal = spanStyle.i;
                if (letterSpacingVal != null) {
                    float letterSpacingFloat = letterSpacingVal.a;
                    pw.a((byte) 8);
                    pw.b(letterSpacingFloat);
                }

                OffsetHolder baselineShift = spanStyle.j;
                if (baselineShift != null) {
                    pw.a((byte) 9);
                    pw.b(baselineShift.a);
                    pw.b(baselineShift.b);
                }

                long fontColor = spanStyle.l;
                if (!ColorConstants.c(fontColor, black)) {
                    pw.a((byte) 10);
                    pw.b.writeLong(fontColor);
                }

                FontFamilyHolder fontFamily = spanStyle.m;
                if (fontFamily != null) {
                    pw.a((byte) 11);
                    int familyCode = fontFamily.a;
                    pw.b.writeInt(familyCode);
                }

                wt2 shadow = spanStyle.n;
                if (shadow != null) {
                    pw.a((byte) 12);
                    long shadowColor = shadow.a;
                    pw.b.writeLong(shadowColor);
                    long shadowOffset = shadow.b;
                    // The long packs two floats as raw bits, x in the high 32 bits and y in the
                    // low 32; each half is turned back into a float before writing. Three floats
                    // follow the colour long: x, y, then shadow.c.
                    float offsetX = Float.intBitsToFloat((int) (shadowOffset >> 32));
                    pw.b(offsetX);
                    float offsetY = Float.intBitsToFloat((int) (shadowOffset & 0xFFFFFFFFL));
                    pw.b(offsetY);
                    pw.b(shadow.c);
                }

                byte[] bytes = pw.b.marshall();
                // Flag 0 is Base64.DEFAULT, so long payloads contain line breaks; 33 in setSpan is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not join the
                // span.
                String encoded = Base64.encodeToString(bytes, 0);
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }

            clipText = spannable;
        }

        // The clip always carries the label "plain text"; when spans were found its text is the
        // SpannableString carrying the annotations, not a flat string.
        ClipData clip = ClipData.newPlainText("plain text", clipText);
        return new ClipHolder(clip);
    }

    public static final Modifier3 withInsets(final InsetsSideProvider insetsProvider) {
        // Returns the InsetsModifier alone rather than chaining it onto an existing modifier.
        return new InsetsModifier(insetsProvider);
    }

    /**
     * Bits 1, 2 and 4 of defaultsMask mark modifier, thickness and color as defaulted. dirty
     * records per parameter 4 or 2 for modifier, 32 or 16 for thickness and 256 or 128 for color,
     * the larger value when the composer check reports a difference. The RecomposeBlock stored at
     * the end receives the resolved modifier, thickness and color with the original flags.
     */
    public static final void DividerLine(
            Modifier3 modifier,
            float thickness,
            long color,
            w21 composer,
            int changedFlags,
            int defaultsMask) {
        int hasDefaultParam;
        int dirty;
        int changedMasked;
        Modifier3 effectiveModifier;
        composer.b0(1562471785);
        hasDefaultParam = defaultsMask & 1;
        if (hasDefaultParam != 0) {
            // A defaulted modifier sets both of its bits (6) without calling composer.f; when the
            // caller already set bits in changedFlags & 6 those bits are taken as they are.
            dirty = changedFlags | 6;
            effectiveModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            effectiveModifier = modifier;
            boolean modifierChanged = composer.f(modifier);
            dirty = changedFlags | (modifierChanged ? 4 : 2);
        } else {
            effectiveModifier = modifier;
            dirty = changedFlags;
        }

        int thicknessDefault = defaultsMask & 2;
        if (thicknessDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            boolean thicknessChanged = composer.c(thickness);
            dirty |= thicknessChanged ? 32 : 16;
        }

        // The color check runs only when bit 4 of defaultsMask is clear; a defaulted color always
        // records 128.
        changedMasked = dirty | (((defaultsMask & 4) == 0 && composer.e(color)) ? 256 : 128);
        // (changedMasked & 0x93) != 146 is false only when bits 2, 16 and 128 are all set and bit
        // 1 is clear. Example: dirty 0x92 gives false; 0x94 gives true because the modifier
        // recorded 4.
        if (composer.R(changedMasked & 1, (changedMasked & 0x93) != 146)) {
            composer.W();
            // When bit 1 of changedFlags is set and composer.z returns false, defaults are not
            // applied, so the values passed in are drawn as they are.
            if ((changedFlags & 1) != 0 && !composer.z()) {
                composer.U();
            } else {
                if (hasDefaultParam != 0) {
                    effectiveModifier = Modifier2.a;
                }
                if (thicknessDefault != 0) {
                    thickness = FloatDefaults.a;
                }
                float defaultThickness = FloatDefaults.a;
                if ((defaultsMask & 4) != 0) {
                    color = o00.e(CoroutineChecks.w, composer);
                }
            }
            composer.r();

            float effectiveThickness;
            // The replacement is 1 divided by density.b(); for example a b() of 2.5 makes the
            // thickness 0.4.
            if (Dp2.b(thickness, 0.0F)) {
                // Zero thickness means a single physical pixel
                composer.a0(-1258250053);
                ff0 density = (ff0) composer.j(DensityLocals.h);
                effectiveThickness = (1.0F / density.b());
                composer.q(false);
            } else {
                composer.a0(-1258183496);
                composer.q(false);
                effectiveThickness = thickness;
            }

            // Width fraction 1.0 is applied first, then the height from effectiveThickness, and
            // only then is the color applied through EffectUtils.p.
            Modifier3 fillModifier = CoroutineDispatchers.d(effectiveModifier, 1.0F);
            Modifier3 sizedModifier = CoroutineDispatchers.e(fillModifier, effectiveThickness);

            RememberBrush.a(EffectUtils.p(sizedModifier, color, is1.v), composer, 0);
        } else {
            composer.U();
        }

        jh2 scope = composer.s();
        if (scope != null) {
            // The last argument is 1 here and 0 in ScaledSpacer, so the two composables share
            // RecomposeBlock but pass different values.
            scope.d = new RecomposeBlock(effectiveModifier, thickness, color, changedFlags, defaultsMask, 1);
        }
    }

    // FileTypeChooser and TorrentCard, the add screen's files page, moved to TorrentFilePage.

    /**
     * Follows the same flag convention as DividerLine.
     */
    public static final void ScaledSpacer(
            Modifier3 modifier3,
            float dp,
            long color,
            w21 composer,
            int changedFlags,
            int defaultsMask) {
        int hasDefaultParam;
        int dpDefault;
        int dirty;
        Modifier3 effective;
        composer.b0(75144485);

        hasDefaultParam = defaultsMask & 1;
        if (hasDefaultParam != 0) {
            dirty = changedFlags | 6;
            effective = modifier3;
        } else if ((changedFlags & 6) == 0) {
            effective = modifier3;
            boolean modifierDiffers = composer.f(modifier3);
            dirty = changedFlags | (modifierDiffers ? 4 : 2);
        } else {
            effective = modifier3;
            dirty = changedFlags;
        }

        // Unlike DividerLine, the dp comparison runs whenever dp is not defaulted, without first
        // checking changedFlags & 0x30.
        dpDefault = defaultsMask & 2;
        if (dpDefault != 0) {
            dirty |= 0x30;
        } else {
            boolean dpDiffers = composer.c(dp);
            dirty |= dpDiffers ? 32 : 16;
        }

        dirty |= ((defaultsMask & 4) == 0 && composer.e(color)) ? 256 : 128;

        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            if ((changedFlags & 1) != 0 && !composer.z()) {
                composer.U();
                if ((defaultsMask & 4) != 0) {
                    // Clearing 0x380 drops the color bits whenever the color comes from defaults,
                    // so the block rebuild test below then has to consult composer.e.
                    dirty &= ~0x380;
                }
            } else {
                if (hasDefaultParam != 0) {
                    effective = Modifier2.a;
                }
                if (dpDefault != 0) {
                    dp = FloatDefaults.a;
                }
                if ((defaultsMask & 4) != 0) {
                    float defaultThickness = FloatDefaults.a;
                    color = o00.e(CoroutineChecks.w, composer);
                    dirty &= ~0x380;
                }
            }

            composer.r();

            Modifier3 sized = CoroutineDispatchers.d(effective, 1.0F);
            sized = CoroutineDispatchers.e(sized, dp);

            boolean changedPrimary = (dirty & 0x70) == 32;
            // Color bits of 256 make colorUnchanged false and force a new block; bits of 128 make
            // it true. With the bits cleared to 0, the result depends on composer.e(color).
            boolean colorUnchanged = ((((dirty & 0x380) ^ 0x180) <= 256 || !composer.e(color)) && (dirty & 0x180) != 256);
            int invalid = (changedPrimary ? 1 : 0) | (colorUnchanged ? 0 : 1);

            Object spacerBlock = composer.M();
            // The ReplaceBlock is rebuilt when dp or color is reported changed or the slot still
            // holds ComposerConstants.a; otherwise the block stored by an earlier call is passed
            // on unchanged.
            if (invalid != 0 || spacerBlock == ComposerConstants.a) {
                spacerBlock = new ReplaceBlock(dp, color);
                composer.j0(spacerBlock);
            }

            LanguageCreditsComposable.c(sized, (BlockFunction) spacerBlock, composer, 0);
        } else {
            composer.U();
        }

        jh2 partsObject = composer.s();
        if (partsObject != null) {
            partsObject.d = new RecomposeBlock(effective, dp, color, changedFlags, defaultsMask, 0);
        }
    }

    /**
     * Removes, from a list ordered by each entry's b, every entry with b in [start, end). Example:
     * b values 2, 5, 9, 14 with start 5 and end 10 leave 2 and 14. A start that is absent is
     * turned into its insertion point first, so removal begins at the first entry at or after
     * start.
     */
    public static final void removeRangeFrom(
            List spans,
            int start,
            int end) {

        int idx = binarySearchByPosition(start, spans);

        if (idx < 0) {
            // Reverses the -(lo + 1) encoding of binarySearchByPosition. Example: -3 becomes 2.
            idx = -(idx + 1);
        }

        while (idx < spans.size()) {
            SortedEntry span = (SortedEntry) spans.get(idx);

            if (span.b < end) {
                // idx is not advanced after a removal because the next entry shifts into the same
                // position; the loop stops at the first entry whose b reaches end, or at the
                // list's end.
                spans.remove(idx);
            } else {
                break;
            }
        }
    }

    public static final Modifier3 withTouchCallback(Modifier3 modifier3, ScrollCallback callback) {
        return modifier3.d(new TouchModifier(callback));
    }

    /**
     * Depth-first and in index order: entries for which table.l is true are added through table.n,
     * and other entries are descended into. Example: a size of 4 at index 0, with children of
     * sizes 2 and 1 at 1 and 3, visits 1 then 3.
     */
    public static final void collectLeafNodes(
            NodeTable table,
            ArrayList leaves,
            int index
    ) {

        if (table.l(index)) {
            leaves.add(table.n(index));
        } else {
            // Each group occupies five ints; the fourth holds the group's size
            int[] slots = table.b;
            // The size counts the entry itself plus all its descendants, so index + size is one
            // past its last descendant; each child's own size is the step to the next sibling.
            int endIndex = index + slots[index * 5 + 3];

            for (int child = index + 1; child < endIndex; child += slots[child * 5 + 3]) {
                collectLeafNodes(table, leaves, child);
            }
        }
    }

    public static final Modifier3 withConstraintScope(
            Modifier3 modifier,
            x52 measurePolicy
    ) {
        // Chains a BoxWithConstraintsModifier built from measurePolicy after the given modifier.
        return modifier.d(new BoxWithConstraintsModifier(measurePolicy));
    }

    public static final MutableArray copyOfSequence(MutableArray source) {
        MutableArray result = source.c();
        // The element count comes from the new array returned by source.c, so the loop copies
        // exactly as many elements as result holds.
        int size = result.b();

        for (int idx = 0; idx < size; ++idx) {
            Object value = source.a(idx);
            result.e(idx, value);
        }

        return result;
    }

    public static Date copyDate(Date date) {
        if (date == null) {
            return null;
        } else
            return new Date(date.getTime());
    }

    public static boolean deleteRecursively(File target) {
        boolean allDeleted = true;
        if (target.isDirectory()) {
            // listFiles returns null when the directory cannot be listed; the method then returns
            // false without deleting anything.
            File[] buffer = target.listFiles();
            if (buffer == null) {
                return false;
            } else {
                int count = buffer.length;

                for(int idx = 0; idx < count; ++idx) {
                    File f = buffer[idx];
                    // The recursive call is the first operand, so each child is attempted even
                    // after an earlier failure; allDeleted stays false once any child fails.
                    if (deleteRecursively(f) & allDeleted) {
                        allDeleted = true;
                    } else
                        allDeleted = false;
                }
                // The directory delete runs before allDeleted is checked, so it is attempted even
                // when a child failed, where it can only succeed if the directory is already
                // empty.
                allDeleted = target.delete() && allDeleted;
            }
        } else {
            target.delete();
        }


        return allDeleted;
    }

    @Override
    public int backward(int position) {
        int idx = previousIndex(position);
        return idx;
    }

    @Override
    public int backwardValid(int position) {
        // Returns a predecessor only when that predecessor has one too. Example: previousIndex(5)
        // = 4 and previousIndex(4) = -1 gives -1, so the first position is never returned.
        int idx = previousIndex(position);

        if (idx == -1) {
            return -1;
        } else if (previousIndex(idx) == -1) {
            return -1;
        } else {
            return idx;
        }
    }

    @Override
    public int forward(int position) {
        int idx = nextIndex(position);
        return idx;
    }

    @Override
    public int forwardValid(int position) {
        // Mirrors backwardValid: the next index is returned only if nextIndex of it is not -1, so
        // the last position is never returned.
        int idx = nextIndex(position);
        if (idx == -1) {
            return -1;
        } else if (nextIndex(idx) == -1) {
            return -1;
        } else {
            return idx;
        }
    }
    /**
     * Standard binary search over entries ordered by b, with the sign of
     * ExtensionsHelper.p(midEntry.b, val) choosing the half. A hit returns its index; a miss
     * returns -(insertion point + 1), always negative. Example: an empty list returns -1.
     */
    public static final int binarySearchByPosition(
            int val,
            List arr) {

        int lo = 0;
        int hi = arr.size() - 1;

        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even when lo + hi exceeds
            // Integer.MAX_VALUE.
            int midIdx = (lo + hi) >>> 1;
            SortedEntry midEntry = (SortedEntry) arr.get(midIdx);
            int cmpVal = ExtensionsHelper.p(midEntry.b, val);

            if (cmpVal < 0) {
                lo = midIdx + 1;
            } else if (cmpVal > 0) {
                hi = midIdx - 1;
            } else {
                return midIdx;
            }
        }

        return -(lo + 1);
    }

    // findPreferenceUriPair moved to StorageVolumes (as resolveVolume), where the storage code calls it.

    public static final Object findSegment(
            SegmentBase current,
            long targetId,
            d21 segmentUpdater) {
        SegmentBase nextSeg;
        long curId;

        nextSeg = null;

        while (true) {
            curId = current.e;

            // A segment with f() true is stepped past even when its e already reaches targetId.
            if (curId < targetId || current.f()) {
                Object nextRef = current.d();

                ClosedState closedToken = CLOSED_STATE;
                if (nextRef == closedToken) {
                    return closedToken;
                }

                nextSeg = (SegmentBase) (SegmentRef) nextRef;
                if (nextSeg == null) {
                    long nextSegId = current.e + 1;
                    nextSeg = (SegmentBase) segmentUpdater.g(nextSegId, current);

                    if (current.i(nextSeg)) {
                        if (current.f()) {
                            current.h();
                        }
                    } else {
                        // When current.i rejects the new segment, the loop restarts from the same
                        // current and reads its next reference again, where a successor may now be
                        // present.
                        continue;
                    }
                }
            } else {
                return current;
            }

            current = nextSeg;
        }
    }

    public static final ImageVectorCache getFilledAddIcon() {
        ImageVectorCache imageVectorCache;
        imageVectorCache = IMAGE_VECTOR_CACHE;
        if (imageVectorCache != null) {
            return imageVectorCache;
        }
        // Built once per class load and cached in IMAGE_VECTOR_CACHE. The path is a plus sign in
        // the 24 by 24 viewport: both arms run from 5 to 19 and are 2 units thick, between 11 and
        // 13. Tracing from (19,13) goes to (13,13), (13,19), (11,19), (11,13), (5,13), (5,11),
        // (11,11), (11,5), (13,5), (13,11), (19,11), then closes.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.a;

        my2 solidColor = new my2(ColorConstants.b);
        PathBuilder2 pathBuilder = new PathBuilder2(19);
        pathBuilder.moveTo(19.0F, 13.0F);
        pathBuilder.relativeHorizontalTo(-6.0F);
        pathBuilder.relativeVerticalTo(6.0F);
        pathBuilder.relativeHorizontalTo(-2.0F);
        pathBuilder.relativeVerticalTo(-6.0F);
        pathBuilder.horizontalTo(5.0F);
        pathBuilder.relativeVerticalTo(-2.0F);
        pathBuilder.relativeHorizontalTo(6.0F);
        pathBuilder.verticalTo(5.0F);
        pathBuilder.relativeHorizontalTo(2.0F);
        pathBuilder.relativeVerticalTo(6.0F);
        pathBuilder.relativeHorizontalTo(6.0F);
        pathBuilder.relativeVerticalTo(2.0F);
        pathBuilder.closePath();
        ImageVectorBuilder.a(imageVectorBuilder, (ArrayList) pathBuilder.value, solidColor);
        IMAGE_VECTOR_CACHE = imageVectorBuilder.b();
        return IMAGE_VECTOR_CACHE;
    }

    /**
     * Bit 1 is set when start.f compares at or above ColorValue.g.f, and bit 2 when end is exactly
     * 1. Example: end 1 with start below the threshold returns 2; both conditions give 3; neither
     * gives 0.
     */
    public static final int rangeFlags(ColorValue start, int end) {
        boolean beyondStart;
        boolean withinEnd;
        int val = 1;

        ColorValue thr = ColorValue.g;
        beyondStart = ExtensionsHelper.p(start.f, thr.f) >= 0;
        withinEnd = end == val;

        if (withinEnd && beyondStart) {
            return 3;
        } else if (beyondStart) {
            return val;
        } else return withinEnd ? 2 : 0;
    }

    public static final int composerHash(w21 composer) {
        composer.getClass();
        long compoundKey = composer.T;
        // Long.hashCode folds the key as (int)(T ^ (T >>> 32)), so two keys that differ only in
        // ways that cancel in that fold share a hash.
        return Long.hashCode(compoundKey);
    }

    // findMatchingExternalRoot moved to StorageVolumes (as getBaseFolder), where the storage code calls it.

        public static final Uri resolveTreeRoot(Context context, Uri treeUri) {
        DocumentInfo treeInfo;
        DocumentInfo rootInfo;
        context.getClass();
        treeInfo = null;
        if (treeUri != null) {
            treeInfo = DocumentEntry.f(context, treeUri);
        }

        // A tree whose info reports d() false is replaced by the fixed tree URI of the primary
        // external storage root, and that root's b is returned, or null if it cannot be read.
        if (treeInfo != null && !treeInfo.d()) {
            rootInfo = DocumentEntry.f(context, Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A"));
            return rootInfo != null ? rootInfo.b : null;
        }

        // A null treeUri, or a null result from DocumentEntry.f, ends at null.
        if (treeInfo != null) {
            return treeInfo.b;
        }

        return null;
    }

    // getStoragePathForUri moved to StorageVolumes, where the storage code calls it.

    public static final gw toContinuationResult(Continuation2 context) {
        boolean validForReuse;
        // Anything that is not a ContinuationWrapper gets new gw(1, context). A wrapper whose l
        // result passes F() is reused; otherwise a new gw(2, context) is built.
        if (!(context instanceof ContinuationWrapper)) {
            return new gw(1, context);
        }
        ContinuationWrapper wrapper = (ContinuationWrapper) context;
        gw reusable = wrapper.l();
        if (reusable != null) {
            validForReuse = reusable.F();
            if (validForReuse) {
                return reusable;
            }
        }
        return new gw(2, context);
    }

    /**
     * Produces "." followed by eight ASCII letters or digits, for example ".a7Kq02Zx"; the leading
     * dot marks the name as hidden on Unix-like file systems. Draws that fail the checks are
     * retried, so leftCount drops only on an accepted character.
     */
    public static final String randomHiddenName() {
        StringBuilder nameBuilder = new StringBuilder(8);
        int leftCount = 8;
        Random rand = RandomSource.a;

        while (true) {
            int decLeft = leftCount - 1;
            if (leftCount == 0) {
                String result = nameBuilder.toString();
                String prefixed = ".".concat(result);
                return prefixed;
            }

            int rawCode = rand.nextInt(0x5B) + 0x20; // code points 32..122
            int charType = Character.getType(rawCode);
            // Type 0 is Character.UNASSIGNED, 18 PRIVATE_USE and 19 SURROGATE; none of them occurs
            // in 32..122.
            boolean isPrintable = (charType != 0) && (charType != 18) && (charType != 19);
            if (!isPrintable) continue;

            int bytesNeeded = Character.charCount(rawCode);

            // The letter-or-digit test narrows each draw to 0-9, A-Z and a-z. Spaces and
            // punctuation from the range are discarded.
            boolean skip =
                    ((decLeft == 0) && (bytesNeeded > 1))
                            || (!Character.isLetter(rawCode) && !Character.isDigit(rawCode));

            if (skip) continue;

            // Accept valid character
            nameBuilder.appendCodePoint(rawCode);

            if (bytesNeeded == 2) {
                leftCount -= 2;
                continue;
            }

            // Moves to the count computed before the checks; when it reaches 0, the next pass
            // returns the name.
            leftCount = decLeft;
        }
    }
}
