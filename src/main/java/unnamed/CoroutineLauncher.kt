/*
 * Collects shared helpers for the app's Compose UI and coroutine plumbing. It covers starting
 * coroutines, blocking on them and switching context inside a suspend call, parsing font-family
 * XML and certificate arrays, solving colors at a given tone, building dynamic dark color schemes,
 * crossfade and swipe composables, and small modifier and bit-packing utilities. Every coroutine
 * entry point merges contexts the same way and adds the default dispatcher whenever the result has
 * no interceptor. Color data moves from platform system colors through colorFromTone into
 * TonalPalette2 and then into ColorSchemes.create. The composables keep their state in remembered
 * composer slots and register a restart lambda when each restart group ends.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.os.Build
import android.util.Base64
import android.util.Xml
import com.welvano.flud.paid.R
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.LockSupport

var cachedFlag: Boolean? = null

val alignmentStart = Alignment2(0)

val alignmentEnd = Alignment2(1)

/**
 * Each wrapper is built once when this file's class initializes, pairing a fixed integer key with
 * a lambda object, so every reference shares the same instance.
 */
val toneLambda = ComposableWrapper(-333601641, ToneMapper(3), false)

/**
 * The seven wrappers differ only in their key and in the selector passed to ScreenBodyLambda.
 */
val springLambda1 = ComposableWrapper(857952862, ScreenBodyLambda(1), false)
val springLambda2 = ComposableWrapper(1119878224, ScreenBodyLambda(2), false)
val springLambda3 = ComposableWrapper(231840687, ScreenBodyLambda(3), false)
val springLambda4 = ComposableWrapper(-820303801, ScreenBodyLambda(4), false)
val springLambda5 = ComposableWrapper(474115046, ScreenBodyLambda(5), false)
val springLambda6 = ComposableWrapper(1288869663, ScreenBodyLambda(6), false)
val springLambda7 = ComposableWrapper(384188749, ScreenBodyLambda(7), false)

val colorLambda20 = ComposableWrapper(1614772448, ScreenContentLambda(20), false)
val colorLambda21 = ComposableWrapper(1698538560, ScreenContentLambda(21), false)
val colorLambda22 = ComposableWrapper(14717732, ScreenContentLambda(22), false)

val shapeLambda = ComposableWrapper(-1567413137, ShapeProvider(13), false)

val styleLambda2 = ComposableWrapper(-920263965, ComposeLambda(2), false)

val styleLambda3 = ComposableWrapper(97293663, ComposeLambda(3), false)

val secondaryContainerRole = ColorRole.SecondaryContainer

val onSurfaceRole = ColorRole.OnSurface

/**
 * Refers to the same ColorRole object as onSurfaceRole, not a copy.
 */
val onSurfaceRoleAlias = onSurfaceRole

val unitWeight = 1.0f

val onSecondaryContainerColor = ColorRole.OnSecondaryContainer

/**
 * One shared zero-length array, so callers that need an empty stack trace need not allocate one.
 */
val emptyStackTrace: Array<StackTraceElement> = arrayOf()

// Bit 1 of the mask selects the empty context, bit 2 the default start mode.
fun launchDefault(scope: ContextHolder, context: ComposeNode, block: BinaryFunction, defaults: Int): CoroutineJob =
    launchInScope(
        scope,
        if ((defaults and 1) != 0) DefaultDispatcher2.INSTANCE else context,
        if ((defaults and 2) != 0) StartMode.DEFAULT else StartMode.UNDISPATCHED,
        block
    )

/**
 * Returns the chain with a ClickableNode appended after every modifier already in it.
 */
fun pointerInputClick(modifier: Modifier3, onClick: BlockFunction): Modifier3 =
    modifier.then(ClickableNode(onClick))

/**
 * Reads a font-family resource in one of two shapes. With both the authority and provider package
 * attributes set, it builds a list of provider requests as a FontFamilyFallback. Otherwise it
 * collects nested font children into a FontFamilyResult. It returns null when a provider family
 * has neither a query nor fallback children, or when a file family holds no font entries.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FontLoadResult? {
    var tag: Int
    // Event 2 is START_TAG and 1 is END_DOCUMENT, so this skips the document start, whitespace and
    // similar events until it reaches the root element or the end.
    do { tag = parser.next() } while (tag != 2 && tag != 1)
    // Reaching END_DOCUMENT before any start tag means the document has no root element.
    if (tag != 2) throw XmlPullParserException("No start tag found")

    // Throws XmlPullParserException unless the parser sits on a font-family start tag.
    parser.require(2, null, "font-family")
    if (parser.name != "font-family") {
        skipElement(parser)
        return null
    }

    // The indices below are positions within FontAttributeIds.fontFamily, and a string attribute
    // that is absent reads as null.
    val attrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttributeIds.fontFamily)
    val authority = attrs.getString(0)
    val providerPackage = attrs.getString(5)
    val providerQuery = attrs.getString(6)
    val secondQuery = attrs.getString(2)
    val providerCertsId = attrs.getResourceId(1, 0)
    // Defaults apply when the attribute is absent: a strategy of 1 and a timeout of 500.
    val fetchStrategy = attrs.getInteger(3, 1)
    val fetchTimeout = attrs.getInteger(4, 500)
    val fallbackFamily = attrs.getString(7)
    // Recycled before the children are read, so attrs must not be touched after this point.
    attrs.recycle()

    // When both attributes are present the provider form is used, and only fallback children
    // count; font children are skipped.
    if (authority != null && providerPackage != null) {
        // Certificates are decoded once and shared by every request built below; a resource id of
        // 0 gives an empty list.
        val certificates = readBase64Arrays(resources, providerCertsId)
        val fallbacks = ArrayList<FontFallbackRequest>()

        // Event 3 is END_TAG. Each child is consumed through its own end tag, so the first END_TAG
        // seen here belongs to font-family itself.
        while (parser.next() != 3) {
            if (parser.eventType == 2) {
                if (parser.name == "fallback") {
                    // use recycles the TypedArray even when the missing-query exception is thrown
                    // inside the block.
                    val request = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttributeIds.fallback)
                        .use { fallbackAttrs ->
                            val query = fallbackAttrs.getString(0)
                            val systemFont = fallbackAttrs.getString(1)
                            val variation = fallbackAttrs.getString(2)
                            if (query == null) {
                                throw XmlPullParserException("query attribute must be set in fallback element")
                            }
                            // Consumes anything nested in the fallback element, leaving the parser
                            // on its END_TAG before the outer loop advances.
                            while (parser.next() != 3) skipElement(parser)
                            FontFallbackRequest(authority, providerPackage, query, certificates, systemFont, variation)
                        }
                    fallbacks.add(request)
                } else {
                    skipElement(parser)
                }
            }
        }

        // Fallback children take priority: when any exist, the family's own query attributes are
        // not turned into requests.
        if (!fallbacks.isEmpty()) {
            return FontFamilyFallback(fallbacks, fetchStrategy, fetchTimeout, fallbackFamily)
        }
        // Without fallback children, a provider family needs its own query, or nothing can be
        // requested.
        if (providerQuery == null) {
            Utils.logError("The provider font XML requires query attribute or fallback children.")
            return null
        }
        // The family query becomes the first request, and secondQuery a second one when it is set;
        // with both set, the list holds two requests in that order.
        fallbacks.add(FontFallbackRequest(authority, providerPackage, providerQuery, certificates, null, null))
        if (secondQuery != null) {
            fallbacks.add(FontFallbackRequest(authority, providerPackage, secondQuery, certificates, null, null))
        }
        return FontFamilyFallback(fallbacks, fetchStrategy, fetchTimeout, fallbackFamily)
    }

    // File form: each font child becomes one FontEntry, in document order.
    val embeddedFonts = ArrayList<FontEntry>()
    while (parser.next() != 3) {
        if (parser.eventType == 2) {
            if (parser.name == "font") {
                val attr = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttributeIds.fontFamilyFont)
                // For each property the higher index is read when present, otherwise the lower
                // one. For example, weight reads index 8 if set, else index 1, and defaults to
                // 400.
                val weightIdx = if (attr.hasValue(8)) 8 else 1
                val fontWeight = attr.getInt(weightIdx, 400)
                // Italic is true only when the chosen attribute equals exactly 1; an absent
                // attribute reads as 0, which means upright.
                val italic = 1 == attr.getInt(if (attr.hasValue(6)) 6 else 2, 0)
                val ttcIdx = if (attr.hasValue(9)) 9 else 3
                val variationSettings = attr.getString(if (attr.hasValue(7)) 7 else 4)
                val ttcIndex = attr.getInt(ttcIdx, 0)
                val fontIdx = if (attr.hasValue(5)) 5 else 0
                // The same index is read twice, once as a resource id (0 when it is not a
                // reference) and once as a string.
                val fontResourceId = attr.getResourceId(fontIdx, 0)
                val fontFileName = attr.getString(fontIdx)
                attr.recycle()
                // Skips anything nested inside the font element so that the next outer iteration
                // starts after its end tag.
                while (parser.next() != 3) skipElement(parser)
                embeddedFonts.add(FontEntry(fontWeight, ttcIndex, fontResourceId, fontFileName, variationSettings, italic))
            } else {
                skipElement(parser)
            }
        }
    }
    // A family with no font children yields null rather than an empty result.
    if (embeddedFonts.isEmpty()) return null
    return FontFamilyResult(embeddedFonts.toTypedArray())
}

/**
 * Turns a certificate array resource into lists of decoded bytes. The result has one list per
 * referenced string array, or a single list when the resource is itself a string array. Base64
 * flag 0 is DEFAULT, and malformed text makes Base64.decode throw IllegalArgumentException.
 */
