package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier

/**
 * animation-core's spring under the name the folder chooser's volume button calls it by, and the list's add button's modifier.
 * The first commit's callers call it ButtonHelper2, out of the build also for Material's icon and text buttons, tween and more.
 */
object MaterialButtonHelpers {
    /** spring(dampingRatio, stiffness, visibilityThreshold)$default: bit i of mask leaves parameter i at its default. */
    @JvmStatic
    fun I(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, mask: Int): AnimationSpec<Float> = spring(
        if (mask.bit(0)) Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask.bit(1)) Spring.StiffnessMedium else stiffness,
        if (mask.bit(2)) null else visibilityThreshold,
    )

    /** The list's add button's modifier (ComposableSlot 2): the tree holds no body for it, so the button takes none. */
    @JvmStatic
    fun fabModifier(): Modifier = Modifier
}

/** animate*AsState's default spec under the name the folder chooser's volume button compares its own with (it is never that one). */
object AnimationDefaults {
    @JvmField
    val a: AnimationSpec<Float> = spring()
}
