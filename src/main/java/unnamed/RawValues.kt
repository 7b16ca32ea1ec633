@file:JvmName("RawValues")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.time.Duration.Companion.seconds

// The decompiled code passes Compose's value classes as what they hold (Color and TextUnit as a
// long, Dp as a float, StrokeCap and TextOverflow as an int); the facades turn them back here.

internal fun Int.bit(index: Int): Boolean = this and (1 shl index) != 0

internal fun color(raw: Long): Color = Color(raw.toULong())

internal fun raw(color: Color): Long = color.value.toLong()

/** A packed TextUnit: the unit type in bits 32-39 (1 sp, 2 em, 0 unspecified), the value in bits 0-31. */
internal fun textUnit(raw: Long): TextUnit = when (raw and 0xFF_0000_0000L) {
    0x1_0000_0000L -> Float.fromBits(raw.toInt()).sp
    0x2_0000_0000L -> Float.fromBits(raw.toInt()).em
    else -> TextUnit.Unspecified
}

/** TextUnit.Unspecified packed (type 0, value NaN). */
internal const val UNSPECIFIED_TEXT_UNIT: Long = 0x7FC0_0000L

internal fun textOverflow(raw: Int): TextOverflow = when (raw) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

internal fun strokeCap(raw: Int): StrokeCap = when (raw) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

internal fun raw(cap: StrokeCap): Int = when (cap) {
    StrokeCap.Round -> 1
    StrokeCap.Square -> 2
    else -> 0
}

/** A TextAlign from what it holds (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end), boxed for Java. */
fun textAlign(raw: Int): Any = when (raw) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** Whether less than the given seconds passed since mark (kotlin.time's Duration passes as a raw long in Java). */
fun elapsedBelow(mark: kotlin.time.TimeMark, seconds: Int): Boolean = mark.elapsedNow() < seconds.seconds
