package com.welvano.flud;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActivityResultLauncher;
import unnamed.ActivityResultRequest;
import unnamed.BaseActivity;
import unnamed.BaseApplication;
import unnamed.ButtonHelper2;
import unnamed.ClassReference;
import unnamed.CollectionHelper;
import unnamed.ComposableLambdaWrapper;
import unnamed.ComposableWrapper;
import unnamed.Composer;
import unnamed.ContentSetter;
import unnamed.ExtensionsHelper;
import unnamed.FeedManager;
import unnamed.ListUtils;
import unnamed.MutableFlow;
import unnamed.NotificationStep;
import unnamed.OwnerLambda;
import unnamed.PermissionChecker;
import unnamed.PermissionRequestContract;
import unnamed.PreferencesProvider;
import unnamed.RawDocumentFile;
import unnamed.RecomposeScope;
import unnamed.ResultLambda;
import unnamed.SavedStateHandle;
import unnamed.ScaffoldHelper;
import unnamed.ScreenLayout;
import unnamed.SetupContentLambda;
import unnamed.Sizes;
import unnamed.StateFlowHolder;
import unnamed.StepQueue;
import unnamed.StorageStep;
import unnamed.SwitchLambda;
import unnamed.ThemeAccess;
import unnamed.ViewModel;
import unnamed.WindowInsetsCache;

/**
 * Setup screen that queues the one step still blocking use, storage access first and notifications
 * second. Once no step is left, it opens MainActivity, but only if the launching intent asked for
 * that.
 */