fun readBase64Arrays(resources: Resources, resourceId: Int): List<List<ByteArray>> {
    // An id of 0 means no certificates attribute was given.
    if (resourceId == 0) return emptyList()
    val typedArray = resources.obtainTypedArray(resourceId)
    try {
        if (typedArray.length() == 0) return emptyList()
        val result = ArrayList<List<ByteArray>>()
        // Type 1 is a reference: every entry points to its own string array.
        if (typedArray.getType(0) == 1) {
            for (i in 0 until typedArray.length()) {
                val arrayId = typedArray.getResourceId(i, 0)
                // Entries that are not references read as 0 and are skipped, so the result can be
                // shorter than the array.
                if (arrayId != 0) {
                    result.add(resources.getStringArray(arrayId).map { Base64.decode(it, 0) })
                }
            }
        } else {
            // When entries are not references, the whole resource is read again as one string
            // array.
            result.add(resources.getStringArray(resourceId).map { Base64.decode(it, 0) })
        }
        return result
    } finally {
        // Recycled on every path, including the early return for an empty array and any decode
        // exception.
        typedArray.recycle()
    }
}

/**
 * Returns a ScrollPositionState that survives recomposition and saved-state restoration through
 * its saver. The initial-value factory lives in a remembered slot and is rebuilt only when
 * changedInt(0) reports a change or the slot is still empty.
 */
fun rememberScrollPositionState(composer: ComposerState): ScrollPositionState {
    val keys = arrayOfNulls<Any>(0)
    val changed = composer.changedInt(0)
    var factory = composer.rememberedValue()
    // EMPTY marks a slot that has never been written in this composition.
    if (changed || factory === CompositionMarkers.EMPTY) {
        factory = InitialValueFactory(20)
        composer.updateRememberedValue(factory)
    }
    return SaveableRemember.rememberSaveableWithSaver(
        keys, ScrollPositionState.saver, factory as NullaryFunction, composer, 0
    ) as ScrollPositionState
}

/**
 * Runs block as a coroutine and blocks the calling thread until it finishes, pumping an event loop
 * on that thread meanwhile. It returns the coroutine's result or rethrows its failure cause.
 * Interrupting the thread cancels the coroutine and throws InterruptedException.
 */
fun runBlockingInline(context: ComposeNode, block: BinaryFunction): Any? {
    val thread = Thread.currentThread()
    val interceptorKey = Arrangement.interceptorKey
    val interceptor = context.get(interceptorKey) as BaseCloseable?
    val emptyContext = DefaultDispatcher2.INSTANCE
    val eventLoop: EventLoop?
    var newContext: ComposeNode
    // No interceptor was given, so this thread's event loop from CurrentContextHolder.current() is
    // added to the context, and dispatched work then runs on the blocked thread.
    if (interceptor == null) {
        eventLoop = CurrentContextHolder.current()
        newContext = ActionButtonRenderer.combineContexts(emptyContext, context.plus(eventLoop), true)
        val defaultDispatcher = DefaultSettings.defaultOptions
        // The default dispatcher is added only when the merged context still lacks an interceptor;
        // the identity check skips the case where the context already is the default.
        if (newContext !== defaultDispatcher && newContext.get(interceptorKey) == null) {
            newContext = newContext.plus(defaultDispatcher)
        }
    } else {
        // An interceptor was given, so dispatch goes through it. The thread's existing event loop,
        // which may be null, is pumped here but not added to the context.
        eventLoop = CurrentContextHolder.contextHolder.get() as EventLoop?
        newContext = ActionButtonRenderer.combineContexts(emptyContext, context, true)
        val defaultDispatcher = DefaultSettings.defaultOptions
        if (newContext !== defaultDispatcher && newContext.get(interceptorKey) == null) {
            newContext = newContext.plus(defaultDispatcher)
        }
    }
    val coroutine = BlockingCoroutine(newContext, thread, eventLoop)
    // Started in DEFAULT mode, so the block is dispatched through the chosen dispatcher or loop
    // rather than run inline on this call.
    coroutine.start(StartMode.DEFAULT, coroutine, block)
    val loop = coroutine.eventLoop
    if (loop != null) {
        // The loop's use count is raised for the whole wait and lowered in finally, even when the
        // wait throws.
        loop.incrementUseCount(false)
    }
    var completed = false
    try {
        while (!Thread.interrupted()) {
            // The value is used as the park time in nanoseconds; with no loop the thread parks for
            // Long.MAX_VALUE and relies on being unparked.
            val parkNanos = if (loop != null) loop.processNextEvent() else Long.MAX_VALUE
            // Checked after each event and before parking, so a coroutine finished by the last
            // event is not waited on.
            if (coroutine.jobState() !is IncompleteState) {
                completed = true
                break
            }
            // parkNanos returns early on unpark or interrupt, after which the loop rechecks the
            // interrupt flag and the job state.
            LockSupport.parkNanos(coroutine, parkNanos)
        }
        // Leaving the loop without completion means Thread.interrupted() returned true, which also
        // cleared the flag; the coroutine is cancelled with the same exception that is then
        // thrown.
        if (!completed) {
            val interrupted = InterruptedException()
            coroutine.cancel(interrupted)
            throw interrupted
        }
    } finally {
        if (loop != null) {
            loop.decrementUseCount(false)
        }
    }
    // unboxState unwraps the final job state. A FailedState has its cause rethrown, and any other
    // state is returned as the result.
    val state = ComposeHelpers.unboxState(coroutine.jobState())
    val failure = if (state is FailedState) state else null
    if (failure != null) {
        throw failure.cause
    }
    return state
}

/**
 * Same as runBlockingInline with DefaultDispatcher2.INSTANCE as the context, so no interceptor is
 * supplied and the thread's event loop takes the work.
 */
fun runBlockingNoContext(block: BinaryFunction): Any? =
    runBlockingInline(DefaultDispatcher2.INSTANCE, block)

/**
 * Builds a scroll modifier chain: a clip for the chosen axis, then a ScrollNode wired to state and
 * its interaction source, then ScrollPreserveNode. Passing true for vertical selects the vertical
 * orientation and clip.
 */
fun applyLayout(modifier: Modifier3, state: ScrollPositionState, vertical: Boolean): Modifier3 {
    val verticalOrientation = ScrollOrientation.Vertical
    val orientation = if (vertical) verticalOrientation else ScrollOrientation.Horizontal
    val interactionSource = state.interactionSource
    val base = EmptyModifier.INSTANCE
    // The clip comes first in the chain, ahead of both scroll nodes.
    return modifier
        .then(
            if (orientation == verticalOrientation) UiHelpers.applyScrollClip(base, ScrollClips.vertical)
            else UiHelpers.applyScrollClip(base, ScrollClips.horizontal)
        )
        .then(ScrollNode(null, null, null, interactionSource, orientation, state, true, true))
        .then(ScrollPreserveNode(state, vertical))
}

