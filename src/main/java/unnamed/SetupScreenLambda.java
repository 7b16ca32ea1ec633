package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.welvano.flud.FirstTimeSetupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The first-run setup's step pages (ComposeLambda2 10 registers kinds 0 and 1 as the content of
 * the storage step's and the notification step's entries). Kinds 0 and 1 show the page in the
 * setup's scaffold (FirstTimeSetupActivity.screenScaffold); kinds 2 and 3 are the pages, each
 * in a BoxWithConstraints filling the scaffold: the storage page (WelcomeScreenContent 3, whose
 * button asks for storage access, ActionReference 11) and the notification page
 * (ComposeBlockLambda 7: "not now" records the dismissal, ActionReference 12; "allow" asks for
 * the notification permission).
 */
@SuppressWarnings("rawtypes")
public final class SetupScreenLambda implements Function3 {
    public final FirstTimeSetupActivity activity;
    public final int kind;

    public SetupScreenLambda(FirstTimeSetupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kinds 0 and 1: the entry's content (key, composer, changed). */
    @Override
    public Object invoke(Object key, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        activity.screenScaffold(ComposableLambdaKt.rememberComposableLambda(kind == 0 ? -1441570163 : -1441570164, true,
                new Page(activity, kind + 2), composer, 0), composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Kinds 2 and 3: the page (composer, changed); a class of its own, since Compose takes an
     * object that is a Function2 for a two-argument lambda whatever else it implements.
     */
    public static final class Page implements Function2 {
        public final FirstTimeSetupActivity activity;
        public final int kind;

        public Page(FirstTimeSetupActivity activity, int kind) {
            this.activity = activity;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerObject, Object changedObject) {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            Object page;
            if (kind == 2) {
                Object storageAction = composer.rememberedValue();
                if (storageAction == Composer.Companion.getEmpty()) {
                    storageAction = new ActionReference(0, activity, FirstTimeSetupActivity.class, "requestStorageAccess",
                            "requestStorageAccess()V", 0, 0, 11);
                    composer.updateRememberedValue(storageAction);
                }
                page = new WelcomeScreenContent(3, (Function0) storageAction);
            } else {
                Object dismiss = composer.rememberedValue();
                if (dismiss == Composer.Companion.getEmpty()) {
                    dismiss = new ActionReference(0, activity, FirstTimeSetupActivity.class, "dismissNotificationStep",
                            "dismissNotificationStep()V", 0, 0, 12);
                    composer.updateRememberedValue(dismiss);
                }
                Object allow = composer.rememberedValue();
                if (allow == Composer.Companion.getEmpty()) {
                    allow = (Function0) () -> {
                        activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(allow);
                }
                page = new ComposeBlockLambda(7, dismiss, allow);
            }
            // contentAlignment and propagateMinConstraints take their defaults ($default bits 1, 2);
            // the content (parameter 3) is static.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(kind == 2 ? 1620447717 : 1620447718, true, page, composer, 0),
                    composer, 3072, 6);
            return Unit.INSTANCE;
        }
    }
}
