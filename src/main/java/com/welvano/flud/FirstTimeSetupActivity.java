/*
 * Drives first-run setup by keeping one pending step, storage access or notification permission,
 * on the view model's back stack for the Compose screen to show, and opens MainActivity once no
 * step is pending. checkSetupCompletion runs the checks in a fixed order and stops at the first
 * one that fails. onCreate, onRestart, the storage permission result and checkStorageAndProceed
 * all lead back into it. Whether MainActivity is opened depends on a flag taken from the launching
 * intent. onCreate copies that flag into the view model's SavedStateHandle, and every check that
 * passes reads it there at the end.
 */
package com.welvano.flud;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation3.runtime.NavBackStack;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BaseActivity;
import unnamed.ComposableLambdaWrapper;
import unnamed.ExtensionsHelper;
import unnamed.NotificationStep;
import unnamed.PreferencesProvider;
import unnamed.ResultLambda;
import unnamed.ScreenLayout;
import unnamed.SessionStatusProvider;
import unnamed.StorageStep;
import unnamed.StorageVolumes;
import unnamed.SwitchLambda;
import unnamed.ThemeAccess;

public final class FirstTimeSetupActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created lazily on the first getValue. The three providers supply, in order, the view model
     * store, the factory and the creation extras, each built from this activity.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SetupViewModel.class), new SessionStatusProvider(this, 1), new SessionStatusProvider(this, 0), new SessionStatusProvider(this, 2));
    public final ActivityResultLauncher storageSettingsLauncher;
    public final ActivityResultLauncher notificationPermissionLauncher;
    /** Set while the storage step's folder picker (ActionReference 11) is open. */
    public boolean isPickerOpen;

    /**
     * Outlives activity recreation, so the pending step and the saved flag survive configuration
     * changes. pendingSteps wraps one NavBackStack that is changed in place, so the flow never
     * gets a new value; observers of stepsState see changes through the list itself, not through
     * new emissions.
     */
    public static final class SetupViewModel extends ViewModel {
        public final SavedStateHandle savedState;
        public final MutableStateFlow pendingSteps;
        public final StateFlow stepsState;

        public SetupViewModel(SavedStateHandle savedState) {
            super();
            // Throws NullPointerException here if the handle is null.
            savedState.getClass();
            this.savedState = savedState;
            MutableStateFlow scaffoldHelper = StateFlowKt.MutableStateFlow(new NavBackStack());
            this.pendingSteps = scaffoldHelper;
            this.stepsState = FlowKt.asStateFlow(scaffoldHelper);
        }

        /** The setup screen's back action (ComposeLambda2 10): the last queued step goes. */
        public final void popBackStack() {
            CollectionsKt.removeLastOrNull((List) pendingSteps.getValue());
        }
    }

    /**
     * Both launchers are registered during construction, because the Activity Result API requires
     * registration before the activity reaches STARTED and throws if it happens later.
     */
    public FirstTimeSetupActivity() {
        ActivityResultContracts.StartActivityForResult activityResultRequest = new ActivityResultContracts.StartActivityForResult();
        this.storageSettingsLauncher = registerForActivityResult(activityResultRequest, new ResultLambda(this, 0));
        ActivityResultContracts.RequestPermission permissionRequestContract = new ActivityResultContracts.RequestPermission();
        this.notificationPermissionLauncher = registerForActivityResult(permissionRequestContract, new ResultLambda(this, 1));
    }

    /**
     * Storage is checked first, then notifications, and the method returns after queuing the first
     * missing step. Queuing replaces the top entry rather than pushing: an empty stack becomes
     * [StorageStep], and [NotificationStep] becomes [StorageStep]. A stack that already holds an
     * entry never grows from these calls.
     */
    public final void checkSetupCompletion() {
        String savePath;
        SharedPreferences sharedPreferences = PreferencesProvider.get(this);
        sharedPreferences.getClass();
        // Below API 30 only the WRITE_EXTERNAL_STORAGE grant counts, and a result of 0 is
        // PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT < 30) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                SetupViewModel setupViewModel = getViewModel();
                StorageStep step = StorageStep.INSTANCE;
                MutableStateFlow steps = setupViewModel.pendingSteps;
                CollectionsKt.removeLastOrNull((List) steps.getValue());
                ((NavBackStack) steps.getValue()).add(step);
                return;
            }
        } else if (!Environment.isExternalStorageManager() && ((savePath = sharedPreferences.getString("save_path", null)) == null || StorageVolumes.resolveVolume(this, savePath) == null)) {
            SetupViewModel setupViewModel = getViewModel();
            StorageStep step = StorageStep.INSTANCE;
            MutableStateFlow steps = setupViewModel.pendingSteps;
            CollectionsKt.removeLastOrNull((List) steps.getValue());
            ((NavBackStack) steps.getValue()).add(step);
            return;
        }
        // This step is asked only on API 33 and later. It is skipped once the user has dismissed
        // it or the permission is granted.
        if (Build.VERSION.SDK_INT >= 33 && !sharedPreferences.getBoolean("firstTimeNotificationPermissionDismissed", false) && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            SetupViewModel setupViewModel = getViewModel();
            NotificationStep step = NotificationStep.INSTANCE;
            MutableStateFlow steps = setupViewModel.pendingSteps;
            CollectionsKt.removeLastOrNull((List) steps.getValue());
            ((NavBackStack) steps.getValue()).add(step);
            return;
        }
        // Every step has passed at this point.
        SetupViewModel viewModel = getViewModel();
        SavedStateHandle savedStateHandle = viewModel.savedState;
        savedStateHandle.getClass();
        // The decompiled code had SavedStateHandle.get inlined here: the flow's value wins over the
        // plain value, and an entry of the wrong type is removed and reads as null, so no
        // navigation happens.
        Object result = savedStateHandle.get("startMainActivityAfterSetup");
        // A missing key reads as null, so the activity stays open when the launching intent did
        // not ask for MainActivity.
        Boolean bool = (Boolean) result;
        if (bool != null && bool.booleanValue()) {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing takes setup off the task's back stack, so pressing back in MainActivity
            // does not return here.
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
     * A composable wrapper that lays the content out in ScreenLayout.scaffold, padded by the
     * window's safe-drawing insets. The body is skipped only when the low two bits of changed
     * equal 2 and the composer permits skipping.
     */
    public final void screenScaffold(Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-795157089);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The content insets are the safe-drawing insets of the window (WindowInsetsHolder).
            WindowInsetsHolder insets = ThemeAccess.colorScheme(composer);
            ScreenLayout.scaffold(null, null, null, null, null, 0, 0L, 0L, insets.getSafeDrawing(),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1012461010, true, new ComposableLambdaWrapper(4, content), composer, 0), composer,
                    805306368, 255);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The lambda registered
        // for that is built from the same content and changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda(this, content, changed, 18));
        }
    }

    /**
     * Proceeds only if the app's external files directory exists; getExternalFilesDir returns null
     * when shared storage is unavailable. Otherwise the app's launcher task is restarted, which
     * clears this task and opens the launcher activity fresh.
     */
    public final void checkStorageAndProceed() {
        // A step ran here on BaseApplication's companion (the decompiled code reads a static flow
        // of BaseApplication into an unused local, then calls ButtonHelper2.setup(this)); its code
        // is in no source file and is not identified.
        File externalFilesDir = getExternalFilesDir(null);
        if (externalFilesDir != null && ExtensionsHelper.exists(this, DocumentFile.fromFile(externalFilesDir))) {
            checkSetupCompletion();
            return;
        }
        // The external files directory is not usable: restart the app.
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Without a launch intent nothing happens, and setup stays on screen.
        if (launchIntentForPackage != null) {
            startActivity(Intent.makeRestartActivityTask(launchIntentForPackage.getComponent()));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SetupViewModel viewModel = getViewModel();
        // Read on every create, including recreation, so the intent's value always overwrites the
        // saved one.
        boolean booleanExtra = getIntent().getBooleanExtra("startMainActivityAfterSetup", false);
        viewModel.savedState.set("startMainActivityAfterSetup", booleanExtra);
        SharedPreferences sharedPreferences = PreferencesProvider.get(this);
        // Runs before setContent so that the first composed frame already shows the right step.
        checkSetupCompletion();
        SwitchLambda content = new SwitchLambda(19, this, sharedPreferences);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(23055121, true, content));
    }

    /**
     * Back from another screen (system settings, where all-files access or the notification
     * permission may have been granted meanwhile): the steps are checked again, unless the folder
     * picker's answer is on its way (ResultLambda 0 checks then).
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (!isPickerOpen) {
            checkSetupCompletion();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        strArr.getClass();
        iArr.getClass();
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 1 for the storage permission triggers a recheck. The grant results are
        // not read here, because the later checks ask the system again.
        if (i == 1 && ArraysKt.contains(strArr, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            checkStorageAndProceed();
        }
    }
}
