/*
 * Runs the About preference screen, which is inflated from R.xml.preferences_about during
 * super.onCreate. It hides two entries and routes the remaining clicks to onPreferenceClick, which
 * opens the about or legal dialog or launches VIEW intents. Between onResume and onPause it
 * listens for shared-preference changes and passes a usage-statistics change to the application.
 * Between onStart and onStop it holds a binding to the torrent service. mainPreferenceActivity
 * must be set in onCreate before anything else touches sharedPreferences or the activity.
 */
package com.welvano.flud.preferences

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.welvano.customviews.OneSidedSectionView
import com.welvano.flud.FludApplication
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.IOException
import java.io.InputStream
import service.TorrentDownloaderBinder
import ui.AboutDialogFragment
import util.ServiceUtils

/**
 * A class that addresses app preferences.
 */
@Keep
class AboutPreferenceFragment : androidx.preference.PreferenceFragmentCompat(), Preference.OnPreferenceClickListener,
  ServiceConnection, SharedPreferences.OnSharedPreferenceChangeListener {
  companion object {
    private val TAG = "AboutPreferenceFragment"
    const val PRIVACY_POLICY_URL = "https://www.iubenda.com/privacy-policy/YOUR_POLICY_ID"

    /**
     * These keys must match the keys in preferences_about, because every lookup uses !! and throws
     * if one is missing.
     */
    private val KEY_ABOUT = "about"
    private val KEY_LEGAL = "legal"
    private val KEY_AD_FREE_VERSION = "get_ad_free_version"
    private val KEY_PRIVACY_POLICY = "privacy_policy"
    private val KEY_TRANSLATION_HELP = "translation_help"
    private val KEY_PRIVACY_SETTINGS = "privacy_settings"

    private val TAG_FRAGMENT_ABOUT_DIALOG = "ABOUT_DIALOG"
  }

  /**
   * Set only by the service-connection callbacks and cleared again in onStop.
   */
  private var isBound: Boolean = false
  private var torrentDownloaderService: TorrentDownloaderService? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This must come first, because the lazy sharedPreferences reads this field the first time it
    // is used.
    mainPreferenceActivity = activity as MainPreferenceActivity
    sharedPreferences.getBoolean("isUserInEea", false)
    // Lookups work here because super.onCreate has already inflated the screen through
    // onCreatePreferences.
    val privacySettings = findPreference<PreferenceCategory>(KEY_PRIVACY_SETTINGS)
    privacySettings!!.removePreference(findPreference<Preference>("allow_personalized_ads")!!)

    findPreference<androidx.preference.Preference>(KEY_ABOUT)!!.onPreferenceClickListener = this
    findPreference<androidx.preference.Preference>(KEY_LEGAL)!!.onPreferenceClickListener = this
    findPreference<androidx.preference.Preference>(KEY_PRIVACY_POLICY)!!.onPreferenceClickListener = this

    findPreference<androidx.preference.Preference>(KEY_TRANSLATION_HELP)!!.onPreferenceClickListener = this

    findPreference<androidx.preference.Preference>(KEY_AD_FREE_VERSION)!!.onPreferenceClickListener = this
    // The entry gets its listener but is then taken off the screen, so it is not displayed.
    preferenceScreen.removePreference(findPreference<Preference>(KEY_AD_FREE_VERSION)!!)
  }

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    setPreferencesFromResource(R.xml.preferences_about, rootKey)
  }

  override fun onPause() {
    // Paired with the registration in onResume, so changes are handled only while the fragment is
    // resumed.
    sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    super.onPause()
  }

  override fun onPreferenceClick(preference: androidx.preference.Preference): Boolean {
    when (preference.key) {
      KEY_ABOUT -> {
        val aboutDialogFragment = AboutDialogFragment()
        // The tag names the dialog inside the activity's fragment manager.
        aboutDialogFragment.show(mainPreferenceActivity.supportFragmentManager, TAG_FRAGMENT_ABOUT_DIALOG)
        return true
      }

      KEY_LEGAL -> {
        // Inflated without a parent because the dialog builder hosts the view.
        val dialog = View.inflate(mainPreferenceActivity, R.layout.legal_dialog, null)
        val mAlertDialog = MaterialAlertDialogBuilder(
          mainPreferenceActivity
        )
        mAlertDialog.setTitle(R.string.legal)
        mAlertDialog.setView(dialog)
        mAlertDialog.setPositiveButton(android.R.string.ok,DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
        val alert = mAlertDialog.create()

        val libtorrentText = dialog.findViewById<OneSidedSectionView>(R.id.libtorrent_licence)
        val opensslText = dialog.findViewById<OneSidedSectionView>(R.id.openssl_licence)
        val assets = mainPreferenceActivity.assets
        try {
          // available() is taken as the asset's full length. A short read is only logged, and the
          // buffer is decoded and shown anyway.
          var open: InputStream = assets.open("lic/libtorrent_lic")
          var size = open.available()
          var buffer = ByteArray(size)
          var bytes = open.read(buffer)
          if (bytes != size) {
            Log.w(TAG, "libtorrent_lic file not read fully")
          }
          libtorrentText.setText(String(buffer, Charsets.UTF_8))
          open = assets.open("lic/openssl_lic")
          size = open.available()
          buffer = ByteArray(size)
          bytes = open.read(buffer)
          if (bytes != size) {
            Log.w(TAG, "openssl_lic file not read fully")
          }
          opensslText.setText(String(buffer, Charsets.UTF_8))
        } catch (e: IOException) {
          // An IOException from the first asset leaves both licence views unfilled; one from the
          // second leaves only the openssl view unfilled. The dialog is shown in both cases.
          Log.e(TAG, e.message)
        }

        alert.show()
        return true
      }

      KEY_PRIVACY_POLICY ->
      {
        val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(PRIVACY_POLICY_URL))
        startActivity(viewIntent)
        return true
      }

      KEY_TRANSLATION_HELP ->
      {
        // The link is read from Firebase Remote Config at click time. If no app can open it, the
        // exception is swallowed and the click still counts as handled.
        val crowdsourceLinkToOpen: String = FirebaseRemoteConfig.getInstance().getString("translation_crowdsource_link")

        val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(crowdsourceLinkToOpen))
        try {
          startActivity(viewIntent)
        } catch (ex: ActivityNotFoundException) {
        }

        return true
      }

      KEY_AD_FREE_VERSION ->
      {
        // Tries the store app's market URI first. If no app handles it, it retries with the web
        // store page, and if that fails too, nothing happens.
        val viewIntent = Intent(Intent.ACTION_VIEW)
        viewIntent.data = Uri.parse("market://details?id=YOUR_APP_ID")
        try {
          startActivity(viewIntent)
        } catch (anfe: ActivityNotFoundException) {
          viewIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID")
          try {
            startActivity(viewIntent)
          } catch (anfe2: ActivityNotFoundException) {
            // we tried...
          }

        }
        return true
      }

      else -> return false
    }
  }

  override fun onResume() {
    super.onResume()
    sharedPreferences.registerOnSharedPreferenceChangeListener(this)
  }

  /**
   * Only two keys have branches here; a change to any other key is ignored.
   */
  override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
    val application = mainPreferenceActivity.application as FludApplication
    if ("allow_personalized_ads" == key) {
      application.adsHelper
    } else if ("allow_usage_statistics" == key) {
      // Lets the application apply the new analytics consent value.
      application.updateAnalyticsConsent()
    }
  }

  override fun onServiceConnected(name: ComponentName, service: IBinder) {
    // The bound service must return a TorrentDownloaderBinder, or this cast throws.
    torrentDownloaderService = (service as TorrentDownloaderBinder).service
    isBound = true
  }

  override fun onServiceDisconnected(name: ComponentName) {
    torrentDownloaderService = null
    isBound = false
  }

  override fun onStart() {
    super.onStart()
    ServiceUtils.bindTorrentService(mainPreferenceActivity, this@AboutPreferenceFragment)
  }

  override fun onStop() {
    // Unbinding depends on a delivered binder. A binding that was requested but never connected is
    // not released here.
    if (torrentDownloaderService != null) {
      mainPreferenceActivity.unbindService(this)
      torrentDownloaderService = null
      isBound = false
    }
    super.onStop()
  }

  private lateinit var mainPreferenceActivity: MainPreferenceActivity
  /**
   * Created lazily on first use; the file name is the package name plus "_preferences", the same
   * name Android uses for default shared preferences.
   */
  private val sharedPreferences: SharedPreferences by lazy {
    mainPreferenceActivity.getSharedPreferences(
      mainPreferenceActivity.packageName + "_preferences",
      Context.MODE_PRIVATE
    )
  }
}
