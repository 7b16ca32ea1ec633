package unnamed;

/*
 * The cases of SettingsComposable2 (an R8-merged class) that belong to the settings screens, not
 * built yet, moved out of it as they are while the add screen's body (case 2) is in the build.
 * They go back into the class when their screens come in. Kept out of the build (README).
 */
final class SettingsComposable2Cases {
    // SettingsComposable2.java, first-commit lines 3-10
import android.content.Context;
import android.content.SharedPreferences;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.paid.R;
import com.welvano.flud.preferences.MainPreferenceActivity;

import java.text.NumberFormat;
    // SettingsComposable2.java, first-commit lines 25-62

    // (this constructor, case 5's, is back in the class)
    // (the constructor of case 3 is back in the class)
    // (the constructor of case 4, the privacy screen's entry, is back in the class)
    // SettingsComposable2.java, first-commit lines 76-88

    /**
     * Fixed to screen 0. The two int states go to third and fifth, which case 0 reads as plain
     * State values.
     */
    public SettingsComposable2(NumberFormat numberFormat, MutableIntState intState, MutableState mutableState, MutableIntState intState2, MutableState mutableState2) {
        this.screen = 0;
        this.first = numberFormat;
        this.third = intState;
        this.second = mutableState;
        this.fifth = intState2;
        this.fourth = mutableState2;
    }
    // SettingsComposable2.java, first-commit lines 103-162
            case 0:
                NumberFormat numberFormat = (NumberFormat) obj8;
                State state = (State) obj7;
                MutableState mutableState = (MutableState) obj6;
                State state2 = (State) obj4;
                MutableState mutableState2 = (MutableState) obj5;
                ContentPadding BottomSheetScaffold = (ContentPadding) obj;
                Composer composerK = (Composer) obj2;
                int value = intValue;
                // If bits 6 are clear, the caller did not report whether the padding changed, so
                // ask the composer: 4 means changed, 2 means unchanged.
                if ((value & 6) == 0) {
                    value |= composerK.changed(BottomSheetScaffold) ? 4 : 2;
                }
                // Skipping is allowed only when the masked flags equal 18, e.g. 16 from the caller
                // plus 2 from the check above. A changed padding gives 16 plus 4 = 20, which
                // forces recomposition.
                if (composerK.shouldExecute(value & 1, (value & 19) != 18)) {
                    Modifier3 modifierApplyPadding = ComposeHelpers.padding(CoroutineDispatchers.fillMaxSize, BottomSheetScaffold);
                    // Rebuild the list content whenever any captured input changes, so the
                    // remembered instance never holds an older state.
                    boolean z = composerK.changedInstance(numberFormat) | composerK.changed(state) | composerK.changed(mutableState) | composerK.changed(state2) | composerK.changed(mutableState2);
                    // Each rememberedValue call reads the next slot in order. The number and order
                    // of remember blocks must stay the same on every composition.
                    Object objM = composerK.rememberedValue();
                    if (z || objM == emptyKey) {
                        SwitchAction switchAction = new SwitchAction(numberFormat, mutableState, state, mutableState2, state2);
                        composerK.updateRememberedValue(switchAction);
                        objM = switchAction;
                    }
                    // The list fills the screen, inset by the scaffold padding.
                    LifecycleScopes.lazyColumn(0, 510, null, null, null, null, (BlockFunction) objM, composerK, null, modifierApplyPadding, null, false);
                } else {
                    composerK.skipToGroupEnd();
                }
                return unit;
            case 1:
                ContextHolder contextHolder = (ContextHolder) obj8;
                Context context = (Context) obj7;
                MutableState mutableState3 = (MutableState) obj6;
                MutableState mutableState4 = (MutableState) obj5;
                MutableState mutableState5 = (MutableState) obj4;
                Composer composerK2 = (Composer) obj2;
                int value2 = intValue;
                // There is no content parameter, so only the caller's bits decide: after masking
                // with 17, exactly 16 allows skipping.
                if (composerK2.shouldExecute(value2 & 1, (value2 & 17) != 16)) {
                    String strX = StringResources.stringResource(R.string.legal, composerK2);
                    boolean z2 = composerK2.changedInstance(contextHolder) | composerK2.changedInstance(context) | composerK2.changed(mutableState3);
                    Object objM2 = composerK2.rememberedValue();
                    if (z2 || objM2 == emptyKey) {
                        LegalClickAction legalClickAction = new LegalClickAction(contextHolder, context, mutableState4, mutableState5, mutableState3);
                        composerK2.updateRememberedValue(legalClickAction);
                        objM2 = legalClickAction;
                    }
                    AlertDialogs.preferenceItem(strX, null, null, null, false, (Function0) objM2, composerK2, 0, 30);
                } else {
                    composerK2.skipToGroupEnd();
                }
                return unit;
    // SettingsComposable2.java, first-commit lines 420-601
    // (case 3, the notification sound's row, is back in the class)
    // (case 4, the privacy screen's entry, is back in the class)
    // (case 5, the power screen's battery level row, is back in the class)
            // Watch-directory item.
            default:
                ComposableBlock3 composableBlock32 = (ComposableBlock3) obj8;
                State state4 = (State) obj7;
                SharedPreferences sharedPreferences4 = (SharedPreferences) obj6;
                Function2 function2 = (Function2) obj5;
                State state5 = (State) obj4;
                Composer composerK7 = (Composer) obj2;
                int value6 = intValue;
                if (composerK7.shouldExecute(value6 & 1, (value6 & 17) != 16)) {
                    String strX6 = StringResources.stringResource(R.string.select_directory_to_watch, composerK7);
                    // The fallback label is a composable call made only for an empty path, so it
                    // sits in its own group to keep later slots aligned.
                    composerK7.startReplaceGroup(214757901);
                    String str3 = (String) state4.getValue();
                    // An empty path shows the not-set label instead.
                    if (str3.length() == 0) {
                        str3 = StringResources.stringResource(R.string.not_set, composerK7);
                    }
                    composerK7.end(false);
                    boolean zBooleanValue3 = (Boolean) state5.getValue();
                    boolean z10 = composerK7.changed(composableBlock32) | composerK7.changed(strX6) | composerK7.changed(state4) | composerK7.changedInstance(sharedPreferences4) | composerK7.changed(function2) | composerK7.changed(state5);
                    Object objM22 = composerK7.rememberedValue();
                    if (z10 || objM22 == emptyKey) {
                        WatchDirectoryClick watchDirectoryClick = new WatchDirectoryClick(composableBlock32, strX6, state4, sharedPreferences4, function2, state5);
                        composerK7.updateRememberedValue(watchDirectoryClick);
                        objM22 = watchDirectoryClick;
                    }
                    AlertDialogs.preferenceItem(strX6, null, str3, null, zBooleanValue3, (Function0) objM22, composerK7, 0, 10);
                } else {
                    composerK7.skipToGroupEnd();
                }
                return unit;
}
