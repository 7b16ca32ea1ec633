/*
 * Groups two unrelated sets of static helpers: Compose UI pieces and a codec for per-dex profile
 * data. The UI pieces are text nodes, a dialog host, a pane, a box, padding and layer modifiers,
 * remembered lambda holders and Cam16 color conversion. The profile side fills DexProfileEntry
 * objects through readProfile, readMetadata and their nested readers, and writes them back through
 * writeProfile, which picks a layout by comparing the version bytes with ProfileVersions.
 * writeProfileBody, writeEntryHeader, writeEntryBody, writeHotMethods and writeMethodFlagBitmap
 * are the steps it builds on. The composable functions share one protocol: open a restart group,
 * fold per-argument change answers into a dirty mask, emit nodes or skip to the group end, then
 * give the returned scope a restarter holding the same arguments. addIcon is the one var; every
 * other field is a val or const set while the object initialises.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.view.View
import com.welvano.flud.analytics.FludAnalytics
import com.welvano.flud.paid.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.net.NetworkInterface
import java.nio.charset.StandardCharsets
import java.util.BitSet
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.Continuation

object ComposeHelpers {
    /**
     * Holds the rounded add icon once getOrCreateAddIcon has built it; it stays null until that
     * first call, and later calls return the stored value instead of building again.
     */
    @JvmField
    var addIcon: ImageVectorCache? = null

    const val NONE_FLAG = 0

    /**
     * Each holder pairs a fixed integer key with a lambda object picked by index, and passes false
     * as its third argument, where rememberComposableLambda passes true. They are built once
     * during object initialisation and shared by all readers of these fields.
     */
    @JvmField val preferenceLambda9 = ComposableLambdaHolder(690816092, PreferenceLambdas(9), false)
    @JvmField val preferenceLambda10 = ComposableLambdaHolder(79547034, PreferenceLambdas(10), false)
    @JvmField val dialogLambda18 = ComposableLambdaHolder(1496203022, DialogLambdas(18), false)
    @JvmField val dialogLambda19 = ComposableLambdaHolder(-917981833, DialogLambdas(19), false)
    @JvmField val dialogLambda20 = ComposableLambdaHolder(138769777, DialogLambdas(20), false)
    @JvmField val dialogLambda21 = ComposableLambdaHolder(-2146771460, DialogLambdas(21), false)
    @JvmField val listItemLambda8 = ComposableLambdaHolder(-1517507497, ListItemLambdas(8), false)
    @JvmField val listItemLambda9 = ComposableLambdaHolder(216072192, ListItemLambdas(9), false)
    @JvmField val menuLambda28 = ComposableLambdaHolder(-306498781, MenuLambdas(28), false)
    @JvmField val listItemLambda10 = ComposableLambdaHolder(-101339214, ListItemLambdas(10), false)
    @JvmField val menuLambda29 = ComposableLambdaHolder(127467114, MenuLambdas(29), false)
    @JvmField val toolbarLambda0 = ComposableLambdaHolder(1486612940, ToolbarLambdas(0), false)
    @JvmField val toolbarLambda1 = ComposableLambdaHolder(-1992231894, ToolbarLambdas(1), false)
    @JvmField val toolbarLambda2 = ComposableLambdaHolder(-840736723, ToolbarLambdas(2), false)
    @JvmField val sheetLambda3 = ComposableLambdaHolder(2135682984, SheetLambdas(3), false)
    @JvmField val sheetLambda4 = ComposableLambdaHolder(32313416, SheetLambdas(4), false)
    @JvmField val screenLambda25 = ComposableLambdaHolder(588372718, ScreenLambdas(25), false)
    @JvmField val screenLambda26 = ComposableLambdaHolder(-2135359795, ScreenLambdas(26), false)
    @JvmField val screenLambda27 = ComposableLambdaHolder(1007109771, ScreenLambdas(27), false)
    @JvmField val screenLambda28 = ComposableLambdaHolder(-145387959, ScreenLambdas(28), false)
    @JvmField val screenLambda29 = ComposableLambdaHolder(-1297885689, ScreenLambdas(29), false)
    @JvmField val settingsLambda0 = ComposableLambdaHolder(273349094, SettingsLambdas(0), false)
    @JvmField val settingsLambda1 = ComposableLambdaHolder(413559115, SettingsLambdas(1), false)
    @JvmField val settingsLambda2 = ComposableLambdaHolder(1984793898, SettingsLambdas(2), false)
    @JvmField val settingsLambda3 = ComposableLambdaHolder(832296168, SettingsLambdas(3), false)

    /**
     * These three holders are made only for their constructor's effects, since no field keeps
     * them. Initialisers and init blocks run in source order, so they are created after
     * settingsLambda3 and before settingsLambda7.
     */
    init {
        ComposableLambdaHolder(-132350902, SettingsLambdas(4), false)
        ComposableLambdaHolder(-2106546445, SettingsLambdas(5), false)
        ComposableLambdaHolder(1771455823, SettingsLambdas(6), false)
    }

    @JvmField val settingsLambda7 = ComposableLambdaHolder(-436945451, SettingsLambdas(7), false)
    @JvmField val settingsLambda8 = ComposableLambdaHolder(-1940043757, SettingsLambdas(8), false)
    @JvmField val settingsLambda9 = ComposableLambdaHolder(-1813281816, SettingsLambdas(9), false)
    @JvmField val settingsLambda10 = ComposableLambdaHolder(1076493802, SettingsLambdas(10), false)
    @JvmField val sheetLambda5 = ComposableLambdaHolder(343415663, SheetLambdas(5), false)

    /**
     * Has no state of its own; Any uses reference equality, so its only use is as a unique
     * identity to compare against.
     */
    @JvmField val sentinel = Any()
    /**
     * removedTask, closedEmpty and noValue are separate ScopedDataSourceMarker instances built
     * with a label and the same second argument 6, so they are told apart by identity or label,
     * not by that number.
     */
    @JvmField val removedTask = ScopedDataSourceMarker("REMOVED_TASK", 6)
    @JvmField val closedEmpty = ScopedDataSourceMarker("CLOSED_EMPTY", 6)
    @JvmField val sharedPathBuilder = PathDataBuilder(SentinelToken(21))
    @JvmField val BUILD_CONTEXT = ColorIndexHolder(2, 3, 0)
    @JvmField val profileMagic = byteArrayOf(112, 114, 111, 0)
    @JvmField val metadataMagic = byteArrayOf(112, 114, 109, 0)
    @JvmField val noValue = ScopedDataSourceMarker("NO_VALUE", 6)
    @JvmField val onSurfaceVariant = ColorToken.OnSurfaceVariant
    const val disabledAlpha = 0.38f
    @JvmField val defaultValues = DefaultValues()

    /**
     * Serialises all entries into one byte array for the two compressed layouts and checks the
     * result against a size computed first. Per entry the expected size is the UTF-8 key length
     * plus 16 header bytes, 2 bytes per class, hotMethodRegionSize, and a flag bitmap of two bits
     * per method rounded up to whole bytes. A mismatch throws IllegalStateException, which catches
     * an entry whose classCount or hotMethodRegionSize disagrees with its classIds or hot method
     * flags.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeProfileBody(entries: Array<DexProfileEntry>, version: ByteArray): ByteArray {
        var expectedSize = 0
        for (entry in entries) {
            val keySize = profileKey(entry.apkName, entry.dexName, version).toByteArray(StandardCharsets.UTF_8).size + 16
            val headerAndClasses = entry.classCount * 2 + keySize + entry.hotMethodRegionSize
            // Rounds two bits per method up to a byte boundary: for methodCount 5, 5*2+7 is 17,
            // clearing the low three bits gives 16, and 16/8 is 2 bytes, enough for the 10 bits.
            expectedSize += ((entry.methodCount * 2 + 7) and 7.inv()) / 8 + headerAndClasses
        }
        val stream = ByteArrayOutputStream(expectedSize)
        // compressedLegacyVersion writes each header directly before its body; every other version
        // writes all headers first and then all bodies, which is the two-pass order
        // readProfileEntries reads back.
        if (version.contentEquals(ProfileVersions.compressedLegacyVersion)) {
            for (entry in entries) {
                writeEntryHeader(stream, entry, profileKey(entry.apkName, entry.dexName, version))
                writeEntryBody(stream, entry)
            }
        } else {
            for (entry in entries) {
                writeEntryHeader(stream, entry, profileKey(entry.apkName, entry.dexName, version))
            }
            for (entry in entries) {
                writeEntryBody(stream, entry)
            }
        }
        if (stream.size() != expectedSize) {
            val message = "The bytes saved do not match expectation. actual=" + stream.size() + " expected=" + expectedSize
            throw IllegalStateException(message)
        }
        return stream.toByteArray()
    }

    /**
     * Chains an InteractionElement for target when enabled is true and EmptyModifier.INSTANCE when
     * it is false, so callers can switch the behaviour with a flag instead of branching around the
     * call.
     */
    @JvmStatic
    fun interactionIf(modifier: UiModifier, enabled: Boolean, target: InteractionTarget): UiModifier {
        return modifier.then(if (enabled) InteractionElement(target) else EmptyModifier.INSTANCE)
    }

    @JvmStatic
    fun camFromArgb(argb: Int): Cam16 {
        val conditions = ViewingConditions.DEFAULT
        val red = ColorMath.linearized(argb shr 16 and 0xff)
        val green = ColorMath.linearized(argb shr 8 and 0xff)
        val blue = ColorMath.linearized(argb and 0xff)
        val toXyz = ColorMath.srgbToXyz
        val redD = red.toDouble()
        val greenD = green.toDouble()
        val blueD = blue.toDouble()
        val x = (toXyz[0][0] * redD + toXyz[0][1] * greenD + toXyz[0][2] * blueD).toFloat()
        val y = (toXyz[1][0] * redD + toXyz[1][1] * greenD + toXyz[1][2] * blueD).toFloat()
        val z = (toXyz[2][0] * redD + toXyz[2][1] * greenD + toXyz[2][2] * blueD).toFloat()

        val toCone = ColorMath.xyzToCone
        val coneR = toCone[0][0] * x + toCone[0][1] * y + toCone[0][2] * z
        val coneG = toCone[1][0] * x + toCone[1][1] * y + toCone[1][2] * z
        val coneB = toCone[2][0] * x + toCone[2][1] * y + toCone[2][2] * z

        val discount = conditions.rgbDiscount
        val surround = conditions.surroundFactor
        val white = conditions.achromaticWhite
        val rD = discount[0] * coneR
        val gD = discount[1] * coneG
        val bD = discount[2] * coneB
        val fl = conditions.luminanceAdaptation
        val rAF = Math.pow((Math.abs(rD) * fl / 100.0f).toDouble(), 0.41999998688697815).toFloat()
        val gAF = Math.pow((Math.abs(gD) * fl / 100.0f).toDouble(), 0.41999998688697815).toFloat()
        val bAF = Math.pow((Math.abs(bD) * fl / 100.0f).toDouble(), 0.41999998688697815).toFloat()
        val rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f)
        val gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f)
        val bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f)
        // a and b are the two opponent combinations of the adapted responses that give the hue
        // angle; p2 is the weighted sum that drives lightness, and u the sum used in the chroma
        // denominator.
        val a = (-12.0f * gA + rA * 11.0f + bA) / 11.0f
        val b = (rA + gA - bA * 2.0f) / 9.0f
        val gA20 = gA * 20.0f
        val u = (21.0f * bA + (rA * 20.0f + gA20)) / 20.0f
        val p2 = (rA * 40.0f + gA20 + bA) / 20.0f

        // atan2 gives -180..180 degrees after the conversion, so a single add of 360 brings
        // negatives into range; e.g. b = -1 with a = 0 gives -90, stored as 270.
        var hue = Math.atan2(b.toDouble(), a.toDouble()).toFloat() * 180.0f / 3.1415927f
        if (hue < 0.0f) {
            hue += 360.0f
        } else if (hue >= 360.0f) {
            hue -= 360.0f
        }
        val hueRadians = hue * 3.1415927f / 180.0f
        // j is lightness scaled so that a p2 with p2*brightnessInduction equal to achromaticWhite
        // gives a base of exactly 1 and j = 100 whatever the exponent.
        val j = Math.pow(
            (p2 * conditions.brightnessInduction / white).toDouble(),
            (conditions.exponent * surround).toDouble()
        ).toFloat() * 100.0f
        // Hues below 20.14 degrees enter the eccentricity cosine shifted up by a full turn; e.g.
        // hue 10 is evaluated as 370, the cosine then being offset by +2 radians and raised by
        // 3.8.
        val hueForEccentricity = if (hue.toDouble() < 20.14) 360.0f + hue else hue
        val eccentricity = Math.cos((hueForEccentricity * 3.1415927f / 180.0f + 2.0f).toDouble()).toFloat() + 3.8f
        // t combines eccentricity with the opponent magnitude sqrt(a*a+b*b) divided by u+0.305,
        // raised to 0.9, then multiplied by a factor that depends only on backgroundRatio.
        val t = Math.pow(
            (eccentricity * 0.25f * 3846.1538f * conditions.surroundChroma * conditions.chromaticInduction *
                Math.sqrt((b * b + a * a).toDouble()).toFloat() / (u + 0.305f)).toDouble(),
            0.8999999761581421
        ).toFloat() * Math.pow(
            (1.64f - Math.pow(0.28999999165534973, conditions.backgroundRatio.toDouble()).toFloat()).toDouble(),
            0.7300000190734863
        ).toFloat()
        // Chroma scales t by the square root of relative lightness, so a gray input with a = b = 0
        // gives t = 0 and chroma 0, and j = 0 also gives chroma 0.
        val chroma = t * Math.sqrt((j / 100.0f).toDouble()).toFloat()
        val m = conditions.luminanceAdaptationRoot * chroma
        Math.sqrt((t * surround / (white + 4.0f)).toDouble())
        // mStar compresses colorfulness m with a logarithm; a* and b* project it onto the hue
        // angle. The fourth Cam16 argument is the rescaled lightness 1.7*j/(0.007*j+1), which maps
        // j = 100 to 170/1.7 = 100 and j = 0 to 0.
        val mStar = Math.log((m * 0.0228f + 1.0f).toDouble()).toFloat() * 43.85965f
        val aStar = mStar * Math.cos(hueRadians.toDouble()).toFloat()
        val bStar = mStar * Math.sin(hueRadians.toDouble()).toFloat()
        return Cam16(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), aStar, bStar)
    }

    @JvmStatic
    fun camFromJch(j: Float, chroma: Float, hue: Float): Cam16 {
        val conditions = ViewingConditions.DEFAULT
        val m = conditions.luminanceAdaptationRoot * chroma
        Math.sqrt(
            (chroma / Math.sqrt(j / 100.0).toFloat() * conditions.surroundFactor /
                (conditions.achromaticWhite + 4.0f)).toDouble()
        )
        val mStar = Math.log(m * 0.0228 + 1.0).toFloat() * 43.85965f
        val hueRadians = (3.1415927f * hue / 180.0f).toDouble()
        val aStar = mStar * Math.cos(hueRadians).toFloat()
        val bStar = mStar * Math.sin(hueRadians).toFloat()
        return Cam16(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), aStar, bStar)
    }

    /**
     * Builds the key under which a dex file is stored in a profile, using the separator of the
     * given profile version.
     */
    @JvmStatic
    fun profileKey(apkName: String, dexName: String, version: ByteArray): String {
        val flaggedVersion = ProfileVersions.flaggedVersion
        val basicVersion = ProfileVersions.basicVersion
        val matchesLegacy = version.contentEquals(basicVersion)
        val bang = "!"
        // The basic and flagged versions separate apk and dex names with ':', every other version
        // with '!'; the append below repeats the same test.
        val separator = if (matchesLegacy || version.contentEquals(flaggedVersion)) ":" else "!"
        // Without an apk name only the separators already inside dexName are rewritten, e.g.
        // 'base.apk:classes2.dex' becomes 'base.apk!classes2.dex' for a '!' version. Since
        // separator can only be ':' or '!', one of the two returns is always taken.
        if (apkName.length <= 0) {
            if ("!" == separator) {
                return dexName.replace(":", "!")
            }
            if (":" == separator) {
                return dexName.replace("!", ":")
            }
        } else {
            // The primary dex file is keyed by the apk name alone.
            if (dexName == "classes.dex") {
                return apkName
            }
            // A dex name with no separator gets apk name, separator and dex name joined, e.g.
            // 'app.apk' and 'classes2.dex' give 'app.apk:classes2.dex' for the basic version; a
            // plain name ending in '.apk' falls through to the final return unchanged.
            if (!dexName.contains("!") && !dexName.contains(":")) {
                if (!dexName.endsWith(".apk")) {
                    return StringJoins.appendAndBuild(
                        StringBuilder().append(apkName),
                        if (version.contentEquals(basicVersion) || version.contentEquals(flaggedVersion)) ":" else bang,
                        dexName
                    )
                }
            } else {
                if ("!" == separator) {
                    return dexName.replace(":", "!")
                }
                if (":" == separator) {
                    return dexName.replace("!", ":")
                }
            }
        }
        return dexName
    }

    /**
     * Returns the cached icon or builds it once on a 24 by 24 viewport. The path traces a plus
     * sign centred on (12, 12) with arms 2 units thick reaching from 5 to 19, each arm end rounded
     * by a relative curve followed by its reflection.
     */
    @JvmStatic
    fun getOrCreateAddIcon(): ImageVectorCache {
        val cached = addIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVectorCacheBuilder("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = VectorDefaults.defaultFillType
        val brush = SolidBrush(ColorConstants.defaultFill)
        val path = PathDataBuilder(19)
        path.moveTo(18.0f, 13.0f)
        path.horizontalLineToRelative(-5.0f)
        path.verticalLineToRelative(5.0f)
        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
        path.verticalLineToRelative(-5.0f)
        path.horizontalLineTo(6.0f)
        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
        path.horizontalLineToRelative(5.0f)
        path.verticalLineTo(6.0f)
        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
        path.verticalLineToRelative(5.0f)
        path.horizontalLineToRelative(5.0f)
        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
        path.close()
        ImageVectorCacheBuilder.addPath(builder, path.nodes as ArrayList<*>, brush)
        // Storing the built icon before returning it makes every later call take the early return
        // above.
        return builder.build().also { addIcon = it }
    }

    /**
     * Returns the context itself when it is an Application, else follows ContextWrapper base
     * contexts until one is an Application. When the chain ends without one, Errors.failWith
     * receives the original context, and null is returned if that call comes back.
     */
    @JvmStatic
    fun findApplication(context: Context): Application? {
        if (context is Application) {
            return context
        }
        var current: Context? = context
        while (current is ContextWrapper) {
            current = current.baseContext
            if (current is Application) {
                return current
            }
        }
        Errors.failWith("Could not find an Application in the given context: ", context)
        return null
    }

    /**
     * Reinterprets the upper 32 bits as float bits; e.g. a packed value whose high word is
     * 0x3F800000 yields 1.0f whatever the low word holds. comparePacked uses it alongside the low
     * flag bits.
     */
    @JvmStatic
    fun unpackFloatHigh(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    /**
     * Uses the identity hash, which ignores any hashCode override, so the text stays the same for
     * the object's lifetime; debugString places it after '@'.
     */
    @JvmStatic
    fun identityHexString(value: Any?): String = Integer.toHexString(System.identityHashCode(value))

    /** Maps display names of the selectable network interfaces to the stored preference values. */

    @JvmStatic
    fun hasBitTwo(packed: Long): Boolean = (packed and 2L) != 0L

    /**
     * Tests the value-1 bit; comparePacked puts values with this bit before those without it.
     */
    @JvmStatic
    fun hasBitOne(packed: Long): Boolean = (packed and 1L) != 0L

    @JvmStatic
    fun paddingValues(modifier: UiModifier, insets: InsetValues): UiModifier {
        return modifier.then(InsetValuesElement(insets))
    }

    /**
     * PaddingElement takes start, top, end and bottom in that order, as paddingEach shows, so all
     * four sides get the same value.
     */
    @JvmStatic
    fun paddingAll(modifier: UiModifier, all: Float): UiModifier {
        return modifier.then(PaddingElement(all, all, all, all))
    }

    /**
     * horizontal goes to start and end, vertical to top and bottom.
     */
    @JvmStatic
    fun paddingSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float): UiModifier {
        return modifier.then(PaddingElement(horizontal, vertical, horizontal, vertical))
    }

    /**
     * Bit 1 of mask replaces horizontal with 0 and bit 2 replaces vertical, e.g. mask 2 with (8,
     * 4) pads 8 at the sides and 0 above and below.
     */
    @JvmStatic
    fun paddingSymmetricWithDefaults(modifier: UiModifier, horizontal: Float, vertical: Float, mask: Int): UiModifier {
        return paddingSymmetric(
            modifier,
            if ((mask and 1) != 0) 0.0f else horizontal,
            if ((mask and 2) != 0) 0.0f else vertical
        )
    }

    @JvmStatic
    fun paddingEach(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float): UiModifier {
        return modifier.then(PaddingElement(start, top, end, bottom))
    }

    /**
     * Mask bits 1, 2, 4 and 8 zero start, top, end and bottom, e.g. mask 5 leaves only top and
     * bottom at the given values.
     */
    @JvmStatic
    fun paddingEachWithDefaults(
        modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int
    ): UiModifier {
        return paddingEach(
            modifier,
            if ((mask and 1) != 0) 0.0f else start,
            if ((mask and 2) != 0) 0.0f else top,
            if ((mask and 4) != 0) 0.0f else end,
            if ((mask and 8) != 0) 0.0f else bottom
        )
    }

    /** Reads [count] delta-encoded class ids. */
    @JvmStatic
    @Throws(IOException::class)
    fun readClassIds(stream: ByteArrayInputStream, count: Int): IntArray {
        val classIds = IntArray(count)
        var current = 0
        for (index in 0 until count) {
            // Each stored value is the unsigned 16-bit gap from the previous id, so gaps 3, 2, 10
            // give ids 3, 5, 15; ids come out ascending, and a count of 0 reads nothing and
            // returns an empty array.
            current += ProfileEncoding.readUInt(stream, 2).toInt()
            classIds[index] = current
        }
        return classIds
    }

    /**
     * Reads a metadata stream whose layout depends on metadataVersion and merges its class data
     * into entries. Version 1 is refused when the profile is chunkedVersion; otherwise a one-byte
     * dex count, then the uncompressed and compressed sizes, precede the compressed payload.
     * Version 2 has the same shape with a two-byte count. Every refusal goes through Errors.fail
     * and then returns null, as does an unknown version.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readMetadata(
        stream: FileInputStream,
        metadataVersion: ByteArray,
        profileVersion: ByteArray,
        entries: Array<DexProfileEntry>
    ): Array<DexProfileEntry>? {
        val metadataV1 = ProfileVersions.metadataV1
        if (metadataVersion.contentEquals(metadataV1)) {
            if (!ProfileVersions.chunkedVersion.contentEquals(profileVersion)) {
                if (metadataVersion.contentEquals(metadataV1)) {
                    val count = ProfileEncoding.readUInt(stream, 1).toInt()
                    val uncompressedSize = ProfileEncoding.readUInt(stream, 4)
                    val data = ProfileEncoding.readCompressed(
                        stream, ProfileEncoding.readUInt(stream, 4).toInt(), uncompressedSize.toInt()
                    )
                    // After the payload the stream must be at its end: read() returns -1 there and
                    // is accepted, a 0 byte is also accepted, and any larger byte is treated as
                    // trailing content.
                    if (stream.read() <= 0) {
                        // use closes the in-memory stream once the nested reader returns,
                        // including when it throws.
                        ByteArrayInputStream(data).use { input ->
                            return readMetadataV1(input, count, entries)
                        }
                    }
                    Errors.fail("Content found after the end of file")
                    return null
                }
                Errors.fail("Unsupported meta version")
                return null
            }
            Errors.fail("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher")
            return null
        }
        if (metadataVersion.contentEquals(ProfileVersions.metadataV2)) {
            val count = ProfileEncoding.readUInt(stream, 2).toInt()
            val uncompressedSize = ProfileEncoding.readUInt(stream, 4)
            val data = ProfileEncoding.readCompressed(
                stream, ProfileEncoding.readUInt(stream, 4).toInt(), uncompressedSize.toInt()
            )
            if (stream.read() <= 0) {
                ByteArrayInputStream(data).use { input ->
                    return readMetadataV2(input, profileVersion, count, entries)
                }
            }
            Errors.fail("Content found after the end of file")
            return null
        }
        Errors.fail("Unsupported meta version")
        return null
    }

    /**
     * An empty payload returns an empty array, not entries. Otherwise count must equal
     * entries.size, and all name sizes, class counts and names are read as one block before any
     * class id list. Names must match entries position by position; each entry then gets its
     * classCount and classIds replaced in place, and the same array is returned.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readMetadataV1(stream: ByteArrayInputStream, count: Int, entries: Array<DexProfileEntry>): Array<DexProfileEntry>? {
        if (stream.available() == 0) {
            return emptyArray()
        }
        if (count == entries.size) {
            val names = arrayOfNulls<String>(count)
            val classCounts = IntArray(count)
            for (index in 0 until count) {
                val nameSize = ProfileEncoding.readUInt(stream, 2).toInt()
                classCounts[index] = ProfileEncoding.readUInt(stream, 2).toInt()
                names[index] = String(ProfileEncoding.readBytes(stream, nameSize), StandardCharsets.UTF_8)
            }
            for (index in 0 until count) {
                val entry = entries[index]
                if (entry.dexName != names[index]) {
                    Errors.fail("Order of dexfiles in metadata did not match baseline")
                    return null
                }
                entry.classCount = classCounts[index]
                entry.classIds = readClassIds(stream, entry.classCount)
            }
            return entries
        }
        Errors.fail("Mismatched number of dex files found in metadata")
        return null
    }

    /**
     * Records are matched to entries by dex name instead of by position, so they may come in any
     * order. Each record supplies a 4-byte value that is always stored as metadataValue. Its class
     * count and ids replace the entry's only when profileVersion is basicVersion; for other
     * versions the ids are still read so the next record starts at the right byte.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readMetadataV2(
        stream: ByteArrayInputStream,
        profileVersion: ByteArray,
        count: Int,
        entries: Array<DexProfileEntry>
    ): Array<DexProfileEntry>? {
        if (stream.available() == 0) {
            return emptyArray()
        }
        if (count == entries.size) {
            for (index in 0 until count) {
                // A leading two-byte field of each record is read and discarded.
                ProfileEncoding.readUInt(stream, 2)
                val nameSize = ProfileEncoding.readUInt(stream, 2).toInt()
                val key = String(ProfileEncoding.readBytes(stream, nameSize), StandardCharsets.UTF_8)
                val metadataValue = ProfileEncoding.readUInt(stream, 4)
                val classCount = ProfileEncoding.readUInt(stream, 2).toInt()
                var match: DexProfileEntry? = null
                if (entries.size > 0) {
                    var separatorIndex = key.indexOf("!")
                    if (separatorIndex < 0) {
                        separatorIndex = key.indexOf(":")
                    }
                    // The dex name is the part after the first '!', or the first ':' when there is
                    // no '!'; e.g. 'base.apk!classes2.dex' gives 'classes2.dex'. Because the index
                    // must be above 0, a key starting with a separator is used whole.
                    val dexName = if (separatorIndex > 0) key.substring(separatorIndex + 1) else key
                    for (candidate in entries) {
                        if (candidate.dexName == dexName) {
                            match = candidate
                            break
                        }
                    }
                }
                if (match == null) {
                    Errors.fail("Missing profile key: " + key)
                    return null
                }
                match.metadataValue = metadataValue
                val classIds = readClassIds(stream, classCount)
                if (profileVersion.contentEquals(ProfileVersions.basicVersion)) {
                    match.classCount = classCount
                    match.classIds = classIds
                }
            }
            return entries
        }
        Errors.fail("Mismatched number of dex files found in metadata")
        return null
    }

    /**
     * Accepts only compressedVersion: a one-byte entry count, the uncompressed size, the
     * compressed size, then the compressed body, which must be followed by end of stream. The body
     * goes to readProfileEntries, and every entry it builds gets apkName.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readProfile(stream: FileInputStream, version: ByteArray, apkName: String): Array<DexProfileEntry>? {
        if (version.contentEquals(ProfileVersions.compressedVersion)) {
            val count = ProfileEncoding.readUInt(stream, 1).toInt()
            val uncompressedSize = ProfileEncoding.readUInt(stream, 4)
            val data = ProfileEncoding.readCompressed(
                stream, ProfileEncoding.readUInt(stream, 4).toInt(), uncompressedSize.toInt()
            )
            if (stream.read() <= 0) {
                ByteArrayInputStream(data).use { input ->
                    return readProfileEntries(input, apkName, count)
                }
            }
            Errors.fail("Content found after the end of file")
            return null
        }
        Errors.fail("Unsupported version")
        return null
    }

    /**
     * Parses the decompressed body in two passes, matching the header-then-body order of
     * writeProfileBody. First come all fixed headers with their names, then, per entry in the same
     * order, its hot method region, delta class ids and flag bitmap. An empty stream gives an
     * empty array, and a region that reads past its stated size gives null after Errors.fail.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readProfileEntries(stream: ByteArrayInputStream, apkName: String, count: Int): Array<DexProfileEntry>? {
        if (stream.available() == 0) {
            return emptyArray()
        }
        // Header fields come in the order writeEntryHeader writes them: name size, class count,
        // region size, checksum, method count, then the name bytes.
        val entries = Array(count) {
            val nameSize = ProfileEncoding.readUInt(stream, 2).toInt()
            val classCount = ProfileEncoding.readUInt(stream, 2).toInt()
            val hotMethodRegionSize = ProfileEncoding.readUInt(stream, 4)
            val checksum = ProfileEncoding.readUInt(stream, 4)
            val methodCount = ProfileEncoding.readUInt(stream, 4)
            DexProfileEntry(
                apkName,
                String(ProfileEncoding.readBytes(stream, nameSize), StandardCharsets.UTF_8),
                checksum,
                classCount,
                hotMethodRegionSize.toInt(),
                methodCount.toInt(),
                IntArray(classCount),
                TreeMap<Int, Int>()
            )
        }
        for (entry in entries) {
            val available = stream.available()
            val regionSize = entry.hotMethodRegionSize
            val methodCount = entry.methodCount
            val methodFlags = entry.methodFlags
            // regionEnd is the count still available once this entry's hot method region is
            // consumed; the loop reads while more than that remains.
            val regionEnd = available - regionSize
            var method = 0
            while (stream.available() > regionEnd) {
                // Method ids are gaps from the previous hot method, so stored values 4 then 3 mark
                // methods 4 and 7 with flag 1.
                method += ProfileEncoding.readUInt(stream, 2).toInt()
                methodFlags[method] = 1
                // Inline caches are skipped; only the method ids are kept.
                var inlineCacheCount = ProfileEncoding.readUInt(stream, 2).toInt()
                while (inlineCacheCount > 0) {
                    ProfileEncoding.readUInt(stream, 2)
                    // When this per-cache byte is 6 or 7 nothing more follows; any other value is
                    // a count of groups, each a one-byte field, a one-byte class count and that
                    // many two-byte ids, all read only to move past them.
                    var dexCount = ProfileEncoding.readUInt(stream, 1).toInt()
                    if (dexCount != 6 && dexCount != 7) {
                        while (dexCount > 0) {
                            ProfileEncoding.readUInt(stream, 1)
                            var classCount = ProfileEncoding.readUInt(stream, 1).toInt()
                            while (classCount > 0) {
                                ProfileEncoding.readUInt(stream, 2)
                                classCount--
                            }
                            dexCount--
                        }
                    }
                    inlineCacheCount--
                }
            }
            // The loop stops at or past regionEnd, so ending below it means the cache data ran
            // longer than the stored region size.
            if (stream.available() != regionEnd) {
                Errors.fail("Read too much data during profile line parse")
                return null
            }
            entry.classIds = readClassIds(stream, entry.classCount)
            // The bitmap has two bits per method: bit i gives method i flag 2 and bit i +
            // methodCount gives it flag 4. With methodCount 5, bit 7 marks method 2 with flag 4.
            val bitmap = BitSet.valueOf(ProfileEncoding.readBytes(stream, ((methodCount * 2 + 7) and 7.inv()) / 8))
            for (methodIndex in 0 until methodCount) {
                var flags = if (bitmap.get(methodIndex)) 2 else 0
                if (bitmap.get(methodIndex + methodCount)) {
                    flags = flags or 4
                }
                if (flags != 0) {
                    // New flags are ORed onto a stored hot flag, so a hot method that also has its
                    // first bitmap bit ends with 1 or 2 = 3.
                    var existing = methodFlags[methodIndex]
                    if (existing == null) {
                        existing = 0
                    }
                    methodFlags[methodIndex] = flags or existing
                }
            }
        }
        return entries
    }

    /**
     * Returns the holder stored in the composer's current remembered slot, creating one with true
     * as the third argument on first use. When the body differs by CommonUtils.areEqual the new
     * body is stored. If there was a previous body and the holder is tracked, its single scope and
     * each scope in its list are invalidated through their owners and then cleared.
     */
    @JvmStatic
    fun rememberComposableLambda(key: Int, body: ComposableBody, composer: ComposerState): ComposableLambdaHolder {
        var remembered = composer.rememberedValue()
        val empty = ComposerKeys.empty
        if (remembered === empty) {
            remembered = ComposableLambdaHolder(key, body, true)
            composer.updateRememberedValue(remembered)
        }
        val holder = remembered as ComposableLambdaHolder
        if (!CommonUtils.areEqual(holder.body, body)) {
            val previous = holder.body
            val wasNull = previous == null
            holder.body = body
            if (!wasNull && holder.tracked) {
                val scope = holder.scope
                if (scope != null) {
                    val owner = scope.owner
                    if (owner != null) {
                        owner.invalidate(scope, null)
                    }
                    holder.scope = null
                }
                val scopes = holder.scopes
                if (scopes != null) {
                    val size = scopes.size
                    for (index in 0 until size) {
                        val item = scopes[index] as RecomposeScopeHolder
                        val owner = item.owner
                        if (owner != null) {
                            owner.invalidate(item, null)
                        }
                    }
                    scopes.clear()
                }
            }
        }
        return holder
    }

    /**
     * Chains EmptyModifier.INSTANCE and then one RichTextElement carrying every text argument; the
     * element takes them in its own order, with fontResolver third and onTextLayout fourth.
     */
    @JvmStatic
    fun textModifier(
        modifier: UiModifier,
        text: RichString,
        style: TextStyleSpec,
        onTextLayout: Function1<*, *>?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontResolver: FontResolver,
        placeholders: List<*>?,
        onPlaceholderLayout: Function1<*, *>?,
        onSelectionChange: Function1<*, *>?
    ): UiModifier {
        val element = RichTextElement(
            text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines, minLines,
            placeholders, onPlaceholderLayout, onSelectionChange
        )
        return modifier.then(EmptyModifier.INSTANCE).then(element)
    }


    /**
     * A DebugNamedContinuation supplies its own text; any other continuation gets its toString
     * plus '@' plus the identity hash in hex, and its class name stands in when toString throws.
     */
    @JvmStatic
    fun debugString(continuation: Continuation<*>): String {
        if (continuation is DebugNamedContinuation) {
            return continuation.toString()
        }
        return runCatching { "$continuation@" + identityHexString(continuation) }
            .getOrElse { continuation.javaClass.name + "@" + identityHexString(continuation) }
    }

    /**
     * Bit 2 of mask replaces initialVelocity with 0; both time fields start at Long.MIN_VALUE and
     * the running flag at false, the same argument order copyAnimationState uses.
     */
    @JvmStatic
    fun floatAnimationState(initialValue: Float, initialVelocity: Float, mask: Int): AnimState {
        val velocity = if ((mask and 2) != 0) 0.0f else initialVelocity
        return AnimState(
            EffectSupport.floatConverter, initialValue, FloatVector(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false
        )
    }

    /**
     * Rounds to one decimal: max is 1, so factor is 10. For 2.46 the scaled value is 24.6, it
     * truncates to 24, the leftover 0.6 is at least 0.5 so it becomes 25, and 25/10 is returned as
     * 2.5. NaN and both infinities return fixed strings before any scaling.
     */
    @JvmStatic
    fun formatFloat(value: Float): String {
        if (value.isNaN()) {
            return "NaN"
        }
        if (value.isInfinite()) {
            if (value < 0.0f) {
                return "-Infinity"
            }
            return "Infinity"
        }
        val max = Math.max(1, 0)
        val factor = Math.pow(10.0, max.toDouble()).toFloat()
        val scaled = value * factor
        val truncated = scaled.toInt()
        val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
        if (max > 0) {
            return rounded.toString()
        }
        return rounded.toInt().toString()
    }

    /** Writes [entries] in the layout of the given profile [version]; returns false for unknown versions. */
    @JvmStatic
    fun writeProfile(stream: ByteArrayOutputStream, version: ByteArray, entries: Array<DexProfileEntry>): Boolean {
        val basicVersion = ProfileVersions.basicVersion
        val flaggedVersion = ProfileVersions.flaggedVersion
        val chunkedVersion = ProfileVersions.chunkedVersion
        // The chunked layout writes a 4-byte section count, one 16-byte table row per section
        // (type id, offset, stored size, uncompressed size or 0), then the payloads in the same
        // order as the rows.
        if (version.contentEquals(chunkedVersion)) {
            val sections = ArrayList<ProfileSection>(3)
            val payloads = ArrayList<ByteArray>(3)
            val dexFilesSection = ByteArrayOutputStream().use { out ->
                ProfileEncoding.writeUInt16(out, entries.size)
                // Each dex record is 14 fixed bytes (checksum, metadata value, method count, key
                // length) plus the UTF-8 key; expected starts at 2 for the leading entry count.
                var expected = 2
                for (entry in entries) {
                    ProfileEncoding.writeUInt(out, entry.checksum, 4)
                    ProfileEncoding.writeUInt(out, entry.metadataValue, 4)
                    ProfileEncoding.writeUInt(out, entry.methodCount.toLong(), 4)
                    val key = profileKey(entry.apkName, entry.dexName, chunkedVersion)
                    expected += 14
                    val charset = StandardCharsets.UTF_8
                    val length = key.toByteArray(charset).size
                    ProfileEncoding.writeUInt16(out, length)
                    expected += length
                    out.write(key.toByteArray(charset))
                }
                val bytes = out.toByteArray()
                if (expected != bytes.size) {
                    throw IllegalStateException("Expected size " + expected + ", does not match actual size " + bytes.size)
                }
                ProfileSection(1, bytes, false)
            }
            sections.add(dexFilesSection)
            val classesSection = ByteArrayOutputStream().use { out ->
                var expected = 0
                // Each record is the entry index and class count, 4 bytes, then the class ids as
                // gaps. expected uses classCount while the loop writes classIds, so a disagreement
                // between the two throws.
                for (index in entries.indices) {
                    val entry = entries[index]
                    ProfileEncoding.writeUInt16(out, index)
                    expected += 4
                    ProfileEncoding.writeUInt16(out, entry.classCount)
                    expected += entry.classCount * 2
                    var previous = 0
                    for (classId in entry.classIds) {
                        ProfileEncoding.writeUInt16(out, classId - previous)
                        previous = classId
                    }
                }
                val bytes = out.toByteArray()
                if (expected != bytes.size) {
                    throw IllegalStateException("Expected size " + expected + ", does not match actual size " + bytes.size)
                }
                ProfileSection(3, bytes, true)
            }
            sections.add(classesSection)
            val methodsSection = ByteArrayOutputStream().use { out ->
                var expected = 0
                for (index in entries.indices) {
                    val entry = entries[index]
                    // The OR of all flags of this entry is written into the record and also
                    // chooses which bit slices writeMethodFlagBitmap emits; e.g. flags 1 and 4
                    // give 5.
                    var flagsUnion = 0
                    for (flagEntry in entry.methodFlags.entries) {
                        flagsUnion = flagsUnion or flagEntry.value
                    }
                    val bitmap = ByteArrayOutputStream().use { buffer ->
                        writeMethodFlagBitmap(buffer, flagsUnion, entry)
                        buffer.toByteArray()
                    }
                    val hotMethods = ByteArrayOutputStream().use { buffer ->
                        writeHotMethods(buffer, entry)
                        buffer.toByteArray()
                    }
                    ProfileEncoding.writeUInt16(out, index)
                    // size counts the 2-byte flagsUnion plus the bitmap and hot method bytes; the
                    // 6 added to expected covers the 2-byte index and the 4-byte size.
                    val size = bitmap.size + 2 + hotMethods.size
                    expected += 6
                    ProfileEncoding.writeUInt(out, size.toLong(), 4)
                    ProfileEncoding.writeUInt16(out, flagsUnion)
                    out.write(bitmap)
                    out.write(hotMethods)
                    expected += size
                }
                val bytes = out.toByteArray()
                if (expected != bytes.size) {
                    throw IllegalStateException("Expected size " + expected + ", does not match actual size " + bytes.size)
                }
                ProfileSection(4, bytes, true)
            }
            sections.add(methodsSection)
            // Offsets start after 12 bytes and 16 bytes per table row; with the three sections
            // here the first payload's offset is 12 + 48 = 60, and each later offset adds the
            // previous stored length.
            var offset = 12L + sections.size * 16
            ProfileEncoding.writeUInt(stream, sections.size.toLong(), 4)
            for (section in sections) {
                val data = section.data
                // Section types 1 to 5 become table ids 0 to 4; this method builds types 1, 3 and
                // 4.
                val typeId = when (section.type) {
                    1 -> 0L
                    2 -> 1L
                    3 -> 2L
                    4 -> 3L
                    5 -> 4L
                    else -> throw NullPointerException()
                }
                ProfileEncoding.writeUInt(stream, typeId, 4)
                ProfileEncoding.writeUInt(stream, offset, 4)
                val length: Int
                // Compressed sections record compressed and uncompressed sizes, uncompressed ones
                // their size and 0; payloads keep the row order, so each offset points at its own
                // payload.
                if (section.compress) {
                    val uncompressedSize = data.size.toLong()
                    val compressed = ProfileEncoding.compress(data)
                    payloads.add(compressed)
                    ProfileEncoding.writeUInt(stream, compressed.size.toLong(), 4)
                    ProfileEncoding.writeUInt(stream, uncompressedSize, 4)
                    length = compressed.size
                } else {
                    payloads.add(data)
                    ProfileEncoding.writeUInt(stream, data.size.toLong(), 4)
                    ProfileEncoding.writeUInt(stream, 0L, 4)
                    length = data.size
                }
                offset += length.toLong()
            }
            for (payload in payloads) {
                stream.write(payload)
            }
        } else {
            val compressedVersion = ProfileVersions.compressedVersion
            if (version.contentEquals(compressedVersion)) {
                // One-byte entry count, uncompressed body size, compressed size, then the
                // compressed body, the layout readProfile accepts.
                val body = writeProfileBody(entries, compressedVersion)
                ProfileEncoding.writeUInt(stream, entries.size.toLong(), 1)
                ProfileEncoding.writeUInt(stream, body.size.toLong(), 4)
                val compressed = ProfileEncoding.compress(body)
                ProfileEncoding.writeUInt(stream, compressed.size.toLong(), 4)
                stream.write(compressed)
                return true
            }
            // One-byte count, then each entry's header followed directly by its data. Every method
            // in the flag map, not only hot ones, is written as an id and a zero, 4 bytes each,
            // matching methodRegionSize; class ids follow as absolute values, not gaps.
            if (version.contentEquals(flaggedVersion)) {
                ProfileEncoding.writeUInt(stream, entries.size.toLong(), 1)
                for (entry in entries) {
                    val methodRegionSize = entry.methodFlags.size * 4
                    val key = profileKey(entry.apkName, entry.dexName, flaggedVersion)
                    val charset = StandardCharsets.UTF_8
                    ProfileEncoding.writeUInt16(stream, key.toByteArray(charset).size)
                    ProfileEncoding.writeUInt16(stream, entry.classIds.size)
                    ProfileEncoding.writeUInt(stream, methodRegionSize.toLong(), 4)
                    ProfileEncoding.writeUInt(stream, entry.checksum, 4)
                    stream.write(key.toByteArray(charset))
                    for (method in entry.methodFlags.keys) {
                        ProfileEncoding.writeUInt16(stream, method)
                        ProfileEncoding.writeUInt16(stream, 0)
                    }
                    for (classId in entry.classIds) {
                        ProfileEncoding.writeUInt16(stream, classId)
                    }
                }
            } else {
                val compressedLegacyVersion = ProfileVersions.compressedLegacyVersion
                if (version.contentEquals(compressedLegacyVersion)) {
                    val body = writeProfileBody(entries, compressedLegacyVersion)
                    ProfileEncoding.writeUInt(stream, entries.size.toLong(), 1)
                    ProfileEncoding.writeUInt(stream, body.size.toLong(), 4)
                    val compressed = ProfileEncoding.compress(body)
                    ProfileEncoding.writeUInt(stream, compressed.size.toLong(), 4)
                    stream.write(compressed)
                    return true
                }
                // Any version other than the five compared in this method returns false without
                // writing anything.
                if (!version.contentEquals(basicVersion)) {
                    return false
                }
                // Two-byte entry count; each entry writes key length, method count, class count
                // and checksum, then the key, absolute method ids and absolute class ids.
                ProfileEncoding.writeUInt16(stream, entries.size)
                for (entry in entries) {
                    val methodFlags = entry.methodFlags
                    val key = profileKey(entry.apkName, entry.dexName, basicVersion)
                    val charset = StandardCharsets.UTF_8
                    ProfileEncoding.writeUInt16(stream, key.toByteArray(charset).size)
                    ProfileEncoding.writeUInt16(stream, methodFlags.size)
                    ProfileEncoding.writeUInt16(stream, entry.classIds.size)
                    ProfileEncoding.writeUInt(stream, entry.checksum, 4)
                    stream.write(key.toByteArray(charset))
                    for (method in methodFlags.keys) {
                        ProfileEncoding.writeUInt16(stream, method)
                    }
                    for (classId in entry.classIds) {
                        ProfileEncoding.writeUInt16(stream, classId)
                    }
                }
            }
        }
        return true
    }

    /**
     * Composable text for a RichString. When the body runs it validates the line limits and then
     * takes one of two paths. Text with no links and no intersecting inline content annotation
     * becomes a leaf layout node with a text element. Otherwise the text goes into remembered
     * mutable state and, with a remembered setter lambda, to LayoutAnnotatedText. A non-null
     * selection registrar leads to NotImplemented.raise before any node is emitted.
     */
    @JvmStatic
    fun AnnotatedText(
        text: RichString,
        modifier: UiModifier,
        style: TextStyleSpec,
        onTextLayout: Function1<*, *>?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<*, *>?,
        composer: ComposerState,
        changed: Int,
        changedDefaults: Int
    ) {
        composer.beginRestartGroup(-1343466571)
        var dirty: Int
        // Bit 0 stands apart, and each argument then takes a 3-bit group: when the caller left its
        // group at 0 the composer is asked, and the group gets 4 for changed or 2 for unchanged;
        // e.g. modifier's group is 0x30 and receives 32 or 16.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(modifier)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(style)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(onTextLayout)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changedInt(overflow)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changedBool(softWrap)) 131072 else 65536
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or if (composer.changedInt(maxLines)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or if (composer.changedInt(minLines)) 8388608 else 4194304
        }
        val dirtyAll = (if ((0x6000000 and changed) == 0) {
            dirty or if (composer.changedInstance(inlineContent)) 67108864 else 33554432
        } else {
            dirty
        }) or 0x30000000
        val dirtyDefaults: Int
        if ((changedDefaults and 6) == 0) {
            // The second mask covers one more argument that is always null here; its bit 8 chooses
            // whether it is checked with changed or changedInstance.
            val nullChanged = if ((changedDefaults and 8) == 0) composer.changed(null) else composer.changedInstance(null)
            dirtyDefaults = changedDefaults or if (nullChanged) 4 else 2
        } else {
            dirtyDefaults = changedDefaults
        }
        // The mask keeps bit 0 and the value-2 bit of every group, and 306783378 is 0x12492492,
        // those value-2 bits alone. The test is therefore true when bit 0 is set or any group
        // lacks its value-2 bit, as one holding 4 for changed does.
        if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirtyDefaults and 3) != 2)) {
            Checks.validateMinMaxLines(minLines, maxLines)
            if (composer.consume(SelectionLocals.registrar) != null) {
                NotImplemented.raise()
                return
            }
            composer.beginReplaceGroup(1588759409)
            composer.endGroup(false)
            val emptyPair = InlineContent.EMPTY
            val length = text.text.length
            val annotations = text.annotations
            var hasInlineContent = false
            // Scans for an annotation whose item is an InlineContentTag, whose tag is the inline
            // content tag string and whose range intersects 0..length; the first match ends the
            // scan.
            if (annotations != null) {
                val size = annotations.size
                for (index in 0 until size) {
                    val range = annotations[index] as RichRange
                    if (range.item is InlineContentTag &&
                        ("androidx.compose.foundation.text.inlineContent" == range.tag &&
                            RangeUtils.intersects(0, length, range.start, range.end))
                    ) {
                        hasInlineContent = true
                        break
                    }
                }
            }
            val hasLinks = NodeUpdates.hasLinks(text)
            val fontResolver = composer.consume(CompositionLocalKeys.fontResolver) as FontResolver
            if (!hasInlineContent && !hasLinks) {
                composer.beginReplaceGroup(1589006262)
                TextPrefetch.warmUp(text, style, fontResolver, null, composer)
                val textNodeModifier = textModifier(
                    modifier, text, style, onTextLayout, overflow, softWrap, maxLines, minLines, fontResolver,
                    null, null, null
                )
                val policy = MeasurePolicies.leafPolicy
                // Node emission runs in a fixed order: create the node when the composer is
                // inserting or reuse the current one, then set measure policy, local map, attach,
                // modifier and key hash, and close the node group before the replace group.
                val hashCode = composer.compoundKeyHash.hashCode()
                val materialized = ComposeSupport.materializeModifier(composer, textNodeModifier)
                val localMap = composer.currentLocalMap()
                val constructor = NodeSetters.constructor
                composer.beginReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.updateNode(NodeSetters.setMeasurePolicy, composer, policy)
                NodeUpdates.updateNode(NodeSetters.setLocalMap, composer, localMap)
                NodeUpdates.applyNode(NodeSetters.applyAttach, composer)
                NodeUpdates.updateNode(NodeSetters.setModifier, composer, materialized)
                NodeUpdates.updateNode(NodeSetters.setCompositeKeyHash, composer, hashCode)
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(1590022070)
                // (dirtyAll and 0xe) == 4 means text's group reads changed; only then is the
                // remembered state replaced by one holding the new text, otherwise the existing
                // state and its current value are kept.
                val textChanged = (dirtyAll and 0xe) == 4
                var rememberedText = composer.rememberedValue()
                val empty = ComposerKeys.empty
                if (textChanged || rememberedText === empty) {
                    rememberedText = StateSupport.mutableStateOf(text)
                    composer.updateRememberedValue(rememberedText)
                }
                val textState = rememberedText as MutableValue
                val currentText = textState.value as RichString
                // The setter is remembered per state object, so a new state also gets a new
                // setter.
                val setterChanged = composer.changed(textState)
                var rememberedSetter = composer.rememberedValue()
                if (setterChanged || rememberedSetter === empty) {
                    rememberedSetter = StateSetter(textState, 11)
                    composer.updateRememberedValue(rememberedSetter)
                }
                val onTextChange = rememberedSetter as Function1<*, *>
                // The two ints move the change groups already known here to LayoutAnnotatedText's
                // argument positions, so it asks the composer only for groups that arrive as 0.
                val shifted = dirtyAll shl 6
                LayoutAnnotatedText(
                    modifier, currentText, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap,
                    maxLines, minLines, fontResolver, onTextChange, composer,
                    (dirtyAll shr 3 and 0x38e) or (dirtyAll shr 12 and 0xe000) or (dirtyAll shl 9 and 0x70000) or
                        (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                        (shifted and 0x70000000),
                    (dirtyAll shr 21 and 0x380) or (0xe000 and (dirtyDefaults shl 12))
                )
                composer.endGroup(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        // A returned scope gets a restarter holding every argument and both original masks, so
        // this function can be run again for that scope alone.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = AnnotatedTextRestarter(
                text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent,
                changed, changedDefaults
            )
        }
    }

    /** Adjusts the packed range [range] after the packed range [deleted] was removed from the text. */
    @JvmStatic
    fun updateRangeAfterDelete(range: Long, deleted: Long): Long {
        var start = RangePacking.start(range)
        var end = RangePacking.end(range)
        val deletedStart = RangePacking.start(deleted)
        val currentEnd = RangePacking.end(range)
        val length: Int
        // Two ranges overlap when each starts before the other ends; ranges that only touch do not
        // overlap.
        if ((deletedStart < currentEnd) and (RangePacking.start(range) < RangePacking.end(deleted))) {
            // A range lying wholly inside the deleted span collapses to an empty range at the
            // deletion start, e.g. range 3..5 with deleted 2..8 becomes 2..2.
            if ((RangePacking.start(deleted) <= RangePacking.start(range)) and
                (RangePacking.end(range) <= RangePacking.end(deleted))
            ) {
                start = RangePacking.start(deleted)
                end = start
            } else if ((RangePacking.start(range) <= RangePacking.start(deleted)) and
                (RangePacking.end(deleted) <= RangePacking.end(range))
            ) {
                length = RangePacking.length(deleted)
                end -= length
            } else {
                // Partial overlap: a deletion starting after the range start cuts the range off at
                // the deletion start, e.g. 2..6 with deleted 4..9 gives 2..4. Otherwise the range
                // moves its start to the deletion start and drops its end by the deleted length,
                // e.g. 4..9 with deleted 2..6 gives 2..5.
                val deletedStartAgain = RangePacking.start(deleted)
                if (start >= RangePacking.end(deleted) || deletedStartAgain > start) {
                    end = RangePacking.start(deleted)
                } else {
                    start = RangePacking.start(deleted)
                    length = RangePacking.length(deleted)
                    end -= length
                }
            }
        } else if (end > RangePacking.start(deleted)) {
            start -= RangePacking.length(deleted)
            length = RangePacking.length(deleted)
            end -= length
        }
        return SaveableSupport.packRange(start, end)
    }

    /**
     * Plain String counterpart of AnnotatedText, using the same dirty mask scheme. Bits in
     * defaults mark overflow, softWrap and minLines as left out; inside the body they then become
     * 1, true and 1. Their groups are filled with a fixed value that carries the value-2 bit, so
     * the skip test reads them like unchanged.
     */
    @JvmStatic
    fun PlainText(
        text: String,
        modifier: UiModifier,
        style: TextStyleSpec,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        composer: ComposerState,
        changed: Int,
        defaults: Int
    ) {
        var currentOverflow = overflow
        var currentSoftWrap = softWrap
        var currentMinLines = minLines
        composer.beginRestartGroup(-1040751001)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(modifier)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(style)) 256 else 128
        }
        // This group stands for an argument this function always passes as null to the composer;
        // bit 8 of defaults fills it without asking.
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(null)) 2048 else 1024
        }
        val overflowDefault = defaults and 0x10
        if (overflowDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changedInt(currentOverflow)) 16384 else 8192
        }
        val softWrapDefault = defaults and 0x20
        if (softWrapDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changedBool(currentSoftWrap)) 131072 else 65536
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or if (composer.changedInt(maxLines)) 1048576 else 524288
        }
        val minLinesDefault = defaults and 0x80
        if (minLinesDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            dirty = dirty or if (composer.changedInt(currentMinLines)) 8388608 else 4194304
        }
        // The group at 0x6000000 is always filled; bit 0x200 of defaults also fills the top group,
        // otherwise bit 0x40000000 of changed picks how its null argument is compared.
        var dirtyAll = 0x6000000 or dirty
        if ((defaults and 0x200) != 0) {
            dirtyAll = dirty or 0x36000000
        } else if ((0x30000000 and changed) == 0) {
            val nullChanged = if ((0x40000000 and changed) == 0) composer.changed(null) else composer.changedInstance(null)
            dirtyAll = dirtyAll or if (nullChanged) 536870912 else 268435456
        }
        if (composer.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
            // Defaults are applied only when the body runs, and the restarter gets these values
            // together with the original defaults mask, so a rerun applies the same defaults
            // again.
            if (overflowDefault != 0) {
                currentOverflow = 1
            }
            if (softWrapDefault != 0) {
                currentSoftWrap = true
            }
            if (minLinesDefault != 0) {
                currentMinLines = 1
            }
            Checks.validateMinMaxLines(currentMinLines, maxLines)
            if (composer.consume(SelectionLocals.registrar) != null) {
                NotImplemented.raise()
                return
            }
            composer.beginReplaceGroup(356914239)
            composer.endGroup(false)
            val fontResolver = composer.consume(CompositionLocalKeys.fontResolver) as FontResolver
            // When an executor is supplied and TextPrefetch.shouldPrefetch accepts the text
            // length, a LayoutPrefetchTask built from style, direction, text, density and font
            // resolver is handed to it.
            val executor = composer.consume(TextPrefetch.executorKey) as Executor?
            if (executor != null && TextPrefetch.shouldPrefetch(text.length)) {
                composer.beginReplaceGroup(1254298614)
                val layoutDirection = composer.consume(CompositionLocalKeys.layoutDirection) as LayoutDirection
                val density = composer.consume(CompositionLocalKeys.density) as Density
                try {
                    executor.execute(LayoutPrefetchTask(style, layoutDirection, text, density, fontResolver, 0))
                } catch (e: RejectedExecutionException) {
                    // Prefetching is only an optimisation; a busy executor is fine.
                }
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(1255914055)
                composer.endGroup(false)
            }
            composer.beginReplaceGroup(357875859)
            composer.endGroup(false)
            // This path always emits a single leaf node with a PlainTextElement; unlike
            // AnnotatedText it has no link or inline content branch.
            val textNodeModifier = modifier.then(
                PlainTextElement(text, style, fontResolver, currentOverflow, currentSoftWrap, maxLines, currentMinLines)
            )
            val policy = MeasurePolicies.leafPolicy
            val hashCode = composer.compoundKeyHash.hashCode()
            val materialized = ComposeSupport.materializeModifier(composer, textNodeModifier)
            val localMap = composer.currentLocalMap()
            val constructor = NodeSetters.constructor
            composer.beginReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.updateNode(NodeSetters.setMeasurePolicy, composer, policy)
            NodeUpdates.updateNode(NodeSetters.setLocalMap, composer, localMap)
            NodeUpdates.applyNode(NodeSetters.applyAttach, composer)
            NodeUpdates.updateNode(NodeSetters.setModifier, composer, materialized)
            NodeUpdates.updateNode(NodeSetters.setCompositeKeyHash, composer, hashCode)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PlainTextRestarter(
                text, modifier, style, currentOverflow, currentSoftWrap, maxLines, currentMinLines, changed, defaults
            )
        }
    }

    /** Writes the hot methods, the delta-encoded class ids and the startup/post-startup bitmap of [entry]. */
    @JvmStatic
    @Throws(IOException::class)
    fun writeEntryBody(stream: ByteArrayOutputStream, entry: DexProfileEntry) {
        writeHotMethods(stream, entry)
        val methodCount = entry.methodCount
        var previous = 0
        // Class ids are written as gaps from the previous id, so ids 3, 5, 15 become 3, 2, 10 and
        // readClassIds restores them by summing; this needs the ids in ascending order.
        for (classId in entry.classIds) {
            ProfileEncoding.writeUInt16(stream, classId - previous)
            previous = classId
        }
        // Method m's flag 2 sets bit m and its flag 4 sets bit m + methodCount, bit n sitting in
        // byte n/8 at position n%8; with methodCount 5, flag 4 on method 3 sets bit 8, byte 1 bit
        // 0. Flag 1 has no bit here.
        val bitmap = ByteArray(((methodCount * 2 + 7) and 7.inv()) / 8)
        for ((method, flags) in entry.methodFlags) {
            if ((flags and 2) != 0) {
                val index = method / 8
                bitmap[index] = (bitmap[index].toInt() or (1 shl (method % 8))).toByte()
            }
            if ((flags and 4) != 0) {
                val bit = method + methodCount
                val index = bit / 8
                val current = bitmap[index]
                bitmap[index] = ((1 shl (bit % 8)) or current.toInt()).toByte()
            }
        }
        stream.write(bitmap)
    }

    /**
     * Hosts content in a DialogWrapper tied to the current composition. It reads the view, density
     * and layout direction locals and keeps a UUID through rememberSaveable. A new wrapper is
     * built only when window flags, view, density or the extra null argument change; its layout
     * gets the parent composition context and a holder wrapping the remembered content, and
     * composes at once. A disposable effect is keyed on the wrapper, and a side effect built from
     * wrapper, onDismiss, options and layout direction is registered.
     */
    @JvmStatic
    fun DialogHost(onDismiss: Function0<*>, options: DialogOptions, content: ComposableLambdaHolder, composer: ComposerState, changed: Int) {
        composer.beginRestartGroup(826668973)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(options)) 32 else 16
        }
        val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty
        if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
            val view = composer.consume(AndroidLocals.view) as View
            val density = composer.consume(CompositionLocalKeys.density) as Density
            val layoutDirection = composer.consume(CompositionLocalKeys.layoutDirection) as LayoutDirection
            val parent = ProfileVersions.currentCompositionContext(composer)
            // The wrapper's content is built from this remembered value instead of the content
            // argument, so a wrapper built once still reaches later content lambdas through it.
            val currentContent = StateSupport.rememberUpdated(content, composer)
            var rememberedFactory = composer.rememberedValue()
            val empty = ComposerKeys.empty
            if (rememberedFactory === empty) {
                rememberedFactory = PlatformLambdas.randomUuidFactory
                composer.updateRememberedValue(rememberedFactory)
            }
            val uuid = SaveableSupport.rememberSaveable(
                arrayOfNulls<Any>(0), rememberedFactory as Function0<*>, composer, 48
            ) as UUID
            val windowFlags = options.windowFlags
            val viewChanged = composer.changed(view) or composer.changed(density)
            val wrapperChanged = composer.changedInt(windowFlags) or viewChanged or composer.changed(null)
            var rememberedWrapper = composer.rememberedValue()
            if (wrapperChanged || rememberedWrapper === empty) {
                val wrapper = DialogWrapper(onDismiss, options, view, layoutDirection, density, uuid)
                val holder = ComposableLambdaHolder(-1338939603, StateContentLambda(1, currentContent), true)
                val layout = wrapper.dialogLayout
                layout.setParentCompositionContext(parent)
                layout.content.value = holder
                layout.shouldCreateComposition = true
                layout.ensureComposition()
                composer.updateRememberedValue(wrapper)
                rememberedWrapper = wrapper
            }
            val wrapper = rememberedWrapper as DialogWrapper
            val disposeChanged = composer.changedInstance(wrapper)
            var rememberedDispose = composer.rememberedValue()
            if (disposeChanged || rememberedDispose === empty) {
                rememberedDispose = DialogDisposeEffect(wrapper, 0)
                composer.updateRememberedValue(rememberedDispose)
            }
            EffectSupport.disposableEffect(wrapper, rememberedDispose as Function1<*, *>, composer)
            // (dirtyAll and 0xe) == 4 and (dirtyAll and 0x70) == 32 are the changed readings of
            // the onDismiss and options groups.
            val updateChanged = composer.changedInstance(wrapper) or ((dirtyAll and 0xe) == 4) or
                ((dirtyAll and 0x70) == 32) or composer.changedInt(layoutDirection.ordinal)
            var rememberedUpdate = composer.rememberedValue()
            if (updateChanged || rememberedUpdate === empty) {
                rememberedUpdate = DialogUpdateEffect(wrapper, onDismiss, options, layoutDirection)
                composer.updateRememberedValue(rememberedUpdate)
            }
            EffectSupport.sideEffect(rememberedUpdate as Function0<*>, composer)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DialogHostRestarter(onDismiss, options, content, changed, 0)
        }
    }

    /**
     * Writes the fixed 16-byte header and then the UTF-8 key, in the order readProfileEntries
     * reads it back: key length, class count, hot method region size, checksum, method count, key
     * bytes.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeEntryHeader(stream: ByteArrayOutputStream, entry: DexProfileEntry, key: String) {
        val charset = StandardCharsets.UTF_8
        ProfileEncoding.writeUInt16(stream, key.toByteArray(charset).size)
        ProfileEncoding.writeUInt16(stream, entry.classCount)
        ProfileEncoding.writeUInt(stream, entry.hotMethodRegionSize.toLong(), 4)
        ProfileEncoding.writeUInt(stream, entry.checksum, 4)
        ProfileEncoding.writeUInt(stream, entry.methodCount.toLong(), 4)
        stream.write(key.toByteArray(charset))
    }

    /**
     * Composes a pane through SurfaceSupport.container, passing a remembered lambda built from
     * width, state, a remembered pane content lambda and body. When the body runs, content becomes
     * ComposeSupport.defaultContent and modifier becomes EmptyModifier.INSTANCE, and the restarter
     * receives those values in place of the caller's.
     */
    @JvmStatic
    fun PaneLayout(
        state: PaneState,
        width: Float,
        modifier: UiModifier?,
        content: Function2<*, *, *>?,
        body: ComposableLambdaHolder,
        composer: ComposerState,
        changed: Int
    ) {
        var currentModifier = modifier
        var currentContent = content
        composer.beginRestartGroup(242016176)
        // 0xd80 fills the modifier and content groups without asking the composer; only state is
        // compared here, while width and body count as changed only through bits the caller passed
        // in changed.
        val dirty = (if (composer.changed(state)) 4 else 2) or changed or 0xd80
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            currentContent = ComposeSupport.defaultContent
            val paneContent = rememberComposableLambda(240757047, PaneContentLambda(5, state), composer)
            SurfaceSupport.container(
                null, null,
                rememberComposableLambda(-606531174, PaneLayoutContent(width, state, paneContent, body), composer),
                composer, 3072, 7
            )
            currentModifier = EmptyModifier.INSTANCE
        } else {
            composer.skipToGroupEnd()
        }
        val resolvedModifier = currentModifier
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PaneRestarter(state, width, resolvedModifier, currentContent, body, changed)
        }
    }

    /** Writes one bit per method and per set flag other than the hot flag. */
    @JvmStatic
    @Throws(IOException::class)
    fun writeMethodFlagBitmap(stream: ByteArrayOutputStream, flagsUnion: Int, entry: DexProfileEntry) {
        val methodCount = entry.methodCount
        // One slice of methodCount bits for each flag other than 1 present in flagsUnion; with
        // flagsUnion 7 and 5 methods that is 2 slices, 10 bits, 2 bytes.
        val bitmap = ByteArray(((Integer.bitCount(flagsUnion and 1.inv()) * methodCount + 7) and 7.inv()) / 8)
        for ((method, methodFlag) in entry.methodFlags) {
            var slot = 0
            var bit = 1
            // Flags are visited as 1, 2, 4, and slot counts only those present in flagsUnion, so
            // with flagsUnion 5 flag 4 takes slot 0 and method m sets bit m.
            while (bit <= 4) {
                if (bit != 1 && (bit and flagsUnion) != 0) {
                    if ((bit and methodFlag) == bit) {
                        val position = slot * methodCount + method
                        val index = position / 8
                        val current = bitmap[index]
                        bitmap[index] = ((1 shl (position % 8)) or current.toInt()).toByte()
                    }
                    slot++
                }
                bit = bit shl 1
            }
        }
        stream.write(bitmap)
    }

    /**
     * Emits the layout node for annotated text; AnnotatedText calls it when the text has links or
     * inline content. With links a LinkController is remembered per text and supplies the
     * displayed text, otherwise a remembered lambda returns the text itself. The modifier comes
     * from textModifier with a layout callback wrapping the controller and onTextLayout. The
     * measure policy is a link policy, combined with one reading the placeholder state when inline
     * content is present. Inside the node the controller renders and inline children are composed.
     */
    @JvmStatic
    fun LayoutAnnotatedText(
        modifier: UiModifier,
        text: RichString,
        onTextLayout: Function1<*, *>?,
        hasInlineContent: Boolean,
        inlineContent: Map<*, *>?,
        style: TextStyleSpec,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        fontResolver: FontResolver,
        onTextChange: Function1<*, *>?,
        composer: ComposerState,
        changed: Int,
        changedExtra: Int
    ) {
        composer.beginRestartGroup(-2118572703)
        var dirty: Int
        // Ten argument groups fill changed up to bit 30; the remaining arguments use changedExtra,
        // in which two groups are always compared against null.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(text)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(onTextLayout)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedBool(hasInlineContent)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changedInstance(inlineContent)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changed(style)) 131072 else 65536
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or if (composer.changedInt(overflow)) 1048576 else 524288
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or if (composer.changedBool(softWrap)) 8388608 else 4194304
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or if (composer.changedInt(maxLines)) 67108864 else 33554432
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or if (composer.changedInt(minLines)) 536870912 else 268435456
        }
        var dirtyExtra: Int
        if ((changedExtra and 6) == 0) {
            dirtyExtra = changedExtra or if (composer.changedInstance(fontResolver)) 4 else 2
        } else {
            dirtyExtra = changedExtra
        }
        if ((changedExtra and 0x30) == 0) {
            dirtyExtra = dirtyExtra or if (composer.changedInstance(null)) 32 else 16
        }
        if ((changedExtra and 0x180) == 0) {
            dirtyExtra = dirtyExtra or if (composer.changedInstance(null)) 256 else 128
        }
        if ((changedExtra and 0xc00) == 0) {
            dirtyExtra = dirtyExtra or if (composer.changedInstance(onTextChange)) 2048 else 1024
        }
        val dirtyExtraAll = if ((changedExtra and 0x6000) == 0) {
            val nullChanged = if ((0x8000 and changedExtra) == 0) composer.changed(null) else composer.changedInstance(null)
            dirtyExtra or if (nullChanged) 16384 else 8192
        } else {
            dirtyExtra
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyExtraAll and 0x2493) != 9362)) {
            val hasLinks = NodeUpdates.hasLinks(text)
            val empty = ComposerKeys.empty
            val controller: LinkController?
            if (hasLinks) {
                composer.beginReplaceGroup(145641571)
                // (dirty and 0x70) == 32 means text's group reads changed, which creates a new
                // controller for the new text.
                val textChanged = (dirty and 0x70) == 32
                var remembered = composer.rememberedValue()
                if (textChanged || remembered === empty) {
                    remembered = LinkController(text)
                    composer.updateRememberedValue(remembered)
                }
                controller = remembered as LinkController
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(145707228)
                composer.endGroup(false)
                controller = null
            }
            val textProvider: Function0<*>
            if (NodeUpdates.hasLinks(text)) {
                composer.beginReplaceGroup(145905443)
                val providerChanged = ((dirty and 0x70) == 32) or composer.changed(controller)
                var remembered = composer.rememberedValue()
                if (providerChanged || remembered === empty) {
                    remembered = LinkTextLambda(8, controller, text)
                    composer.updateRememberedValue(remembered)
                }
                textProvider = remembered as Function0<*>
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(146002721)
                val textChanged = (dirty and 0x70) == 32
                var remembered = composer.rememberedValue()
                if (textChanged || remembered === empty) {
                    remembered = TextLambda(6, text)
                    composer.updateRememberedValue(remembered)
                }
                textProvider = remembered as Function0<*>
                composer.endGroup(false)
            }
            val placeholderPair: ValuePair
            var onPlaceholderLayout: Function1<*, *>?
            if (hasInlineContent) {
                if (inlineContent != null) {
                    val emptyPair = InlineContent.EMPTY
                    if (!inlineContent.isEmpty()) {
                        val length = text.text.length
                        val annotations = text.annotations
                        val inlineRanges: List<*>
                        if (annotations != null) {
                            val size = annotations.size
                            val collected = ArrayList<RichRange>(size)
                            inlineRanges = collected
                            for (index in 0 until annotations.size) {
                                val range = annotations[index] as RichRange
                                val item = range.item
                                val end = range.end
                                val start = range.start
                                val tag = range.tag
                                if (item is InlineContentTag && "androidx.compose.foundation.text.inlineContent" == tag &&
                                    RangeUtils.intersects(0, length, start, end)
                                ) {
                                    val id = (range.item as InlineContentTag).id
                                    collected.add(RichRange(start, end, id, tag))
                                }
                            }
                        } else {
                            inlineRanges = EmptyList.INSTANCE
                        }
                        val placeholders = ArrayList<Any?>()
                        val contents = ArrayList<Any?>()
                        for (index in 0 until inlineRanges.size) {
                            if (inlineContent[(inlineRanges[index] as RichRange).item] != null) {
                                NotImplemented.raise()
                                return
                            }
                        }
                        placeholderPair = ValuePair(placeholders, contents)
                    } else {
                        placeholderPair = InlineContent.EMPTY
                    }
                } else {
                    placeholderPair = InlineContent.EMPTY
                }
                onPlaceholderLayout = null
            } else {
                onPlaceholderLayout = null
                placeholderPair = ValuePair(null, null)
            }
            val placeholders = placeholderPair.first as List<*>?
            val inlineChildren = placeholderPair.second as List<*>?
            val placeholderState: MutableValue?
            if (hasInlineContent) {
                composer.beginReplaceGroup(146318828)
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = StateSupport.mutableStateOf(null)
                    composer.updateRememberedValue(remembered)
                }
                placeholderState = remembered as MutableValue
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(146406588)
                composer.endGroup(false)
                placeholderState = null
            }
            if (hasInlineContent) {
                composer.beginReplaceGroup(146499837)
                val stateChanged = composer.changed(placeholderState)
                var remembered = composer.rememberedValue()
                if (stateChanged || remembered === empty) {
                    remembered = StateSetter(placeholderState, 10)
                    composer.updateRememberedValue(remembered)
                }
                onPlaceholderLayout = remembered as Function1<*, *>
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(146571260)
                composer.endGroup(false)
            }
            // Moves text's change group from bits 4-6 down to bits 1-3 for InlineChildren.
            val textDirty = dirty shr 3 and 0xe
            TextPrefetch.warmUp(text, style, fontResolver, placeholders, composer)
            val displayedText = textProvider.invoke() as RichString
            // The layout callback is rebuilt when the onTextLayout group (0x380) reads changed as
            // 256 or a different controller instance is passed.
            val layoutChanged = ((dirty and 0x380) == 256) or composer.changedInstance(controller)
            var rememberedLayout = composer.rememberedValue()
            if (layoutChanged || rememberedLayout === empty) {
                rememberedLayout = LayoutCallback(controller, onTextLayout, 0)
                composer.updateRememberedValue(rememberedLayout)
            }
            val textNodeModifier = textModifier(
                modifier, displayedText, style, rememberedLayout as Function1<*, *>, overflow, softWrap, maxLines,
                minLines, fontResolver, placeholders, onPlaceholderLayout, onTextChange
            )
            val policy: Any
            if (!hasInlineContent) {
                composer.beginReplaceGroup(147750935)
                val controllerChanged = composer.changedInstance(controller)
                var remembered = composer.rememberedValue()
                if (controllerChanged || remembered === empty) {
                    remembered = LinkMeasurePolicyLambda(controller, 0)
                    composer.updateRememberedValue(remembered)
                }
                val linkMeasure = remembered as Function0<*>
                policy = TextMeasurePolicy(linkMeasure, 0)
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(147927697)
                val controllerChanged = composer.changedInstance(controller)
                var remembered = composer.rememberedValue()
                if (controllerChanged || remembered === empty) {
                    remembered = LinkMeasurePolicyLambda(controller, 1)
                    composer.updateRememberedValue(remembered)
                }
                val linkMeasure = remembered as Function0<*>
                val stateChanged = composer.changed(placeholderState)
                var rememberedPlaceholders = composer.rememberedValue()
                if (stateChanged || rememberedPlaceholders === empty) {
                    rememberedPlaceholders = StateToggle(placeholderState, 21)
                    composer.updateRememberedValue(rememberedPlaceholders)
                }
                val placeholderMeasure = rememberedPlaceholders as Function0<*>
                policy = CombinedMeasurePolicy(1, linkMeasure, placeholderMeasure)
                composer.endGroup(false)
            }
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ComposeSupport.materializeModifier(composer, textNodeModifier)
            val constructor = NodeSetters.constructor
            composer.beginReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.updateNode(NodeSetters.setMeasurePolicy, composer, policy)
            NodeUpdates.updateNode(NodeSetters.setLocalMap, composer, localMap)
            NodeUpdates.updateNode(NodeSetters.setCompositeKeyHash, composer, hashCode)
            NodeUpdates.applyNode(NodeSetters.applyAttach, composer)
            NodeUpdates.updateNode(NodeSetters.setModifier, composer, materialized)
            if (controller == null) {
                composer.beginReplaceGroup(-433557001)
            } else {
                composer.beginReplaceGroup(-291080374)
                controller.Render(0, composer)
            }
            composer.endGroup(false)
            if (inlineChildren == null) {
                composer.beginReplaceGroup(-433506223)
                composer.endGroup(false)
            } else {
                composer.beginReplaceGroup(-433506222)
                InlineContent.InlineChildren(text, inlineChildren, composer, textDirty)
                composer.endGroup(false)
            }
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LayoutAnnotatedTextRestarter(
                modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap, maxLines,
                minLines, fontResolver, onTextChange, changed, changedExtra
            )
        }
    }

    /** Writes the delta-encoded ids of the hot methods of [entry]. */
    @JvmStatic
    @Throws(IOException::class)
    fun writeHotMethods(stream: ByteArrayOutputStream, entry: DexProfileEntry) {
        var previous = 0
        for ((method, flags) in entry.methodFlags) {
            // Only methods with flag 1 are written, each as a 2-byte gap from the previous hot
            // method and a 2-byte zero, 4 bytes per method; methods 4 and 7 become 4, 0, 3, 0.
            // Gaps follow the map's key order, so they stay non-negative for a sorted map such as
            // the TreeMap readProfileEntries builds.
            if ((flags and 1) == 0) {
                continue
            }
            ProfileEncoding.writeUInt16(stream, method - previous)
            ProfileEncoding.writeUInt16(stream, 0)
            previous = method
        }
    }

    /**
     * Applies defaults from mask: bit 1 sets replay to 0 instead of 1, bit 2 sets
     * extraBufferCapacity to 0, bit 4 selects SUSPEND. A negative extra capacity goes to
     * ArgumentChecks.fail and gives null if that returns. A non-SUSPEND policy with neither replay
     * nor extra capacity throws IllegalArgumentException, and a valid setup builds a
     * SharedFlowBuffer.
     */
    @JvmStatic
    fun createSharedFlow(extraBufferCapacity: Int, mask: Int, overflow: OverflowStrategy?): SharedFlowBuffer? {
        val replay = if ((mask and 1) != 0) 0 else 1
        var extra = extraBufferCapacity
        if ((mask and 2) != 0) {
            extra = 0
        }
        var policy = overflow
        val suspend = OverflowStrategy.SUSPEND
        if ((mask and 4) != 0) {
            policy = suspend
        }
        val flow: SharedFlowBuffer?
        if (extra >= 0) {
            if (replay <= 0 && extra <= 0 && policy != suspend) {
                val message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " +
                    policy
                throw IllegalArgumentException(message)
            }
            val total = extra + replay
            // A sum that overflows Int becomes Int.MAX_VALUE; e.g. extra Int.MAX_VALUE plus replay
            // 1 wraps negative and is clamped.
            val capacity = if (total < 0) Int.MAX_VALUE else total
            flow = SharedFlowBuffer(replay, capacity, policy)
        } else {
            ArgumentChecks.fail(MessageBuilder.withNumber(extra, "extraBufferCapacity cannot be negative, but was "))
            flow = null
        }
        return flow
    }


    /**
     * Bit 1 of mask zeroes horizontal; the box takes start, top, end and bottom in that order, so
     * only start and end get the value.
     */
    @JvmStatic
    fun horizontalPaddingBox(mask: Int, horizontal: Float): PaddingBox {
        var value = horizontal
        if ((mask and 1) != 0) {
            value = 0.0f
        }
        return PaddingBox(value, 0.0f, value, 0.0f)
    }

    @JvmStatic
    fun paddingBox(start: Float, top: Float, end: Float, bottom: Float): PaddingBox {
        return PaddingBox(start, top, end, bottom)
    }

    @JvmStatic
    fun bottomPaddingBox(bottom: Float): PaddingBox {
        return PaddingBox(0.0f, 0.0f, 0.0f, bottom)
    }

    /**
     * Emits one layout node with the remembered box measure policy and the given modifier, then
     * invokes content before the node group is closed, so whatever content emits is placed inside
     * that node.
     */
    @JvmStatic
    fun SimpleBox(modifier: UiModifier, content: Function2<Any?, Any?, *>, composer: ComposerState, changed: Int) {
        composer.beginRestartGroup(1090521195)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 32 else 16
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            var remembered = composer.rememberedValue()
            if (remembered === ComposerKeys.empty) {
                remembered = MeasurePolicies.boxPolicy
                composer.updateRememberedValue(remembered)
            }
            val policy = remembered as LayoutPolicy
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = ComposeSupport.materializeModifier(composer, modifier)
            val constructor = NodeSetters.constructor
            // Traced through, the value handed to content reduces to (dirty shr 3 and 0xe):
            // content's own change group moved down to the first group position, with the other
            // shifted terms masked away.
            val contentChanged = ((((dirty shl 3 and 0x70) or ((dirty shr 3 and 0xe) or 0x180)) shl 6) and 0x380) or 6
            composer.beginReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdates.updateNode(NodeSetters.setMeasurePolicy, composer, policy)
            NodeUpdates.updateNode(NodeSetters.setLocalMap, composer, localMap)
            NodeUpdates.updateNode(NodeSetters.setCompositeKeyHash, composer, hashCode)
            NodeUpdates.applyNode(NodeSetters.applyAttach, composer)
            NodeUpdates.updateNode(NodeSetters.setModifier, composer, materialized)
            content.invoke(composer, contentChanged shr 6 and 0xe)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BoxRestarter(modifier, content, changed)
        }
    }

    /** Measures the link placeholders when [isEnabled] returns true; returns null otherwise. */
    @JvmStatic
    fun measureInlineLinks(items: List<*>, isEnabled: Function0<*>): ArrayList<ValuePair>? {
        // Each item is measured at a fixed size equal to the integer bounds of the text path for
        // its link range; with no layout yet, or when the range clips away, it gets 0 by 0.
        // Results pair the measured item with its placement lambda, in item order.
        if (isEnabled.invoke() as Boolean) {
            val measured = ArrayList<ValuePair>(items.size)
            val size = items.size
            for (index in 0 until size) {
                val item = items[index] as MeasurableItem
                val info = (item.parentData as LinkParentData).info
                val controller = info.controller as LinkController
                val range = info.range as RichRange
                val layout = controller.layoutResultState.value as LayoutResult?
                val placement: SizedPlacement
                if (layout == null) {
                    placement = SizedPlacement(0, 0, EmptyPlacementLambda(28))
                } else {
                    val clipped = LinkController.clipRange(range, layout)
                    if (clipped == null) {
                        placement = SizedPlacement(0, 0, EmptyPlacementLambda(29))
                    } else {
                        val bounds = NodeUpdates.toIntBounds(layout.pathForRange(clipped.start, clipped.end).bounds())
                        val width = bounds.width()
                        val height = bounds.height()
                        placement = SizedPlacement(width, height, BoundsPlacementLambda(12, bounds))
                    }
                }
                val width = placement.width
                val height = placement.height
                val result = item.measure(ConstraintSupport.fixedConstraints(width, width, height, height))
                measured.add(ValuePair(result, placement.placement as Function0<*>))
            }
            return measured
        }
        return null
    }

    /**
     * Collects actions from [collector] and runs each of them; the first failure is rethrown
     * after all actions ran, with later failures added as suppressed.
     */
    @JvmStatic
    suspend fun runCollectedActions(list: List<*>, collector: ActionCollector) {
        val actions = ArrayList<suspend () -> Any?>()
        // Every action is gathered before any runs, so running starts only once collect has
        // returned.
        collector.collect(CollectActionsLambda(list, actions, null, 2))
        var error: Throwable? = null
        for (action in actions) {
            try {
                action()
            } catch (e: Throwable) {
                val previous = error
                if (previous == null) {
                    error = e
                } else {
                    previous.addSuppressed(e)
                }
            }
        }
        if (error != null) {
            throw error
        }
    }

    /**
     * Masking with size - 1 equals index modulo size only for a power-of-two size; e.g. size 8 and
     * index 10 write slot 2. The Long index is cut to Int before masking.
     */
    @JvmStatic
    fun setCyclic(array: Array<Any?>, index: Long, value: Any?) {
        array[index.toInt() and (array.size - 1)] = value
    }

    /**
     * Shifts value into a 3-bit group matching the dirty mask layout: offset 0 lands at bit 1 and
     * each step adds 3, wrapping after 10 groups, so offsets 2 and 12 both shift by 7.
     */
    @JvmStatic
    fun shiftPacked(value: Int, offset: Int): Int = value shl (offset % 10 * 3 + 1)

    /**
     * Start is the left padding in left-to-right layout and the right padding otherwise;
     * endPadding below mirrors it.
     */
    @JvmStatic
    fun startPadding(insets: InsetValues, layoutDirection: LayoutDirection): Float {
        if (layoutDirection == LayoutDirection.Ltr) {
            return insets.calculateLeftPadding(layoutDirection)
        }
        return insets.calculateRightPadding(layoutDirection)
    }

    @JvmStatic
    fun endPadding(insets: InsetValues, layoutDirection: LayoutDirection): Float {
        if (layoutDirection == LayoutDirection.Ltr) {
            return insets.calculateRightPadding(layoutDirection)
        }
        return insets.calculateLeftPadding(layoutDirection)
    }

    /**
     * clipToShape passes shape and compositedLayer passes null; their default masks differ only by
     * 2048, bit 11.
     */
    @JvmStatic
    fun clipToShape(modifier: UiModifier, shape: ShapeSpec): UiModifier {
        return CommonUtils.graphicsLayer(modifier, 0.0f, 0.0f, shape, 518143)
    }

    @JvmStatic
    fun compositedLayer(modifier: UiModifier): UiModifier {
        return CommonUtils.graphicsLayer(modifier, 0.0f, 0.0f, null, 520191)
    }

    /**
     * Values with the value-1 bit set sort before those without it. Otherwise they are ordered
     * ascending by the float in the high 32 bits. When both floats are non-negative and only one
     * value has the value-2 bit, that one comes first whatever the floats are: first = (5.0, bit
     * 2) against second = (3.0, none) gives -1.
     */
    @JvmStatic
    fun comparePacked(first: Long, second: Long): Int {
        val firstHasBitOne = hasBitOne(first)
        if (firstHasBitOne != hasBitOne(second)) {
            if (firstHasBitOne) {
                return -1
            }
            return 1
        }
        val sign = Math.signum(unpackFloatHigh(first) - unpackFloatHigh(second)).toInt()
        if (Math.min(unpackFloatHigh(first), unpackFloatHigh(second)) < 0.0f || hasBitTwo(first) == hasBitTwo(second)) {
            return sign
        }
        if (hasBitTwo(first)) {
            return -1
        }
        return 1
    }

    /**
     * Copies state with optional overrides: bit 1 of mask keeps the state's current value and bit
     * 2 its current velocity in place of the arguments. The converter, both time fields and the
     * running flag are carried over unchanged.
     */
    @JvmStatic
    fun copyAnimationState(state: AnimState, value: Float, velocity: Float, mask: Int): AnimState {
        val newValue = if ((mask and 1) != 0) (state.valueState.value as Number).toFloat() else value
        val newVelocity = if ((mask and 2) != 0) (state.velocity as FloatVector).value else velocity
        val lastFrameTime = state.lastFrameTime
        val finishedTime = state.finishedTime
        val running = state.running
        return AnimState(state.converter, newValue, FloatVector(newVelocity), lastFrameTime, finishedTime, running)
    }
}