public final class FirstTimeSetupActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public final FeedManager viewModel = new FeedManager(ClassReference.of(SetupViewModel.class), new OwnerLambda(this, 1), new OwnerLambda(this, 0), new OwnerLambda(this, 2));
    public final ActivityResultLauncher storageSettingsLauncher;
    public final ActivityResultLauncher notificationPermissionLauncher;

    /**
     * Holds the queue of setup steps. pendingSteps is the writable flow, and stepsState wraps that
     * same flow for observers.
     */
    public static final class SetupViewModel extends ViewModel {
        public final SavedStateHandle savedState;
        public final MutableFlow pendingSteps;
        public final StateFlowHolder stepsState;

        public SetupViewModel(SavedStateHandle savedState) {
            super();
            savedState.getClass();
            this.savedState = savedState;
            MutableFlow scaffoldHelper = ScaffoldHelper.wrap(new StepQueue());
            this.pendingSteps = scaffoldHelper;
            this.stepsState = new StateFlowHolder(scaffoldHelper);
        }
    }

    /**
     * Both launchers are created in the constructor because AndroidX allows
     * registerForActivityResult only before the activity reaches STARTED.
     */
    public FirstTimeSetupActivity() {
        ActivityResultRequest activityResultRequest = new ActivityResultRequest();
        this.storageSettingsLauncher = registerForActivityResult(new ResultLambda(this, 0), activityResultRequest);
        PermissionRequestContract permissionRequestContract = new PermissionRequestContract(1);
        this.notificationPermissionLauncher = registerForActivityResult(new ResultLambda(this, 1), permissionRequestContract);
    }

    /**
     * Checks run in a fixed order and the first unmet one wins. It replaces the last queued step
     * and returns, so each call adds at most one step.
     */
    public final void checkSetupCompletion() {
        String savePath;
        SharedPreferences sharedPreferences = PreferencesProvider.get(this);
        sharedPreferences.getClass();
        // Below API 30 the runtime storage permission decides, and a non-zero result means not
        // granted. From API 30 on, storage passes with all-files access, or else with a stored
        // save_path that still resolves.
        if (Build.VERSION.SDK_INT < 30) {
            if (PermissionChecker.check(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                SetupViewModel setupViewModel = getViewModel();
                StorageStep step = StorageStep.INSTANCE;
                MutableFlow steps = setupViewModel.pendingSteps;
                CollectionHelper.removeLastOrNull((List) steps.getValue());
                ((StepQueue) steps.getValue()).add(step);
                return;
            }
        } else if (!Sizes.hasAllFilesAccess(this) && ((savePath = sharedPreferences.getString("save_path", null)) == null || Sizes.resolvePath(this, savePath) == null)) {
            SetupViewModel setupViewModel = getViewModel();
            StorageStep step = StorageStep.INSTANCE;
            MutableFlow steps = setupViewModel.pendingSteps;
            CollectionHelper.removeLastOrNull((List) steps.getValue());
            ((StepQueue) steps.getValue()).add(step);
            return;
        }
        // Notification permission is asked only on API 33 and later, and never again once the
        // stored dismissal flag is set.
        if (Build.VERSION.SDK_INT >= 33 && !sharedPreferences.getBoolean("firstTimeNotificationPermissionDismissed", false) && PermissionChecker.check(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            SetupViewModel setupViewModel = getViewModel();
            NotificationStep step = NotificationStep.INSTANCE;
            MutableFlow steps = setupViewModel.pendingSteps;
            CollectionHelper.removeLastOrNull((List) steps.getValue());
            ((StepQueue) steps.getValue()).add(step);
            return;
        }
        // Reached only when no step is pending. The flag is read from saved state, so it survives
        // recreation of the activity.
        SetupViewModel viewModel = getViewModel();
        SavedStateHandle savedStateHandle = viewModel.savedState;
        savedStateHandle.getClass();
        FeedManager store = savedStateHandle.store;
        LinkedHashMap values = (LinkedHashMap) store.values;
        LinkedHashMap flows = (LinkedHashMap) store.flows;
        Object result = null;
        // The flow's value wins over the plain value; an entry of the wrong type is dropped.
        try {
            MutableFlow flow = (MutableFlow) flows.get("startMainActivityAfterSetup");
            if (flow != null) {
                Object value = flow.getValue();
                if (value != null) {
                    result = value;
                } else {
                    result = values.get("startMainActivityAfterSetup");
                }
            } else {
                result = values.get("startMainActivityAfterSetup");
            }
        } catch (ClassCastException e) {
            // A stored value of the wrong type is purged from all three maps, and result stays
            // null, so no navigation happens.
            values.remove("startMainActivityAfterSetup");
            ((LinkedHashMap) store.liveValues).remove("startMainActivityAfterSetup");
            flows.remove("startMainActivityAfterSetup");
        }
        // A missing flag counts as false, and the activity stays open.
        Boolean bool = (Boolean) result;
        if (bool != null && bool.booleanValue()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    public final SetupViewModel getViewModel() {
        return (SetupViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onTorrentServiceConnected() {
    }

    @Override
    public final void onTorrentServiceDisconnected(ComponentName componentName) {
    }

    /**
     * The body is skipped when the inputs are unchanged. The scope set below re-invokes this
     * method with the same content and flags on recomposition.
     */
    public final void screenScaffold(ComposableWrapper content, Composer composer, int changed) {
        composer.startRestartGroup(-795157089);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            WeakHashMap viewMap = WindowInsetsCache.viewMap;
            ScreenLayout.scaffold(null, null, null, null, null, 0, 0L, 0L, ThemeAccess.colorScheme(composer).containerColor,
                    ComposableLambdaWrapper.remember(-1012461010, new SetupContentLambda(4, content), composer), composer,
                    805306368, 255);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchLambda(this, content, changed, 18);
        }
    }

    /**
     * Setup continues only if the external files directory exists. getExternalFilesDir returns
     * null when shared storage is unavailable.
     */
    public final void checkStorageAndProceed() {
        MutableFlow mutableFlow = BaseApplication.stateFlow;
        ButtonHelper2.setup(this);
        File externalFilesDir = getExternalFilesDir(null);
        if (externalFilesDir != null && ExtensionsHelper.exists(this, new RawDocumentFile(externalFilesDir))) {
            checkSetupCompletion();
            return;
        }
        // The external files directory is not usable: restart the app.
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // If the package has no launch intent, nothing happens and this activity stays as it is.
        if (launchIntentForPackage != null) {
            startActivity(Intent.makeRestartActivityTask(launchIntentForPackage.getComponent()));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SetupViewModel viewModel = getViewModel();
        // Defaults to false when the extra is absent. It is copied into saved state so that
        // checkSetupCompletion can read it later.
        boolean booleanExtra = getIntent().getBooleanExtra("startMainActivityAfterSetup", false);
        viewModel.savedState.set("startMainActivityAfterSetup", booleanExtra);
        SharedPreferences sharedPreferences = PreferencesProvider.get(this);
        // Runs before setContent so the first composition already sees the right pending step.
        checkSetupCompletion();
        SwitchLambda content = new SwitchLambda(19, this, sharedPreferences);
        ContentSetter.setContent(this, new ComposableWrapper(23055121, content, true));
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        strArr.getClass();
        iArr.getClass();
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Grant results are not read here. checkStorageAndProceed leads to checkSetupCompletion,
        // which queries the permission again.
        if (i == 1 && ListUtils.contains(strArr, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            checkStorageAndProceed();
        }
    }
}
