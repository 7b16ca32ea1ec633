package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under the name MainActivity reads it by. */
public final class ComposerCompanion {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private ComposerCompanion() {
    }
}