// Returns the color with the hue and chroma of [color] at the requested tone.
fun colorFromTone(tone: Float, color: Long): Long {
    val toneD = tone.toDouble()
    // Tones at the ends of the range skip the hue solve: L* 0 and 100 are black and white whatever
    // the hue, so the gray for that L* is returned.
    if ((toneD < 0.0001) or (toneD > 99.9999)) {
        return ActionButtonRenderer.toColorLong(ActionButtonRenderer.argbFromLstar(toneD))
    }
    // Only the hue and chroma of the input color are kept; its own tone is replaced by the
    // requested one.
    val cam = UiHelpers.camFromArgb(ActionButtonRenderer.toArgb(color))
    val hue = cam.hue
    var chroma = cam.chroma
    val conditions = ViewingConditions2.DEFAULT
    var argb = 0
    if (ObjectUtils.areEqual(conditions, conditions)) {
        val hueDegrees = hue.toDouble()
        val chromaD = chroma.toDouble()
        val yFromLinrgb = HctSolver2.yFromLinrgb
        // Chroma below 0.0001 counts as gray and goes to argbFromLstar in the else branch below.
        if (!(chromaD < 0.0001) && !(toneD < 0.0001) && !(toneD > 99.9999)) {
            val hueMod = hueDegrees % 360.0
            // Hue is wrapped into [0, 360) before conversion, so -30 becomes 330 degrees.
            val hueRadians = Math.toRadians(if (hueMod < 0.0) hueMod + 360.0 else hueMod)
            val y = (if (toneD > 8.0) Math.pow((toneD + 16.0) / 116.0, 3.0) else toneD / 903.2962962962963) * 100.0
            // Starting guess for J: with y at 18.4, sqrt gives about 4.29 and j starts near 47.2.
            var j = Math.sqrt(y) * 11.0
            val tInnerCoeff = 1.0 / Math.pow(1.64 - Math.pow(0.29, conditions.n.toDouble()), 0.73)
            val p1 = (Math.cos(hueRadians + 2.0) + 3.8) * 0.25 * 3846.153846153846 *
                conditions.nc.toDouble() * conditions.ncb.toDouble()
            val hueSin = Math.sin(hueRadians)
            val hueCos = Math.cos(hueRadians)
            // Newton iterations on J until the luminance matches the target
            var round = 0
            // At most five rounds; the fifth round accepts whatever j it has reached, without
            // testing the tolerance.
            while (round < 5) {
                val jNormalized = j / 100.0
                // A zero chroma or zero j would divide by zero, so alpha is forced to 0.
                val alpha = if (chromaD == 0.0 || j == 0.0) 0.0 else chromaD / Math.sqrt(jNormalized)
                val t = Math.pow(alpha * tInnerCoeff, 1.1111111111111112)
                val p2 = Math.pow(jNormalized, 1.0 / conditions.c.toDouble() / conditions.z.toDouble()) *
                    conditions.aw.toDouble() / conditions.nbb.toDouble()
                // gamma is the colorfulness magnitude that, split by the hue's cosine and sine
                // into a and b, reproduces the requested chroma at this j.
                val gamma = (0.305 + p2) * 23.0 * t / (t * 108.0 * hueSin + (11.0 * t * hueCos + 23.0 * p1))
                val a = gamma * hueCos
                val b = gamma * hueSin
                val p2Scaled = p2 * 460.0
                // The opponent components a and b and the achromatic term are mapped back to three
                // adapted channel responses, and the adaptation is then undone.
                val redAdapted = HctSolver2.inverseChromaticAdaptation((288.0 * b + (451.0 * a + p2Scaled)) / 1403.0)
                val greenAdapted = HctSolver2.inverseChromaticAdaptation((p2Scaled - 891.0 * a - 261.0 * b) / 1403.0)
                val blueAdapted = HctSolver2.inverseChromaticAdaptation((p2Scaled - a * 220.0 - b * 6300.0) / 1403.0)
                val matrix = HctSolver2.linrgbFromScaledDiscount
                val row0 = matrix[0]
                val linR = row0[0] * redAdapted + row0[1] * greenAdapted + row0[2] * blueAdapted
                val row1 = matrix[1]
                val linG = row1[0] * redAdapted + row1[1] * greenAdapted + row1[2] * blueAdapted
                val row2 = matrix[2]
                val linB = row2[0] * redAdapted + row2[1] * greenAdapted + row2[2] * blueAdapted
                // A negative channel means this j left the RGB gamut; the loop breaks with argb
                // still 0.
                if (!(linR < 0.0) && !(linG < 0.0) && !(linB < 0.0)) {
                    val fnj = yFromLinrgb[0] * linR + yFromLinrgb[1] * linG + yFromLinrgb[2] * linB
                    // A luminance that is not positive cannot drive the Newton update, so it also
                    // ends the attempt.
                    if (!(fnj <= 0.0)) {
                        if (round != 4) {
                            val diff = fnj - y
                            // An estimate within 0.002 of the target Y is accepted.
                            if (!(Math.abs(diff) < 0.002)) {
                                // Newton step on J, using the fact that Y grows roughly as J
                                // squared: dY/dJ is about 2Y/J, which gives the factor j / (2 *
                                // fnj).
                                j -= diff * j / (fnj * 2.0)
                                round++
                                continue
                            }
                        }
                        // Channels above 100.01 are out of gamut; argb then stays 0 and the
                        // bisection below runs.
                        if (!(linR > 100.01) && !(linG > 100.01) && !(linB > 100.01)) {
                            argb = ((ActionButtonRenderer.delinearized(linR) and 0xff) shl 16) or
                                // Alpha is forced to 0xff, so every solved color is nonzero and 0
                                // can serve as the not-found marker.
                                0xff000000.toInt() or
                                ((ActionButtonRenderer.delinearized(linG) and 0xff) shl 8) or
                                (ActionButtonRenderer.delinearized(linB) and 0xff)
                        }
                    }
                }
                break
            }
            // argb still 0 means the Newton solve failed or landed out of gamut.
            if (argb == 0) {
                // Fall back to bisecting the RGB cube edges for the wanted hue.
                var left = doubleArrayOf(-1.0, -1.0, -1.0)
                var uncut = true
                var initialized = false
                var right = left
                var leftHue = 0.0
                var rightHue = 0.0
                // Walks the twelve edges of the RGB cube. n / 4 picks the free channel, bits of n
                // fix the other two at 0 or 100, and the free channel is solved so that the point
                // has luminance y. For example, with n 5 green is free, red is 100 and blue is 0.
                for (n in 0 until 12) {
                    val r0 = yFromLinrgb[0]
                    val r1 = yFromLinrgb[1]
                    val r2 = yFromLinrgb[2]
                    val coordA = if (n % 4 <= 1) 0.0 else 100.0
                    val coordB = if (n % 2 == 0) 0.0 else 100.0
                    val vertex: DoubleArray
                    if (n < 4) {
                        val red = (y - r1 * coordA - r2 * coordB) / r0
                        // A solution outside the valid range marks the edge as missing with -1
                        // entries, which the vertex[0] test below filters out.
                        vertex = if (HctSolver2.isBounded(red)) {
                            doubleArrayOf(red, coordA, coordB)
                        } else {
                            doubleArrayOf(-1.0, -1.0, -1.0)
                        }
                    } else if (n < 8) {
                        val green = (y - r0 * coordB - r2 * coordA) / r1
                        vertex = if (HctSolver2.isBounded(green)) {
                            doubleArrayOf(coordB, green, coordA)
                        } else {
                            doubleArrayOf(-1.0, -1.0, -1.0)
                        }
                    } else {
                        val blue = (y - r0 * coordA - r1 * coordB) / r2
                        vertex = if (HctSolver2.isBounded(blue)) {
                            doubleArrayOf(coordA, coordB, blue)
                        } else {
                            doubleArrayOf(-1.0, -1.0, -1.0)
                        }
                    }
                    if (!(vertex[0] < 0.0)) {
                        val vertexHue = HctSolver2.hueOf(vertex)
                        // The first valid vertex seeds both ends of the hue bracket.
                        if (!initialized) {
                            left = vertex
                            right = left
                            leftHue = vertexHue
                            rightHue = leftHue
                            initialized = true
                        } else if (uncut || HctSolver2.areInCyclicOrder(leftHue, vertexHue, rightHue)) {
                            if (HctSolver2.areInCyclicOrder(leftHue, hueRadians, vertexHue)) {
                                uncut = false
                                right = vertex
                                rightHue = vertexHue
                            } else {
                                uncut = false
                                left = vertex
                                leftHue = vertexHue
                            }
                        }
                    }
                }
                // The result is two points of luminance y whose hues bracket the target hue.
                val segment = arrayOf(left, right)
                var leftPoint = segment[0]
                var leftPointHue = HctSolver2.hueOf(leftPoint)
                var rightPoint = segment[1]
                // For each axis, bisect over indices into criticalPlanes, derived from each end's
                // delinearized channel value, rounding toward the inside of the segment.
                for (axis in 0 until 3) {
                    val leftValue = leftPoint[axis]
                    val rightValue = rightPoint[axis]
                    // An axis on which both ends agree has nothing to bisect.
                    if (leftValue != rightValue) {
                        var leftPlane: Int
                        val rightPlaneValue: Double
                        if (leftValue < rightValue) {
                            leftPlane = Math.floor(HctSolver2.trueDelinearized(leftValue) - 0.5).toInt()
                            rightPlaneValue = Math.ceil(HctSolver2.trueDelinearized(rightPoint[axis]) - 0.5)
                        } else {
                            leftPlane = Math.ceil(HctSolver2.trueDelinearized(leftValue) - 0.5).toInt()
                            rightPlaneValue = Math.floor(HctSolver2.trueDelinearized(rightPoint[axis]) - 0.5)
                        }
                        var rightPlane = rightPlaneValue.toInt()
                        var step = 0
                        // Stops after 8 halvings or once the plane indices are adjacent; a gap of
                        // 190 indices shrinks to about 1 in 8 steps.
                        while (step < 8 && !(Math.abs((rightPlane - leftPlane).toDouble()) <= 1.0)) {
                            val midPlane = Math.floor((leftPlane + rightPlane) / 2.0).toInt()
                            val midPlaneCoordinate = HctSolver2.criticalPlanes[midPlane]
                            val sourceValue = leftPoint[axis]
                            var fraction = rightPoint[axis]
                            if (fraction != sourceValue) {
                                // fraction is where the middle plane crosses the segment along
                                // this axis, and the other two coordinates are interpolated by the
                                // same fraction.
                                fraction = (midPlaneCoordinate - sourceValue) / (fraction - sourceValue)
                            }
                            val left0 = leftPoint[0]
                            val midX = (rightPoint[0] - left0) * fraction + left0
                            val left1 = leftPoint[1]
                            val midY = (rightPoint[1] - left1) * fraction + left1
                            val left2 = leftPoint[2]
                            val mid = doubleArrayOf(midX, midY, (rightPoint[2] - left2) * fraction + left2)
                            val midHue = HctSolver2.hueOf(mid)
                            // Keeps the half whose ends still bracket the target hue.
                            if (HctSolver2.areInCyclicOrder(leftPointHue, hueRadians, midHue)) {
                                rightPlane = midPlane
                                rightPoint = mid
                            } else {
                                leftPlane = midPlane
                                leftPoint = mid
                                leftPointHue = midHue
                            }
                            step++
                        }
                    }
                }
                // The answer is the midpoint of the final narrowed segment.
                val red = (leftPoint[0] + rightPoint[0]) / 2.0
                val green = (leftPoint[1] + rightPoint[1]) / 2.0
                val blue = (leftPoint[2] + rightPoint[2]) / 2.0
                argb = ((ActionButtonRenderer.delinearized(red) and 0xff) shl 16) or
                    0xff000000.toInt() or
                    ((ActionButtonRenderer.delinearized(green) and 0xff) shl 8) or
                    (ActionButtonRenderer.delinearized(blue) and 0xff)
            }
        } else {
            // Achromatic or extreme input: the gray for this tone.
            argb = ActionButtonRenderer.argbFromLstar(toneD)
        }
    } else if (!(chroma < 1.0) && !(Math.round(tone) <= 0) && !(Math.round(tone) >= 100)) {
        val hueClamped = if (hue < 0.0f) 0.0f else Math.min(360.0f, hue)
        var lowChroma = 0.0f
        var midChroma = chroma
        var firstRound = true
        var best: CamColor? = null
        while (Math.abs((lowChroma - chroma).toDouble()) >= 0.4000000059604645) {
            var bestToneDiff = 1000.0f
            var lowJ = 0.0f
            var bestDelta = 1000.0f
            var highJ = 100.0f
            var match: CamColor? = null
            while (Math.abs((lowJ - highJ).toDouble()) > 0.009999999776482582) {
                val midJ = (highJ - lowJ) / 2.0f + lowJ
                val candidate = UiHelpers.camFromJch(midJ, midChroma, hueClamped).toArgbWith(ViewingConditions2.DEFAULT)
                val red = ActionButtonRenderer.linearized(candidate shr 16 and 0xff)
                val green = ActionButtonRenderer.linearized(candidate shr 8 and 0xff)
                val blue = ActionButtonRenderer.linearized(candidate and 0xff)
                val yRow = ActionButtonRenderer.srgbToXyz[1]
                val yRed = red * yRow[0]
                val yRedGreen = green * yRow[1] + yRed
                val yNormalized = (blue * yRow[2] + yRedGreen).toFloat() / 100.0f
                val lstar = if (yNormalized <= 0.008856452f) {
                    yNormalized * 903.2963f
                } else {
                    Math.cbrt(yNormalized.toDouble()).toFloat() * 116.0f - 16.0f
                }
                val toneDiff = Math.abs((tone - lstar).toDouble()).toFloat()
                if (toneDiff < 0.2f) {
                    val found = UiHelpers.camFromArgb(candidate)
                    val reference = UiHelpers.camFromJch(found.lightness, found.chroma, hueClamped)
                    val dJ = found.jstar - reference.jstar
                    val dA = found.astar - reference.astar
                    val dB = found.bstar - reference.bstar
                    val delta = (Math.pow(Math.sqrt((dB * dB + (dA * dA + dJ * dJ)).toDouble()), 0.63) * 1.41).toFloat()
                    if (delta <= 1.0f) {
                        bestDelta = delta
                        match = found
                        bestToneDiff = toneDiff
                    }
                }
                if (bestToneDiff == 0.0f && bestDelta == 0.0f) {
                    break
                }
                if (lstar < tone) {
                    lowJ = midJ
                    continue
                }
                highJ = midJ
            }
            if (firstRound) {
                if (match != null) {
                    argb = match.toArgbWith(conditions)
                    return ActionButtonRenderer.toColorLong(argb)
                }
                midChroma = (chroma - lowChroma) / 2.0f + lowChroma
                firstRound = false
            } else {
                if (match == null) {
                    chroma = midChroma
                } else {
                    best = match
                    lowChroma = midChroma
                }
                midChroma = (chroma - lowChroma) / 2.0f + lowChroma
            }
        }
        argb = if (best == null) ActionButtonRenderer.grayFromLstar(tone) else best.toArgbWith(conditions)
    } else {
        argb = ActionButtonRenderer.grayFromLstar(tone)
    }
    // Converts the packed ARGB int into the long color form returned to callers.
    return ActionButtonRenderer.toColorLong(argb)
}

