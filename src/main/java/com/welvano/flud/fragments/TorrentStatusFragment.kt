/*
 * Shows the detailed status of one torrent, read from an activity-scoped view model. onCreateView
 * returns an empty frame at once, starts a downloadable-font request on its own handler thread,
 * and inflates the real layout into that frame asynchronously. When inflation finishes, initViews
 * binds the lateinit view fields, applies any typeface already fetched and renders the current
 * status. isViewReady guards the late font callback and onResume, so they restyle views or
 * subscribe only once the views exist. While the fragment is resumed, the status LiveData is
 * observed and each value is rendered by updateStatus2; onPause drops the observer.
 */
package com.welvano.flud.fragments

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.welvano.customviews.TwoSidedSectionView
import com.welvano.flud.paid.R
import com.welvano.libtorrent.BigTorrentStatus
import com.welvano.libtorrent.SmallTorrentStatus
import com.welvano.libtorrent.TorrentInfo
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.NumberFormat
import kotlin.math.roundToInt
import com.welvano.flud.viewmodels.TorrentStatusViewModel

class TorrentStatusFragment : Fragment() {
  /**
   * Set true only after the async layout has been bound; the font callback and onResume check it
   * so they never touch the lateinit view fields early.
   */
  var isViewReady = false

  private lateinit var viewModel: TorrentStatusViewModel

