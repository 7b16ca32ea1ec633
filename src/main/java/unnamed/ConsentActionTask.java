/*
 * Runs one action from the preference activity, picked by the integer stored at construction.
 * invoke reads taskId and the activity once, then switches on the id. The cases show the privacy
 * options form, call configureAnalytics on the application, or hand a settings key singleton to
 * the activity's navigator. Each handled case returns UnitResult.INSTANCE, and any other id
 * throws. The object keeps no other state, so the same instance can be invoked any number of times
 * and does the same thing each time.
 */
package unnamed;

import android.app.Application;

import com.google.android.ump.UserMessagingPlatform;
import com.welvano.flud.preferences.MainPreferenceActivity;

import kotlin.jvm.functions.Function0;

/**
 * taskId selects the action: 0 shows the consent form, 1 configures analytics, 2 to 12 each
 * navigate to one settings screen.
 */
public final class ConsentActionTask implements Function0 {
    /**
     * Gives every case its target: the navigator, the Application, or the host for the consent
     * form.
     */
    public final MainPreferenceActivity activity;
    /**
     * Not checked when the object is built; an id outside 0 to 12 only fails later, when invoke
     * runs.
     */
    public final int taskId;

    /**
     * The parameter i becomes taskId unchanged, so the caller picks the action by passing the
     * matching number.
     */
    public ConsentActionTask(MainPreferenceActivity activity, int i) {
        this.taskId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int taskId = this.taskId;
        MainPreferenceActivity activity = this.activity;
        switch (taskId) {
            case 0:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    // UserMessagingPlatform.showPrivacyOptionsForm(activity, listener), inlined by the
                    // shrinker (its inlined body is kept in ConsentActionTaskCases): the form for the
                    // user's consent choices. The app's listener (RetryCallback) exists nowhere, so
                    // nothing is done once the form is dismissed.
                    UserMessagingPlatform.showPrivacyOptionsForm(activity, error -> {
                    });
                    return UnitResult.INSTANCE;
                }

            case 1:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    // The cast throws ClassCastException when the activity's Application is not a
                    // BaseApplication, so analytics setup needs the app to use that class.
                    Application application = activity.getApplication();
                    ((BaseApplication) application).configureAnalytics();
                    return UnitResult.INSTANCE;
                }

            case 2:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    // Each navigation case only hands a singleton key to the navigator. The
                    // navigator decides which screen that key opens, so adding a screen means
                    // adding a case and a key here.
                    activity.getNavigator().navigate(StoragePreferenceNavKey.INSTANCE);
                    return UnitResult.INSTANCE;
                }

            case 3:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    // Works the same way as case 2, with the OptionSetting key.
                    activity.getNavigator().navigate(OptionSetting.INSTANCE);
                    return UnitResult.INSTANCE;
                }

            case 4:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    activity.getNavigator().navigate(ListSetting.INSTANCE);
                    return UnitResult.INSTANCE;
                }

            case 5:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    activity.getNavigator().navigate(ValueSetting.INSTANCE);
                    return UnitResult.INSTANCE;
                }

            case 6:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    activity.getNavigator().navigate(FlagSetting.INSTANCE);
                    return UnitResult.INSTANCE;
                }

            case 7:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    activity.getNavigator().navigate(NetworkPreferenceNavKey.INSTANCE);
                    return UnitResult.INSTANCE;
                }

            case 8:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    // Works the same way as the other navigation cases, with the RangeSetting key.
                    activity.getNavigator().navigate(RangeSetting.INSTANCE);
                    return UnitResult.INSTANCE;
                }

            case 9:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    activity.getNavigator().navigate(SwitchSetting.INSTANCE);
                    return UnitResult.INSTANCE;
                }

            case 10:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    activity.getNavigator().navigate(SelectSetting.INSTANCE);
                    return UnitResult.INSTANCE;
                }

            case 11:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    activity.getNavigator().navigate(TextSetting.INSTANCE);
                    return UnitResult.INSTANCE;
                }

            case 12:
                {
                    MainPreferenceActivity.Companion companion = MainPreferenceActivity.Companion;
                    // 12 is the highest id handled; the default branch below rejects 13.
                    activity.getNavigator().navigate(DefaultSetting.INSTANCE);
                    return UnitResult.INSTANCE;
                }

            // The default branch covers negative ids and every id above 12. For example, taskId 13
            // throws with the message "no action of kind 13", and the exception goes back to
            // whoever called invoke.
            default:
                // The other kind (initializeSyncSystem) is kept in ConsentActionTaskCases: nothing
                // creates it, and what it calls exists nowhere.
                throw new IllegalArgumentException("no action of kind " + taskId);
        }
    }
}
