package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** TextStyle under its obfuscated name (the type itself is TextStyle at the use sites). */
@Suppress("ClassName")
object t93 {
    /** Parameters of TextStyle.copy (24) that the calls below may set: color, fontSize, fontWeight, lineHeight. */
    private const val KNOWN = (1 shl 0) or (1 shl 1) or (1 shl 2) or (1 shl 17)

    /**
     * TextStyle.copy(...)$default as the shrinker left it: of the 24 parameters it kept color,
     * fontSize, fontWeight, two references and a long that every known call leaves at their
     * defaults (p4, p5, p7), lineHeight, and the mask (bit i: copy's parameter i keeps the
     * style's value). A call that sets one of the unknown three fails loudly.
     */
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, p4: Any?, p5: Long,
        lineHeight: Long, p7: Any?, mask: Int,
    ): TextStyle {
        check(mask or KNOWN == 0xFFFFFF) { "t93.a: a TextStyle.copy parameter with no mapping is set, mask " + Integer.toHexString(mask) }
        return style.copy(
            color = if (mask.bit(0)) style.color else color(color),
            fontSize = if (mask.bit(1)) style.fontSize else textUnit(fontSize),
            fontWeight = if (mask.bit(2)) style.fontWeight else fontWeight,
            lineHeight = if (mask.bit(17)) style.lineHeight else textUnit(lineHeight),
        )
    }
}
