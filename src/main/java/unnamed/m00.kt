package unnamed

import androidx.compose.material3.ColorScheme

/**
 * material3's ColorScheme under its obfuscated name. The decompiled code reads its colours as
 * fields (((m00) scheme).q, or under an invented name); those reads are calls of these members
 * (m00.q(scheme)), the colour as its packed long. Letters follow the order of the constructor's
 * colour roles.
 */
@Suppress("ClassName")
object m00 {
    @JvmStatic
    fun a(colorScheme: Any?): Long = raw((colorScheme as ColorScheme).primary)

    @JvmStatic
    fun p(colorScheme: Any?): Long = raw((colorScheme as ColorScheme).surface)

    @JvmStatic
    fun q(colorScheme: Any?): Long = raw((colorScheme as ColorScheme).onSurface)

    @JvmStatic
    fun r(colorScheme: Any?): Long = raw((colorScheme as ColorScheme).surfaceVariant)

    /**
     * surfaceContainer (role 31; a to z, then A on). MainActivity's action row reads it as its
     * container colour; the decompiled read does not name the role, surfaceContainer is taken.
     */
    @JvmStatic
    fun F(colorScheme: Any?): Long = raw((colorScheme as ColorScheme).surfaceContainer)
}
