/*
 * State source that also exposes its current SceneState.
 */
package unnamed;

public interface SceneStateProvider extends StateSource {
    SceneState getSceneState();
}
