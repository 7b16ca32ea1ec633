package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under the name MainActivity reads it by. */
public final class ComposerCompanion {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    /** The same, under the name the add screen reads it by. */
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private ComposerCompanion() {
    }
}
