/*
 * Each time it is invoked with a Composer, re-runs LanguageCreditsComposable.showSelection with
 * the captured flags array, modifier and changed bits, and returns Unit.
 */
package unnamed;

public final class BooleanArrayComposable implements Function2 {
    public final int variant;
    public final boolean[] flags;
    public final Modifier3 modifier;
    public final int changed;

    public BooleanArrayComposable(boolean[] zArr, Modifier3 modifier3, int i, int i2) {
        this.variant = i2;
        this.flags = zArr;
        this.modifier = modifier3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The captured changed bits get bit 0 set before they go through updateChangedFlags; for
        // example 4 becomes 5.
        int i = this.changed;
        Modifier3 modifier3 = this.modifier;
        boolean[] zArr = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call, so the variant value does not change what happens.
        switch (this.variant) {
            case 0:
                LanguageCreditsComposable.showSelection(zArr, modifier3, composer, RandomKt.updateChangedFlags(i | 1));
                return unit;
            default:
                LanguageCreditsComposable.showSelection(zArr, modifier3, composer, RandomKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
