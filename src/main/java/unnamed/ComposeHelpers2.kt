/*
 * Gathers helpers for a composer-driven UI: status text and visibility checks over hs2 node
 * properties, child placement math, a 4x4 matrix product, EditorInfo extras, theme-overlay
 * wrapping, window sizing, and composer functions for a switch, a back handler and torrent
 * screens. Those functions share one shape. They fold changed bits and composer checks into a
 * dirty mask, and composer.R either runs the body or U skips it. Values are cached through
 * composer.M and j0 when the slot holds f40.a or an input changed, and a restart lambda normally
 * goes on composer.s(). The switch flows from SwitchWithLabel or SwitchWithoutLabel into
 * SwitchContent, then SwitchThumbAnimated and its transition helpers.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Resources
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EdgeEffect
import com.welvano.flud.paid.R
import com.welvano.libtorrent.TorrentDetails
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.coroutineContext

object ComposeHelpers2 {

    /**
     * Each lambda field is built once, when the object initializes, from the named factory and the
     * integer shown, and is shared by every caller instead of being allocated per use.
     */
    @JvmField val lambdaCase3 = nn(3)
    @JvmField val lambdaCase2 = nn(2)
    @JvmField val flagLambdaCase1 = on(1)
    @JvmField val flagLambdaCase0 = on(0)
    @JvmField val mapperLambdaCase28 = at3(28)
    @JvmField val mapperLambdaCase29 = at3(29)
    @JvmField val reducerLambdaCase28 = bt3(28)
    /**
     * Each s20 call pairs a fixed int key with a lambda from g10, w2, t20, b30, c30, k30 or h30
     * and the flag false. TorrentStatusChip passes composable140329678 into its second dialog.
     */
    @JvmField val composable927400631 = s20(927400631, g10(8), false)
    @JvmField val composable2038238743 = s20(2038238743, g10(13), false)
    @JvmField val composableMinus858023247 = s20(-858023247, w2(4), false)

    init {
        s20(-33077803, w2(5), false)
    }

    @JvmField val composableMinus505366733 = s20(-505366733, w2(6), false)
    @JvmField val composableMinus152710219 = s20(-152710219, w2(7), false)
    @JvmField val composable2023256327 = s20(2023256327, w2(8), false)
    @JvmField val composable140329678 = s20(140329678, g10(14), false)
    @JvmField val composable151364800 = s20(151364800, g10(9), false)
    @JvmField val composable15337503 = s20(15337503, g10(10), false)
    @JvmField val composableMinus1586217898 = s20(-1586217898, g10(11), false)
    @JvmField val composableMinus2144201961 = s20(-2144201961, g10(12), false)
    @JvmField val composable8505285 = s20(8505285, t20(23), false)
    @JvmField val composableMinus2065559728 = s20(-2065559728, t20(24), false)
    @JvmField val composable946918001 = s20(946918001, b30(3), false)
    @JvmField val composable1634401037 = s20(1634401037, b30(4), false)
    @JvmField val composable1369753547 = s20(1369753547, b30(5), false)
    @JvmField val composableMinus417232090 = s20(-417232090, t20(25), false)
    @JvmField val composableMinus1032855487 = s20(-1032855487, c30(28), false)
    @JvmField val composableMinus700908448 = s20(-700908448, k30(4), false)
    @JvmField val composable236501504 = s20(236501504, h30(14), false)
    @JvmField val composableMinus1384266276 = s20(-1384266276, k30(5), false)
    @JvmField val composableMinus107666684 = s20(-107666684, h30(15), false)
    @JvmField val composableMinus449345598 = s20(-449345598, h30(16), false)
    @JvmField val composable762300189 = s20(762300189, k30(6), false)
    @JvmField val composable591460732 = s20(591460732, k30(7), false)
    @JvmField val emptyStringArray: Array<String> = arrayOf()
    @JvmField val cornerSmallShape = hu2.CornerSmall
    @JvmField val contentColor = n00.OnSurface
    /**
     * Each opacity belongs to the color declared just before it. Colors are not mixed with their
     * opacity here, so callers must apply the pair together.
     */
    @JvmField val contentOpacity = 0.38f
    @JvmField val size8 = 8.0f
    /**
     * Several colors alias earlier ones, so changing contentColor at its declaration also changes
     * containerColor, outlineColor, iconColor, textColor, labelTextColor, borderColor, handleColor
     * and uncheckedHandleColor.
     */
    @JvmField val containerColor = contentColor
    @JvmField val containerOpacity = 0.12f
    @JvmField val outlineColor = containerColor
    @JvmField val outlineOpacity = 0.12f
    @JvmField val secondaryContainerColor = n00.SecondaryContainer
    @JvmField val secondaryContainerOpacity = 1.0f
    @JvmField val outlineVariantColor = n00.OutlineVariant
    @JvmField val outlineVariantWidth = 1.0f
    @JvmField val labelFont = ai3.LabelLarge
    @JvmField val labelColor = n00.OnSecondaryContainer
    @JvmField val onSurfaceVariantColor = n00.OnSurfaceVariant
    @JvmField val size18 = 18.0f
    @JvmField val iconColor = outlineColor
    @JvmField val iconOpacity = 0.38f
    @JvmField val selectedIconColor = labelColor
    @JvmField val primaryColor = n00.Primary
    @JvmField val textColor = iconColor
    @JvmField val textOpacity = 0.38f
    @JvmField val selectedTextColor = selectedIconColor
    @JvmField val variantTextColor = onSurfaceVariantColor
    /**
     * wrapWithThemeOverlay reads these two attributes. Index 0 is the platform theme attribute and
     * index 1 the app theme attribute, which is used only when index 0 resolves to 0.
     */
    @JvmField val themeAttrs = intArrayOf(android.R.attr.theme, R.attr.theme)
    /**
     * Single-entry attribute array that wrapWithThemeOverlay reads to find the overlay style id,
     * where 0 means no overlay.
     */
    @JvmField val themeOverlayAttrs = intArrayOf(R.attr.materialThemeOverlay)
    @JvmField val surfaceColor = n00.Surface
    @JvmField val surfaceOpacity = 1.0f
    @JvmField val labelTextColor = textColor
    @JvmField val labelTextOpacity = 0.38f
    @JvmField val borderColor = labelTextColor
    @JvmField val borderOpacity = 0.12f
    @JvmField val handleColor = borderColor
    @JvmField val handleOpacity = 0.38f
    @JvmField val trackColor = n00.SurfaceContainerHighest
    @JvmField val trackOpacity = 0.38f
    @JvmField val uncheckedTrackColor = trackColor
    @JvmField val uncheckedHandleColor = handleColor
    @JvmField val cornerFullShape = hu2.CornerFull
    @JvmField val size28 = 28.0f
    @JvmField val onPrimaryColor = n00.OnPrimary
    @JvmField val size24 = 24.0f
    @JvmField val onPrimaryContainerColor = n00.OnPrimaryContainer
    @JvmField val selectedTrackColor = primaryColor
    @JvmField val size40 = 40.0f
    @JvmField val size32 = 32.0f
    @JvmField val width2 = 2.0f
    @JvmField val trackShape = cornerFullShape
    @JvmField val width52 = 52.0f
    @JvmField val trackOutlineColor = n00.Outline
    @JvmField val uncheckedTrackOutlineColor = trackOutlineColor
    @JvmField val size16 = 16.0f
    @JvmField val disabledTrackColor = uncheckedTrackColor
    @JvmField val disabledUncheckedTrackColor = disabledTrackColor
    @JvmField val lambdaCase13 = c93(13)

    /**
     * On API 31 and above the edge effect's distance comes from fl0.b. On older versions 0 is
     * returned, because EdgeEffect has no getDistance there.
     */
    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float {
        if (Build.VERSION.SDK_INT >= 31) {
            return fl0.b(effect)
        }
        return 0f
    }

    /**
     * Returns true in two cases: the node has a selected flag under ls2.J and its role is absent
     * or has an a other than 4, or it has any toggle state under ls2.K. Example: selected=false, a
     * role with a=4 and no toggle state gives false, because the selected check is skipped for
     * that role.
     */
    @JvmStatic
    fun hasSelectableState(node: hs2): Boolean {
        val config = node.d
        val toggleState = config.f.g(ls2.K) as wb3?
        val properties = node.d.f
        val role = properties.g(ls2.z) as bl2?
        val hasToggleState = toggleState != null
        val selected = properties.g(ls2.J) as Boolean?
        if (selected != null && (role == null || role.a != 4)) {
            return true
        }
        return hasToggleState
    }

    /**
     * Builds a status string in priority order. An explicit ls2.b value wins, then toggle state,
     * selection and progress each fill the message only while it is still null. Texts come from
     * resources, and null means nothing applies.
     */
    @JvmStatic
    fun statusText(node: hs2, resources: Resources): String? {
        val config = node.d
        val unmergedConfig = node.d
        var statusMessage: Any? = config.f.g(ls2.b)
        var emptyMessage: String? = null
        val properties = unmergedConfig.f
        val toggleState = properties.g(ls2.K) as wb3?
        val role = properties.g(ls2.z) as bl2?
        if (toggleState != null) {
            // Ordinal 0 gives the on string and ordinal 1 the off string, both only for a role
            // whose a is 2. Ordinal 2 gives the indeterminate string for any role. Any other
            // ordinal calls dt0.d() and returns null.
            val ordinal = toggleState.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        dt0.d()
                        return null
                    }
                    if (statusMessage == null) {
                        statusMessage = resources.getString(R.string.indeterminate)
                    }
                } else if (role != null && role.a == 2 && statusMessage == null) {
                    statusMessage = resources.getString(R.string.state_off)
                }
            } else if (role != null && role.a == 2 && statusMessage == null) {
                statusMessage = resources.getString(R.string.state_on)
            }
        }

        // Selection text is skipped for the role whose a is 4, the same exclusion that
        // hasSelectableState applies.
        val selected = properties.g(ls2.J) as Boolean?
        if (selected != null) {
            if ((role == null || role.a != 4) && statusMessage == null) {
                statusMessage = if (selected) {
                    resources.getString(R.string.selected)
                } else {
                    resources.getString(R.string.not_selected)
                }
            }
        }

        // A progress value identical to of2.c yields the in-progress string. Any other value
        // yields a percentage of progress.a over the range progress.b.a.
        val progress = properties.g(ls2.c) as of2?
        if (progress != null) {
            if (progress !== of2.c) {
                if (statusMessage == null) {
                    val range = progress.b.a
                    // The fraction is clamped to 0..1, and a zero range gives 0 instead of
                    // dividing. Example: a=30 with range 120 gives 0.25, which becomes 25 before
                    // z61.o is applied with bounds 1 and 99.
                    var fraction = if (range - 0f == 0f) 0f else (progress.a - 0f) / (range - 0f)
                    if (fraction < 0f) fraction = 0f
                    if (fraction > 1f) fraction = 1f
                    // Only an exact 0 or 1 maps straight to 0 or 100. Every other fraction goes
                    // through rounding and z61.o.
                    val percent = if (fraction == 0f) 0 else if (fraction == 1f) 100 else z61.o(Math.round(fraction * 100f), 1, 99)
                    statusMessage = resources.getString(R.string.template_percent, percent)
                }
            } else if (statusMessage == null) {
                statusMessage = resources.getString(R.string.in_progress)
            }
        }

        // When the ls2.G key is present, a second node is built from node.a, true, node.c and the
        // same config, and its k() properties are inspected. Only if its descriptions, texts and
        // ls2.G text are all null or empty is the empty-state string chosen. Whatever was chosen
        // above is then replaced by that string or by null.
        if (properties.c(ls2.G)) {
            val childProperties = hs2(node.a, true, node.c, unmergedConfig).k().f
            val descriptions = childProperties.g(ls2.a) as Collection<*>?
            if (descriptions == null || descriptions.isEmpty()) {
                val texts = childProperties.g(ls2.C) as Collection<*>?
                if (texts == null || texts.isEmpty()) {
                    val editable = childProperties.g(ls2.G) as CharSequence?
                    if (editable == null || editable.length == 0) {
                        emptyMessage = resources.getString(R.string.state_empty)
                    }
                }
            }
            statusMessage = emptyMessage
        }

        return statusMessage as String?
    }

    /**
     * Prefers the ls2.G value. Without one, it falls back to whatever zz.d0 returns for the ls2.C
     * list, so the result can be null. shouldShowDetails uses it as one of its content checks.
     */
    @JvmStatic
    fun primaryFileItem(node: hs2): gj? {
        val editable = node.d.f.g(ls2.G) as gj?
        var firstText: gj? = null
        val texts = node.d.f.g(ls2.C) as List<*>?
        if (texts != null) {
            firstText = zz.d0(texts) as gj?
        }
        if (editable == null) {
            return firstText
        }
        return editable
    }

    /**
     * On API 34 and above this delegates to k2.c. Below that, it reads the parcelable under key
     * and returns it only if it is a k4 instance. A missing key or any other type gives null.
     */
    @JvmStatic
    fun getParcelableCompat(key: String, bundle: Bundle): Any? {
        if (Build.VERSION.SDK_INT >= 34) {
            return k2.c(key, bundle)
        }
        val clazz = k4::class.java
        val parcelable = bundle.getParcelable<Parcelable>(key)
        if (clazz.isInstance(parcelable)) {
            return parcelable
        }
        return null
    }

    /**
     * On API 31 and above the pull goes to fl0.c and its result is returned. Older versions call
     * onPull directly and return deltaDistance unchanged.
     */
    @JvmStatic
    fun onPullCompat(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        if (Build.VERSION.SDK_INT >= 31) {
            return fl0.c(effect, deltaDistance, displacement)
        }
        effect.onPull(deltaDistance, displacement)
        return deltaDistance
    }

    @JvmStatic
    fun clickableWithInput(modifier: uu1, onClick: z11): uu1 {
        return modifier.d(z22(onClick))
    }

    /**
     * Centers the children. Half of the leftover space (layoutSize minus the sum of sizes) becomes
     * the first offset, and each later child follows with no gap. Example: layoutSize 100 and
     * sizes [20,30] give a start of 25 and positions [25,45]. With reverseInput the last child is
     * placed first, giving [55,25]. If the children overflow, the start is negative. outPositions
     * must be at least as long as sizes.
     */
    @JvmStatic
    fun arrangeStart(layoutSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
        var totalSize = 0
        for (size in sizes) {
            totalSize += size
        }
        // Positions accumulate as floats and are rounded one by one, so rounding errors do not add
        // up across children.
        var current = (layoutSize - totalSize) / 2.0f
        if (!reverseInput) {
            var dst = 0
            for (size in sizes) {
                outPositions[dst] = Math.round(current)
                current += size.toFloat()
                dst++
            }
        } else {
            for (index in sizes.size - 1 downTo 0) {
                val size2 = sizes[index]
                outPositions[index] = Math.round(current)
                current += size2.toFloat()
            }
        }
    }

    /**
     * Puts the first child at 0 and spreads the leftover space evenly between neighbours. Example:
     * layoutSize 100 and sizes [10,20,30] leave 40 to split over two gaps of 20, giving positions
     * [0,30,70].
     */
    @JvmStatic
    fun arrangeSpaceBetween(layoutSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
        // Empty input writes nothing.
        if (sizes.isEmpty()) return
        var totalSize = 0
        for (size in sizes) {
            totalSize += size
        }
        val available = layoutSize - totalSize
        val space = if (sizes.size > 1) available.toFloat() / (sizes.size - 1) else available.toFloat() / 1f
        // A single child gets the whole leftover as its space. Forward placement puts it at 0,
        // while reverse starts at the leftover, so the child sits flush with the end. Example:
        // layoutSize 100 and size 40 give position 60.
        var current = if (reverseInput && sizes.size == 1) space else 0f
        if (!reverseInput) {
            var dst = 0
            for (size in sizes) {
                outPositions[dst] = Math.round(current)
                current += size.toFloat() + space
                dst++
            }
        } else {
            for (index in sizes.size - 1 downTo 0) {
                val size2 = sizes[index]
                outPositions[index] = Math.round(current)
                current += size2.toFloat() + space
            }
        }
    }

    /**
     * Splits the leftover space into sizes.size + 1 equal gaps: one before each child and one
     * after the last. Example: layoutSize 100 and sizes [20,20] give a gap of 20 and positions
     * [20,60]. Empty sizes divide by 1 and write nothing.
     */
    @JvmStatic
    fun arrangeSpaceAround(layoutSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
        var totalSize = 0
        for (size in sizes) {
            totalSize += size
        }
        val space = (layoutSize - totalSize).toFloat() / (sizes.size + 1)
        var current = space
        if (!reverseInput) {
            var dst = 0
            for (size in sizes) {
                outPositions[dst] = Math.round(current)
                current += size.toFloat() + space
                dst++
            }
        } else {
            for (index in sizes.size - 1 downTo 0) {
                val size2 = sizes[index]
                outPositions[index] = Math.round(current)
                current += size2.toFloat() + space
            }
        }
    }

    /**
     * Replaces matrix in place with other times matrix, with both stored as flat row-major 4x4
     * arrays. All sixteen products go into locals before any write, because every entry reads a
     * whole column of matrix and writing early would corrupt later reads.
     */
    @JvmStatic
    fun multiplyMatrices4(matrix: FloatArray, other: FloatArray) {
        val r0c0 = dotProductRow(other, 0, matrix, 0)
        val r0c1 = dotProductRow(other, 0, matrix, 1)
        val r0c2 = dotProductRow(other, 0, matrix, 2)
        val r0c3 = dotProductRow(other, 0, matrix, 3)
        val r1c0 = dotProductRow(other, 1, matrix, 0)
        val r1c1 = dotProductRow(other, 1, matrix, 1)
        val r1c2 = dotProductRow(other, 1, matrix, 2)
        val r1c3 = dotProductRow(other, 1, matrix, 3)
        val r2c0 = dotProductRow(other, 2, matrix, 0)
        val r2c1 = dotProductRow(other, 2, matrix, 1)
        val r2c2 = dotProductRow(other, 2, matrix, 2)
        val r2c3 = dotProductRow(other, 2, matrix, 3)
        val r3c0 = dotProductRow(other, 3, matrix, 0)
        val r3c1 = dotProductRow(other, 3, matrix, 1)
        val r3c2 = dotProductRow(other, 3, matrix, 2)
        val r3c3 = dotProductRow(other, 3, matrix, 3)
        matrix[0] = r0c0; matrix[1] = r0c1; matrix[2] = r0c2; matrix[3] = r0c3
        matrix[4] = r1c0; matrix[5] = r1c1; matrix[6] = r1c2; matrix[7] = r1c3
        matrix[8] = r2c0; matrix[9] = r2c1; matrix[10] = r2c2; matrix[11] = r2c3
        matrix[12] = r3c0; matrix[13] = r3c1; matrix[14] = r3c2; matrix[15] = r3c3
    }

    /**
     * Finds an activity-result registry owner, caches a registration and a launcher tied to it,
     * and returns the launcher. If no owner is found, it reports through dg3.k and returns null.
     */
    @JvmStatic
    fun rememberLauncherForActivityResult(contract: m4, onResult: z11, composer: w21): hx0? {
        // contract and onResult pass through n61.J. The cached callback captures currentOnResult,
        // and the launcher reads the contract through currentContract rather than through the raw
        // argument.
        val currentContract = n61.J(contract, composer)
        val currentOnResult = n61.J(onResult, composer)
        val localOwner = composer.j(hm1.a) as dx0
        val contractValue = currentContract.value as m4
        val callbackChanged = composer.h(localOwner) or composer.f(currentOnResult)
        var callbackValue = composer.M()
        val empty = f40.a
        // The x(2, ...) callback is rebuilt when localOwner or currentOnResult is reported
        // changed, or when the slot still holds f40.a.
        if (callbackChanged || callbackValue === empty) {
            callbackValue = x(2, localOwner, currentOnResult)
            composer.j0(callbackValue)
        }
        val callback = callbackValue as z11
        n61.J(contractValue, composer)
        val currentCallback = n61.J(callback, composer)
        var keyFactory = composer.M()
        if (keyFactory === empty) {
            keyFactory = e(3)
            composer.j0(keyFactory)
        }
        // The key comes from bb1.G with no inputs and the cached factory e(3). Because the key is
        // one of the registration inputs below, a different key causes re-registration.
        val key = bb1.G(arrayOfNulls<Any>(0), keyFactory as o11, composer, 48) as String
        // If the im1.a local supplies no z4, the Context is unwrapped through
        // ContextWrapper.baseContext until a z4 appears. Reaching a context that is not a wrapper
        // yields null.
        var registryOwner = composer.j(im1.a) as z4?
        if (registryOwner == null) {
            composer.a0(1213380307)
            var context: Context? = composer.j(vc.b) as Context
            while (true) {
                if (context is ContextWrapper) {
                    if (context !is z4) {
                        context = context.baseContext
                        continue
                    }
                } else {
                    context = null
                }
                registryOwner = context as z4?
                break
            }
        } else {
            composer.a0(1213379439)
        }
        // This closes the group opened by a0 in whichever lookup branch ran.
        composer.q(false)
        if (registryOwner != null) {
            val registry = registryOwner.o()
            var launcherStateValue = composer.M()
            if (launcherStateValue === empty) {
                // The r4 state and the zq1 holder are created once per slot and never rebuilt, so
                // the launcher keeps pointing at the same holder.
                launcherStateValue = r4()
                composer.j0(launcherStateValue)
            }
            val launcherState = launcherStateValue as r4
            var launcherHolderValue = composer.M()
            if (launcherHolderValue === empty) {
                launcherHolderValue = zq1(launcherState)
                composer.j0(launcherHolderValue)
            }
            val launcherHolder = launcherHolderValue as zq1
            // The w4 registration is rebuilt when launcherState, registry, key, contract or
            // callback changes. Its dh0 wrapper depends only on registry, key and contract.
            val registerChanged = composer.h(launcherState) or composer.h(registry) or composer.f(key) or
                composer.h(contractValue) or composer.f(currentCallback)
            var registerValue = composer.M()
            if (registerChanged || registerValue === empty) {
                registerValue = w4(launcherState, registry, key, contractValue, currentCallback, 0)
                composer.j0(registerValue)
            }
            val register = registerValue as z11
            val disposeChanged = composer.f(registry) or composer.f(key) or composer.f(contractValue)
            var disposeValue = composer.M()
            if (disposeChanged || disposeValue === empty) {
                disposeValue = dh0(register)
                composer.j0(disposeValue)
            }
            disposeValue as dh0
            // The hx0 launcher is created only when its slot is empty and is not rebuilt on input
            // changes. It reaches newer values through launcherHolder and currentContract.
            var launcherValue = composer.M()
            if (launcherValue === empty) {
                launcherValue = hx0(localOwner, launcherHolder, currentContract)
                composer.j0(launcherValue)
            }
            return launcherValue as hx0
        }
        dg3.k("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
        return null
    }

    @JvmStatic
    fun rememberTransitionState(source: gz3, label: String?, composer: w21, changed: Int): eg3 {
        // When the low bits of changed, xor 6, exceed 4, composer.f(source) decides whether source
        // changed. Otherwise the test (changed and 6) == 4 decides alone. The effect and launch
        // lambdas below reuse the same test.
        val sourceFlags = (changed and 0xe) xor 6
        val sourceChanged = sourceFlags > 4 && composer.f(source) || (changed and 6) == 4
        var transitionValue = composer.M()
        val empty = f40.a
        if (sourceChanged || transitionValue === empty) {
            // The eg3 is constructed between gb1.t and gb1.B with the current snapshot and its
            // observer. The finally block restores the previous value even if construction throws.
            val snapshot = gb1.m()
            val observer = snapshot?.e()
            val previous = gb1.t(snapshot)
            val created = try {
                eg3(source, null, label)
            } finally {
                gb1.B(snapshot, previous, observer)
            }
            composer.j0(created)
            transitionValue = created
        }
        val transition = transitionValue as eg3
        // For a cr2 source, a cached g90 scope from fa0.s runs the hg3 effect, and x43 is handed
        // to fa0.l keyed on source.c.value and source.b.value. Any other source just feeds
        // source.g() into transition.a.
        if (source is cr2) {
            composer.a0(-1357590553)
            var scopeValue = composer.M()
            if (scopeValue === empty) {
                scopeValue = fa0.s(composer)
                composer.j0(scopeValue)
            }
            val scope = scopeValue as g90
            val effectChanged = composer.h(scope) or (sourceFlags > 4 && composer.f(source) || (changed and 6) == 4)
            var effectValue = composer.M()
            if (effectChanged || effectValue === empty) {
                effectValue = hg3(0, source, scope)
                composer.j0(effectValue)
            }
            fa0.c(scope, effectValue as z11, composer)
            val currentValue = source.c.value
            val targetValue = source.b.value
            val launchChanged = sourceFlags > 4 && composer.f(source) || (changed and 6) == 4
            var launchValue = composer.M()
            if (launchChanged || launchValue === empty) {
                launchValue = x43(6, null, source)
                composer.j0(launchValue)
            }
            fa0.l(currentValue, targetValue, launchValue as d21, composer)
            composer.q(false)
        } else {
            composer.a0(-1356604288)
            transition.a(source.g(), composer, 0)
            composer.q(false)
        }
        // gg3(transition, 1) is registered through fa0.c keyed on the transition and is rebuilt
        // only when that instance changes.
        val transitionChanged = composer.f(transition)
        var disposeValue = composer.M()
        if (transitionChanged || disposeValue === empty) {
            disposeValue = gg3(transition, 1)
            composer.j0(disposeValue)
        }
        fa0.c(transition, disposeValue as z11, composer)
        return transition
    }

    /**
     * Adds an ec0.w element chosen by orientation (ry.d for Vertical, ry.c otherwise) and then a
     * tp2 element carrying every scroll input, with a fixed trailing false.
     */
    @JvmStatic
    fun animatedScrollable(
        modifier: uu1,
        scrollSource: fq2,
        orientation: r42,
        scrollConfig: vd,
        enabled: Boolean,
        transformer: wu0,
        interaction: ow1,
        flags: f62
    ): uu1 {
        val vertical = r42.Vertical
        val base = ru1.a
        return modifier.d(if (orientation == vertical) ec0.w(base, ry.d) else ec0.w(base, ry.c))
            .d(tp2(scrollConfig, flags, transformer, interaction, orientation, scrollSource, enabled, false))
    }

    /**
     * Stores the text around the selection in EditorInfo. API 30 and above delegate to j2.h. Older
     * versions write extras through setEditorExtras, trimmed to at most 2048 chars, and there
     * sequence must be non-null.
     */
    @JvmStatic
    fun setInitialSurroundingText(info: EditorInfo, sequence: CharSequence?) {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) {
            j2.h(info, sequence)
            return
        }
        val text = sequence!!
        if (sdkInt >= 30) {
            j2.h(info, text)
            return
        }
        val initialStart = info.initialSelStart
        val initialEnd = info.initialSelEnd
        val start = Math.min(initialStart, initialEnd)
        val end = Math.max(initialStart, initialEnd)
        val textLength = text.length
        // A selection outside the text stores null text and offsets 0,0 instead of offsets that do
        // not fit.
        if (start < 0 || end > textLength) {
            setEditorExtras(info, null, 0, 0)
            return
        }
        // The low 12 bits of inputType are compared against three fixed values, and any match
        // stores null text.
        val inputFlags = info.inputType and 0xfff
        if (inputFlags == 129 || inputFlags == 225 || inputFlags == 18) {
            setEditorExtras(info, null, 0, 0)
            return
        }
        // Text of up to 2048 chars is stored whole, with the original selection.
        val maxLen = 2048
        if (textLength <= maxLen) {
            setEditorExtras(info, text, start, end)
            return
        }
        // A selection longer than 1024 chars is left out of the copy. Up to 80 percent of the
        // remaining budget goes before the selection, and the rest goes after it; room unused on
        // one side goes to the other. Example: length 5000 with selection 3000..3010 keeps 10,
        // leaving a budget of 2038. The part after the selection is min(1990, 2038 - 1630) = 408
        // and the part before it is 1630. The slice is 1370..3418, and the stored selection is
        // 1630..1640.
        val selectionLength = end - start
        val keptSelectionLength = if (selectionLength > 1024) 0 else selectionLength
        val rightLength = text.length - end
        val remaining = maxLen - keptSelectionLength
        var forwardLen = Math.min(rightLength, remaining - Math.min(start, (remaining * 0.8).toInt()))
        var backwardLen = Math.min(start, remaining - forwardLen)
        var backwardIdx = start - backwardLen
        // These checks keep the slice from starting on a low surrogate or ending on a high
        // surrogate, so no character pair is split; each check shortens the slice by one.
        if (Character.isLowSurrogate(text[backwardIdx])) {
            backwardIdx++
            backwardLen--
        }
        if (Character.isHighSurrogate(text[end + forwardLen - 1])) {
            forwardLen--
        }
        val newStart = backwardLen + keptSelectionLength
        val newEnd = newStart + forwardLen
        setEditorExtras(
            info,
            if (keptSelectionLength != selectionLength) {
                TextUtils.concat(
                    text.subSequence(backwardIdx, backwardIdx + backwardLen),
                    text.subSequence(end, forwardLen + end)
                )
            } else {
                text.subSequence(backwardIdx, newEnd + backwardIdx)
            },
            backwardLen,
            newStart
        )
    }

    /**
     * API 35 and above also set the platform flag through am0.b. The extras boolean is written on
     * every version, and extras are created first if missing.
     */
    @JvmStatic
    fun setStylusHandwritingEnabled(info: EditorInfo, enabled: Boolean) {
        if (Build.VERSION.SDK_INT >= 35) {
            am0.b(info, enabled)
        }
        if (info.extras == null) {
            info.extras = Bundle()
        }
        info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
    }

    /**
     * Creates extras on demand, then writes the text and the head and end offsets under the
     * EditorInfoCompat keys. The text is copied into a SpannableStringBuilder, or stored as null
     * when sequence is null.
     */
    @JvmStatic
    fun setEditorExtras(info: EditorInfo, sequence: CharSequence?, start: Int, end: Int) {
        if (info.extras == null) {
            info.extras = Bundle()
        }
        val sb = if (sequence != null) {
            SpannableStringBuilder(sequence)
        } else {
            null
        }
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", sb)
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", start)
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end)
    }

    /**
     * Creates an eg3 seeded with ox1(targetState) only when the slot is empty, and pushes
     * targetState into it through transition.a on every call. Setting bit 2 of defaults forces the
     * label to null. Unlike rememberTransitionState, the transition is never rebuilt when inputs
     * change.
     */
    @JvmStatic
    fun rememberTransitionOf(targetState: Any?, label: String?, composer: w21, changed: Int, defaults: Int): eg3 {
        var resolvedLabel = label
        if ((defaults and 2) != 0) {
            resolvedLabel = null
        }
        var transitionValue = composer.M()
        val empty = f40.a
        if (transitionValue === empty) {
            transitionValue = eg3(ox1(targetState), null, resolvedLabel)
            composer.j0(transitionValue)
        }
        val transition = transitionValue as eg3
        transition.a(targetState, composer, (changed and 8) or 0x30 or (changed and 0xe))
        var disposeValue = composer.M()
        if (disposeValue === empty) {
            disposeValue = gg3(transition, 0)
            composer.j0(disposeValue)
        }
        fa0.c(transition, disposeValue as z11, composer)
        return transition
    }

    @JvmStatic
    fun fillMaxWidthSpacer(modifier: uu1): uu1 {
        return modifier.d(ic1())
    }

    /**
     * Reads materialThemeOverlay. If it names a style and the context is not already a w70 for
     * that style, the function returns a new w70 wrapper. Otherwise it returns context unchanged.
     */
    @JvmStatic
    fun wrapWithThemeOverlay(context: Context, set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int, attrs: IntArray): Context {
        val overlayIds = IntArray(1)
        val overlayArray = context.obtainStyledAttributes(set, themeOverlayAttrs, defStyleAttr, defStyleRes)
        overlayIds[0] = overlayArray.getResourceId(0, 0)
        // Each TypedArray is recycled right after its ids are copied out, before the next
        // obtainStyledAttributes call.
        overlayArray.recycle()
        val overlayId = overlayIds[0]
        // The w70 check stops the same overlay from being wrapped again when an already wrapped
        // context passes through.
        val alreadyWrapped = context is w70 && context.a == overlayId
        if (overlayId != 0 && !alreadyWrapped) {
            val wrapper = w70(context, overlayId)
            val length = attrs.size
            val styleIds = IntArray(length)
            if (attrs.size > 0) {
                val styleArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
                for (index in attrs.indices) {
                    styleIds[index] = styleArray.getResourceId(index, 0)
                }
                styleArray.recycle()
            }
            // Styles are applied with force=true in order: first every non-zero style from attrs,
            // then the theme attribute. Later styles therefore win on conflicting attributes.
            for (index in 0 until length) {
                val styleId = styleIds[index]
                if (styleId != 0) {
                    wrapper.theme.applyStyle(styleId, true)
                }
            }
            val themeArray = context.obtainStyledAttributes(set, themeAttrs)
            var themeId = themeArray.getResourceId(0, 0)
            val appThemeId = themeArray.getResourceId(1, 0)
            themeArray.recycle()
            if (themeId == 0) {
                themeId = appThemeId
            }
            if (themeId != 0) {
                wrapper.theme.applyStyle(themeId, true)
            }
            return wrapper
        }
        return context
    }

    /**
     * Shows an n61.b bar whose content lambdas share two remembered visibility flags and two text
     * states. While the first flag is set, as1.a is shown with a dismiss lambda. While the second
     * is set, a kl2.a dialog is shown with the texts. When the body runs, the restart lambda
     * receives ru1.a as its modifier.
     */
    @JvmStatic
    fun TorrentStatusChip(onBack: o11, modifier: uu1?, composer: w21, changed: Int) {
        composer.b0(-2037905004)
        val dirty = changed or (if (composer.h(onBack)) 4 else 2) or 0x30
        val resolvedModifier: uu1?
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.j(vc.b) as Context
            var scopeValue = composer.M()
            val empty = f40.a
            if (scopeValue === empty) {
                scopeValue = fa0.s(composer)
                composer.j0(scopeValue)
            }
            val scope = scopeValue as g90
            val scrollBehavior = x81.w(gk.g(composer), composer)
            var firstInit = composer.M()
            if (firstInit === empty) {
                firstInit = e(0)
                composer.j0(firstInit)
            }
            // bb1.G, given no inputs and the cached initializers e(0) and e(1), produces the two
            // nx1 flags read below through value.
            val firstDialogVisible = bb1.G(arrayOfNulls<Any>(0), firstInit as o11, composer, 48) as nx1
            var secondInit = composer.M()
            if (secondInit === empty) {
                secondInit = e(1)
                composer.j0(secondInit)
            }
            val secondDialogVisible = bb1.G(arrayOfNulls<Any>(0), secondInit as o11, composer, 48) as nx1
            var firstTextValue = composer.M()
            if (firstTextValue === empty) {
                // Both text states start empty and are shared: they are passed into n(...) for the
                // bar and into o(...) for the second dialog's content.
                firstTextValue = n61.E("")
                composer.j0(firstTextValue)
            }
            val firstText = firstTextValue as nx1
            var secondTextValue = composer.M()
            if (secondTextValue === empty) {
                secondTextValue = n61.E("")
                composer.j0(secondTextValue)
            }
            val secondText = secondTextValue as nx1
            n61.b(
                kl2.A(rw2.c, scrollBehavior.e, null),
                ec0.Y(-1943745968, m(scrollBehavior, onBack, 0), composer),
                null, null, null, 0, 0L, 0L, null,
                ec0.Y(-577333083, n(firstDialogVisible, context, scope, secondDialogVisible, secondText, firstText), composer),
                composer, 805306416, 508
            )
            if (firstDialogVisible.value as Boolean) {
                composer.a0(-1859406166)
                // Each dismiss lambda h(state, n) is rebuilt only when its flag's state object is
                // reported changed.
                val visibleChanged = composer.f(firstDialogVisible)
                var dismissValue = composer.M()
                if (visibleChanged || dismissValue === empty) {
                    dismissValue = h(firstDialogVisible, 2)
                    composer.j0(dismissValue)
                }
                as1.a(dismissValue as o11, null, composer, 0)
                composer.q(false)
            } else {
                composer.a0(-1859340818)
                composer.q(false)
            }
            if (secondDialogVisible.value as Boolean) {
                composer.a0(-1859248934)
                val visibleChanged = composer.f(secondDialogVisible)
                var dismissValue = composer.M()
                if (visibleChanged || dismissValue === empty) {
                    dismissValue = h(secondDialogVisible, 3)
                    composer.j0(dismissValue)
                }
                val onDismiss = dismissValue as o11
                val confirmButton = ec0.Y(-615694390, g(secondDialogVisible, 2), composer)
                val content = ec0.Y(-744406129, o(firstText, secondText, 0), composer)
                kl2.a(onDismiss, confirmButton, null, null, composable140329678, content, null, 0L, 0L, 0L, 0L, null, composer, 1769520, 0, 16284)
                composer.q(false)
            } else {
                composer.a0(-1857230834)
                composer.q(false)
            }
            resolvedModifier = ru1.a
        } else {
            composer.U()
            resolvedModifier = modifier
        }
        // The restart lambda keeps the original changed flags so that a re-invocation sees the
        // same arguments.
        val restartScope = composer.s()
        if (restartScope != null) {
            restartScope.d = p(onBack, resolvedModifier, changed, 0)
        }
    }

    /**
     * Finds a back-dispatch owner, wraps it in an mp dispatcher, and creates an m30 handler keyed
     * to the composer's compound key. It keeps the handler's callback tied to onBack, syncs its
     * enabled flag, and attaches it to the dispatcher through fa0.d. Without any owner it reports
     * through dg3.k and returns without storing a restart lambda.
     */
    @JvmStatic
    fun BackHandler(enabled: Boolean, onBack: o11, composer: w21, changed: Int, defaults: Int) {
        var isEnabled = enabled
        composer.b0(-361453782)
        // Bit 1 of defaults means enabled was omitted. Its dirty bits are then forced, and the
        // value becomes true inside the body.
        val enabledDefault = defaults and 1
        var dirty = if (enabledDefault != 0) {
            changed or 6
        } else {
            (if (composer.g(isEnabled)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.h(onBack)) 32 else 16
        }
        if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
            if (enabledDefault != 0) {
                isEnabled = true
            }
            // Owners are searched in this order: nm1.a, the om1.a local, a view-tree tag walked up
            // through kb1.p parents, then the Context wrapper chain. Only p22 instances are
            // accepted from the tag and context steps.
            var owner: Any? = nm1.a(composer)
            if (owner == null) {
                composer.a0(535274673)
                owner = composer.j(om1.a) as p22?
                if (owner == null) {
                    composer.a0(1208426157)
                    var view: View? = composer.j(vc.f) as View
                    // Walk up the view tree looking for a tagged owner
                    while (true) {
                        if (view == null) {
                            owner = null
                            break
                        }
                        val tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                        val tagOwner = if (tag is p22) tag else null
                        if (tagOwner != null) {
                            owner = tagOwner
                            break
                        }
                        val parent = kb1.p(view)
                        if (parent is View) {
                            view = parent
                            continue
                        }
                        view = null
                    }
                } else {
                    composer.a0(1208423708)
                }
                composer.q(false)
                if (owner == null) {
                    composer.a0(1208428160)
                    var context: Context? = composer.j(vc.b) as Context
                    while (true) {
                        if (context is ContextWrapper) {
                            if (context !is p22) {
                                context = context.baseContext
                                continue
                            }
                        } else {
                            context = null
                        }
                        owner = context as p22?
                        break
                    }
                } else {
                    composer.a0(1208423789)
                }
                composer.q(false)
            } else {
                composer.a0(535271790)
            }
            composer.q(false)
            if (owner == null) {
                dg3.k("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                return
            }
            val ownerChanged = composer.f(owner)
            var dispatcherValue = composer.M()
            val empty = f40.a
            if (ownerChanged || dispatcherValue === empty) {
                // mp receives a() when the owner is an xy1 and b() when it is a p22, passing null
                // for whichever does not apply.
                val navigationOwner = if (owner is xy1) owner else null
                val navigationDispatcher = navigationOwner?.a()
                val backOwner = if (owner is p22) owner else null
                dispatcherValue = mp(navigationDispatcher, backOwner?.b())
                composer.j0(dispatcherValue)
            }
            val dispatcher = dispatcherValue as mp
            // composer.T is the compound key. A different key or dispatcher produces a fresh m30,
            // whose c is set to e(21).
            val compoundKey = composer.T
            val handlerChanged = composer.f(dispatcher) or composer.e(compoundKey)
            var handlerValue = composer.M()
            if (handlerChanged || handlerValue === empty) {
                val created = m30(np(compoundKey, owner))
                handlerValue = created
                created.c = e(21)
                composer.j0(handlerValue)
            }
            val handler = handlerValue as m30
            composer.a0(-585307852)
            // u2(5, handler, onBack) is passed to fa0.m and rebuilt when the handler changes or
            // when onBack's dirty bits equal 32.
            val callbackChanged = composer.h(handler) or ((dirty and 0x70) == 32)
            var callbackValue = composer.M()
            if (callbackChanged || callbackValue === empty) {
                callbackValue = u2(5, handler, onBack)
                composer.j0(callbackValue)
            }
            fa0.m(callbackValue as o11, composer)
            // g71.e receives isEnabled, the handler and op(handler, isEnabled). op is rebuilt when
            // the handler changes or enabled's dirty bits equal 4.
            val enabledKey: Boolean = isEnabled
            val handlerInstanceChanged = composer.h(handler)
            val enabledFlags = dirty and 0xe
            val enabledChanged = handlerInstanceChanged or (enabledFlags == 4)
            var enableValue = composer.M()
            if (enabledChanged || enableValue === empty) {
                enableValue = op(handler, isEnabled)
                composer.j0(enableValue)
            }
            g71.e(enabledKey, handler, null, enableValue as z11, composer, enabledFlags)
            // x(6, dispatcher, handler) is attached through fa0.d keyed on both objects, so
            // replacing either one replaces that lambda.
            val registrationChanged = composer.h(dispatcher) or composer.h(handler)
            var registrationValue = composer.M()
            if (registrationChanged || registrationValue === empty) {
                registrationValue = x(6, dispatcher, handler)
                composer.j0(registrationValue)
            }
            fa0.d(dispatcher, handler, registrationValue as z11, composer)
            composer.q(false)
        } else {
            composer.U()
        }
        val restartScope = composer.s()
        if (restartScope != null) {
            restartScope.d = pp(isEnabled, onBack, changed, defaults)
        }
    }

    /**
     * Maps checked to wb3.On or wb3.Off and delegates to SwitchContent. A tx click lambda wraps
     * onCheckedChange, colors default to os3.s when they are being resolved, and two m13 strokes
     * share one width.
     */
    @JvmStatic
    fun SwitchWithLabel(
        checked: Boolean,
        onCheckedChange: z11?,
        modifier: uu1?,
        enabled: Boolean,
        colors: rx?,
        composer: w21,
        changed: Int,
        defaults: Int
    ) {
        composer.b0(-1406741137)
        var dirty = (if (composer.g(checked)) 4 else 2) or changed or (if (composer.h(onCheckedChange)) 32 else 16)
        val modifierDefault = defaults and 4
        var resolvedModifier: uu1?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            resolvedModifier = modifier
        } else if ((changed and 0x180) == 0) {
            resolvedModifier = modifier
            dirty = dirty or if (composer.f(modifier)) 256 else 128
        } else {
            resolvedModifier = modifier
        }
        val dirtyAll = dirty or 0x32c00
        var resolvedEnabled = enabled
        val resolvedColors: rx?
        if (composer.R(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
            composer.W()
            val flags: Int
            // When bit 0 of changed is set and composer.z() is false, the passed colors are kept.
            // Otherwise the modifier (if defaulted), the colors and enabled are resolved here.
            if ((changed and 1) != 0 && !composer.z()) {
                composer.U()
                flags = dirtyAll and 0xe000.inv()
                resolvedColors = colors
            } else {
                resolvedModifier = if (modifierDefault != 0) ru1.a else resolvedModifier
                resolvedColors = os3.s(composer)
                flags = dirtyAll and 0xe000.inv()
                resolvedEnabled = true
            }
            composer.r()
            // The width is 2 converted by y on the ff0 from v40.h, then floored. Example: if y
            // returns 5.25, both strokes use 5.
            val strokeWidth = Math.floor((composer.j(v40.h) as ff0).y(2.0f).toDouble()).toFloat()
            val state = if (checked) wb3.On else wb3.Off
            val onClick: o11?
            if (onCheckedChange != null) {
                composer.a0(2066152950)
                // tx is rebuilt when the dirty bits for onCheckedChange or checked report a
                // change. A null onCheckedChange means no click, so SwitchContent adds no toggle
                // modifier.
                val recreate = (flags and 0x70) == 32 || (flags and 0xe) == 4
                var clickValue = composer.M()
                if (recreate || clickValue === f40.a) {
                    clickValue = tx(onCheckedChange, checked, 0)
                    composer.j0(clickValue)
                }
                onClick = clickValue as o11
                composer.q(false)
            } else {
                composer.a0(2066218639)
                composer.q(false)
                onClick = null
            }
            SwitchContent(
                state,
                onClick,
                m13(strokeWidth, 0.0f, 2, 0, 26),
                m13(strokeWidth, 0.0f, 0, 0, 30),
                resolvedModifier!!,
                resolvedEnabled,
                resolvedColors!!,
                composer,
                (flags shl 6) and 0x1ffe000
            )
        } else {
            composer.U()
            resolvedColors = colors
        }
        val restartScope = composer.s()
        if (restartScope != null) {
            restartScope.d = ux(checked, onCheckedChange, resolvedModifier, resolvedEnabled, resolvedColors, changed, defaults, 0)
        }
    }

    /**
     * Drives two float animations from a transition over wb3: check progress and box progress. It
     * picks box, check and border colors from rx fields by state and enabled, then draws through
     * as1.c on a 20-unit square modifier using a cached wx drawer.
     */
    @JvmStatic
    fun SwitchThumbAnimated(
        enabled: Boolean,
        state: wb3,
        modifier: uu1,
        colors: rx,
        checkmarkStroke: m13,
        outlineStroke: m13,
        composer: w21,
        changed: Int
    ) {
        composer.b0(-891330208)
        var dirty = if ((changed and 6) == 0) (if (composer.g(enabled)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or if (composer.d(state.ordinal)) 32 else 16
        if ((changed and 0x180) == 0) dirty = dirty or if (composer.f(modifier)) 256 else 128
        if ((changed and 0xc00) == 0) dirty = dirty or if (composer.f(colors)) 2048 else 1024
        if ((changed and 0x6000) == 0) dirty = dirty or if (composer.h(checkmarkStroke)) 16384 else 8192
        if ((0x30000 and changed) == 0) dirty = dirty or if (composer.h(outlineStroke)) 131072 else 65536

        if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
            val transition = rememberTransitionOf(state, null, composer, (dirty shr 3) and 0xe, 2)
            val targetState = transition.d
            val currentSource = transition.a
            var spec: qt0 = e71.C(gv1.DefaultSpatial, composer)
            val converter = fa0.P

            val currentState = currentSource.f() as wb3
            composer.a0(-768316570)
            // Check progress is 1 for ordinals 0 and 2 and 0 for ordinal 1. Box progress, below,
            // is 1 only for ordinal 2. Any unknown ordinal calls dt0.d and returns. Example:
            // moving from ordinal 1 to 0 animates check from 0 to 1 while box stays 0.
            val currentCheck = when (currentState.ordinal) {
                0 -> 1f
                1 -> 0f
                2 -> 1f
                else -> {
                    dt0.d()
                    return
                }
            }
            composer.q(false)
            val targetStateValue = targetState.value as wb3
            composer.a0(-768316570)
            val targetCheck = when (targetStateValue.ordinal) {
                0 -> 1f
                1 -> 0f
                2 -> 1f
                else -> {
                    dt0.d()
                    return
                }
            }
            composer.q(false)
            val segment = transition.f()
            composer.a0(1780794470)
            val initial = segment.a()
            val off = wb3.Off
            // The check uses the spatial spec unless the segment goes from a non-Off state to Off,
            // in which case nx2(100) is used.
            val checkSpec: qt0 = if (initial === off || segment.c() !== off) spec else nx2(100)
            composer.q(false)
            val checkAnimation = rememberTransitionAnimation(transition, currentCheck, targetCheck, checkSpec, converter, composer, 0)

            val currentState2 = currentSource.f() as wb3
            composer.a0(1840054703)
            val currentBox = when (currentState2.ordinal) {
                0, 1 -> 0f
                2 -> 1f
                else -> {
                    dt0.d()
                    return
                }
            }
            composer.q(false)
            val targetStateValue2 = targetState.value as wb3
            composer.a0(1840054703)
            val targetBox = when (targetStateValue2.ordinal) {
                0, 1 -> 0f
                2 -> 1f
                else -> {
                    dt0.d()
                    return
                }
            }
            composer.q(false)
            val segment2 = transition.f()
            composer.a0(630790831)
            // The box uses ga0.H() when leaving Off, nx2(100) when entering Off, and otherwise the
            // spatial spec. Because spec is reassigned here, this must run after the check
            // animation has captured its own spec.
            if (segment2.a() === off) {
                spec = ga0.H()
            } else if (segment2.c() === off) {
                spec = nx2(100)
            }
            composer.q(false)
            val boxAnimation = rememberTransitionAnimation(transition, currentBox, targetBox, spec, converter, composer, 0)

            var cacheValue = composer.M()
            val empty = f40.a
            if (cacheValue === empty) {
                cacheValue = qx()
                composer.j0(cacheValue)
            }
            val drawCache = cacheValue as qx
            // The box color moves toward colors.b when the state is Off and colors.a otherwise,
            // with rx.a(state, composer) as the second argument to nw2.a.
            val boxColorState = nw2.a(if (state === off) colors.b else colors.a, rx.a(state, composer), composer)

            val checkColorValue: Long
            // Enabled switches choose among colors c and d for the check and h and i for the
            // border, then pass the result through nw2.a. Disabled switches choose among e, f, g
            // and j, k, l and wrap the result with n61.J(f00(...)) instead.
            if (enabled) {
                checkColorValue = when (state.ordinal) {
                    0 -> colors.c
                    1 -> colors.d
                    2 -> colors.c
                    else -> {
                        dt0.d()
                        return
                    }
                }
            } else {
                checkColorValue = when (state.ordinal) {
                    0 -> colors.e
                    1 -> colors.f
                    2 -> colors.g
                    else -> {
                        dt0.d()
                        return
                    }
                }
            }
            val checkColorState: zz2
            if (enabled) {
                composer.a0(496051715)
                checkColorState = nw2.a(checkColorValue, rx.a(state, composer), composer)
                composer.q(false)
            } else {
                composer.a0(496141925)
                checkColorState = n61.J(f00(checkColorValue), composer)
                composer.q(false)
            }

            val borderColorValue: Long
            if (enabled) {
                borderColorValue = when (state.ordinal) {
                    0 -> colors.h
                    1 -> colors.i
                    2 -> colors.h
                    else -> {
                        dt0.d()
                        return
                    }
                }
            } else {
                borderColorValue = when (state.ordinal) {
                    0 -> colors.j
                    1 -> colors.k
                    2 -> colors.l
                    else -> {
                        dt0.d()
                        return
                    }
                }
            }
            val borderColorState: zz2
            if (enabled) {
                composer.a0(633231558)
                borderColorState = nw2.a(borderColorValue, rx.a(state, composer), composer)
                composer.q(false)
            } else {
                composer.a0(633321768)
                borderColorState = n61.J(f00(borderColorValue), composer)
                composer.q(false)
            }

            val sizedModifier = rw2.h(rw2.q(modifier, rl0.k), 20.0f)
            // The wx drawer is rebuilt when any color state, stroke or animation changes. The qx
            // cache is created once per slot and passed in unchanged.
            val drawChanged = composer.f(checkColorState) or composer.f(borderColorState) or composer.h(outlineStroke) or
                composer.f(boxColorState) or composer.f(checkAnimation) or composer.f(boxAnimation) or composer.h(checkmarkStroke)
            var drawValue = composer.M()
            if (drawChanged || drawValue === empty) {
                val drawer = wx(checkColorState, borderColorState, outlineStroke, boxColorState, checkAnimation, boxAnimation, checkmarkStroke, drawCache)
                composer.j0(drawer)
                drawValue = drawer
            }
            as1.c(sizedModifier, drawValue as z11, composer, 0)
        } else {
            composer.U()
        }
        val restartScope = composer.s()
        if (restartScope != null) {
            restartScope.d = xx(enabled, state, modifier, colors, checkmarkStroke, outlineStroke, changed)
        }
    }

    /**
     * Wraps an immutable one-element set in cd. toStringArray reads it back through cd.b.
     */
    @JvmStatic
    fun singleItemSet(value: String): cd {
        return cd(Objects.requireNonNull(Collections.singleton(value)))
    }

    /**
     * With details present, shows a kj3.b screen built by cg0 with pager state. Otherwise shows a
     * centered select_a_torrent text inside a padded box. Two remembered flags open a rename
     * dialog (TorrentInfoCard) and a move-storage flow backed by MoveStorageViewModel and mu1.h.
     */
    @JvmStatic
    fun TorrentStatusFragmentContent(
        details: TorrentDetails?,
        statusState: b62,
        timestamp: Long,
        onStorageMoved: z11,
        onRenameAction: o11,
        onRenameConfirmed: z11,
        onFirstDetailAction: z11,
        onSecondDetailAction: z11,
        modifier: uu1?,
        composer: w21,
        changed: Int
    ) {
        composer.b0(-217591221)
        var dirty = (if ((changed and 6) == 0) (if (composer.f(details)) 4 else 2) or changed else changed) or
            (if (composer.f(statusState)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or if (composer.e(timestamp)) 256 else 128
        if ((changed and 0xc00) == 0) dirty = dirty or if (composer.h(onStorageMoved)) 2048 else 1024
        if ((changed and 0x6000) == 0) dirty = dirty or if (composer.h(onRenameAction)) 16384 else 8192
        if ((0x30000 and changed) == 0) dirty = dirty or if (composer.h(onRenameConfirmed)) 131072 else 65536
        if ((0x180000 and changed) == 0) dirty = dirty or if (composer.h(onFirstDetailAction)) 1048576 else 524288
        val dirtyAll = (if ((0xc00000 and changed) == 0) dirty or (if (composer.h(onSecondDetailAction)) 8388608 else 4194304) else dirty) or 0x6000000

        val resolvedModifier: uu1?
        if (composer.R(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
            val currentLocal = composer.j(v40.f) as gz
            var numberFormatValue = composer.M()
            val empty = f40.a
            if (numberFormatValue === empty) {
                // Both formats are created only while their slots are empty, so they keep the
                // default locale that was in effect at that moment.
                numberFormatValue = NumberFormat.getIntegerInstance()
                composer.j0(numberFormatValue)
            }
            val numberFormat = numberFormatValue as NumberFormat
            var dateFormatValue = composer.M()
            if (dateFormatValue === empty) {
                dateFormatValue = DateFormat.getDateTimeInstance()
                composer.j0(dateFormatValue)
            }
            val dateFormat = dateFormatValue as DateFormat
            val context = composer.j(vc.b) as Context
            var scopeValue = composer.M()
            if (scopeValue === empty) {
                scopeValue = fa0.s(composer)
                composer.j0(scopeValue)
            }
            val scope = scopeValue as g90
            var renameInit = composer.M()
            if (renameInit === empty) {
                renameInit = e(25)
                composer.j0(renameInit)
            }
            val renameDialogVisible = bb1.G(arrayOfNulls<Any>(0), renameInit as o11, composer, 48) as nx1
            var moveInit = composer.M()
            if (moveInit === empty) {
                moveInit = e(26)
                composer.j0(moveInit)
            }
            val moveDialogVisible = bb1.G(arrayOfNulls<Any>(0), moveInit as o11, composer, 48) as nx1

            val internalHorizontal = g91.m(R.dimen.torrent_status_fragment_internal_horizontal_margin, composer)
            // Padding on each axis is the outer margin plus the internal margin; for example, 16
            // and 8 give 24.
            val horizontalPadding = g91.m(R.dimen.torrent_status_fragment_horizontal_margin, composer) + internalHorizontal
            val internalVertical = g91.m(R.dimen.torrent_status_fragment_internal_vertical_margin, composer)
            val verticalPadding = g91.m(R.dimen.torrent_status_fragment_vertical_margin, composer) + internalVertical

            val baseModifier = ru1.a
            if (details != null) {
                composer.a0(-1152590454)
                val pagerState = os3.E(composer)
                kj3.b(
                    null, null,
                    ec0.Y(
                        403755514,
                        cg0(
                            pagerState, statusState, details, renameDialogVisible, context, numberFormat, timestamp,
                            onStorageMoved, moveDialogVisible, onFirstDetailAction, onSecondDetailAction, dateFormat, scope, currentLocal
                        ),
                        composer
                    ),
                    composer, 3072, 7
                )
                composer.q(false)
            } else {
                composer.a0(-1133979542)
                // Box layout: fill the size, apply the padding, then call k(factory) when
                // composer.S is true or m0() otherwise. Measure policy, locals, the hash of the
                // compound key and the modifier are set through gb1 with y30 keys. q(true) closes
                // the node.
                val paddedModifier = ec0.O(rw2.c(rw2.d(baseModifier, 1.0f), 1.0f), horizontalPadding, verticalPadding)
                val measurePolicy = ht.d(rl0.g, false)
                val hashCode = java.lang.Long.hashCode(composer.T)
                val localMap = composer.l()
                val materializedModifier = xs1.L(composer, paddedModifier)
                val factory = y30.b
                composer.d0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.m0()
                }
                gb1.D(y30.f, composer, measurePolicy)
                gb1.D(y30.e, composer, localMap)
                gb1.D(y30.g, composer, hashCode)
                gb1.w(y30.h, composer)
                gb1.D(y30.d, composer, materializedModifier)
                val boxScope = b51.i
                val message = kb1.x(R.string.select_a_torrent, composer)
                val style = t93.a(
                    (composer.j(bi3.a) as zh3).j, (composer.j(o00.a) as m00).q,
                    0L, null, null, 0L, 0L, null, 16777214
                )
                val alignedModifier = boxScope.k(baseModifier, rl0.k)
                w83.b(message, alignedModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068)
                composer.q(true)
                composer.q(false)
            }

            if (renameDialogVisible.value as Boolean) {
                composer.a0(-1133348506)
                val visible = renameDialogVisible.value as Boolean
                // The inputs passed to bb1.F hold the dialog visibility and details?.name, and
                // dg0(details, 0) supplies the initial l83 value.
                val inputs = arrayOf<Any?>(visible, details?.name)
                val detailsChanged = (dirtyAll and 0xe) == 4
                var initValue = composer.M()
                if (detailsChanged || initValue === empty) {
                    initValue = dg0(details, 0)
                    composer.j0(initValue)
                }
                val nameState = bb1.F(inputs, initValue as o11, composer)
                val nameValue = nameState.value as l83
                var confirmValue = composer.M()
                // The e7 confirm lambda is built only when its slot is empty. It receives
                // onRenameConfirmed, nameState and the visibility flag.
                if (confirmValue === empty) {
                    confirmValue = e7(onRenameConfirmed, nameState, renameDialogVisible)
                    composer.j0(confirmValue)
                }
                val onConfirm = confirmValue as o11
                val visibleChanged = composer.f(renameDialogVisible)
                var dismissValue = composer.M()
                if (visibleChanged || dismissValue === empty) {
                    dismissValue = h(renameDialogVisible, 23)
                    composer.j0(dismissValue)
                }
                val onDismiss = dismissValue as o11
                // qf0 is rebuilt when onRenameAction's dirty bits equal 16384 or when nameState is
                // reported changed.
                val actionChanged = ((0xe000 and dirtyAll) == 16384) or composer.f(nameState)
                var actionValue = composer.M()
                if (actionChanged || actionValue === empty) {
                    actionValue = qf0(onRenameAction, nameState, 0)
                    composer.j0(actionValue)
                }
                val onAction = actionValue as o11
                val stateChanged = composer.f(nameState)
                var changeValue = composer.M()
                if (stateChanged || changeValue === empty) {
                    changeValue = h6(nameState, 13)
                    composer.j0(changeValue)
                }
                TorrentInfoCard(nameValue, onDismiss, onAction, changeValue as z11, onConfirm, null, composer, 24576)
                composer.q(false)
            } else {
                composer.a0(-1132255849)
                composer.q(false)
            }

            if (moveDialogVisible.value as Boolean) {
                composer.a0(-1132188734)
                val moveTitle = kb1.x(R.string.move_storage, composer)
                val titleChanged = composer.f(moveTitle)
                val detailsFlags = dirtyAll and 0xe
                // The x(14, moveTitle, details) initializer is rebuilt when the localized title or
                // the details change.
                val initializerChanged = titleChanged or (detailsFlags == 4)
                var initializerValue = composer.M()
                if (initializerChanged || initializerValue === empty) {
                    initializerValue = x(14, moveTitle, details)
                    composer.j0(initializerValue)
                }
                val initializer = initializerValue as z11
                val storeOwner = rm1.a(composer)
                // Without a store owner, the function reports through dg3.k and returns early.
                if (storeOwner == null) {
                    dg3.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    return
                }
                val viewModelFactory = hr3.l(storeOwner, composer)
                // Creation extras come from storeOwner.l() when the owner is a y41, or from o90.b
                // otherwise, and are combined with the initializer through kj3.L. The view model
                // is requested under the key MoveStorage.
                val extras = if (storeOwner is y41) kj3.L(storeOwner.l(), initializer) else kj3.L(o90.b, initializer)
                val viewModel = ra1.D(
                    gi2.a(MoveStorageViewModel::class.java), storeOwner, "MoveStorage", viewModelFactory, extras, composer
                ) as MoveStorageViewModel
                val effectChanged = (detailsFlags == 4) or composer.h(viewModel)
                var effectValue = composer.M()
                if (effectChanged || effectValue === empty) {
                    // y(details, viewModel, null, 24) goes to fa0.k with oi3.a and is rebuilt when
                    // the details or the view model change.
                    effectValue = y(details, viewModel, null, 24)
                    composer.j0(effectValue)
                }
                fa0.k(effectValue as d21, composer, oi3.a)
                // rf0 pairs onStorageMoved with the move flag and is rebuilt when onStorageMoved's
                // dirty bits equal 2048 or when the flag's state changes.
                val finishChanged = ((dirtyAll and 0x1c00) == 2048) or composer.f(moveDialogVisible)
                var finishValue = composer.M()
                if (finishChanged || finishValue === empty) {
                    finishValue = rf0(onStorageMoved, moveDialogVisible, 0)
                    composer.j0(finishValue)
                }
                val onFinish = finishValue as z11
                val visibleChanged = composer.f(moveDialogVisible)
                var dismissValue = composer.M()
                if (visibleChanged || dismissValue === empty) {
                    dismissValue = h(moveDialogVisible, 25)
                    composer.j0(dismissValue)
                }
                mu1.h(viewModel, onFinish, dismissValue as o11, composer, 0)
                composer.q(false)
            } else {
                composer.a0(-1131122985)
                composer.q(false)
            }
            resolvedModifier = baseModifier
        } else {
            composer.U()
            resolvedModifier = modifier
        }
        val restartScope = composer.s()
        if (restartScope != null) {
            restartScope.d = bg0(
                details, statusState, timestamp, onStorageMoved, onRenameAction, onRenameConfirmed,
                onFirstDetailAction, onSecondDetailAction, resolvedModifier, changed
            )
        }
    }

    /**
     * Shows a kl2.a dialog with confirm, dismiss and content lambdas, capped in height at the
     * window height minus 60 units. The window size is computed lazily and cached in the ti1
     * provider.
     */
    @JvmStatic
    fun TorrentInfoCard(
        state: l83,
        onDismiss: o11,
        onAction: o11,
        onValueChange: z11,
        onConfirm: o11,
        modifier: uu1?,
        composer: w21,
        changed: Int
    ) {
        composer.b0(-19619836)
        val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.h(onDismiss)) 32 else 16) or
            (if (composer.h(onAction)) 256 else 128) or (if (composer.h(onValueChange)) 2048 else 1024) or 0x30000
        val resolvedModifier: uu1?
        if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
            val windowInfo = composer.j(v40.u) as xn3
            var focusValue = composer.M()
            // The by0 holder is created once per slot and passed to s2 together with state and
            // onValueChange.
            if (focusValue === f40.a) {
                focusValue = by0()
                composer.j0(focusValue)
            }
            val focusHolder = focusValue as by0
            val dialogProperties = kg0(3)
            val provider = windowInfo as ti1
            // The first call builds the size state from provider.a's result, or from mf0.c when
            // that result is absent or null. It then clears provider.a, so the factory runs at
            // most once.
            if (provider.b == null) {
                val sizeFactory = provider.a
                var size: mf0? = null
                if (sizeFactory != null) {
                    size = sizeFactory.a() as mf0?
                }
                if (size == null) {
                    size = mf0.c
                }
                provider.b = n61.E(size)
                provider.a = null
            }
            val sizeState = provider.b!!
            // The stored height goes through fi0.b before 60 is subtracted. The width argument to
            // rw2.o is NaN.
            val maxHeight = fi0.b((sizeState.value as mf0).b) - 60.0f
            val baseModifier = ru1.a
            val sizedModifier = rw2.o(baseModifier, Float.NaN, maxHeight)
            kl2.a(
                onDismiss,
                ec0.Y(991206988, a(10, onConfirm), composer),
                sizedModifier,
                ec0.Y(-1704611250, d(15, onAction, onDismiss), composer),
                kj3.r,
                ec0.Y(694112337, s2(focusHolder, state, onValueChange), composer),
                null,
                0L, 0L, 0L, 0L, dialogProperties, composer, ((dirty shr 3) and 0xe) or 0x1b0c30, 3072, 8080
            )
            resolvedModifier = baseModifier
        } else {
            composer.U()
            resolvedModifier = modifier
        }
        val restartScope = composer.s()
        if (restartScope != null) {
            restartScope.d = sf0(state, onDismiss, onAction, onValueChange, onConfirm, resolvedModifier, changed)
        }
    }

    /**
     * Works like SwitchWithLabel, but takes a wb3 state and onClick directly and needs a modifier
     * and enabled. Colors come from os3.s when they are being resolved.
     */
    @JvmStatic
    fun SwitchWithoutLabel(state: wb3, onClick: o11?, modifier: uu1, enabled: Boolean, colors: rx?, composer: w21, changed: Int) {
        composer.b0(-1608358065)
        val dirty = changed or (if (composer.d(state.ordinal)) 4 else 2) or (if (composer.h(onClick)) 32 else 16) or
            (if (composer.g(enabled)) 2048 else 1024) or 0x32000
        val resolvedColors: rx?
        if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
            composer.W()
            val flags: Int
            if ((changed and 1) != 0 && !composer.z()) {
                composer.U()
                flags = dirty and 0xe000.inv()
                resolvedColors = colors
            } else {
                resolvedColors = os3.s(composer)
                flags = dirty and 0xe000.inv()
            }
            composer.r()
            val strokeWidth = Math.floor((composer.j(v40.h) as ff0).y(2.0f).toDouble()).toFloat()
            SwitchContent(
                state,
                onClick,
                m13(strokeWidth, 0.0f, 2, 0, 26),
                m13(strokeWidth, 0.0f, 0, 0, 30),
                modifier,
                enabled,
                resolvedColors!!,
                composer,
                ((flags shl 6) and 0x70000) or ((flags and 0x7e) or 0x6000) or 0xc00000
            )
        } else {
            composer.U()
            resolvedColors = colors
        }
        val restartScope = composer.s()
        if (restartScope != null) {
            restartScope.d = sx(state, onClick, modifier, enabled, resolvedColors, changed)
        }
    }

    /**
     * Adds a toggle modifier through hr3.B when onClick is non-null. It takes the state, an xk2.b
     * element sized by half of yx.d, enabled, bl2(1) and onClick. The result is padded by 2 and
     * handed to SwitchThumbAnimated.
     */
    @JvmStatic
    fun SwitchContent(
        state: wb3,
        onClick: o11?,
        checkmarkStroke: m13,
        outlineStroke: m13,
        modifier: uu1,
        enabled: Boolean,
        colors: rx,
        composer: w21,
        changed: Int
    ) {
        composer.b0(-406243761)
        var dirty = if ((changed and 6) == 0) (if (composer.d(state.ordinal)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or if (composer.h(onClick)) 32 else 16
        if ((changed and 0x180) == 0) dirty = dirty or if (composer.h(checkmarkStroke)) 256 else 128
        if ((changed and 0xc00) == 0) dirty = dirty or if (composer.h(outlineStroke)) 2048 else 1024
        if ((changed and 0x6000) == 0) dirty = dirty or if (composer.f(modifier)) 16384 else 8192
        if ((0x30000 and changed) == 0) dirty = dirty or if (composer.g(enabled)) 131072 else 65536
        if ((0x180000 and changed) == 0) dirty = dirty or if (composer.f(colors)) 1048576 else 524288
        if ((0xc00000 and changed) == 0) dirty = dirty or if (composer.f(null)) 8388608 else 4194304

        if (composer.R(dirty and 1, (0x492493 and dirty) != 4793490)) {
            composer.W()
            if ((changed and 1) != 0 && !composer.z()) {
                composer.U()
            }
            composer.r()
            var sizeModifier: uu1 = ru1.a
            val toggleModifier: uu1 = if (onClick != null) {
                hr3.B(state, xk2.b(yx.d / 2.0f, 4, 0L, false), enabled, bl2(1), onClick)
            } else {
                sizeModifier
            }
            // Clickable switches chain pu1.a before the toggle modifier. Non-clickable ones use
            // ru1.a in both positions.
            if (onClick != null) {
                qb1.a
                sizeModifier = pu1.a
            }
            val paddedModifier = ec0.N(modifier.d(sizeModifier).d(toggleModifier), 2.0f)
            // The dirty bits are remapped to SwitchThumbAnimated's parameter order. Enabled moves
            // from 0x70000 to 0xe, state from 0xe to 0x70, and colors from 0x380000 to 0x1c00. The
            // two strokes shift left by 6 into 0xe000 and 0x70000. The modifier's bits are not
            // forwarded, so the callee checks the modifier itself.
            val shifted = dirty shl 6
            SwitchThumbAnimated(
                enabled, state, paddedModifier, colors, checkmarkStroke, outlineStroke, composer,
                ((dirty shr 15) and 0xe) or ((dirty shl 3) and 0x70) or ((dirty shr 9) and 0x1c00) or
                    (0xe000 and shifted) or (shifted and 0x70000)
            )
        } else {
            composer.U()
        }
        val restartScope = composer.s()
        if (restartScope != null) {
            restartScope.d = vx(state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, changed)
        }
    }

    /**
     * When transition.g() is true, animation.f receives initial value, target and spec. Otherwise
     * animation.g receives only the target and spec. Bits 0x200, 0x1000 and 0x8000 of changed
     * choose whether initialValue, targetValue and spec are checked with composer.h or composer.f.
     */
    @JvmStatic
    fun AnimatedSwitchState(
        transition: eg3,
        animation: cg3,
        initialValue: Any?,
        targetValue: Any?,
        spec: qt0,
        composer: w21,
        changed: Int
    ) {
        composer.b0(867041821)
        var dirty = if ((changed and 6) == 0) (if (composer.f(transition)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.f(animation)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (if ((changed and 0x200) == 0) composer.f(initialValue) else composer.h(initialValue)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (if ((changed and 0x1000) == 0) composer.f(targetValue) else composer.h(targetValue)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (if ((0x8000 and changed) == 0) composer.f(spec) else composer.h(spec)) 16384 else 8192
        }
        if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
            if (transition.g()) {
                animation.f(initialValue, targetValue, spec)
            } else {
                animation.g(targetValue, spec)
            }
        } else {
            composer.U()
        }
        val restartScope = composer.s()
        if (restartScope != null) {
            restartScope.d = sw(transition, animation, initialValue, targetValue, spec, changed, 2)
        }
    }

    /**
     * Walks child's parent chain, comparing by identity, so a view is never its own descendant.
     * Example: for view, then group, then child, the second step finds view and returns true.
     */
    @JvmStatic
    fun isDescendantOf(view: View, child: View): Boolean {
        if (child != view) {
            var parent = child.parent
            while (parent != null) {
                if (parent === view) return true
                parent = parent.parent
            }
        }
        return false
    }

    /**
     * True when the config from node.k() has no ls2.j key.
     */
    @JvmStatic
    fun isCompletedState(node: hs2): Boolean {
        val config = node.k()
        return !config.f.c(ls2.j)
    }

    /**
     * Requires ga0.x(node) to be false, and then either node.d.h to be true, or node.q() to be
     * true with some content. Content means a first description, a primaryFileItem result,
     * statusText output or hasSelectableState.
     */
    @JvmStatic
    fun shouldShowDetails(node: hs2, resources: Resources): Boolean {
        val descriptions = node.d.f.g(ls2.a) as List<*>?
        val hasContent = !((if (descriptions != null) zz.d0(descriptions) as String? else null) == null &&
            primaryFileItem(node) == null && statusText(node, resources) == null && !hasSelectableState(node))
        return !ga0.x(node) && (node.d.h || node.q() && hasContent)
    }

    // Keeps awaiting events while any change in the latest event is still flagged
    @JvmStatic
    suspend fun collectEnabledItems(scope: j33, pass: pb2) {
        // The first check uses the changes already held at scope.k.x.a, so an event with no
        // flagged change returns without calling scope.a.
        var changes: List<*> = scope.k.x.a
        while (true) {
            var anyFlagged = false
            for (index in 0 until changes.size) {
                if ((changes[index] as ub2).d) {
                    anyFlagged = true
                    break
                }
            }
            if (!anyFlagged) {
                return
            }
            // scope.a(pass) supplies the next ob2, and its changes go through the same ub2.d test.
            changes = (scope.a(pass) as ob2).a
        }
    }

    /**
     * Builds a d01 collector from the caller's coroutine context and block and passes it to N0 on
     * the source. A source that is not a k33 throws ClassCastException.
     */
    @JvmStatic
    suspend fun collectOnce(source: yb2, block: d21) {
        val context = coroutineContext
        val collector = d01(context, block, null, 0)
        (source as k33).N0(collector)
    }

    /**
     * Unwraps ContextWrappers until it reaches an Activity, InputMethodService or Application. If
     * one is found, a version-specific calculator supplies window metrics: hf0.g on API 34 and
     * above, dt.g on API 30 to 33, rl0.Y below. Otherwise the configuration's screen dp size is
     * converted to pixels.
     */
    @JvmStatic
    fun getWindowSizeForView(view: View): mf0 {
        val context = view.context
        var current: Context? = context
        while (true) {
            if (current is ContextWrapper) {
                if (current is Activity || current is InputMethodService || current is Application) {
                    break
                }
                val wrapper = current
                if (wrapper.baseContext != null) {
                    current = wrapper.baseContext
                    continue
                }
            }
            current = null
            break
        }
        if (current != null) {
            rp3.a
            val calculatorProvider = rp3.b
            val wrapper = current as ContextWrapper
            val sdkInt = Build.VERSION.SDK_INT
            val calculator = if (sdkInt >= 34) hf0.g else if (sdkInt >= 30) dt.g else rl0.Y
            val metrics = calculator.h(wrapper, calculatorProvider.b).a
            val width = metrics.c().width()
            // Width goes into the high 32 bits and height into the low 32 bits; for example, 1080
            // by 2400 packs as (1080 shl 32) or 2400.
            val packedSize = (metrics.c().height().toLong() and 0xffffffffL) or (width.toLong() shl 32)
            val dpSize = ga0.e(current).w(kb1.z(packedSize))
            return mf0(packedSize, dpSize)
        }
        val configuration = context.resources.configuration
        val density = ga0.e(context)
        val dpSize = xs1.g(configuration.screenWidthDp, configuration.screenHeightDp)
        val pxSize = density.g0(dpSize)
        // g0 returns two floats packed as raw bits, width high and height low. Each half is
        // decoded with intBitsToFloat, truncated to Int, and repacked as integer pixels.
        val widthPx = java.lang.Float.intBitsToFloat((pxSize shr 32).toInt()).toInt()
        val packedSize = (java.lang.Float.intBitsToFloat((pxSize and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
            (widthPx.toLong() shl 32)
        return mf0(packedSize, dpSize)
    }

    /**
     * Null sorts before any value. Identical references, including two nulls, compare as 0 without
     * calling compareTo.
     */
    @JvmStatic
    fun compareNullableComparables(comparable: Comparable<Any>?, other: Comparable<Any>?): Int {
        if (comparable === other) {
            return 0
        }
        if (comparable == null) {
            return -1
        }
        if (other == null) {
            return 1
        }
        return comparable.compareTo(other)
    }

    /**
     * All four edges are inclusive, with a as left, b as top, c as right and d as bottom. For
     * example, rect 0,0,10,10 contains (10,10).
     */
    @JvmStatic
    fun containsPoint(rect: vh2, x: Float, y: Float): Boolean {
        val left = rect.a
        if (x <= rect.c && left <= x) {
            val top = rect.b
            if (y <= rect.d && top <= y) {
                return true
            }
        }
        return false
    }

    /**
     * Creates an xf3 per transition and registers qo1(29, ...) through fa0.c. Setting bit 2 of
     * defaults replaces the label with DeferredAnimation.
     */
    @JvmStatic
    fun rememberDeferredAnimation(transition: eg3, converter: jh3, label: String?, composer: w21, changed: Int, defaults: Int): xf3 {
        var resolvedLabel = label
        if ((defaults and 2) != 0) {
            resolvedLabel = "DeferredAnimation"
        }
        val transitionChanged = composer.f(transition)
        var animationValue = composer.M()
        val empty = f40.a
        if (transitionChanged || animationValue === empty) {
            animationValue = xf3(transition, converter, resolvedLabel)
            composer.j0(animationValue)
        }
        val animation = animationValue as xf3
        val disposeChanged = composer.f(transition) or composer.h(animation)
        var disposeValue = composer.M()
        if (disposeChanged || disposeValue === empty) {
            disposeValue = qo1(29, transition, animation)
            composer.j0(disposeValue)
        }
        fa0.c(animation, disposeValue as z11, composer)
        // While transition.g() is true and data is present, data.f receives the current segment's
        // start and end values, converted by data.h, and the spec from data.g.
        if (transition.g()) {
            val data = animation.b.value as wf3?
            if (data != null) {
                val parent = animation.c
                data.f.f(
                    data.h.h(parent.f().a()),
                    data.h.h(parent.f().c()),
                    data.g.h(parent.f()) as qt0
                )
            }
        }
        return animation
    }

    /**
     * Creates a cg3 when the transition changes or the slot is empty, inside the same snapshot
     * wrapping used by rememberTransitionState. AnimatedSwitchState then updates its values on
     * every call, and hg3(2, ...) is registered through fa0.c.
     */
    @JvmStatic
    fun rememberTransitionAnimation(
        transition: eg3,
        initialValue: Any?,
        targetValue: Any?,
        spec: qt0,
        converter: jh3,
        composer: w21,
        changed: Int
    ): cg3 {
        val transitionChanged = composer.f(transition)
        var animationValue = composer.M()
        val empty = f40.a
        if (transitionChanged || animationValue === empty) {
            val snapshot = gb1.m()
            val observer = snapshot?.e()
            val previous = gb1.t(snapshot)
            try {
                // The starting vector comes from targetValue through converter.a and has d()
                // called on it before cg3 receives it.
                val vector = converter.a.h(targetValue) as bj
                vector.d()
                animationValue = cg3(transition, initialValue, vector, converter)
            } finally {
                gb1.B(snapshot, previous, observer)
            }
            composer.j0(animationValue)
        }
        val animation = animationValue as cg3
        AnimatedSwitchState(transition, animation, initialValue, targetValue, spec, composer, 0)
        val disposeChanged = composer.f(transition) or composer.f(animation)
        var disposeValue = composer.M()
        if (disposeChanged || disposeValue === empty) {
            disposeValue = hg3(2, transition, animation)
            composer.j0(disposeValue)
        }
        fa0.c(animation, disposeValue as z11, composer)
        return animation
    }

    /**
     * Applies b13.a repeatedly until yw.j reports that the output no longer changes, then returns
     * that stable string. If b13.a never settles, the loop does not end.
     */
    @JvmStatic
    fun trimToFixedPoint(value: String): String {
        var current = b13.a(value)
        while (true) {
            val next = b13.a(current)
            if (yw.j(next, current)) {
                return current
            }
            current = next
        }
    }

    /**
     * Multiplies row row of fs by column column of fs1, both flat 16-element row-major arrays. For
     * example, row 1 and column 2 read fs[4..7] and fs1[2], fs1[6], fs1[10], fs1[14].
     */
    @JvmStatic
    fun dotProductRow(fs: FloatArray, row: Int, fs1: FloatArray, column: Int): Float {
        val i2 = row * 4
        return (fs[i2] * fs1[column]) +
               (fs[i2 + 1] * fs1[4 + column]) +
               (fs[i2 + 2] * fs1[8 + column]) +
               (fs[i2 + 3] * fs1[12 + column])
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toStringArray(holder: p70): Array<String> {
        // Reverses singleItemSet: casts holder to cd and copies its b collection into a new array.
        // A holder that is not a cd throws ClassCastException.
        return ((holder as cd).b as Collection<String>).toTypedArray()
    }
}