/**
 * Consumes the current element and everything inside it; the parser must sit on a START_TAG when
 * this is called. depth counts open tags: for <a><b/></a> starting at <a> it goes 1, then 2 at
 * <b>, 1 at </b> and 0 at </a>, which leaves the parser on </a>.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun skipElement(parser: XmlPullParser) {
    var depth = 1
    while (depth > 0) {
        when (parser.next()) {
            2 -> depth++
            3 -> depth--
        }
    }
}

/**
 * Runs block in the caller's context merged with context and returns either its result or
 * COROUTINE_SUSPENDED. It picks one of three strategies by how the merged context differs from the
 * caller's: identical, different interceptor, or same interceptor with other elements changed.
 */
fun runSuspendInline(context: ComposeNode, block: BinaryFunction, continuation: Continuation2): Any? {
    val oldContext = continuation.getContinuationContext()
    // Contexts with copyable elements need the full merge.
    val newContext = if (!(context.fold(ComposeLambda(10), false) as Boolean)) {
        oldContext.plus(context)
    } else {
        ActionButtonRenderer.combineContexts(oldContext, context, false)
    }
    // The merged context is checked before any coroutine is created.
    JobChecks.ensureActive(newContext)
    val result: Any?
    if (newContext === oldContext) {
        val coroutine = ScopeCoroutine2(continuation, newContext)
        result = CommonOps.startUndispatchedOrReturn(coroutine, coroutine, block)
    } else {
        val interceptorKey = Arrangement.interceptorKey
        // A different interceptor needs dispatch, so the block starts through the new interceptor
        // and the caller may have to suspend.
        if (!ObjectUtils.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
            val coroutine = DispatchedCoroutine2(continuation, newContext)
            try {
                ComposeSupport.resumeCancellable(
                    RuntimeSupport.intercepted(RuntimeSupport.createCoroutineUnintercepted(coroutine, coroutine, block)),
                    UnitValue.INSTANCE
                )
            } catch (e: Throwable) {
                // If starting throws, the failure is still delivered to the coroutine before being
                // rethrown.
                coroutine.resumeWith(ResultFailure(e))
                throw e
            }
            val updater = DispatchedCoroutine2.decisionUpdater
            // Decision 0 means not yet decided. Value 2 is handled as already finished, so its
            // result or failure is taken now. Otherwise the CAS sets 1 and COROUTINE_SUSPENDED is
            // returned; a failed CAS means the decision changed underneath, so the loop reads
            // again.
            do {
                val decision = updater.get(coroutine)
                if (decision != 0) {
                    if (decision == 2) {
                        val state = ComposeHelpers.unboxState(coroutine.jobState())
                        if (state is FailedState) {
                            throw state.cause
                        }
                        return state
                    }
                    // Any other nonzero value is reported as an illegal second suspension.
                    Errors.illegalState("Already suspended")
                    return null
                }
            } while (!updater.compareAndSet(coroutine, 0, 1))
            return CoroutineMarker.COROUTINE_SUSPENDED
        }
        // Same interceptor but other elements changed: the block runs in place without dispatch,
        // with the new context's thread values installed for the call and restored in finally.
        val coroutine = UndispatchedCoroutine2(continuation, newContext)
        val coroutineContext = coroutine.coroutineContext
        val oldValue = ComposeSupport.updateThreadContext(coroutineContext, null)
        try {
            result = CommonOps.startUndispatchedOrReturn(coroutine, coroutine, block)
        } finally {
            ComposeSupport.restoreThreadContext(coroutineContext, oldValue)
        }
    }
    return result
}

