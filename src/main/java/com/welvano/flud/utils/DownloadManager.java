/*
 * Downloads HTTP URLs to local files, one background thread per URL, and reports each result with
 * a status code to a single listener. addDownload puts a new DownloaderThread into the URL-keyed
 * map, cancelling any thread already there, and starts it; each thread calls selfListener when it
 * ends, which drops its map entry and forwards the result unless it is CANCELLED. Cancelling sets
 * a flag that the thread checks between steps, and cancelAllDownloads cancels, clears the map and
 * then waits for every thread to end.
 */
package com.welvano.flud.utils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DownloadManager {
    public static final String TAG = DownloadManager.class.getName();

    /**
     * Holds the latest thread for each URL; adds and removals are made under a lock on this map,
     * since finishing threads remove their own entries.
     */
    public final Map<String, DownloaderThread> mDownloaderMap = new TreeMap<>();

    /**
     * Receives forwarded results; it is called on the downloader thread, not on the main thread.
     */
    public DownloadManagerListener mListener;

    /**
     * Passed to every DownloaderThread, so it runs on that thread when the download ends.
     */
    public DownloadManagerListener selfListener = new DownloadManagerListener() {
        @Override
        public void onDownloadCompleted(@DOWNLOAD_STATUS int downloadStatus, String downloadUrl, String localFileName, @Nullable Object extraData) {
            Log.v(DownloadManager.class.getName(), "Received onDownloadCompleted in DownloadManager");
            // Send to our listeners.
            synchronized (mDownloaderMap) {
                // Remove that url from downloader map so that it is ready to accept new download requests.
                if (mDownloaderMap.get(downloadUrl) == Thread.currentThread()) {
                    // The identity check keeps a cancelled older thread from removing the entry of
                    // the newer thread that addDownload stored under the same URL.
                    mDownloaderMap.remove(downloadUrl);
                }
            }
            // We do not need to send a callback if a download was cancelled.
            if (downloadStatus != CANCELLED) {
                if (mListener != null) {
                    mListener.onDownloadCompleted(downloadStatus, downloadUrl, localFileName, extraData);
                }
            }
        }
    };

    /**
     * Result codes passed to onDownloadCompleted; SUCCESS is sent only after the whole response
     * body was written.
     */
    @IntDef({SUCCESS, MALFORMED_URL, IO_ERROR, CANCELLED, TIMEOUT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DOWNLOAD_STATUS { }

    public static final int SUCCESS = 0;
    public static final int MALFORMED_URL = 1;
    public static final int IO_ERROR = 2;
    public static final int CANCELLED = 3;
    public static final int TIMEOUT = 4;

    public interface DownloadManagerListener {
        void onDownloadCompleted(@DOWNLOAD_STATUS int downloadStatus, String downloadUrl, String localFileName, @Nullable Object extraData);
    }

    public DownloadManager() {
    }

    /**
     * Cancels any existing downloader thread for this url.
     */
    public void addDownload(@NonNull String downloadUrl, @Nullable String localFileLocation, @Nullable Object extraData) {
        // The thread is built outside the lock and started only after it is in the map, so its
        // completion callback can find its own entry.
        DownloaderThread downloaderThread = new DownloaderThread(downloadUrl, localFileLocation, extraData, selfListener);
        synchronized (mDownloaderMap) {
            DownloaderThread existingThread = mDownloaderMap.get(downloadUrl);
            if (existingThread != null) {
                // The old thread is not joined; it stops at its next cancel check, and its
                // CANCELLED result is not forwarded.
                existingThread.cancelDownload();
            }
            // put replaces the old entry, so the old thread no longer owns this URL in the map.
            mDownloaderMap.put(downloadUrl, downloaderThread);
        }
        downloaderThread.start();
        Log.d(TAG, "Download added(" + downloadUrl + "," + localFileLocation + ")" + "Total download size = " + mDownloaderMap.size());
    }

    public void cancelAllDownloads() {
        List<DownloaderThread> downloaderThreads;
        synchronized (mDownloaderMap) {
            downloaderThreads = new ArrayList<>(mDownloaderMap.values());
            for (DownloaderThread downloaderThread : downloaderThreads) {
                downloaderThread.cancelDownload();
            }
            // All threads have been cancelled, so let's immediately clear all entries.
            mDownloaderMap.clear();
        }
        // Joined outside the lock, since a finishing thread takes that lock to remove itself from the map.
        for (DownloaderThread downloaderThread : downloaderThreads) {
            try {
                // join waits for each thread to return, which can take up to a read or connect
                // timeout if it is blocked on the network.
                downloaderThread.join();
            } catch (InterruptedException e) {
                // An interrupted join is only logged, and the loop goes on to the remaining
                // threads.
                Log.e(TAG, "DownloaderThread join interrupted in cancelAllDownloads.");
            }
        }
    }

    public void setListener(DownloadManagerListener listener) {
        this.mListener = listener;
    }

    public class DownloaderThread extends Thread {
        public String mUrl;
        public DownloadManagerListener mListener;
        public String mLocation;
        public Object mExtraData;
        /**
         * Set by cancelDownload from another thread and read by run between steps; a cancel during
         * a blocked read takes effect only after that read returns.
         */
        public boolean mCancelled;


        public DownloaderThread(@NonNull String url, @Nullable String location, Object extraData,
                                @Nullable DownloadManagerListener listener) {
            mUrl = url;
            mLocation = location;
            mListener = listener;
            mExtraData = extraData;
        }

        /**
         * Sets the flag that makes the download stop at its next check.
         */
        public void cancelDownload() {
            mCancelled = true;
        }

        @Override
        public void run() {
            // Without a target path nothing can be written, so IO_ERROR is reported before any
            // connection is opened.
            if (mLocation == null) {
                if (mListener != null)
                    mListener.onDownloadCompleted(IO_ERROR, mUrl, mLocation, mExtraData);
                return;
            }
            File f = new File(mLocation);
            HttpURLConnection connection = null;
            try {
                // A bad URL throws MalformedURLException here and is reported as MALFORMED_URL.
                URL url = new URL(mUrl);
                if (mCancelled) {
                    if (mListener != null)
                        mListener.onDownloadCompleted(CANCELLED, mUrl, mLocation, mExtraData);
                    return;
                }
                // This system property is process-wide, so it applies to other HTTP connections
                // made in the app as well.
                System.setProperty("http.keepAlive", "false");
                connection = ((HttpURLConnection) url.openConnection());
                connection.setRequestMethod("GET");
                connection.setInstanceFollowRedirects(true);
                // Read timeout 10 s and connect timeout 15 s; hitting either throws
                // SocketTimeoutException, reported as TIMEOUT.
                connection.setReadTimeout(10000);
                connection.setConnectTimeout(15000);
                connection.connect();
                if (mCancelled) {
                    connection.disconnect();
                    if (mListener != null)
                        mListener.onDownloadCompleted(CANCELLED, mUrl, mLocation, mExtraData);
                    return;
                }
                // Only status 200 counts; any other status is reported as IO_ERROR before the
                // target file is opened.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    if (mListener != null)
                        mListener.onDownloadCompleted(IO_ERROR, mUrl, mLocation, mExtraData);
                    return;
                }

                // Opening the stream creates or truncates the target file, so from here on a
                // cancel also deletes the partial file.
                FileOutputStream fileOutputStream = new FileOutputStream(f);
                InputStream inputStream = connection.getInputStream();
                if (mCancelled) {
                    fileOutputStream.close();
                    boolean deleted = f.delete();
                    if (!deleted) {
                        Log.w(TAG, "DownloadManager file could not be deleted");
                    }
                    connection.disconnect();
                    if (mListener != null)
                        mListener.onDownloadCompleted(CANCELLED, mUrl, mLocation, mExtraData);
                    return;
                }
                byte[] buffer = new byte[2048];
                int len = 0;
                // Copies in 2048-byte chunks until read returns -1 at end of stream, checking the
                // cancel flag after each chunk is written.
                while ((len = inputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, len);
                    if (mCancelled) {
                        fileOutputStream.close();
                        boolean deleted = f.delete();
                        if (!deleted) {
                            Log.w(TAG, "DownloadManager file could not be deleted");
                        }
                        connection.disconnect();
                        if (mListener != null)
                            mListener.onDownloadCompleted(CANCELLED, mUrl, mLocation, mExtraData);
                        return;
                    }
                }
                //close the output stream when complete //
                fileOutputStream.close();
                connection.disconnect();
            } catch (final SocketTimeoutException e) {
                if (connection != null) {
                    connection.disconnect();
                }
                if (mListener != null)
                    mListener.onDownloadCompleted(TIMEOUT, mUrl, mLocation, mExtraData);
                return;
            } catch (final MalformedURLException e) {
                if (mListener != null)
                    mListener.onDownloadCompleted(MALFORMED_URL, mUrl, mLocation, mExtraData);
                return;
            } catch (final IOException e) {
                if (mListener != null)
                    mListener.onDownloadCompleted(IO_ERROR, mUrl, mLocation, mExtraData);
                return;
            }
            if (mListener != null)
                mListener.onDownloadCompleted(SUCCESS, mUrl, mLocation, mExtraData);
        }
    }
}
