/*
 * Supplies a locale-default integer NumberFormat as a lazy initializer.
 */
package com.welvano.flud.fragments

import java.text.NumberFormat

internal object IntegerNumberFormatFactory : () -> NumberFormat {
    override fun invoke(): NumberFormat {
        return NumberFormat.getIntegerInstance()
    }
}