  private val percentFormat = NumberFormat.getPercentInstance()
  private val integerFormat = NumberFormat.getIntegerInstance()
  private val floatingFormat = NumberFormat.getNumberInstance()
  private var typeface: Typeface? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The instance survives configuration changes, so fields such as isViewReady and typeface
    // carry over into the next onCreateView.
    retainInstance = true
    percentFormat.maximumFractionDigits = 1
    // With this minimum, floatingFormat always shows at least two decimals, e.g. a share ratio of
    // 1.5 renders as 1.50.
    floatingFormat.minimumFractionDigits = 2
    firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
    // Scoped to the activity, so the status is shared with anything else in that activity that
    // uses the same view model class.
    viewModel = ViewModelProvider(activity!!).get(TorrentStatusViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    val rootView: ViewGroup = inflater.inflate(R.layout.async_inflatable_framelayout,
                                               container, false) as ViewGroup

    // Reset because a retained instance may still hold true, along with view references from the
    // previous view.
    isViewReady = false


    // Dedicated thread handed to the font request; both callback paths quit it, so it stops once a
    // result arrives.
    val handlerThread = HandlerThread("fonts")
    handlerThread.start()
    val handler = Handler(handlerThread.looper)

    val request = FontRequest(
        "com.google.android.gms.fonts",
        "com.google.android.gms",
        "name=Roboto&weight=300",
        R.array.com_google_android_gms_fonts_certs)
    val callback = object : FontsContractCompat.FontRequestCallback() {
      override fun onTypefaceRequestFailed(reason: Int) {
        handlerThread.quit()
        Log.e(TAG, "Failed to fetch fonts : $reason")
      }

      override fun onTypefaceRetrieved(typeface: Typeface) {
        handlerThread.quit()
        this@TorrentStatusFragment.typeface = typeface
        // If the font arrives before inflation finishes, initViews applies it instead; this check
        // covers the other order.
        if (isViewReady) applyTypeface()
      }
    }
    FontsContractCompat.requestFont(activity!!, request, callback, handler)


    AsyncLayoutInflater(activity!!).inflate(R.layout.fragment_torrent_status,
                                         rootView,
                                         object : AsyncLayoutInflater.OnInflateFinishedListener {
                                           override fun onInflateFinished(view: View,
                                                                          resid: Int,
                                                                          parent: ViewGroup?) {
                                             // Attaches the inflated layout under the placeholder
                                             // frame that onCreateView already returned.
                                             parent?.addView(view)
                                             // The fragment may have been detached while inflation
                                             // ran; binding is skipped in that case.
                                             if (activity != null) {
                                               initViews(this@TorrentStatusFragment, view)
                                               isViewReady = true
                                               // Observe only if already resumed; otherwise
                                               // onResume attaches the observer when it runs.
                                               if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                                                 viewModel.status.observe(viewLifecycleOwner, Observer { status ->
                                                   forwardStatus(this@TorrentStatusFragment, status)
                                                 })
                                             }
                                           }
                                         })

    return rootView
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onPause() {
    // Pairs with the observe in onResume, so repeated pause and resume cycles never stack
    // observers that would render each update several times.
    viewModel.status.removeObservers(viewLifecycleOwner)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    this.firebaseAnalytics.setCurrentScreen(activity!!, "Status", null)
    if (isViewReady) {
      viewModel.status.observe(viewLifecycleOwner, Observer { status ->
        forwardStatus(this@TorrentStatusFragment, status)
      })
    }
  }

  /**
   * Applies the fetched font with a style per view; does nothing until a typeface has been
   * retrieved.
   */
  private fun applyTypeface() {
    if (typeface != null) {
      torrentName.typeface = typeface
      torrentState.setTypeface(typeface, Typeface.BOLD_ITALIC)
      progressPercent.setTypeface(typeface, Typeface.BOLD_ITALIC)
      downloadRate.setTypeface(typeface, Typeface.BOLD)
      uploadRate.setTypeface(typeface, Typeface.BOLD)
    }
  }

  @SuppressLint("SetTextI18n")
  private fun updateStatus2(status: BigTorrentStatus?) {
    Log.d(TAG, "updateStatus() called")
    assert(activity != null)
    // A null status shows the empty view only when the view model's emptyFlag is true; otherwise
    // both containers keep their current visibility, which is hidden right after initViews.
    if (status == null) {
      if (viewModel.emptyFlag.value == true) {
        emptyView.visibility = View.VISIBLE
        torrentStatusView.visibility = View.GONE
      }
      return
    }
    emptyView.visibility = View.GONE
    torrentStatusView.visibility = View.VISIBLE

    if (status.isError) {
      torrentState.setText(R.string.error)
    } else {
      torrentState.text = activity!!.getString(SmallTorrentStatus.getStateStringRes(status.state)) + "\u00A0"
    }

    // No-break spaces keep the name from wrapping at spaces; from API M the hyphens also become
    // non-breaking hyphens.
    var name = status.name.replace(" ", "\u00A0")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      name = name.replace("-", "\u2011")
    }
    torrentName.text = name

    var currentTotalSize = TorrentInfo.getSizeString(activity!!,
                                                     status.doneSize) + "/"
    currentTotalSize += TorrentInfo.getSizeString(activity!!, status.totalSize)
    downloadStatus.setLeftItemText(currentTotalSize)

    val eta = TorrentInfo.getTimeString(activity!!, status.eta)
    downloadStatus.setRightItemText(eta)

    val peersString = TorrentInfo.getPeerInfoString(integerFormat, status.numConIncomplete,
                                                    status.numIncomplete)
    val seedsString = TorrentInfo.getPeerInfoString(integerFormat, status.numConComplete,
                                                    status.numComplete)
    peerStatus.setLeftItemText(peersString)
    peerStatus.setRightItemText(seedsString)

    // floatingFormat is shared and reconfigured here and again below, so each format call depends
    // on the setting just before it: availability 2.456 gives 2.46 here, while a ratio of 0.12345
    // gives 0.123 after the switch to three digits.
    floatingFormat.maximumFractionDigits = 2
    // For state code 6, availability is shown as 1.00 rather than the reported value.
    if (SmallTorrentStatus.getStateCode(status.state) == 6) {
      pieceStatus.setLeftItemText(floatingFormat.format(1.0))
    } else {
      pieceStatus.setLeftItemText(floatingFormat.format(status.availability.toDouble()))
    }

    // Built as completed/total pieces followed by the piece size in parentheses.
    var rightPieceStatus: String = integerFormat.format(
        status.numberOfCompletedPieces) + "/" + integerFormat.format(
        status.totalPieceCount.toLong())
    rightPieceStatus += " (" + TorrentInfo.getSizeString(activity!!,
                                                         status.pieceSize) + ")"
    pieceStatus.setRightItemText(rightPieceStatus)


    val uploadedAmount = TorrentInfo.getSizeString(activity!!, status.uploaded)
    shareRatio.setLeftItemText(uploadedAmount)
    floatingFormat.maximumFractionDigits = 3
    val ratio = floatingFormat.format(status.shareRatio.toDouble())
    shareRatio.setRightItemText(ratio)

    // progress is a fraction: 0.456 prints as 45.6% with the one-digit percent format, and the bar
    // gets (0.456 * 100).roundToInt() = 46.
    val percentDone = status.progress
    progressPercent.text = percentFormat.format(percentDone.toDouble()) + "\u00A0"
    torrentProgress.progress = (percentDone * 100).roundToInt()

    val downloadSpeed = TorrentInfo.getSpeedString(activity!!, status.downloadRate, true)
    downloadRate.text = downloadSpeed

    val uploadSpeed = TorrentInfo.getSpeedString(activity!!, status.uploadRate, false)
    uploadRate.text = uploadSpeed

    val activeTimes = TorrentInfo.getTimeString(activity!!,
                                                status.activeTime.toDouble())
    activeTime.setLeftItemText(activeTimes)

    val seedingTimes = TorrentInfo.getTimeString(activity!!,
                                                 status.seedingTime.toDouble())
    activeTime.setRightItemText(seedingTimes)

  }

