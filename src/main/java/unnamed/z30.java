package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode under its obfuscated name (c: its Companion, which y30 reads). */
public final class z30 {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;

    private z30() {
    }
}
