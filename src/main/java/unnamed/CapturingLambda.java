package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.State;

import com.welvano.flud.analytics.FludAnalytics;

import kotlin.jvm.functions.Function1;

/**
 * Two-argument lambdas of the details' files page that R8 merged into one class, picked by kind,
 * written from their caller TorrentStatusPageContent (each captures the page's file state too):
 * 23 a row's new priority (node, priority), shown at once and applied on Apply
 * ("file_status_change_priority", as the older files screen logged it); 24 a tap on a row (node,
 * index): a folder opens, a file goes to onFilePicked (the screen opens it).
 */
public final class CapturingLambda implements PairFunction {
    public final Object first;
    public final Object second;
    public final State fileState;
    public final int kind;

    public CapturingLambda(Object first, Object second, State fileState, int kind) {
        this.first = first;
        this.second = second;
        this.fileState = fileState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object argument) {
        if (kind == 23) {
            SelectionTreeNode changed = (SelectionTreeNode) node;
            byte priority = (Byte) argument;
            if (changed.getType() != priority) {
                changed.setType(priority);
                Bundle bundle = new Bundle();
                bundle.putInt("priority", priority);
                ((FludAnalytics) first).logEvent("file_status_change_priority", bundle);
                ((PreferenceStore) second).onPrioritiesChanged();
            }
        } else if (node instanceof TorrentStateInactive) {
            ((PreferenceStore) first).openFolder((TorrentStateInactive) node);
        } else {
            ((Function1) second).invoke(node);
        }
        return kotlin.Unit.INSTANCE;
    }
}
