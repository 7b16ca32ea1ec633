/*
 * Shows or hides regex controls as checkboxes change: the auto-download box toggles the whole
 * advanced layout, and the match-regex box toggles only the regex field.
 */
package com.welvano.flud.fragments

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText

class RegexVisibilityListener(private val autoDownloadBox: CheckBox, private val regexLayout: View,
                              private val matchRegexBox: CheckBox,
                              private val regexEditText: EditText
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
    // Identity checks let one instance serve both boxes; any other button is ignored.
    if (compoundButton === autoDownloadBox) {
      if (b) regexLayout.visibility = View.VISIBLE else regexLayout.visibility = View.GONE
    } else if (compoundButton === matchRegexBox) {
      if (b) regexEditText.visibility = View.VISIBLE else regexEditText.visibility = View.GONE
    }
  }
}
