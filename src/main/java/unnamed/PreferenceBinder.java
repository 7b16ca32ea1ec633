package unnamed;

import android.content.SharedPreferences;

import java.text.NumberFormat;

/**
 * Fills a settings column. Each of the four toggles gets a row followed by a fixed item, and then
 * come rows for targets five, six and seven.
 */
public final class PreferenceBinder implements ChangeHandler
{
    public final ClickAction clickAction;
    public final SettingsHolder settingsHolder;
    public final ImportTarget targetOne;
    public final ImportTarget targetTwo;
    public final ImportTarget targetThree;
    public final ImportTarget targetFour;
    public final ImportTarget targetFive;
    public final ImportTarget targetSix;
    public final ImportTarget targetSeven;
    public final NumberFormat numberFormat;
    public final SharedPreferences preferences;
    public final ChangeHandler toggleOne;
    public final ChangeHandler toggleTwo;
    public final ChangeHandler toggleThree;
    public final ChangeHandler toggleFour;
    
    public PreferenceBinder(final ClickAction clickAction, final ChangeHandler toggleOne, final ChangeHandler toggleTwo, final ChangeHandler toggleThree, final ChangeHandler toggleFour, final ImportTarget targetOne, final ImportTarget targetTwo, final ImportTarget targetThree, final ImportTarget targetFour, final ImportTarget targetFive, final ImportTarget targetSix, final ImportTarget targetSeven, final SettingsHolder settingsHolder, final SharedPreferences preferences, final NumberFormat numberFormat) {
        this.clickAction = clickAction;
        this.toggleOne = toggleOne;
        this.targetOne = targetOne;
        this.toggleTwo = toggleTwo;
        this.targetTwo = targetTwo;
        this.toggleThree = toggleThree;
        this.targetThree = targetThree;
        this.toggleFour = toggleFour;
        this.targetFour = targetFour;
        this.targetFive = targetFive;
        this.targetSix = targetSix;
        this.targetSeven = targetSeven;
        this.settingsHolder = settingsHolder;
        this.preferences = preferences;
        this.numberFormat = numberFormat;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final ColumnScope column = (ColumnScope)o;
        // The preferences, the toggle and its target are passed to each block, and the trailing
        // number differs for every toggle (6 to 9).
        final ComposableBlock composableBlock = new ComposableBlock(this.preferences, this.toggleOne, this.targetOne, 6);
        ColumnScope.addItem(column, new ComposableLambda(-1373456060, composableBlock, true), 3);
        ColumnScope.addItem(column, EffectUtils.itemAfterToggleOne, 3);
        final ComposableBlock composableBlock2 = new ComposableBlock(this.preferences, this.toggleTwo, this.targetTwo, 7);
        ColumnScope.addItem(column, new ComposableLambda(-927225732, composableBlock2, true), 3);
        ColumnScope.addItem(column, EffectUtils.itemAfterToggleTwo, 3);
        final ComposableBlock composableBlock3 = new ComposableBlock(this.preferences, this.toggleThree, this.targetThree, 8);
        ColumnScope.addItem(column, new ComposableLambda(-1043543170, composableBlock3, true), 3);
        ColumnScope.addItem(column, EffectUtils.itemAfterToggleThree, 3);
        final ComposableBlock composableBlock4 = new ComposableBlock(this.preferences, this.toggleFour, this.targetFour, 9);
        ColumnScope.addItem(column, new ComposableLambda(-1159860608, composableBlock4, true), 3);
        ColumnScope.addItem(column, EffectUtils.itemAfterToggleFour, 3);
        // Unlike the toggle rows, the targetFive row gets a fixed item both before and after it.
        ColumnScope.addItem(column, EffectUtils.itemBeforeTargetFive, 3);
        final SettingsComposable settingsComposable = new SettingsComposable(this.preferences, this.clickAction, this.targetFive, 5);
        ColumnScope.addItem(column, new ComposableLambda(813146883, settingsComposable, true), 3);
        ColumnScope.addItem(column, EffectUtils.itemAfterTargetFive, 3);
        // The targetSix row also takes targetFive, so it depends on that value as well as its own.
        final TargetSettingsComposable targetSettingsComposable = new TargetSettingsComposable(this.preferences, this.clickAction, this.targetSix, this.targetFive);
        ColumnScope.addItem(column, new ComposableLambda(2034753726, targetSettingsComposable, true), 3);
        ColumnScope.addItem(column, EffectUtils.itemAfterTargetSix, 3);
        // The last row reads targetFive, targetSeven and targetSix together and formats numbers
        // with the shared NumberFormat.
        final SettingsComposable2 settingsComposable2 = new SettingsComposable2(5, this.settingsHolder, this.targetFive, this.numberFormat, this.targetSeven, this.targetSix);
        ColumnScope.addItem(column, new ComposableLambda(1918436288, settingsComposable2, true), 3);
        return Unit.INSTANCE;
    }
}
