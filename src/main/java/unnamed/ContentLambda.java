/*
 * Invokes one of four composables chosen by variant. Each call gets the stored flag, the stored
 * target cast to the type that composable takes, the Composer from the first argument and a fixed
 * changed value.
 */
package unnamed;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final boolean flag;

    /**
     * Always builds variant 0; the int argument is not stored.
     */
    public ContentLambda(ToggleController toggleController, boolean z, int i) {
        this.variant = 0;
        this.target = toggleController;
        this.flag = z;
    }

    /**
     * The variant comes from the last argument, and the middle int is not stored. invoke casts the
     * target per variant: it must be a ToggleController for variant 0, a ComposableWrapper for 1,
     * a Function0 for 2 and a BlockFunction for the rest, or a ClassCastException follows.
     */
    public ContentLambda(boolean z, StateKey key, int i, int i2) {
        this.variant = i2;
        this.flag = z;
        this.target = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.target;
        boolean z = this.flag;
        // Each branch sends a fixed changed value through updateChangedFlags: 1, 49, 1 and 7 for
        // variants 0, 1, 2 and the default.
        switch (i) {
            case 0:
                ToggleController toggleController = (ToggleController) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ExtensionsHelper.show(toggleController, z, composer, RandomKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ComposableWrapper composableWrapper = (ComposableWrapper) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DynamicColorTheme.DynamicMaterialTheme(z, composableWrapper, composer2, RandomKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                Function0 function0 = (Function0) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                TorrentRow.drawStatusIndicator(z, function0, composer3, RandomKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BlockFunction blockFunction = (BlockFunction) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeSupport.applyBlock(z, blockFunction, composer4, RandomKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
