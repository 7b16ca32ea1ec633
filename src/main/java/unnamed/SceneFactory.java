/*
 * Builds a navigation scene from the back stack's last entry, with the earlier entries as its
 * previous ones. Kind 0 builds a list-detail scene and any other kind a single-pane scene.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SceneFactory implements NavSceneStrategy {
    public final int kind;

    public SceneFactory(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.NavSceneStrategy
    public final NavScene create(ProfileInstallerTask profileInstallerTask, List list) {
        if (this.kind != 0) {
            return new SinglePaneNavScene(((SceneEntry) CollectionUtils.last(list)).key, (SceneEntry) CollectionUtils.last(list), CollectionUtils.dropLast(1, list));
        }
        // For kind 0, an empty list, or a last entry carrying neither pane tag, yields null.
        SceneEntry entry = (SceneEntry) CollectionUtils.lastOrNull(list);
        ListDetailNavScene scene = null;
        if (entry != null) {
            Map metadata = entry.metadata;
            // only entries tagged as list or detail pane form a list-detail scene
            if (!metadata.containsKey("ListDetailScene-Detail") && !metadata.containsKey("ListDetailScene-List")) {
                entry = null;
            }
            if (entry != null) {
                scene = new ListDetailNavScene(entry.key, entry, CollectionUtils.dropLast(1, list));
            }
        }
        return scene;
    }
}