  private lateinit var firebaseAnalytics: FirebaseAnalytics
  /**
   * These views are bound by initViews after asynchronous inflation; reading any of them earlier
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var torrentStatusView: View
  private lateinit var emptyView: TextView

  private lateinit var torrentName: TextView
  private lateinit var progressPercent: TextView
  private lateinit var downloadRate: TextView
  private lateinit var uploadRate: TextView
  private lateinit var torrentState: TextView
  private lateinit var downloadStatus: TwoSidedSectionView
  private lateinit var peerStatus: TwoSidedSectionView
  private lateinit var pieceStatus: TwoSidedSectionView
  private lateinit var shareRatio: TwoSidedSectionView
  private lateinit var activeTime: TwoSidedSectionView

  private lateinit var torrentProgress: ProgressBar

  companion object {

    /**
     * Use this factory method to create a new instance of
     * this fragment
     *
     * @return A new instance of fragment TorrentStatusFragment.
     */
    fun newInstance(): TorrentStatusFragment {
      return TorrentStatusFragment()
    }

    /**
     * Binds the views and hides both the status container and the empty view until updateStatus2
     * decides which one to show, then styles the views and renders the status already held by the
     * view model.
     */
    private fun initViews(fragment: TorrentStatusFragment, view: View) {
      assert(fragment.activity != null)
      fragment.torrentName = view.findViewById(R.id.torrentName)
      fragment.torrentState = view.findViewById(R.id.state)
      fragment.downloadStatus = view.findViewById(R.id.downloadStatus)
      fragment.peerStatus = view.findViewById(R.id.peerStatus)
      fragment.pieceStatus = view.findViewById(R.id.pieceStatus)
      fragment.shareRatio = view.findViewById(R.id.shareRatio)

      fragment.torrentProgress = view.findViewById(R.id.torrentProgress)
      fragment.progressPercent = view.findViewById(R.id.progressPercent)
      fragment.downloadRate = view.findViewById(R.id.downloadRate)
      fragment.uploadRate = view.findViewById(R.id.uploadRate)

      fragment.torrentStatusView = view.findViewById(R.id.torrent_status_view)
      fragment.torrentStatusView.visibility = View.GONE

      fragment.emptyView = view.findViewById(R.id.empty_view)
      fragment.emptyView.visibility = View.GONE

      fragment.activeTime = view.findViewById(R.id.activeTime)
      fragment.applyTypeface()
      // Renders the current value at once, covering the case where the fragment is not yet resumed
      // and no observer is attached.
      fragment.updateStatus2(fragment.viewModel.status.value)
    }

    /**
     * Observer target used from both onCreateView and onResume; it only passes the status to
     * updateStatus2.
     */
    private fun forwardStatus(fragment: TorrentStatusFragment, status: BigTorrentStatus?) {
      fragment.updateStatus2(status)
    }

    private const val TAG = "TorrentStatusFragment"
  }
}
