package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation3.runtime.EntryProviderScope;
import androidx.navigation3.runtime.NavBackStack;

import com.welvano.flud.ActivityTorrentStatus;
import com.welvano.flud.FirstTimeSetupActivity;
import com.welvano.flud.MainActivity;
import com.welvano.flud.SessionStatusActivity;
import com.welvano.libtorrent.SessionStatus;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Reflection;

/**
 * One Function2 whose behaviour is picked by kind. Each case reads first, second and third by
 * slot, so a constructor that stores its arguments in a different slot order only works with the
 * cases it is used for. The cases take a Composer and an Integer of change bits.
 */
// R8 had merged library lambdas (tabs, scrolling) and the content lambdas of several app screens
// into this class; here are the top bar of a torrent's details (1), the first-run setup's (10), the
// link dialog's OK button (12) and the restart of the session screen's figures (17).
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeLambda2 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller picks kind here. The second argument is stored in third and the third in second,
     * so a case built through this constructor reads its second argument from the field named
     * third.
     */
    public ComposeLambda2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = second;
        this.second = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Object emptyKey = f40.a;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    State stateHolder = (State) first;
                    ActivityTorrentStatus status = (ActivityTorrentStatus) third;
                    State stateHolder2 = (State) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // The body runs unless the low two bits of changed equal 2. When it does not
                    // run, skipToGroupEnd keeps what was emitted last time.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ThemedSurface.surface(null, null, ComposableLambdaKt.rememberComposableLambda(-1448815592, true,
                                new SettingsComposable(stateHolder, status, stateHolder2), composer, 0), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    FirstTimeSetupActivity activity = (FirstTimeSetupActivity) first;
                    State backStackState = (State) third;
                    MutableState mutableState = (MutableState) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // With an empty back stack, nothing is shown, but a replace group is still
                        // opened and closed to keep the structure balanced.
                        if (!((NavBackStack) backStackState.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1080426373);
                            NavBackStack backStack = (NavBackStack) backStackState.getValue();
                            FirstTimeSetupActivity.SetupViewModel viewModel = activity.getViewModel();
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object backReference = composer.rememberedValue();
                            // The back action is bound to the current view model. It is rebuilt
                            // only when the view model instance changes.
                            if (viewModelChanged || backReference == emptyKey) {
                                backReference = new com.welvano.flud.FunctionReferenceAdapter(0, viewModel,
                                        FirstTimeSetupActivity.SetupViewModel.class, "popBackStack", "popBackStack()V", 0, 0);
                                composer.updateRememberedValue(backReference);
                            }
                            CallableReference popBackStack = (CallableReference) backReference;
                            composer.startReplaceGroup(1558877336);
                            // An unknown key throws "Unknown screen".
                            ScreenMapper fallback = ScreenMapper.SCREEN_0;
                            // The routes are registered by the class of their key (the storage
                            // step, the notification step), each with its content key (the key's
                            // text), no metadata and remembered content.
                            EntryProviderScope builder = new EntryProviderScope(fallback);
                            ComposableLambda startContent = ComposableLambdaKt.rememberComposableLambda(1132951880, true,
                                    new SetupScreenLambda(activity, 0), composer, 0);
                            ScreenMapper startContentKey = ScreenMapper.SCREEN_1;
                            builder.addEntryProvider(Reflection.getOrCreateKotlinClass(StorageStep.class), startContentKey,
                                    MapsKt.emptyMap(), startContent);
                            ComposableLambda stepContent = ComposableLambdaKt.rememberComposableLambda(542182213, true,
                                    new SetupScreenLambda(activity, 1), composer, 0);
                            ScreenMapper stepContentKey = ScreenMapper.SCREEN_2;
                            builder.addEntryProvider(Reflection.getOrCreateKotlinClass(NotificationStep.class), stepContentKey,
                                    MapsKt.emptyMap(), stepContent);
                            // A third route was registered here: a usage-statistics consent page
                            // (ComposeBlockLambda 6 with mutableState, the "allow_usage_statistics"
                            // switch). No setup check ever queues a key of it, so it is not in the
                            // build.
                            Function1 entryProvider = builder.build();
                            composer.endReplaceGroup();
                            Function0 onBack = (Function0) popBackStack;
                            Object transitionValue = composer.rememberedValue();
                            // Neither transition lambda captures anything, so each is created
                            // once.
                            if (transitionValue == emptyKey) {
                                transitionValue = new LambdaDispatcher(0);
                                composer.updateRememberedValue(transitionValue);
                            }
                            Function1 transitionSpec = (Function1) transitionValue;
                            Object popTransitionValue = composer.rememberedValue();
                            if (popTransitionValue == emptyKey) {
                                popTransitionValue = new LambdaDispatcher(1);
                                composer.updateRememberedValue(popTransitionValue);
                            }
                            NavigationHost.display(backStack, null, null, onBack, null, null, null, transitionSpec,
                                    (Function1) popTransitionValue, null, entryProvider, composer, 805306368, 6, 2550);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1083591504);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    MutableState textState = (MutableState) first;
                    MainActivity activity = (MainActivity) third;
                    Function0 function0 = (Function0) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The click lambda is compared on the current text string, so it is
                        // rebuilt whenever the text changes.
                        boolean textChanged = composer.changed((String) textState.getValue());
                        Object clickValue = composer.rememberedValue();
                        if (textChanged || clickValue == emptyKey) {
                            clickValue = new ClickLambda3(activity, function0, textState, 7);
                            composer.updateRememberedValue(clickValue);
                        }
                        ga0.j((Function0) clickValue, null, false, null, null, null,
                                InteractionHelpers.actionContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    SessionStatusActivity activity = (SessionStatusActivity) first;
                    SessionStatus status = (SessionStatus) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) arg1;
                    activity.StatusContent(status, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                throw new IllegalArgumentException("no lambda of kind " + kind);
        }
    }
}