/**
 * Hosts content in a box that gets the swipe drag modifier while state is enabled, and a plain
 * EmptyModifier otherwise.
 */
fun DraggableBox(state: SwipeState, content: ComposableWrapper, composer: ComposerState, changed: Int) {
    composer.startRestartGroup(1533506138)
    // Bits 1-2 of changed carry the state parameter's status. When the caller gives none (0),
    // changedInstance decides, setting 4 for changed and 2 for unchanged; bits 4-5 do the same for
    // content with 32 and 16.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    // Execution is skipped only when both parameters report unchanged: state 2 plus content 16
    // gives dirty and 0x13 equal to 18. Bit 0 is passed separately.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        composer.startReplaceGroup(-885604480)
        // The drag modifier combines an input handler with start, end and delta callbacks, all
        // bound to the same state.
        CommonOps.boxContent(
            if (!state.isEnabled()) EmptyModifier.INSTANCE
            else HctSolver2.dragModifier(
                InputModifiers.fromInputHandler(SwipeGestureHandler(state, null, 0)),
                state.dragKey,
                SwipeStartLambda(2, null, state),
                SwipeEndLambda(state, null, 0),
                SwipeDeltaLambda(state, 2)
            ),
            content, composer, dirty and 0x70
        )
        composer.endGroup(false)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // When the scope is invalidated, the restart lambda repeats this call with the original
        // changed value.
        scope.updateBlock = SwipeRestartLambda(state, content, changed, 0)
    }
}

/**
 * Crossfades between the states of transition, keeping every state that is still on screen in a
 * remembered list with its own content lambda. While the transition runs, a new target is added or
 * replaces the entry with the same key. Once the transition settles, the list is pruned. Each
 * state is composed inside one layout node as a movable group keyed by its key.
 */
fun TransitionCrossfade(
    transition: Transition2,
    modifier: Modifier3,
    animationSpec: AnimationSpec2,
    contentKey: BlockFunction?,
    content: ComposableWrapper,
    composer: ComposerState,
    changed: Int
) {
    val stateHolder = transition.stateHolder
    composer.startRestartGroup(-1877370462)
    // Same scheme as DraggableBox, with three-bit slots per parameter: 4/2 for transition, 32/16
    // for modifier, 256/128 for animationSpec and 16384/8192 for content.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(transition)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    // The contentKey slot is filled with 0xc00 instead of being compared.
    var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(animationSpec)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(content)) 16384 else 8192)
    }
    val usedKey: BlockFunction?
    if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
        // Three slots are remembered in order: the key selector, the list of states on screen, and
        // a map from state to its content lambda. That order must stay the same across
        // compositions.
        var keyValue = composer.rememberedValue()
        val empty = CompositionMarkers.EMPTY
        if (keyValue === empty) {
            keyValue = CrossfadeDefaults.identityKey
            composer.updateRememberedValue(keyValue)
        }
        val keySelector = keyValue as BlockFunction
        usedKey = keySelector
        var listValue = composer.rememberedValue()
        if (listValue === empty) {
            val list = SnapshotList2()
            listValue = list
            // The list starts with the transition's current state.
            list.add(stateHolder.currentState())
            composer.updateRememberedValue(listValue)
        }
        val states = listValue as SnapshotList2
        var mapValue = composer.rememberedValue()
        if (mapValue === empty) {
            mapValue = ScatterMap2()
            composer.updateRememberedValue(mapValue)
        }
        val contentMap = mapValue as ScatterMap2
        val target = transition.targetState
        // Once the transition rests at its target, the list is pruned with TransitionStateFilter
        // and the map is cleared so it is rebuilt below; a list holding only the target needs
        // neither step.
        if (ObjectUtils.areEqual(stateHolder.currentState(), target.getValue())) {
            composer.startReplaceGroup(321145192)
            if (states.size == 1 && ObjectUtils.areEqual(states.get(0), target.getValue())) {
                composer.startReplaceGroup(321469824)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(321279546)
                val transitionChanged = (dirty2 and 0xe) == 4
                var filterValue = composer.rememberedValue()
                // The filter is rebuilt when the transition parameter changed, that is when bits
                // 1-3 equal 4.
                if (transitionChanged || filterValue === empty) {
                    filterValue = TransitionStateFilter(10, transition)
                    composer.updateRememberedValue(filterValue)
                }
                ListUtils.removeAllMatching(states, filterValue as BlockFunction)
                contentMap.clear()
                composer.endGroup(false)
            }
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(321475776)
            composer.endGroup(false)
        }
        // For a target with no content lambda yet, the entry with the same key is replaced, or the
        // target is appended when none matches, and then the whole map is rebuilt.
        if (!contentMap.containsKey(target.getValue())) {
            composer.startReplaceGroup(321536443)
            val iterator = states.listIterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                // Compared through keySelector, so an entry whose key equals the target's is
                // replaced rather than duplicated.
                if (ObjectUtils.areEqual(keySelector.call(iterator.next()), keySelector.call(target.getValue()))) {
                    break
                }
                index++
            }
            if (index == -1) {
                states.add(target.getValue())
            } else {
                states.set(index, target.getValue())
            }
            contentMap.clear()
            val size = states.size
            for (i in 0 until size) {
                val state = states.get(i)
                // Each state's lambda captures transition, animationSpec, that state and content,
                // and is remembered under a fixed key.
                contentMap.put(
                    state,
                    UiHelpers.rememberComposableLambda(-934471669, CrossfadeItemContent(transition, animationSpec, state, content), composer)
                )
            }
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(322279296)
            composer.endGroup(false)
        }
        // Emits one layout node measured with a top-start box policy. The node is created on first
        // insertion and reused on later passes, then its policy, locals, key hash and modifier are
        // set.
        val measurePolicy = BoxSupport.boxMeasurePolicy(Arrangement.topStart, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materializeModifier(composer, modifier)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(NodeSetters.measurePolicySetter, composer, measurePolicy)
        NodeUpdater.set(NodeSetters.localsSetter, composer, locals)
        NodeUpdater.applyKeyHash(composer, keyHash, NodeSetters.keyHashSetter)
        NodeUpdater.runCheck(NodeSetters.deactivationCheck, composer)
        NodeUpdater.set(NodeSetters.modifierSetter, composer, materialized)
        composer.startReplaceGroup(-1312707512)
        val count = states.size
        for (i in 0 until count) {
            val state = states.get(i)
            // Each state is a movable group keyed by its key, so its content keeps its slots when
            // positions in the list change.
            composer.startMovableGroup(1171574969, keySelector.call(state))
            val stateContent = contentMap.lookup(state) as BinaryFunction?
            if (stateContent == null) {
                composer.startReplaceGroup(1959122128)
            } else {
                composer.startReplaceGroup(1171576145)
                stateContent.invoke(composer, 0)
            }
            composer.endGroup(false)
            composer.endGroup(false)
        }
        composer.endGroup(false)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
        // When execution is skipped the restart lambda receives the caller's contentKey; when it
        // runs it receives the remembered key selector.
        usedKey = contentKey
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CrossfadeRestartLambda(transition, modifier, animationSpec, usedKey, content, changed)
    }
}

