package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.welvano.flud.FeedContent;
import com.welvano.flud.FeedsMainActivity;
import com.welvano.flud.database.entities.FeedItem;
import com.welvano.flud.paid.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The items page's handlers of an item (its index), written from their caller
 * (FeedsScreenRenderer 1): kind 0, a tap, adds the item (the view model's startFeedDownload);
 * kind 1, a long press, copies its link, as the older feed screen (FeedStatusFragment) did.
 */
@SuppressWarnings("rawtypes")
public final class ClickHandlerLambda implements Function1 {
    public final FeedsMainActivity activity;
    public final int kind;

    public ClickHandlerLambda(FeedsMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int position = (Integer) index;
        switch (kind) {
            case 0:
                activity.getViewModel().startFeedDownload(position);
                break;
            case 1:
                FeedContent content = (FeedContent) activity.getViewModel().feedContent.getValue();
                FeedItem item = content == null ? null : (FeedItem) CollectionsKt.getOrNull(content.getItems(), position);
                if (item != null && item.getLink() != null) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("feed link", item.getLink()));
                    Toast.makeText(activity, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                throw new IllegalArgumentException("no handler of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
