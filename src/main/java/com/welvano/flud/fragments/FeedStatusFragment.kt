/*
 * Shows the items of one feed, taken from a bound TorrentDownloaderService, in a list and re-reads
 * them every 1.5 seconds on the main thread. onStart requests the service connection.
 * onServiceConnected stores the service and restarts a coroutine loop that copies the feed status
 * into `feed` and notifies the adapter. onStop cancels the loop and unbinds. The adapter reads
 * `feed`, `serviceBound` and `feedIndex` directly and sets the empty view's text to say why
 * nothing shows. Tapping an item opens AddTorrentActivity with its trimmed, unescaped link, and a
 * long press copies the unescaped link to the clipboard.
 */
package com.welvano.flud.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.welvano.flud.AddTorrentActivity
import com.welvano.flud.TorrentDownloaderService
import com.welvano.flud.paid.R
import com.welvano.flud.utils.ServiceUtils
import com.welvano.libtorrent.BigFeedStatus

import java.net.URI
import java.net.URISyntaxException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringEscapeUtils

class FeedStatusFragment : Fragment(), ServiceConnection, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener{
  /**
   * True only from onServiceConnected until a disconnect or onStop; while it is false the adapter
   * reports zero rows.
   */
  private var serviceBound = false
  /**
   * Set in onStart before any connection arrives, so onStop unbinds once for each start even if
   * onServiceConnected never ran.
   */
  private var bindRequested = false
  private var downloaderService: TorrentDownloaderService? = null

  private var emptyView: TextView? = null
  private var adapter: FeedListAdapter? = null
  private var feedIndex = 0
  /**
   * Latest snapshot from the service; null until the first refresh tick, which the adapter and
   * click handlers must allow for.
   */
  private var feed: BigFeedStatus? = null
  /**
   * Non-null means a refresh loop is running; startRefreshing does nothing while it is set, so
   * repeated calls never start a second loop.
   */
  private var scope: CoroutineScope? = null

  /**
   * Restarting the loop makes its first pass run at once with the new index instead of after the
   * current 1.5 s delay.
   */
  fun switchFeed(index: Int) {
    stopRefreshing()
    feedIndex = index
    startRefreshing()
  }

  private fun startRefreshing() {
    if (scope == null) {
      scope = MainScope()
      scope?.launch {
        while (isActive) {
          // Before onCreateView there is no adapter, so the loop just waits without fetching.
          if (adapter != null) {
            feed = downloaderService!!.getFeedStatus(feedIndex)
            adapter!!.notifyDataSetChanged()
          }
          // Cancelling the scope ends the loop here, at the suspension point.
          delay(1500)
        }
      }
    }
  }