/**
 * Builds a transition for targetState under the label "Crossfade" and passes it to
 * TransitionCrossfade with a null content key.
 */
fun CrossfadeContent(
    targetState: Any?,
    modifier: Modifier3,
    animationSpec: AnimationSpec2,
    label: String?,
    content: ComposableWrapper,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(-513216493)
    // Compares the first three parameters itself whatever the caller's bits say, and ORs the
    // results into changed; 0xc00 fills the label slot.
    val dirty = changed or (if (composer.changed(targetState)) 4 else 2) or
        (if (composer.changed(modifier)) 32 else 16) or
        (if (composer.changedInstance(animationSpec)) 256 else 128) or 0xc00
    val usedLabel: String?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        TransitionCrossfade(
            TransitionSupport.updateTransition(targetState, "Crossfade", composer, (dirty and 0xe) or 0x30, 0),
            modifier, animationSpec, null, content, composer, dirty and 0xe3f0
        )
        usedLabel = "Crossfade"
    } else {
        composer.skipToGroupEnd()
        usedLabel = label
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CrossfadeOuterRestart(targetState, modifier, animationSpec, usedLabel, content, changed)
    }
}

/**
 * Both values start at 1.0f.
 */
fun createEmptyConfig(): ConfigHolder = ConfigHolder(1.0f, 1.0f)

// Value bits in the high half, the two flags in the low half.
fun packBooleans(value: Float, first: Boolean, second: Boolean): Long =
    (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xFFFFFFFFL) or (value.toRawBits().toLong() shl 32)

// Sizes are packed as width bits in the high half and height bits in the low half.
fun fitScale(srcSize: Long, dstSize: Long): Float =
    Math.min(
        Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
        Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
    )

/**
 * Runs the catch handler; if it throws, the original cause is attached to the new exception as
 * suppressed before it propagates.
 */
suspend fun invokeCatchHandler(collector: FlowCollector2, handler: CatchHandler, cause: Throwable?) {
    try {
        handler.handle(collector, cause)
    } catch (e: Throwable) {
        // Skipped when the handler rethrows cause itself, because Throwable.addSuppressed rejects
        // self-suppression.
        if (cause != null && cause !== e) {
            PlatformCompat.addSuppressed(e, cause)
        }
        throw e
    }
}

/**
 * Adds the page up, down, left and right accessibility actions to scrollable nodes, each only when
 * the node's semantics define that action, and carries its label. Nodes whose role value is 8 get
 * none.
 */
fun addPageActions(info: AccessibilityInfo2, node: SemanticsNode2) {
    val config = node.config
    val props = config.props
    val roleKey = SemanticsKeys.roleKey
    val role = config.props.lookup(roleKey) as Role2?
    if (TransitionSupport.isScrollable(node) && (role == null || role.value != 8)) {
        val pageUp = props.lookup(SemanticsActions2.pageUp) as AccessibilityAction2?
        if (pageUp != null) {
            // The android.R.id action ids are the platform's standard page actions, so
            // accessibility services recognise them.
            info.addAction(ActionCompat(android.R.id.accessibilityActionPageUp, pageUp.label))
        }
        val pageDown = props.lookup(SemanticsActions2.pageDown) as AccessibilityAction2?
        if (pageDown != null) {
            info.addAction(ActionCompat(android.R.id.accessibilityActionPageDown, pageDown.label))
        }
        val pageLeft = props.lookup(SemanticsActions2.pageLeft) as AccessibilityAction2?
        if (pageLeft != null) {
            info.addAction(ActionCompat(android.R.id.accessibilityActionPageLeft, pageLeft.label))
        }
        val pageRight = props.lookup(SemanticsActions2.pageRight) as AccessibilityAction2?
        if (pageRight != null) {
            info.addAction(ActionCompat(android.R.id.accessibilityActionPageRight, pageRight.label))
        }
    }
}

// Closes the resource; a failure while closing after [cause] is added to it as suppressed.
fun closeFinally(resource: ClosableResource?, cause: Throwable?) {
    // A null resource means there is nothing to close.
    if (resource != null) {
        // With a pending cause, closing goes through PreferenceStates.closeResource and any
        // failure is attached to cause instead of replacing it.
        if (cause != null) {
            try {
                PreferenceStates.closeResource(resource)
            } catch (e: Throwable) {
                PlatformCompat.addSuppressed(cause, e)
            }
            return
        }
        // With no pending cause, an exception from close propagates unchanged.
        resource.close()
    }
}

/**
 * Builds the default checkbox colors once per ColorScheme2 and stores them on the scheme, so later
 * calls with the same scheme return the cached object.
 */
fun defaultCheckboxColors(composer: ComposerState): CheckboxColors2 {
    val scheme = composer.consume(ColorSchemes.localColorScheme) as ColorScheme2
    val cached = scheme.checkboxColorsCache
    if (cached == null) {
        val transparent = ColorValues.transparent
        val selected = CheckboxTokens2.selectedContainerColor
        val disabled = CheckboxTokens2.disabledColor
        // Disabled entries use their token color at 38% alpha, and unselected fills are
        // transparent.
        val colors = CheckboxColors2(
            ColorSchemes.fromToken(scheme, CheckboxTokens2.selectedIconColor),
            transparent,
            ColorSchemes.fromToken(scheme, selected),
            transparent,
            ColorValues.withAlpha(0.38f, ColorSchemes.fromToken(scheme, disabled)),
            transparent,
            ColorValues.withAlpha(0.38f, ColorSchemes.fromToken(scheme, disabled)),
            ColorSchemes.fromToken(scheme, selected),
            ColorSchemes.fromToken(scheme, CheckboxTokens2.unselectedOutlineColor),
            ColorValues.withAlpha(0.38f, ColorSchemes.fromToken(scheme, disabled)),
            ColorValues.withAlpha(0.38f, ColorSchemes.fromToken(scheme, CheckboxTokens2.disabledUnselectedOutlineColor)),
            ColorValues.withAlpha(0.38f, ColorSchemes.fromToken(scheme, disabled))
        )
        scheme.checkboxColorsCache = colors
        return colors
    }
    return cached
}

fun onFocusChangedModifier(modifier: Modifier3, onChanged: BlockFunction): Modifier3 =
    modifier.then(FocusChangedElement(onChanged))

fun onKeyEventModifier(modifier: Modifier3, onEvent: BlockFunction): Modifier3 =
    modifier.then(KeyEventElement(onEvent))

fun onPreviewKeyEventModifier(modifier: Modifier3, onEvent: BlockFunction): Modifier3 =
    modifier.then(PreviewKeyEventElement(onEvent))

