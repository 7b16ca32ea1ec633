package unnamed;

/**
 * kotlin.jvm.functions.Function2 under the name the details' files page takes its two-argument
 * lambdas by (TorrentStatusPageContent). Raw, so that it passes for any Function2.
 */
@SuppressWarnings("rawtypes")
public interface PairFunction extends kotlin.jvm.functions.Function2 {
}
