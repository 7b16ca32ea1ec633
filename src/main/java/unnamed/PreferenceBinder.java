/*
 * Fills a lazy list with the rows of a settings screen when invoked with a LazyListScope. Four
 * toggle rows are each built from the shared SharedPreferences, one toggle function and one state,
 * and each is followed by a fixed item from EffectUtils. Two more rows share clickAction and
 * targetFive, and a last row combines targetFive, targetSix, targetSeven, the settings holder and
 * the number format. Calls run in the order written, one item per call, and the method returns
 * UnitResult.INSTANCE.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.text.NumberFormat;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class PreferenceBinder implements BlockFunction
{
    /**
     * Shared by the two rows built around targetFive and targetSix; the toggle rows do not receive
     * it.
     */
    public final Function0 clickAction;
    /**
     * Passed only to the last row.
     */
    public final MutableState settingsHolder;
    public final MutableState targetOne;
    public final MutableState targetTwo;
    public final MutableState targetThree;
    public final MutableState targetFour;
    public final MutableState targetFive;
    public final MutableState targetSix;
    public final MutableState targetSeven;
    /**
     * Passed only to the last row, the one row that does not receive the preferences.
     */
    public final NumberFormat numberFormat;
    /**
     * Shared by the six rows built before the last one.
     */
    public final SharedPreferences preferences;
    public final BlockFunction toggleOne;
    public final BlockFunction toggleTwo;
    public final BlockFunction toggleThree;
    public final BlockFunction toggleFour;
    
    /**
     * Parameter order differs from field order: toggles come before the targets, and
     * settingsHolder comes before preferences and numberFormat.
     */
    public PreferenceBinder(final Function0 clickAction, final BlockFunction toggleOne, final BlockFunction toggleTwo, final BlockFunction toggleThree, final BlockFunction toggleFour, final MutableState targetOne, final MutableState targetTwo, final MutableState targetThree, final MutableState targetFour, final MutableState targetFive, final MutableState targetSix, final MutableState targetSeven, final MutableState settingsHolder, final SharedPreferences preferences, final NumberFormat numberFormat) {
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
        // The argument is cast without a check, so invoking with anything other than a
        // LazyListScope throws ClassCastException.
        final LazyListScope column = (LazyListScope)o;
        // Each toggle row pairs toggleN with targetN and gets its own case number, 6 through 9 in
        // order.
        final ComposableBlock composableBlock = new ComposableBlock(this.preferences, this.toggleOne, this.targetOne, 6);
        ListContentScope.addItem(column, new ComposableWrapper(-1373456060, composableBlock, true), 3);
        ListContentScope.addItem(column, EffectUtils.itemAfterToggleOne, 3);
        final ComposableBlock composableBlock2 = new ComposableBlock(this.preferences, this.toggleTwo, this.targetTwo, 7);
        ListContentScope.addItem(column, new ComposableWrapper(-927225732, composableBlock2, true), 3);
        ListContentScope.addItem(column, EffectUtils.itemAfterToggleTwo, 3);
        final ComposableBlock composableBlock3 = new ComposableBlock(this.preferences, this.toggleThree, this.targetThree, 8);
        ListContentScope.addItem(column, new ComposableWrapper(-1043543170, composableBlock3, true), 3);
        ListContentScope.addItem(column, EffectUtils.itemAfterToggleThree, 3);
        final ComposableBlock composableBlock4 = new ComposableBlock(this.preferences, this.toggleFour, this.targetFour, 9);
        ListContentScope.addItem(column, new ComposableWrapper(-1159860608, composableBlock4, true), 3);
        ListContentScope.addItem(column, EffectUtils.itemAfterToggleFour, 3);
        // Unlike the toggle rows, the targetFive row has a fixed item both before and after it, so
        // two fixed items are added in a row here.
        ListContentScope.addItem(column, EffectUtils.itemBeforeTargetFive, 3);
        final SettingsComposable settingsComposable = new SettingsComposable(this.preferences, this.clickAction, this.targetFive, 5);
        ListContentScope.addItem(column, new ComposableWrapper(813146883, settingsComposable, true), 3);
        ListContentScope.addItem(column, EffectUtils.itemAfterTargetFive, 3);
        // This row takes targetSix as its own state and also receives targetFive, the state the
        // previous row was built with, so both rows share it.
        final TargetSettingsComposable targetSettingsComposable = new TargetSettingsComposable(this.preferences, this.clickAction, this.targetSix, this.targetFive);
        ListContentScope.addItem(column, new ComposableWrapper(2034753726, targetSettingsComposable, true), 3);
        ListContentScope.addItem(column, EffectUtils.itemAfterTargetSix, 3);
        // The last row reads targetFive, targetSeven and targetSix together and formats numbers
        // with the shared NumberFormat. Its constructor puts its first state third and its fourth
        // argument second, where case 5 reads the level and the dialog's flag: they go in that order.
        final SettingsScreenBlocks settingsComposable2 = new SettingsScreenBlocks(5, this.targetSeven, this.targetFive, this.numberFormat, this.settingsHolder, this.targetSix);
        // No fixed item follows the last row.
        ListContentScope.addItem(column, new ComposableWrapper(1918436288, settingsComposable2, true), 3);
        return UnitResult.INSTANCE;
    }
}