/**
 * On API 34 and above, every role is read from the platform's dark system colors. Below that,
 * roles are chosen from tones of dynamicTonalPalette.
 */
fun dynamicDarkColors(context: Context): ColorScheme2 {
    if (Build.VERSION.SDK_INT >= 34) {
        val primary = PlatformCompat.systemColor(context, android.R.color.system_primary_dark)
        val onPrimary = PlatformCompat.systemColor(context, android.R.color.system_on_primary_dark)
        val primaryContainer = PlatformCompat.systemColor(context, android.R.color.system_primary_container_dark)
        val onPrimaryContainer = PlatformCompat.systemColor(context, android.R.color.system_on_primary_container_dark)
        // Inverse roles read the light variants, which contrast with the dark scheme.
        val inversePrimary = PlatformCompat.systemColor(context, android.R.color.system_primary_light)
        val secondary = PlatformCompat.systemColor(context, android.R.color.system_secondary_dark)
        val onSecondary = PlatformCompat.systemColor(context, android.R.color.system_on_secondary_dark)
        val secondaryContainer = PlatformCompat.systemColor(context, android.R.color.system_secondary_container_dark)
        val onSecondaryContainer = PlatformCompat.systemColor(context, android.R.color.system_on_secondary_container_dark)
        val tertiary = PlatformCompat.systemColor(context, android.R.color.system_tertiary_dark)
        val onTertiary = PlatformCompat.systemColor(context, android.R.color.system_on_tertiary_dark)
        val tertiaryContainer = PlatformCompat.systemColor(context, android.R.color.system_tertiary_container_dark)
        val onTertiaryContainer = PlatformCompat.systemColor(context, android.R.color.system_on_tertiary_container_dark)
        val background = PlatformCompat.systemColor(context, android.R.color.system_background_dark)
        val onBackground = PlatformCompat.systemColor(context, android.R.color.system_on_background_dark)
        val surface = PlatformCompat.systemColor(context, android.R.color.system_surface_dark)
        val onSurface = PlatformCompat.systemColor(context, android.R.color.system_on_surface_dark)
        val surfaceVariant = PlatformCompat.systemColor(context, android.R.color.system_surface_variant_dark)
        val onSurfaceVariant = PlatformCompat.systemColor(context, android.R.color.system_on_surface_variant_dark)
        val inverseSurface = PlatformCompat.systemColor(context, android.R.color.system_surface_light)
        val inverseOnSurface = PlatformCompat.systemColor(context, android.R.color.system_on_surface_light)
        val outline = PlatformCompat.systemColor(context, android.R.color.system_outline_dark)
        val outlineVariant = PlatformCompat.systemColor(context, android.R.color.system_outline_variant_dark)
        val surfaceBright = PlatformCompat.systemColor(context, android.R.color.system_surface_bright_dark)
        val surfaceDim = PlatformCompat.systemColor(context, android.R.color.system_surface_dim_dark)
        val surfaceContainer = PlatformCompat.systemColor(context, android.R.color.system_surface_container_dark)
        val surfaceContainerHigh = PlatformCompat.systemColor(context, android.R.color.system_surface_container_high_dark)
        val surfaceContainerHighest = PlatformCompat.systemColor(context, android.R.color.system_surface_container_highest_dark)
        val surfaceContainerLow = PlatformCompat.systemColor(context, android.R.color.system_surface_container_low_dark)
        val surfaceContainerLowest = PlatformCompat.systemColor(context, android.R.color.system_surface_container_lowest_dark)
        // Arguments are positional and must follow ColorSchemes.create's parameter order exactly.
        return ColorSchemes.create(
            primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
            secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
            background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
            PlatformCompat.systemColor(context, android.R.color.system_primary_dark), inverseSurface, inverseOnSurface,
            0L, 0L, 0L, 0L, outline, outlineVariant, 0L, surfaceBright,
            surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
            surfaceDim, PlatformCompat.systemColor(context, android.R.color.system_primary_fixed),
            PlatformCompat.systemColor(context, android.R.color.system_primary_fixed_dim),
            PlatformCompat.systemColor(context, android.R.color.system_on_primary_fixed),
            PlatformCompat.systemColor(context, android.R.color.system_on_primary_fixed_variant),
            PlatformCompat.systemColor(context, android.R.color.system_secondary_fixed),
            PlatformCompat.systemColor(context, android.R.color.system_secondary_fixed_dim),
            PlatformCompat.systemColor(context, android.R.color.system_on_secondary_fixed),
            PlatformCompat.systemColor(context, android.R.color.system_on_secondary_fixed_variant),
            PlatformCompat.systemColor(context, android.R.color.system_tertiary_fixed),
            PlatformCompat.systemColor(context, android.R.color.system_tertiary_fixed_dim),
            PlatformCompat.systemColor(context, android.R.color.system_on_tertiary_fixed),
            PlatformCompat.systemColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0
        )
    }
    // Pre-34 mapping: main roles use tone 80, on-roles 20, containers 30, on-containers 90 and
    // inverse primary 40, while background and surface share neutral-variant tone 6.
    val palette = dynamicTonalPalette(context)
    val primary = palette.primary80
    val onPrimary = palette.primary20
    val primaryContainer = palette.primary30
    val onPrimaryContainer = palette.primary90
    val inversePrimary = palette.primary40
    val secondary = palette.secondary80
    val onSecondary = palette.secondary20
    val secondaryContainer = palette.secondary30
    val onSecondaryContainer = palette.secondary90
    val tertiary = palette.tertiary80
    val onTertiary = palette.tertiary20
    val tertiaryContainer = palette.tertiary30
    val onTertiaryContainer = palette.tertiary90
    val background = palette.neutralVariant6
    val onBackground = palette.neutralVariant90
    val surfaceVariant = palette.neutralVariant30
    // Surface and onSurface reuse background and onBackground, and the fixed roles reuse container
    // and main tones from the same palette.
    return ColorSchemes.create(
        primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
        secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
        background, onBackground, background, onBackground, surfaceVariant, palette.neutralVariant80, primary,
        onBackground, palette.neutralVariant20, 0L, 0L, 0L, 0L,
        palette.neutralVariant60, surfaceVariant, palette.neutralVariant0, palette.neutralVariant24,
        palette.neutralVariant12, palette.neutralVariant17, palette.neutralVariant22, palette.neutralVariant10,
        palette.neutralVariant4, background, onPrimaryContainer, primary, palette.primary10, primaryContainer,
        onSecondaryContainer, secondary, palette.secondary10, secondaryContainer, onTertiaryContainer, tertiary,
        palette.tertiary10, tertiaryContainer, 62914560, 0
    )
}

/**
 * Builds a TonalPalette2 from the platform system palette. The accent1 to accent3 and neutral2
 * steps are read directly. The neutral-variant tones 98, 96, 94, 92, 87, 24, 22, 17, 12, 6 and 4
 * are computed by colorFromTone from the hue and chroma of system_neutral2_600.
 */
