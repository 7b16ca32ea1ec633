/*
 * Preference keys for the deletable-folder warning dialog's stored flags.
 */
@file:JvmName("DeletableFolderWarningDialogWrapperKt")

package com.welvano.flud.fragments

const val DO_NOT_SHOW_AGAIN = "do_not_show_again"
const val DIALOG_SHOWN = "dialog_shown"
