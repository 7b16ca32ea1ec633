/*
 * Bundle key for the sort selection passed between components.
 */
@file:JvmName("SortByDialogFragmentKt")

package com.welvano.flud.fragments

const val PARCEL_SORT_SELECTION = "parcel_sort_selection"
