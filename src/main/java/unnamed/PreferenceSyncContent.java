/*
 * Draws the preference list inside a constraints scope. invoke pads the scope into a modifier and
 * checks seven captured inputs with the composer. It builds a new PreferenceSyncAction only when
 * one of them changed or nothing is remembered yet. It then passes that action and the modifier to
 * LifecycleScopes.renderLazyList. textFlow, iconFlow and tintFlow go into the action, but they are
 * not part of the change check.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceSyncContent implements ScopedComposable {
    public final MutableObservableValue darkThemeFlow;
    public final ObservableValue fontSizeState;
    public final ObservableValue accentState;
    public final ObservableValue densityState;
    public final MutableObservableValue languageFlow;
    public final SharedPreferences sharedPreferences;
    public final boolean isCompact;
    public final MutableObservableValue textFlow;
    public final MutableObservableValue iconFlow;
    public final MutableObservableValue tintFlow;

    public PreferenceSyncContent(MutableObservableValue darkThemeFlow, MutableObservableValue fontSizeState, MutableObservableValue accentState, MutableObservableValue densityState, MutableObservableValue languageFlow, SharedPreferences sharedPreferences, boolean isCompact, MutableObservableValue textFlow, MutableObservableValue iconFlow, MutableObservableValue tintFlow) {
        this.darkThemeFlow = darkThemeFlow;
        this.fontSizeState = fontSizeState;
        this.accentState = accentState;
        this.densityState = densityState;
        this.languageFlow = languageFlow;
        this.sharedPreferences = sharedPreferences;
        this.isCompact = isCompact;
        this.textFlow = textFlow;
        this.iconFlow = iconFlow;
        this.tintFlow = tintFlow;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1 and 2 (mask 6) are both clear, the caller gave no status for the scope. The
        // composer is then asked, and 4 is set if it reports a change, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }

        // Mask 19 keeps bits 0, 1 and 4. The second argument is false only when they equal 18. For
        // example, changed 18 gives false, and changed 2 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            UiModifier modifier = ComposeHelpers.applyPadding(CoroutineDispatchers.DEFAULT, scope);
            MutableObservableValue darkTheme = this.darkThemeFlow;
            boolean invalid = composer.changed(darkTheme);
            ObservableValue fontSize = this.fontSizeState;
            invalid |= composer.changed(fontSize);
            ObservableValue accent = this.accentState;
            invalid |= composer.changed(accent);
            ObservableValue density = this.densityState;
            invalid |= composer.changed(density);
            MutableObservableValue language = this.languageFlow;
            invalid |= composer.changed(language);
            SharedPreferences preferences = this.sharedPreferences;
            invalid |= composer.changedInstance(preferences);
            boolean compact = this.isCompact;
            invalid |= composer.changedBoolean(compact);
            Object content = composer.rememberedValue();
            // Because the three unchecked flows are left out of the check, replacing only them
            // keeps the old remembered action. ComposerConstants.Empty marks the first
            // composition, when nothing is stored yet.
            if (invalid || content == ComposerConstants.Empty) {
                PreferenceSyncAction action = new PreferenceSyncAction(darkTheme, fontSize, this.textFlow, language, accent, density, preferences, compact, this.iconFlow, this.tintFlow);
                composer.updateRememberedValue(action);
                content = action;
            }

            LifecycleScopes.renderLazyList(0, 510, null, null, null, null, (ChangeHandler) content, composer, null, modifier, null, false);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitResult.INSTANCE;
    }
}
