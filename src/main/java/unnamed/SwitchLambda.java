package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelKt;

import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.FirstTimeSetupActivity;
import com.welvano.flud.SessionStatusActivity;
import com.welvano.libtorrent.SessionStatus;

import java.io.File;
import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Bundles many two-argument callbacks into one class. switchCase picks the branch in invoke, and
 * each branch casts the two captured objects to its own types. A case number paired with the wrong
 * captures fails with ClassCastException on the first call.
 */
// R8 had merged library lambdas (Compose foundation/material3) and the lambdas of several app
// screens into this class; here are the top bar's action icon (1), the add screen's (3 a file
// row's tap, 4 the top bar, 5 the page tabs), the in-app file browser's row tap (16), the
// first-run setup's (18, 19) and the session screen's body (28).
public final class SwitchLambda implements d21 {
    public final int switchCase;
    public final Object dynamicCapture0;
    public final Object dynamicCapture1;

    public SwitchLambda(int switchCase, Object dynamicCapture0, Object dynamicCapture1) {
        this.switchCase = switchCase;
        this.dynamicCapture0 = dynamicCapture0;
        this.dynamicCapture1 = dynamicCapture1;
    }

    /**
     * Only the last int selects the branch; the third argument is not stored.
     */
    public SwitchLambda(Object dynamicParameter0, Object dynamicParameter1, int switchCase, int i) {
        this.switchCase = i;
        this.dynamicCapture0 = dynamicParameter0;
        this.dynamicCapture1 = dynamicParameter1;
    }

