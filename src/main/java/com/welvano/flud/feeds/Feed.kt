/*
 * Downloads an RSS or Atom feed from a URL and keeps its parsed entries and the time of the last
 * successful update. Each Feed starts its own Volley queue with no cache and an HttpURLConnection
 * network, and updateFeed blocks on a future that NetworkResponseRequest completes with the raw
 * response. The bytes go to ROME for parsing, entries lacking a URI get their link instead, and
 * entries and lastUpdated are replaced only on success. isUpdating is true while a call is in
 * progress.
 */
package com.welvano.flud.feeds

import androidx.annotation.GuardedBy
import androidx.annotation.WorkerThread

import com.android.volley.Cache
import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.android.volley.toolbox.RequestFuture
import android.util.Log
import com.rometools.rome.feed.synd.SyndEntry
import com.rometools.rome.feed.synd.SyndFeed
import com.rometools.rome.io.ParsingFeedException
import com.rometools.rome.io.SyndFeedInput
import com.rometools.rome.io.XmlReader

import java.io.ByteArrayInputStream
import java.io.UnsupportedEncodingException
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class Feed(val id: Long, var url: String, var lastUpdated: Date?) {
    private val requestQueue: RequestQueue
    var isUpdating: Boolean
        private set
    var entries: List<SyndEntry>

    init {
        isUpdating = false
        entries = ArrayList()
        val cache: Cache = NoCache()
        // Set up the network to use HttpURLConnection as the HTTP client.
        val network: Network = BasicNetwork(HurlStack())

        // Instantiate the RequestQueue with the cache and network. Start the queue.
        val tempRequestQueue = RequestQueue(cache, network)
        // start() launches the queue's dispatcher threads; without it, added requests would never
        // be sent.
        tempRequestQueue.start()
        requestQueue = tempRequestQueue
    }

    /**
     * Must run off the main thread since it can wait up to 30 seconds; returns true after a
     * successful parse and false after any caught error, keeping the old entries.
     */
    @WorkerThread
    fun updateFeed(): Boolean {
        isUpdating = true
        val future: RequestFuture<NetworkResponse> = RequestFuture.newFuture()
        // The same future serves as success and error listener, so a Volley error surfaces below
        // as an ExecutionException from get.
        val networkResponseRequest = NetworkResponseRequest(Request.Method.GET, url, future, future)
        requestQueue.add(networkResponseRequest)

        try {
            val response: NetworkResponse = future.get(30, TimeUnit.SECONDS) // blocks thread

            //get encoding type
            var contentType: String? = null
            // The header may be absent, leaving contentType null so XmlReader decides the encoding
            // from the bytes and the UTF-8 default.
            if (response.headers?.containsKey("Content-Type") == true) {
                contentType = response.headers?.get("Content-Type")
            }

            //make feed
            val input = SyndFeedInput()
            val bais = ByteArrayInputStream(response.data)
            // Lenient reading with UTF-8 as the default encoding lets ROME cope with a missing or
            // inconsistent charset instead of failing.
            val feed: SyndFeed = input.build(XmlReader(bais, contentType, true, "UTF-8"))

            //it is possible for a entry to have no uri, which will cause issues, so construct it from the link, just in case
            for (entry in feed.entries) {
                if (entry.uri == null) {
                    entry.setUri(entry.link)
                }
            }

            // Only reached after parsing succeeded, so a failed update leaves lastUpdated and
            // entries unchanged.
            lastUpdated = Date()
            isUpdating = false

            entries = feed.entries

            return true
        } catch (e: ExecutionException) {
            Log.e(TAG, "Feed encountered an error when updating $e")
        } catch (e: InterruptedException) {
            Log.e(TAG, "Feed update interrupted")
        } catch (e: TimeoutException) {
            Log.e(TAG, "Feed timed out when updating")
        } catch (e: ParsingFeedException) {
            Log.e(TAG, "Error parsing feed")
        } catch (e: UnsupportedEncodingException) {
            Log.e(TAG, "Unsupported encoding")
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "IllegalArgumentException")
        }

        isUpdating = false

        return false
    }

    class NetworkResponseRequest(method: Int, url: String, mListener: Response.Listener<NetworkResponse>?, errorListener: Response.ErrorListener?) : Request<NetworkResponse>(method, url, errorListener) {
        /**
         * Guards mListener between the delivery thread and any thread calling cancel.
         */
        private val mLock = Object()

        @GuardedBy("mLock")
        private var mListener: Response.Listener<NetworkResponse>? = null

        override fun cancel() {
            super.cancel()
            synchronized(mLock) { mListener = null }
        }

        override fun deliverResponse(response: NetworkResponse) {
            // Avoid calling into the client's listener if this request has been canceled.
            var listener: Response.Listener<NetworkResponse>? = null
            synchronized(mLock) { listener = mListener }
            listener?.onResponse(response)
        }

        /**
         * The response is passed on untouched so the caller sees status, headers and body; the
         * cache entry parsed here is not kept since the queue uses NoCache.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> {
            // Volley will treat this as 100% success and then call deliverResponse, passing our response onto the caller
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response))
        }

        /**
         * Runs after the property initializer that sets mListener to null, so the constructor's
         * listener is the value that sticks.
         */
        init {
            this.mListener = mListener
        }
    }

    companion object {
        val TAG: String = Feed::class.java.simpleName
    }
}
