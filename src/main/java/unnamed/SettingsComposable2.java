package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.welvano.flud.paid.R;
import com.welvano.flud.preferences.MainPreferenceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Single composable block behind several settings and add-torrent screens. screen picks the branch
 * in invoke, and each branch casts the five slots back to the types its constructor stored there.
 * A constructor and its case must keep the same slot order, or the casts fail with
 * ClassCastException. In the build is the privacy screen's entry (4); the other screens' cases are
 * in SettingsComposable2Cases.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SettingsComposable2 implements ComposableBlock3 {
    public final int screen;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;



    /**
     * Fixed to screen 4. SharedPreferences goes to fifth and the activity to fourth, matching the
     * casts in case 4.
     */
    public SettingsComposable2(CoroutineScope contextHolder, Context context, SharedPreferences sharedPreferences,MainPreferenceActivity mainPreferenceActivity, MutableState mutableState) {
        this.screen = 4;
        this.first = contextHolder;
        this.third = context;
        this.fifth = sharedPreferences;
        this.fourth = mainPreferenceActivity;
        this.second = mutableState;
    }



    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = (Integer) obj3;
        int screen = this.screen;
        Unit unit = Unit.INSTANCE;
        Object emptyKey = ComposerConstants.EMPTY;
        Object obj4 = this.fifth;
        Object obj5 = this.fourth;
        Object obj6 = this.second;
        Object obj7 = this.third;
        Object obj8 = this.first;
        // The variant chosen at construction decides which content is composed
        switch (screen) {
            case 4:
                CoroutineScope contextHolder2 = (CoroutineScope) obj8;
                Context context3 = (Context) obj7;
                SharedPreferences sharedPreferences2 = (SharedPreferences) obj4;
                MainPreferenceActivity mainPreferenceActivity = (MainPreferenceActivity) obj5;
                MutableState mutableState9 = (MutableState) obj6;
                Composer composerK5 = (Composer) obj2;
                if (composerK5.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Object objM10 = composerK5.rememberedValue();
                    // The stored path is read only on first composition. A missing key gives ""
                    // and a null result also becomes "". Later changes reach the screen only
                    // through this state.
                    if (objM10 == emptyKey) {
                        String string = sharedPreferences2.getString("ip_filter_path", "");
                        objM10 = n61.E(string == null ? "" : string);
                        composerK5.updateRememberedValue(objM10);
                    }
                    MutableState mutableState10 = (MutableState) objM10;
                    Object objM11 = composerK5.rememberedValue();
                    // Created once and reused for the lifetime of this composition.
                    if (objM11 == emptyKey) {
                        objM11 = new ActivityResultContracts.OpenDocument();
                        composerK5.updateRememberedValue(objM11);
                    }
                    ActivityResultContracts.OpenDocument documentPickerContract = (ActivityResultContracts.OpenDocument) objM11;
                    boolean z7 = composerK5.changedInstance(contextHolder2) | composerK5.changedInstance(context3) | composerK5.changedInstance(sharedPreferences2) | composerK5.changedInstance(mainPreferenceActivity);
                    Object objM12 = composerK5.rememberedValue();
                    SharedPreferences sharedPreferences3 = sharedPreferences2;
                    if (z7 || objM12 == emptyKey) {
                        objM12 = new SwitchAction(contextHolder2, context3, sharedPreferences3, mainPreferenceActivity, mutableState10, 6);
                        composerK5.updateRememberedValue(objM12);
                    }
                    // The result handler is rebuilt when the holder, context, preferences or
                    // activity instance changes.
                    ActivityResultLauncher activityLauncherRememberLauncherForActivityResult = ActivityResultRegistryKt.rememberLauncherForActivityResult(documentPickerContract, (BlockFunction) objM12, composerK5, 0);
                    String strX4 = StringResources.stringResource(R.string.select_ip_filter_file, composerK5);
                    String str = (String) mutableState10.getValue();
                    MainPreferenceActivity.Navigator navigator = mainPreferenceActivity.getNavigator();
                    boolean zH = composerK5.changedInstance(navigator);
                    Object objM13 = composerK5.rememberedValue();
                    if (zH || objM13 == emptyKey) {
                        // Back action bound to popBackStack of the current navigator. It is
                        // rebuilt only when a different navigator instance is returned.
                        objM13 = new com.welvano.flud.preferences.NotifyPreferenceAction(0, navigator, MainPreferenceActivity.Navigator.class, "popBackStack", "popBackStack()V", 0, 0);
                        composerK5.updateRememberedValue(objM13);
                    }
                    o11 function0 = (o11) objM13;
                    // The callbacks below have no keys. They are created on first composition and
                    // keep the first activity, context, launcher and label even if later arguments
                    // differ.
                    Object objM14 = composerK5.rememberedValue();
                    if (objM14 == emptyKey) {
                        objM14 = new PreferenceScreenCallback(mainPreferenceActivity, 2);
                        composerK5.updateRememberedValue(objM14);
                    }
                    z11 blockFunction = (z11) objM14;
                    Object objM15 = composerK5.rememberedValue();
                    if (objM15 == emptyKey) {
                        objM15 = new PreferenceScreenBlock(mainPreferenceActivity, 4);
                        composerK5.updateRememberedValue(objM15);
                    }
                    e21 composableBlock3 = (e21) objM15;
                    Object objM16 = composerK5.rememberedValue();
                    if (objM16 == emptyKey) {
                        objM16 = new PreferenceScreenCallback(mainPreferenceActivity, 3);
                        composerK5.updateRememberedValue(objM16);
                    }
                    z11 blockFunction2 = (z11) objM16;
                    Object objM17 = composerK5.rememberedValue();
                    if (objM17 == emptyKey) {
                        objM17 = new PreferenceScreenAction(mainPreferenceActivity);
                        composerK5.updateRememberedValue(objM17);
                    }
                    Function3 actionBlock = (Function3) objM17;
                    Object objM18 = composerK5.rememberedValue();
                    if (objM18 == emptyKey) {
                        objM18 = new IpFilterFilePicker(context3, activityLauncherRememberLauncherForActivityResult, strX4, mainPreferenceActivity, sharedPreferences3, mutableState10, mutableState9);
                        composerK5.updateRememberedValue(objM18);
                    }
                    o11 function02 = (o11) objM18;
                    Object objM19 = composerK5.rememberedValue();
                    if (objM19 == emptyKey) {
                        objM19 = new ConsentActionTask(mainPreferenceActivity, 0);
                        composerK5.updateRememberedValue(objM19);
                    }
                    o11 function03 = (o11) objM19;
                    Object objM20 = composerK5.rememberedValue();
                    if (objM20 == emptyKey) {
                        objM20 = new ConsentActionTask(mainPreferenceActivity, 1);
                        composerK5.updateRememberedValue(objM20);
                    }
                    PrivacySettingsKt.ProxyAndEncryptionSettings(str, function0, blockFunction, composableBlock3, blockFunction2, actionBlock, function02, function03, (o11) objM20, null, w21.wrap(composerK5), 115043712);
                } else {
                    composerK5.skipToGroupEnd();
                }
                return unit;
            default:
                throw new IllegalArgumentException("no content of screen " + screen);
        }
    }
}
