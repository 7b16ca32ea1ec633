package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** Readers of BoxWithConstraintsScope (its getters are not callable from Java by their names). */
object BoxScopes {
    /** maxHeight in dp. */
    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    /** maxWidth in dp. */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}
