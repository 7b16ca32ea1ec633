package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A choice in the theme dialog (ThemePickerLambda), written from its callers: kinds 4 to 6 choose
 * the theme (2 system default or battery saver, 0 light, 1 dark), 7 and 8 dynamic colour (yes,
 * no), 9 and 10 the dark theme (1 dark, 3 black, the values BaseApplication reads).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ThemeClickLambda implements Function0 {
    private final BlockFunction onSelected;
    private final int kind;

    public ThemeClickLambda(BlockFunction onSelected, int kind) {
        this.onSelected = onSelected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return onSelected.invoke(2);
            case 5:
                return onSelected.invoke(0);
            case 6:
                return onSelected.invoke(1);
            case 7:
                return onSelected.invoke(Boolean.TRUE);
            case 8:
                return onSelected.invoke(Boolean.FALSE);
            case 9:
                return onSelected.invoke(1);
            case 10:
                return onSelected.invoke(3);
            default:
                throw new IllegalArgumentException("no theme choice of kind " + kind);
        }
    }
}
