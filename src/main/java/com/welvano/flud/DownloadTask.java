package com.welvano.flud;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.welvano.flud.database.entities.FeedItem;
import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Adds the item at index of the selected feed through the service (addFeedItem, off the main
 * thread). The item is the pending download meanwhile; a toast tells how it went.
 */
public final class DownloadTask implements Function2 {
    private final TorrentDownloaderService service;
    private final int index;
    private final FeedsMainActivity.FeedsViewModel viewModel;

    public DownloadTask(TorrentDownloaderService service, int index, FeedsMainActivity.FeedsViewModel viewModel,
                        Continuation continuation) {
        this.service = service;
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FeedContent content = (FeedContent) viewModel.feedContent.getValue();
        FeedItem item = content == null ? null : (FeedItem) CollectionsKt.getOrNull(content.getItems(), index);
        if (item == null) {
            return Unit.INSTANCE;
        }
        viewModel.pendingDownloadState.setValue(new PendingDownload(item));
        return BuildersKt.withContext(Dispatchers.getIO(), (inner, innerContinuation) -> {
            int result = service.addFeedItem(item.getLink(), item.getTitle());
            viewModel.pendingDownloadState.setValue(null);
            int message = result == 0 ? R.string.torrent_add_success
                    : result == 1 ? R.string.torrent_exists : R.string.feed_item_not_added;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(service, message, Toast.LENGTH_SHORT).show());
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
