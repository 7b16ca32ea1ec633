package unnamed;

/*
 * The cases of LazyValueFactory (an R8-merged class, mostly library value factories) not in the
 * build, moved out of it as they are while the link dialog's text state (23) is in it. Library code,
 * which stays here: 0 to 21, 25 to 28 and the default (composition locals' defaults, SQLite session
 * reflection, view-model descriptors, navigation3 locals). App cases: 22 and 24 (an analytics
 * instance; 24 MainPreferenceActivity's, through PreferenceAnalytics, which exists nowhere: nothing
 * in the built settings reads the activity's analytics, the advanced screen takes its own from
 * AnalyticsProvider; 22's owner is not in the tree). Kept out of the build (README).
 */
final class LazyValueFactoryCases {
    // LazyValueFactory.java, first-commit lines 3-5
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
    // LazyValueFactory.java, first-commit lines 8-9
import com.welvano.flud.analytics.FludAnalytics;
import com.welvano.flud.preferences.MainPreferenceActivity;
    // LazyValueFactory.java, first-commit lines 11-12
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
    // LazyValueFactory.java, first-commit lines 28-103
            case 0:
                return ComposeUtils.stateOf(Boolean.FALSE);
            case 1:
                return new ProviderDescriptor(ClassRefs.of(LazyConstants.class), new ViewModelKey[0], new ParamSpec[0], new Annotation[0]);
            case 2:
                try {
                    Method m = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    m.setAccessible(true);
                    return m;
                } catch (Throwable t) {
                    return null;
                }
            case 3:
                try {
                    String[] strArr = DatabaseWrapper.STRING_VALUES;
                    Method method = (Method) DatabaseWrapper.threadSessionMethod.getValue();
                    if (method != null) {
                        Class<?> clazz = method.getReturnType();
                        if (clazz != null) {
                            return clazz.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                } catch (Throwable t) {}
                return null;
            case 4:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 5: {
                RecordMapper value = ConditionalModifiers.LOCAL;
                return LocalDefaults.DEFAULT;
            }
            case 6:
                LocalTypography value2 = ConverterHolder.LOCAL;
                return null;
            case 7:
                ScrollSpecKey value3 = StandardDefaults.Y_OFFSET_KEY;
                return Boolean.TRUE;
            case 8:
                return new Dp2(48.0f);
            case 9:
            case 10:
                return ComposeUtils.stateOf(Boolean.FALSE);
            case 11:
            case 12:
                return Unit.INSTANCE;
            case 13:
                return new SelectionState(0, 0);
            case 14: {
                RecordMapper value4 = SharedHolder.LOCAL;
                return null;
            }
            case 15:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 16:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 17: {
                RecordMapper value5 = LocalNavigationSource.LOCAL;
                return null;
            }
            case 18: {
                RecordMapper value6 = LocalEntryProvider.LOCAL;
                return null;
            }
            case 19: {
                LocalTypography value7 = LocalSaveKey.LOCAL;
                return SaveDefaults.DEFAULT;
            }
            case 20:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 21: {
                RecordMapper value8 = LocalViewModelStoreOwner.LOCAL;
                return null;
            }
            case 22: {
                FludAnalytics.Companion.getClass();
                return new FludAnalytics();
            }
    // LazyValueFactory.java, first-commit lines 108-124
            case 24: {
                PreferenceAnalytics prefAnalytics = MainPreferenceActivity.PREFERENCE_ANALYTICS;
                FludAnalytics.Companion.getClass();
                return new FludAnalytics();
            }
            case 25: {
                LocalTypography value9 = LocalStateFlags.LOCAL;
                return Boolean.FALSE;
            }
            case 26:
                return NoOpPlaceholder.INSTANCE;
            case 27:
                return ComposeUtils.stateOf(Boolean.FALSE);
            case 28:
                return new DefaultHolder();
            default:
                return ComposeUtils.stateOf(Boolean.FALSE);
}
