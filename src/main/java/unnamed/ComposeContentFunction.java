package unnamed;

/**
 * kotlin.jvm.functions.Function4 under the name the details' pager page (TorrentStatusPageContent)
 * implements: a pager's page lambda (scope, page, composer, change bits). Raw, so that it passes
 * for any Function4 parameter.
 */
@SuppressWarnings("rawtypes")
public interface ComposeContentFunction extends kotlin.jvm.functions.Function4 {
}
