package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** foundation-layout's BoxScopeInstance under its obfuscated name (internal to Kotlin callers, hence Java). */
public final class b51 {
    public static final BoxScope i = BoxScopeInstance.INSTANCE;

    private b51() {
    }
}
