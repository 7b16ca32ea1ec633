/*
 * Shows the stored feeds in a list, reports the tapped feed to the host activity and reloads the
 * feed array from the database. mActivity is set in onCreate and the DAO in onActivityCreated. The
 * fragment binds to the torrent service in onStart, where it registers itself as a torrent
 * listener, and it unbinds in onStop. loadFeeds fills feeds, corrects an out-of-range selection
 * and then refreshes the adapter. It runs either in the view lifecycle scope through observeFeeds
 * or in a MainScope that onItemClick starts.
 */
package com.welvano.flud.fragments

import android.content.ComponentName
import android.content.DialogInterface
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.AdapterView.OnItemLongClickListener
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.welvano.flud.FeedsMainActivity
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.database.FludDatabase
import com.welvano.flud.paid.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dao.FeedDao
import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.Feed
import service.TorrentDownloaderBinder
import service.TorrentListener
import ui.FeedsAdapter
import util.ServiceUtils

class FeedsMainFragment : Fragment(), ServiceConnection, OnItemLongClickListener, OnItemClickListener, TorrentListener {

  /**
   * True from onServiceConnected until onStop or onServiceDisconnected; onStop only removes the
   * listener and unbinds while it is true.
   */
  var isBound: Boolean = false
  var torrentDownloaderService: TorrentDownloaderService? = null
  var feeds:Array<Feed>? = null
  lateinit var mActivity: FeedsMainActivity
  var feedList: ListView? = null
  var adapter: FeedsAdapter? = null
  lateinit var mFeedDao: FeedDao
  /**
   * Index of the feed last reported to the activity; loadFeeds resets it when the reloaded list no
   * longer reaches it.
   */
  var selectedPosition: Int= DEFAULT_POSITION
  /**
   * Stays 0 unless the activity is in dual-pane mode.
   */
  var selectedBackgroundColor: Int = 0
  val dateFormat = DateFormat.getDateTimeInstance()
  /**
   * Scope of the reload that onItemClick starts, or null when none is pending; cancelJob cancels
   * it and clears it.
   */
  var job: CoroutineScope? = null

  companion object {
    const val DEFAULT_POSITION = 0
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // mActivity is already set here because onCreate runs before this callback.
    mFeedDao = FludDatabase.getInstance(mActivity).feedDao()
    if (mActivity.isDualPane) {
      val attrs = intArrayOf(R.attr.selected_torrent_background)
      val attributeFromTheme = mActivity.theme.obtainStyledAttributes(attrs)
      // Falls back to R.color.selected_torrent_light when the theme does not define the attribute.
      val drawableId = attributeFromTheme.getResourceId(0, R.color.selected_torrent_light)
      selectedBackgroundColor = ContextCompat.getColor(mActivity, drawableId)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mActivity = requireActivity() as FeedsMainActivity
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.fragment_feeds_main, container, false)
    feedList = view.findViewById(R.id.feedList)
    feedList!!.emptyView = view.findViewById(R.id.feedListEmptyView)
    return view
  }

  override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
    // cancelJob leaves job null, so a new reload is always started and at most one is pending.
    cancelJob()
    selectedPosition = position
    // Needs feeds to have been loaded; position indexes the same array the list shows.
    mActivity.onFeedSelected(position, feeds!![position].id)
    if (job == null) {
      val initialDelay = 0L
      // A new main-thread scope, kept in job so that onStop and onServiceDisconnected can cancel
      // the reload.
      job = MainScope().also { scope ->
        scope.launch {
          delay(initialDelay)
          loadFeeds()
        }
      }
    }
  }

  override fun onItemLongClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long): Boolean {
    val listener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ ->
    }
    val builder = MaterialAlertDialogBuilder(mActivity)
    builder.setItems(R.array.feed_options, listener)
    builder.create().show()

    return true
  }

  override fun observeFeeds() {
    // The load waits until the view lifecycle is STARTED and is cancelled with that lifecycle.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted { loadFeeds() }
  }
  suspend fun loadFeeds() {
    feeds = mFeedDao.getAll()
    feeds?.let {
      // Example: if feed 5 is selected and the reload returns 3 feeds, the selection becomes 0 and
      // feed 0 is reported. An empty list changes nothing and reports nothing.
      if (selectedPosition >= it.size && it.isNotEmpty()) {
        selectedPosition = DEFAULT_POSITION
        mActivity.onFeedSelected(
          selectedPosition,
          it[selectedPosition].id
        )
      }
    }
    // Needs adapter to be assigned before any load finishes.
    adapter!!.notifyDataSetChanged()
  }

  override fun onServiceConnected(arg0: ComponentName, arg1: IBinder) {
    // The bound service must return a TorrentDownloaderBinder, or this cast throws.
    torrentDownloaderService = (arg1 as TorrentDownloaderBinder).service
    isBound = true
    // Removed again in onStop before unbinding.
    torrentDownloaderService!!.addTorrentListener(this)
  }

  override fun onServiceDisconnected(arg0: ComponentName) {
    cancelJob()
    torrentDownloaderService = null
    isBound = false
  }

  override fun onStart() {
    super.onStart()
    ServiceUtils.bindTorrentService(mActivity, this)
  }

  override fun onStop() {
    cancelJob()
    if (isBound) {
      torrentDownloaderService?.removeTorrentListener(this)
      mActivity.unbindService(this)
      isBound = false
    }
    super.onStop()
  }
  fun cancelJob() {
    job?.let { it.cancel() }
    job = null
  }

  override fun onTorrentAdded(sha1: String) {
    // this fragment doesn't care
  }

  override fun onTorrentRemoved(sha1: String) {
    // this fragment doesn't care
  }

  override fun onTorrentsLoaded() {
    // this fragment doesn't care
  }
}
