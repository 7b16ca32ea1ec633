package unnamed;

/**
 * kotlin.jvm.functions.Function3 under the name the details' content lambdas implement
 * (TorrentInfoContent, TorrentDetailsContent, TextContent): a composable lambda with a scope, the
 * composer and its change bits. Raw, so that it passes for any Function3 parameter.
 */
@SuppressWarnings("rawtypes")
public interface ComposableBlock3 extends kotlin.jvm.functions.Function3 {
}
