/*
 * Sort direction with an int code; flip swaps ASC and DESC and turns NONE into ASC, which
 * SortByOption uses to reverse finish-time order.
 */
package com.welvano.flud.fragments

enum class SortDirection(val value: Int) {
    ASC(0),
    DESC(1),
    NONE(2);

    companion object {
        fun flip(dir: SortDirection): SortDirection {
            var newDir = SortDirection.ASC
            when (dir) {
                SortDirection.ASC -> newDir = SortDirection.DESC
                SortDirection.DESC -> newDir = SortDirection.ASC
                else -> newDir = SortDirection.ASC
            }
            return newDir
        }
    }
}
