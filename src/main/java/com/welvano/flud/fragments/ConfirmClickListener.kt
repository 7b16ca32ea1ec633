/*
 * Handles both buttons of the feed dialog. On OK, if the fragment has a service, it reads the
 * form, turns the link into a URL and adds the feed inside the host activity's lifecycle scope,
 * then logs the result and either warns about a duplicate or runs the fragment's callback. An
 * unparseable link turns red and returns before dismiss().
 */
package com.welvano.flud.fragments

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import com.welvano.flud.paid.R

import java.net.MalformedURLException
import java.net.URL

class ConfirmClickListener(private val fragment: AddEditFeedDialogFragment, private val autoDownloadBox: CheckBox,
                           private val regexEditText: EditText, private val linkText: EditText,
                           private val nameText: EditText) : DialogInterface.OnClickListener {
  override fun onClick(dialogInterface: DialogInterface, i: Int) {
    if (i == DialogInterface.BUTTON_POSITIVE) {
      if (fragment.service != null) {
        val autoDownload = autoDownloadBox.isChecked
        var regex: String? = null
        val path = fragment.savePathView!!.getPath()
        // The regex is kept only with auto-download on, and blank input becomes null.
        if (autoDownload) {
          regex = regexEditText.text.toString().trim { it <= ' ' }
          if (regex == "") regex = null
        }
        val url = try {
          URL(linkText.text.toString().trim { it <= ' ' })
        } catch (ex: MalformedURLException) {
          try {
            // assume the scheme was not typed. Use HTTPS as a default
            val schemeLessURL = linkText.text.toString().trim { it <= ' ' }
            URL("https", schemeLessURL, "")
          } catch (e: MalformedURLException) {
            linkText.setTextColor(Color.RED)
            return
          }
        }
        // add the feed in a coroutine, since the service call suspends
        val activity = fragment.getHostActivity()
        if (activity != null) {
          // addFeed runs in the activity's scope, so it still finishes after this dialog is
          // dismissed.
          activity.lifecycleScope.launchWhenCreated {
            val added = fragment.service!!.addFeed(
              nameText.text.toString().trim { it <= ' ' },
              url.toString(), autoDownload, path, regex
            )
            val params = Bundle()
            // The inverse of added: false from addFeed means the feed already existed.
            params.putBoolean("already_exists", !added)
            params.putBoolean("auto_download", autoDownload)
            params.putString("regex", regex)
            fragment.analytics!!.logEvent("add_feed", params)
            if (!added) {
              Toast.makeText(fragment.getHostActivity(), R.string.feed_exists, Toast.LENGTH_LONG).show()
            } else if (fragment.callback != null) {
              fragment.callback!!.run()
            }
          }
        }
      }
    }
    dialogInterface.dismiss()
  }
}
