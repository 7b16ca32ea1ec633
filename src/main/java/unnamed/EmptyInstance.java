/*
 * Provides one shared TorrentUiState instance that has no fields of its own.
 */
package unnamed;

public final class EmptyInstance extends TorrentUiState {
   public static final EmptyInstance INSTANCE = new EmptyInstance();
}
