/*
 * Shows the status of one feed, chosen by an index from the launching intent, by hosting a status
 * fragment that gets the same index. On wide screens the activity closes itself at once. It binds
 * to the downloader service from onStart to onStop. The three custom menu actions act only while
 * the bound flag says the connection is up, and losing the service finishes the activity.
 */
package com.welvano.flud;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import binding.BindingHelper;

import c7.y_2;

import com.welvano.flud.paid.R;

import feeds.FeedUpdater;

import model.Feed;

import navigation.NavigationHelper;

import ui.BaseActivity;
import ui.FeedRefreshAction;
import ui.RemoveOldItemsAction;
import ui.TorrentDownloaderBinder;

import x4.r0_2;

public final class FeedStatusActivity extends BaseActivity implements ServiceConnection {
    /**
     * True only between onServiceConnected and the next disconnect or onStop; every custom menu
     * action checks it before using the service.
     */
    public boolean bound;
    /**
     * Records that bindService was called, which is all onStop needs to know to unbind, whether or
     * not the connection has come up yet.
     */
    private boolean bindRequested;
    public TorrentDownloaderService downloaderService;
    public fragments.FeedStatusFragment feedStatusFragment;
    /**
     * Read from the "p_feed_index" extra, defaulting to 0 when absent, then passed unchanged to
     * the fragment and to the service lookups.
     */
    public int feedIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If this is a tablet size device, finish this activity.
        boolean isTwoPane = getResources().getConfiguration().screenWidthDp >= 900;
        // Returning right after finish skips the layout and fragment setup, so the fields below
        // stay unset in this case.
        if (isTwoPane) {
            finish();
            return;
        }

        feedIndex = getIntent().getIntExtra("p_feed_index", 0);
        String feedTitle = getIntent().getStringExtra("p_feed_title");
        if (feedTitle != null) {
            setTitle(feedTitle);
        }
        setContentView(R.layout.activity_feed_status);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        t(toolbar);

        Bundle arguments = new Bundle();
        arguments.putInt("p_feed_index", feedIndex);
        fragments.FeedStatusFragment fragment = new fragments.FeedStatusFragment();
        fragment.setArguments(arguments);
        feedStatusFragment = fragment;

        FragmentManager fragmentManager = o();

        a_2 transaction = new a_2(fragmentManager);
        transaction.e(R.id.feed_status_container, feedStatusFragment, "f_feed_status");
        transaction.g();

        boolean supportHomeAsUp = true;
        r0_2 supportActionBar = r();
        if (supportActionBar != null) {
            supportActionBar.S(supportHomeAsUp);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Ids 0, 1 and 2 are the cases matched in onOptionsItemSelected; show-as-action value 5 is
        // SHOW_AS_ACTION_IF_ROOM (1) plus SHOW_AS_ACTION_WITH_TEXT (4).
        MenuItem refreshItem = menu.add(Menu.NONE, 0, 1, R.string.refresh);
        refreshItem.setIcon(R.drawable.ic_refresh_white_24dp);
        refreshItem.setShowAsAction(5);
        MenuItem editFeedItem = menu.add(Menu.NONE, 1, 1, R.string.edit_feed);
        editFeedItem.setIcon(R.drawable.ic_edit_white_24dp);
        editFeedItem.setShowAsAction(5);
        MenuItem removeFeedItem = menu.add(Menu.NONE, 2, 1, R.string.remove_old_items);
        removeFeedItem.setIcon(R.drawable.menu_remove_old_items_dark);
        removeFeedItem.setShowAsAction(5);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                if (bound) {
                    // The updater is read from a static field of the service class; when it is
                    // null nothing runs, but the item is still reported as handled.
                    FeedUpdater feedUpdater = TorrentDownloaderService.feedUpdater;
                    if (feedUpdater != null) {
                        feedUpdater.updateFeed(feedIndex);
                    }
                    return true;
                }
                break;
            case 1:
                if (bound) {
                    // A null result for this index skips the action.
                    Feed feed = TorrentDownloaderService.getFeed(feedIndex);
                    if (feed != null) {
                        r0_2.A(y_2.n(this), null, new FeedRefreshAction(this, feed, null), 3);
                    }
                }
                break;
            case 2:
                if (bound) {
                    y_2.n(this).b(new RemoveOldItemsAction(this, null));
                    return true;
                }
                break;
            case android.R.id.home:
                NavigationHelper.navigateUp(this);
                finish();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        downloaderService = ((TorrentDownloaderBinder) binder).service;
        bound = true;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        downloaderService = null;
        bound = false;
        // The screen's actions depend on the service, so a lost connection closes it.
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        BindingHelper.bindService(this, this);
        // Set right after the call, whether or not the bind later succeeds, so onStop unbinds once
        // for each onStart.
        bindRequested = true;
    }

    @Override
    public final void onStop() {
        // Unbinding a connection that is not bound throws IllegalArgumentException, so the request
        // flag guards the call.
        if (bindRequested) {
            unbindService(this);
            bindRequested = false;
        }
        // Cleared even when no bind was requested, so menu actions stop working once the activity
        // is no longer visible.
        bound = false;

        super.onStop();
    }
}
