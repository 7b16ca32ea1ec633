package unnamed;

import com.welvano.flud.analytics.FludAnalytics;

/**
 * No-argument actions that log an analytics event, picked by kind, written from their caller
 * TorrentStatusPageContent: 3 the files page's Apply, which hands the changed priorities to the
 * engine ("file_status_apply", as the older files screen logged it).
 */
public final class AnalyticsAction implements NoArgFunction {
    public final int kind;
    public final FludAnalytics analytics;
    public final PreferenceStore viewModel;

    public AnalyticsAction(int kind, FludAnalytics analytics, PreferenceStore viewModel) {
        this.kind = kind;
        this.analytics = analytics;
        this.viewModel = viewModel;
    }

    @Override
    public Object a() {
        viewModel.applyFilePriorities();
        analytics.logEvent("file_status_apply", null);
        return kotlin.Unit.INSTANCE;
    }
}