    /**
     * The branches take a Composer and a boxed Integer of flags and return Unit; case 3 takes a
     * file's index and the list's state.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.switchCase;
        Object emptyMarker = f40.a;
        Unit unit = Unit.INSTANCE;
        // obj4 is always the second capture and obj5 the first; the branches below name them by
        // role.
        Object obj4 = this.dynamicCapture1;
        Object obj5 = this.dynamicCapture0;
        switch (i) {
            case 1:
                ActionItem actionItem = (ActionItem) obj4;
                String contentDescription = (String) obj5;
                w21 composer2 = (w21) obj;
                int intValue = ((Integer) obj2).intValue();
                // This R/U split recurs in every Composer branch. For example, flags 6 gives R(0,
                // false) and flags 7 gives R(1, true); the body runs only when R returns true.
                if (composer2.R(intValue & 1, (intValue & 3) != 2)) {
                    IconButtonComposable.icon(actionItem.icon, contentDescription, null, 0L, composer2, 0, 12);
                } else {
                    composer2.U();
                }
                return unit;
            case 3:
                TorrentSettings state = (TorrentSettings) obj5;
                AddTorrentActivity addTorrentActivity = (AddTorrentActivity) obj4;
                // obj is the boxed file index and obj2 the selection target. Both are null-checked
                // by the unboxing and getClass calls before any lookup.
                int intValue3 = ((Integer) obj).intValue();
                LazyListState fileSelectionTarget = (LazyListState) obj2;
                int i2 = AddTorrentActivity.DEFAULT_FLAGS;
                fileSelectionTarget.getClass();
                // With no state or no file list, the click is ignored and Unit is returned.
                if ((state != null ? state.items : null) != null) {
                    // The index is not range-checked here, so an index outside files fails in get.
                    SelectionTreeNode selectionTreeNode = (SelectionTreeNode) state.items.get(intValue3);
                    // Inactive entries go through FileSelectionJob with the target; active ones
                    // only flip their priority.
                    if (selectionTreeNode instanceof TorrentStateInactive) {
                        TorrentDetailViewModel viewModel = addTorrentActivity.getViewModel();
                        viewModel.getClass();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new FileSelectionJob(viewModel, intValue3, fileSelectionTarget, null, 5), 3);
                    } else if (selectionTreeNode instanceof TorrentStateActive) {
                        TorrentDetailViewModel viewModel2 = addTorrentActivity.getViewModel();
                        // Toggles the file: priority 0 becomes 4, anything else becomes 0
                        int i3 = ((TorrentStateActive) selectionTreeNode).type == 0 ? 4 : 0;
                        viewModel2.getClass();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, new FilePriorityJob(viewModel2, intValue3, (byte) i3, null, 0), 3);
                    } else {
                        Utils.noWhenBranchMatched();
                        unit = null;
                    }
                }
                return unit;
            case 4:
                AddTorrentActivity addTorrentActivity2 = (AddTorrentActivity) obj5;
                State torrentFileState = (State) obj4;
                w21 composer4 = (w21) obj;
                int intValue4 = ((Integer) obj2).intValue();
                int i4 = AddTorrentActivity.DEFAULT_FLAGS;
                if (composer4.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ProvidableCompositionLocal themeKey = LocalThemeValues.KEY;
                    // Both colors come from the same theme lookup.
                    TopAppBarColors appBarColors = PreferencesProvider.appBarColors(LocalThemeValues.surfaceColor(composer4.j(themeKey)), LocalThemeValues.primaryColor(composer4.j(themeKey)), composer4);
                    // Both slot lambdas capture addTorrentActivity2; only the second also captures
                    // torrentFileState.
                    AppBarComposables.topAppBar((Function2) AppBarLambdas.TITLE, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1373382068, true, new ComposableActivityLambda(addTorrentActivity2, 0), composer4, 0), (Function3) ComposableLambdaKt.rememberComposableLambda(-2023090275, true, new ComposeBlockLambda(3, addTorrentActivity2, torrentFileState), composer4, 0), 0.0f, null, appBarColors, composer4, 3462, 178);
                } else {
                    composer4.U();
                }
                return unit;
            case 5:
                PagerState fileSource = (PagerState) obj5;
                AddTorrentActivity addTorrentActivity3 = (AddTorrentActivity) obj4;
                w21 composer5 = (w21) obj;
                int intValue5 = ((Integer) obj2).intValue();
                int i5 = AddTorrentActivity.DEFAULT_FLAGS;
                if (composer5.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    int i6 = 0;
                    // One radio option per TorrentPriority entry, in ENTRIES order. The position
                    // is both the index compared with selectedIndex and the one handed to
                    // PrioritySelectAction.
                    for (Object obj6 : TorrentPriority.getEntries()) {
                        int i7 = i6 + 1;
                        // Guards the running counter against int overflow. throw null ends the
                        // branch even if throwIndexOverflow returns.
                        if (i6 < 0) {
                            ComposeExtensions.throwIndexOverflow();
                            throw null;
                        }
                        TorrentPriority torrentPriority = (TorrentPriority) obj6;
                        boolean z = fileSource.getCurrentPage() == i6;
                        // No key is compared, so the callback built on first composition keeps
                        // that activity and index for this slot.
                        Object cached = composer5.M();
                        if (cached == emptyMarker) {
                            cached = new PrioritySelectAction(addTorrentActivity3, i6, 0);
                            composer5.j0(cached);
                        }
                        RadioButtonComposable.radioOption(z, (Function0) cached, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(59188273, true, new SwitchFunction(3, torrentPriority), composer5, 0), 0L, 0L, composer5, 24624);
                        i6 = i7;
                    }
                } else {
                    composer5.U();
                }
                return unit;
            case 16:
                FileBrowserViewModel fileBrowserViewModel = (FileBrowserViewModel) obj5;
                Function1 onFileSelected = (Function1) obj4;
                // obj is the clicked entry's index and obj2 the File; getClass makes a null of
                // either throw before use.
                Integer num = (Integer) obj;
                num.getClass();
                File file = (File) obj2;
                file.getClass();
                // A folder is opened: its absolute path is saved under "currentFolder" and the
                // index is pushed on the back stack.
                if (file.isDirectory()) {
                    MutableStateFlow mutableFlow = fileBrowserViewModel.backStack;
                    if (file.isDirectory()) {
                        fileBrowserViewModel.settings.set("currentFolder", file.getAbsolutePath());
                        // Retries until the updated back stack is published
                        while (true) {
                            Object value = mutableFlow.getValue();
                            ((Stack) mutableFlow.getValue()).push(num);
                            if (mutableFlow.compareAndSet(value, (Stack) mutableFlow.getValue())) {
                                break;
                            }
                        }
                    }
                } else {
                    // Plain files are passed on only when hasExtension matches their name against
                    // the browser's extension; others are ignored without feedback.
                    String name = file.getName();
                    name.getClass();
                    if (EffectUtils.hasExtension(name, fileBrowserViewModel.optionalArgument)) {
                        String absolutePath = file.getAbsolutePath();
                        absolutePath.getClass();
                        onFileSelected.invoke(absolutePath);
                    }
                }
                return unit;
            case 18:
                FirstTimeSetupActivity setupActivity = (FirstTimeSetupActivity) obj5;
                Function2 composable = (Function2) obj4;
                w21 composer16 = (w21) obj;
                ((Integer) obj2).intValue();
                int i9 = FirstTimeSetupActivity.DEFAULT_VALUE;
                setupActivity.screenScaffold(composable, composer16, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 19:
                FirstTimeSetupActivity firstTimeSetupActivity2 = (FirstTimeSetupActivity) obj5;
                SharedPreferences sharedPreferences = (SharedPreferences) obj4;
                w21 composer17 = (w21) obj;
                int intValue10 = ((Integer) obj2).intValue();
                int i10 = FirstTimeSetupActivity.DEFAULT_VALUE;
                if (composer17.R(intValue10 & 1, (intValue10 & 3) != 2)) {
                    State setupState = CollectAsState.collectAsState(firstTimeSetupActivity2.getViewModel().stepsState, composer17);
                    Object cached5 = composer17.M();
                    if (cached5 == emptyMarker) {
                        // true is passed as the default for "allow_usage_statistics".
                        cached5 = ComposeKeyValue.rememberBooleanPreference(sharedPreferences, "allow_usage_statistics", true, composer17);
                    }
                    DynamicColorTheme.DynamicMaterialTheme(false, ComposableLambdaKt.rememberComposableLambda(-2139157614, true, new ComposeLambda2(firstTimeSetupActivity2, setupState, (MutableState) cached5, 10), composer17, 0), composer17, 48);
                } else {
                    composer17.U();
                }
                return unit;
            case 28:
                SessionStatusActivity sessionStatusActivity = (SessionStatusActivity) obj5;
                PaddingValues contentPadding = (PaddingValues) obj4;
                w21 composer22 = (w21) obj;
                int intValue15 = ((Integer) obj2).intValue();
                int i12 = SessionStatusActivity.stableFlags;
                if (composer22.R(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // Status is collected from the view model each pass, and the padding is
                    // applied to the base modifier.
                    sessionStatusActivity.StatusContent((SessionStatus) CollectAsState.collectAsState(sessionStatusActivity.viewModelState.getValue().getFlow(), composer22).getValue(), PaddingKt.padding(Modifier.Companion, contentPadding), composer22, 0);
                } else {
                    composer22.U();
                }
                return unit;
            default:
                throw new IllegalArgumentException("no lambda of case " + i);
        }
    }
}
