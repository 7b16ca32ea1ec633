package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

/** foundation-layout's box scopes under the name the first-run storage page uses them by. */
public final class BoxAlignScope {
    /** The BoxScope whose align the page calls (internal to Kotlin callers, hence Java). */
    public static final BoxScope instance = BoxScopeInstance.INSTANCE;

    private BoxAlignScope() {
    }

    /** BoxWithConstraintsScope.maxHeight, in dp. */
    public static float maxHeight(BoxWithConstraintsScope scope) {
        return BoxScopes.maxHeight(scope);
    }
}