fun dynamicTonalPalette(context: Context): TonalPalette2 {
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_0)
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_10)
    colorFromTone(98.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral1_600))
    colorFromTone(96.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral1_600))
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_50)
    colorFromTone(94.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral1_600))
    colorFromTone(92.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral1_600))
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_100)
    colorFromTone(87.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral1_600))
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_200)
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_300)
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_400)
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_500)
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_600)
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_700)
    colorFromTone(24.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral1_600))
    colorFromTone(22.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral1_600))
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_800)
    colorFromTone(17.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral1_600))
    colorFromTone(12.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral1_600))
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_900)
    colorFromTone(6.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral1_600))
    colorFromTone(4.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral1_600))
    PlatformCompat.systemColor(context, android.R.color.system_neutral1_1000)
    // Each kept value maps a system step to a tone: step 0 to tone 100, step 100 to 90, step 700
    // to 30 and step 1000 to 0.
    val neutralVariant100 = PlatformCompat.systemColor(context, android.R.color.system_neutral2_0)
    PlatformCompat.systemColor(context, android.R.color.system_neutral2_10)
    val neutralVariant98 = colorFromTone(98.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral2_600))
    val neutralVariant96 = colorFromTone(96.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral2_600))
    val neutralVariant95 = PlatformCompat.systemColor(context, android.R.color.system_neutral2_50)
    val neutralVariant94 = colorFromTone(94.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral2_600))
    val neutralVariant92 = colorFromTone(92.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral2_600))
    val neutralVariant90 = PlatformCompat.systemColor(context, android.R.color.system_neutral2_100)
    val neutralVariant87 = colorFromTone(87.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral2_600))
    val neutralVariant80 = PlatformCompat.systemColor(context, android.R.color.system_neutral2_200)
    PlatformCompat.systemColor(context, android.R.color.system_neutral2_300)
    val neutralVariant60 = PlatformCompat.systemColor(context, android.R.color.system_neutral2_400)
    val neutralVariant50 = PlatformCompat.systemColor(context, android.R.color.system_neutral2_500)
    PlatformCompat.systemColor(context, android.R.color.system_neutral2_600)
    val neutralVariant30 = PlatformCompat.systemColor(context, android.R.color.system_neutral2_700)
    val neutralVariant24 = colorFromTone(24.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral2_600))
    val neutralVariant22 = colorFromTone(22.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral2_600))
    val neutralVariant20 = PlatformCompat.systemColor(context, android.R.color.system_neutral2_800)
    val neutralVariant17 = colorFromTone(17.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral2_600))
    val neutralVariant12 = colorFromTone(12.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral2_600))
    val neutralVariant10 = PlatformCompat.systemColor(context, android.R.color.system_neutral2_900)
    val neutralVariant6 = colorFromTone(6.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral2_600))
    val neutralVariant4 = colorFromTone(4.0f, PlatformCompat.systemColor(context, android.R.color.system_neutral2_600))
    val neutralVariant0 = PlatformCompat.systemColor(context, android.R.color.system_neutral2_1000)
    val primary100 = PlatformCompat.systemColor(context, android.R.color.system_accent1_0)
    PlatformCompat.systemColor(context, android.R.color.system_accent1_10)
    PlatformCompat.systemColor(context, android.R.color.system_accent1_50)
    val primary90 = PlatformCompat.systemColor(context, android.R.color.system_accent1_100)
    val primary80 = PlatformCompat.systemColor(context, android.R.color.system_accent1_200)
    PlatformCompat.systemColor(context, android.R.color.system_accent1_300)
    PlatformCompat.systemColor(context, android.R.color.system_accent1_400)
    PlatformCompat.systemColor(context, android.R.color.system_accent1_500)
    val primary40 = PlatformCompat.systemColor(context, android.R.color.system_accent1_600)
    val primary30 = PlatformCompat.systemColor(context, android.R.color.system_accent1_700)
    val primary20 = PlatformCompat.systemColor(context, android.R.color.system_accent1_800)
    val primary10 = PlatformCompat.systemColor(context, android.R.color.system_accent1_900)
    PlatformCompat.systemColor(context, android.R.color.system_accent1_1000)
    val secondary100 = PlatformCompat.systemColor(context, android.R.color.system_accent2_0)
    PlatformCompat.systemColor(context, android.R.color.system_accent2_10)
    PlatformCompat.systemColor(context, android.R.color.system_accent2_50)
    val secondary90 = PlatformCompat.systemColor(context, android.R.color.system_accent2_100)
    val secondary80 = PlatformCompat.systemColor(context, android.R.color.system_accent2_200)
    PlatformCompat.systemColor(context, android.R.color.system_accent2_300)
    PlatformCompat.systemColor(context, android.R.color.system_accent2_400)
    PlatformCompat.systemColor(context, android.R.color.system_accent2_500)
    val secondary40 = PlatformCompat.systemColor(context, android.R.color.system_accent2_600)
    val secondary30 = PlatformCompat.systemColor(context, android.R.color.system_accent2_700)
    val secondary20 = PlatformCompat.systemColor(context, android.R.color.system_accent2_800)
    val secondary10 = PlatformCompat.systemColor(context, android.R.color.system_accent2_900)
    PlatformCompat.systemColor(context, android.R.color.system_accent2_1000)
    val tertiary100 = PlatformCompat.systemColor(context, android.R.color.system_accent3_0)
    PlatformCompat.systemColor(context, android.R.color.system_accent3_10)
    PlatformCompat.systemColor(context, android.R.color.system_accent3_50)
    val tertiary90 = PlatformCompat.systemColor(context, android.R.color.system_accent3_100)
    val tertiary80 = PlatformCompat.systemColor(context, android.R.color.system_accent3_200)
    PlatformCompat.systemColor(context, android.R.color.system_accent3_300)
    PlatformCompat.systemColor(context, android.R.color.system_accent3_400)
    PlatformCompat.systemColor(context, android.R.color.system_accent3_500)
    val tertiary40 = PlatformCompat.systemColor(context, android.R.color.system_accent3_600)
    val tertiary30 = PlatformCompat.systemColor(context, android.R.color.system_accent3_700)
    val tertiary20 = PlatformCompat.systemColor(context, android.R.color.system_accent3_800)
    val tertiary10 = PlatformCompat.systemColor(context, android.R.color.system_accent3_900)
    PlatformCompat.systemColor(context, android.R.color.system_accent3_1000)
    // Constructor arguments are positional, neutral variants first and then primary, secondary and
    // tertiary, each running from light to dark.
    return TonalPalette2(
        neutralVariant100, neutralVariant98, neutralVariant96, neutralVariant95, neutralVariant94, neutralVariant92,
        neutralVariant90, neutralVariant87, neutralVariant80, neutralVariant60, neutralVariant50, neutralVariant30,
        neutralVariant24, neutralVariant22, neutralVariant20, neutralVariant17, neutralVariant12, neutralVariant10,
        neutralVariant6, neutralVariant4, neutralVariant0, primary100, primary90, primary80, primary40, primary30,
        primary20, primary10, secondary100, secondary90, secondary80, secondary40, secondary30, secondary20,
        secondary10, tertiary100, tertiary90, tertiary80, tertiary40, tertiary30, tertiary20, tertiary10
    )
}

/**
 * Returns the SHA-1 digest of the package's signing certificate. It returns null when the package
 * does not report exactly one signature or when no SHA1 digest can be obtained. Flag 64 is
 * PackageManager.GET_SIGNATURES, and an unknown package name throws NameNotFoundException.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun readSignatureSha1(context: Context, packageName: String): ByteArray? {
    val packageInfo = PackageRetriever.get(context).context.packageManager.getPackageInfo(packageName, 64)
    val signatures = packageInfo.signatures
    if (signatures != null && signatures.size == 1) {
        var attempt = 0
        var digest: MessageDigest? = null
        while (true) {
            // At most two attempts are made; a NoSuchAlgorithmException is swallowed and the
            // lookup is tried again.
            if (attempt >= 2) {
                digest = null
                break
            }
            try {
                digest = MessageDigest.getInstance("SHA1")
                if (digest != null) {
                    break
                }
            } catch (e: NoSuchAlgorithmException) {
            }
            attempt++
        }
        if (digest == null) {
            return null
        }
        // Digests the encoded bytes of the single signature.
        return digest.digest(packageInfo.signatures!![0].toByteArray())
    }
    return null
}

/**
 * Merges the scope's context with context and adds the default dispatcher when no interceptor is
 * present. It then creates the job and starts it in the requested mode, returning it either way.
 */
fun launchInScope(scope: ContextHolder, context: ComposeNode, start: StartMode, block: BinaryFunction): CoroutineJob {
    var newContext = ActionButtonRenderer.combineContexts(scope.getContext(), context, true)
    val defaultDispatcher = DefaultSettings.defaultOptions
    if (newContext !== defaultDispatcher && newContext.get(Arrangement.interceptorKey) == null) {
        newContext = newContext.plus(defaultDispatcher)
    }
    val coroutine: CoroutineJob
    // LAZY gets a LazyCoroutine that holds block; every other mode gets a plain CoroutineJob.
    if (start == StartMode.LAZY) {
        coroutine = LazyCoroutine(newContext, block)
    } else {
        coroutine = CoroutineJob(newContext, true)
    }
    coroutine.start(start, coroutine, block)
    return coroutine
}
