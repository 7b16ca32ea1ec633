package unnamed;

/*
 * The other part of ThemePickerLambda (an R8-merged class) than the interface screen's theme dialog
 * (kind 1): kind 0, a theme selector whose composable (LanguageCreditsComposable.ThemeSelector)
 * exists nowhere, moved out of it as it is with its constructor. Kept out of the build (README).
 */
final class ThemePickerLambdaCases {
    // ThemePickerLambda.java, constructor of kind 0
    public ThemePickerLambda(boolean enabled, BlockFunction callback, Function0 extra, Modifier3 extraState, int selectedIndex, int themeMode) {
        this.kind = 0;
        this.enabled = enabled;
        this.onSelected = callback;
        this.callback = extra;
        this.extraState = extraState;
        this.selectedIndex = selectedIndex;
        this.themeMode = themeMode;
    }

    // ThemePickerLambda.java, kind 0
            case 0:
                Function0 function0 = (Function0) stateKey;
                Modifier3 modifier3 = (Modifier3) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LanguageCreditsComposable.ThemeSelector(this.enabled, this.onSelected, function0, modifier3, composer, LifecycleScopes.updateChangedFlags(i | 1), this.themeMode);
                return unit;
}
