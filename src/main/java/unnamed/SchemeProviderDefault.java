package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default values of DynamicColorTheme's two composition locals, merged by the shrinker into
 * one class with a kind: 1 the icon palette (local), 2 the view colours (viewColors). Both are
 * provided by DynamicMaterialTheme; read outside it, they fail.
 */
public final class SchemeProviderDefault implements Function0 {
    public final int kind;

    public SchemeProviderDefault(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException(kind == 1 ? "no ColorPalette provided" : "no TextColor provided");
    }
}
