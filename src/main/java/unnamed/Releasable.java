package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Compose's DisposableEffectResult under the name the settings screens' effects return (ReleaseTask);
 * the shrinker renamed dispose to release.
 */
public interface Releasable extends DisposableEffectResult {
    void release();

    @Override
    default void dispose() {
        release();
    }
}