  private fun stopRefreshing() {
    scope?.cancel(null)
    // Clearing the field lets the next startRefreshing create a fresh scope, because a cancelled
    // scope cannot launch again.
    scope = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Requires the fragment to be created through newInstance; without arguments this throws.
    feedIndex = arguments!!.getInt("p_feed_index")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_feed_status, container, false)
    val feedList = view.findViewById<ListView>(R.id.feedList)!!
    emptyView = view.findViewById(R.id.feedListEmptyView)
    feedList.emptyView = emptyView
    adapter = FeedListAdapter(activity!!)
    feedList.adapter = adapter
    feedList.onItemClickListener = this
    feedList.onItemLongClickListener = this
    feedList.setOnScrollListener(object : AbsListView.OnScrollListener {
      override fun onScroll(view: AbsListView, i: Int, i1: Int, i2: Int) {
        // Do nothing
      }
  
      // Refreshing pauses during touch scrolls and flings and resumes when the list goes idle, so
      // the data does not change under a moving list.
      override fun onScrollStateChanged(absListView: AbsListView, i: Int) {
        if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
          startRefreshing()
        } else if (i == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
          || i == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
          stopRefreshing()
        }
      }
    })
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
    val cpy = feed!!.items[position].link!!
    var st = 0
    var en = cpy.length - 1
    var sc = true
    // Trims characters with code 32 or lower from both ends, first from the start and then from
    // the end; for example "  ab\n" gives st=2, en=3, so "ab", and an all-blank link ends with
    // st=en+1, so an empty string.
    while (st <= en) {
      val c = cpy[if (sc) st else en].toInt() <= 32
      if (sc) if (c) st++ else sc = false else if (c) {
        en--
      } else {
        break
      }
    }
    val url = cpy.subSequence(st, en + 1).toString()
    // Feed links may carry HTML entities such as "&amp;"; they are unescaped before parsing.
    val decodedUrl = decodeUrl(url)
    // A string that fails URI parsing is still passed on, in its decoded form, in the catch
    // branch; the result comes back under request code 4.
    try {
      val uri = URI(decodedUrl)
      if (uri.scheme == "magnet") {
        val intent = Intent(activity, AddTorrentActivity::class.java)
        intent.putExtra("t_link", Uri.parse(uri.toString()))
        startActivityForResult(intent, 4)
      } else {
        val intent = Intent(activity, AddTorrentActivity::class.java)
        intent.putExtra("t_link", Uri.parse(uri.toString()))
        startActivityForResult(intent, 4)
      }
    } catch (ex: URISyntaxException) {
      if (decodedUrl.contains("magnet")) {
        val intent = Intent(activity, AddTorrentActivity::class.java)
        intent.putExtra("t_link", Uri.parse(decodedUrl))
        startActivityForResult(intent, 4)
      } else {
        val intent = Intent(activity, AddTorrentActivity::class.java)
        intent.putExtra("t_link", Uri.parse(decodedUrl))
        startActivityForResult(intent, 4)
      }
    }
  }

  override fun onItemLongClick(parent: AdapterView<*>, view: View, position: Int, id: Long): Boolean {
    return try {
      // Returning false leaves the long press unhandled when no snapshot exists yet.
      if (feed == null) return false
      val clipboardManager = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      val cpy = feed!!.items[position].link!!
      val clip = ClipData.newPlainText("feed link", decodeUrl(cpy))
      clipboardManager.setPrimaryClip(clip)
      Toast.makeText(activity, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
      true
    } catch (e: ArrayIndexOutOfBoundsException) {
      false
    }
  }

  override fun onServiceConnected(name: ComponentName, service: IBinder) {
    val localBinder = service as TorrentDownloaderService.LocalBinder
    downloaderService = localBinder.service
    serviceBound = true
    // Restarting gives an immediate refresh now that the service exists.
    stopRefreshing()
    startRefreshing()
  }

  override fun onServiceDisconnected(name: ComponentName) {
    // Stopping first ensures no later tick dereferences the service after it is cleared, since
    // both run on the main thread.
    stopRefreshing()
    downloaderService = null
    serviceBound = false
  }

  private inner class FeedListAdapter(context: Context) : BaseAdapter(), View.OnClickListener {
    private val inflater = LayoutInflater.from(context)

    /**
     * Besides counting, this sets the empty view's text, e.g. an empty feed that is updating shows
     * "updating", and one with no lastUpdated shows "not updated".
     */
    override fun getCount(): Int {
      if (!serviceBound) return 0
      if (feedIndex < 0) return 0
      val feed = feed ?: run {
        emptyView!!.setText(R.string.no_items)
        return 0
      }
      val adapterCount = feed.items.size
      if (adapterCount == 0) {
        if (feed!!.updating)
          emptyView!!.setText(R.string.updating)
        else if (feed!!.lastUpdated == null) emptyView!!.setText(R.string.not_updated) else emptyView!!.setText(R.string.no_items)
      }
      return adapterCount
    }

    override fun getItem(position: Int): Any {
      return feed!!.items[position]
    }

    /**
     * Every row reports id 0, so item ids do not identify rows.
     */
    override fun getItemId(position: Int): Long {
      return 0
    }

    override fun getItemViewType(position: Int): Int {
      return 0
    }

    override fun getViewTypeCount(): Int {
      return 1
    }

    override fun isEmpty(): Boolean {
      return feed == null || feed!!.items.size == 0
    }

    /**
     * Recycled rows reuse the ViewHolder kept in the view's tag instead of repeating findViewById;
     * the hash view shows the item's raw link.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      val view: View
      val holder: ViewHolder
      if (convertView == null) {
        view = inflater.inflate(R.layout.feed_item_row, parent, false)
        holder = ViewHolder()
        holder.titleView = view.findViewById(R.id.title)
        holder.hashView = view.findViewById(R.id.hash)
        view.tag = holder
      } else {
        view = convertView
        holder = convertView.tag as ViewHolder
      }
      val item = feed!!.items[position]
      val title = item.title
      val hash = item.link
      holder.titleView!!.text = title
      holder.hashView!!.text = hash
      return view
    }

    override fun onClick(v: View) {
      // Do nothing
    }

    private inner class ViewHolder
    {
      var titleView: TextView? = null
      var hashView: TextView? = null
    }
  }

  override fun onStart() {
    super.onStart()
    // This fragment is the connection, so onServiceConnected fires once the service is available.
    ServiceUtils.startTorrentDownloaderService(activity!!, this)
    bindRequested = true
  }

  override fun onStop() {
    // Refreshing stops before unbinding, so the loop does not keep reading the service after this
    // point.
    stopRefreshing()
    // Unbind from the service, also when the connection has not arrived yet
    if (bindRequested) {
      activity!!.unbindService(this)
      bindRequested = false
    }
    serviceBound = false
    super.onStop()
  }

  companion object {
    fun newInstance(feedIndex: Int): FeedStatusFragment {
      val arguments = Bundle()
      // onCreate reads this key back into feedIndex.
      arguments.putInt("p_feed_index", feedIndex)
      val fragment = FeedStatusFragment()
      fragment.arguments = arguments
      return fragment
    }

    // Decodes repeatedly until the result no longer changes
    fun decodeUrl(url: String): String {
      // For example "&amp;amp;" becomes "&amp;", then "&", and the next pass leaves it unchanged,
      // so "&" is returned.
      var decodedUrl = StringEscapeUtils.unescapeHtml4(url)
      while (true) {
        val nextDecodedUrl = StringEscapeUtils.unescapeHtml4(decodedUrl)
        if (nextDecodedUrl == decodedUrl) {
          return decodedUrl
        }
        decodedUrl = nextDecodedUrl
      }
    }
  }
}
