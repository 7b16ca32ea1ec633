package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The states the pages of a torrent's details read from its view model, under the name they call
 * (PageStateFlows.collectWhenActive); the shrinker removed $changed (0: the state compares its
 * keys itself).
 */
public final class PageStates {
    private PageStates() {
    }

    public static State collectWhenActive(boolean active, StateFlow flow, String hash, Composer composer) {
        return PageStateFlows.collectWhenActive(active, flow, hash, composer, 0);
    }
}
