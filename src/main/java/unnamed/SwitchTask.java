package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.welvano.flud.MainActivity;
import com.welvano.flud.fragments.SortDirection;
import com.welvano.flud.paid.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of several small tasks picked by taskId, with firstArg and secondArg cast to whatever
 * that case expects. Arguments of the wrong type throw ClassCastException.
 */
// R8 had merged library lambdas and the tasks of several app screens into this class; here are the
// torrent list's (2, 20, 25: a tap on a row of the sort picker; 26: its status row's settings button)
// the in-app file browser's (12: up one folder) and the details pane's pause and resume (19: the
// pane's torrent, as the details screen's TorrentPauseContinuation 1), the others are in
// SwitchTaskCases.
@SuppressWarnings("rawtypes")
public final class SwitchTask implements NoArgFunction {
    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;

    public SwitchTask(int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Returns the unit value Unit.INSTANCE unless a case computes a result. Any Throwable, checked ones
     * included, leaves unwrapped.
     */
    @Override
    public final Object a() {
        try {
            int id = this.taskId;
            Object unit = Unit.INSTANCE;
            Object secondArg = this.secondArg;
            Object firstArg = this.firstArg;
            // Cases 0 to 28 are listed; every other taskId goes to the default branch.
            switch (id) {
                case 12:
                    {
                        FileBrowserViewModel fileBrowserViewModel = (FileBrowserViewModel) firstArg;
                        Context context = (Context) secondArg;
                        try {
                            fileBrowserViewModel.goToParentFolder();
                            return unit;
                        } catch (IllegalAccessException unused) {
                            Toast.makeText(context, R.string.folder_inaccess, Toast.LENGTH_LONG).show();
                            return unit;
                        }
                    }
                case 2:
                    {
                        MutableState mutableState = (MutableState) firstArg;
                        ActionItem actionItem = (ActionItem) secondArg;
                        // The flag is cleared before the action runs, so the action sees it as
                        // false.
                        mutableState.setValue(Boolean.FALSE);
                        actionItem.action.invoke();
                        return unit;
                    }
                case 20:
                    {
                        MainActivity mainActivity2 = (MainActivity) firstArg;
                        String str = (String) secondArg;
                        int i8 = MainActivity.DEFAULT_FLAG;
                        mainActivity2.dispatchEffect(new BackgroundAction(mainActivity2, str, null, 7));
                        return unit;
                    }
                case 25:
                    {
                        Object result = null;
                        SortItem sortItem = (SortItem) firstArg;
                        MutableState mutableState4 = (MutableState) secondArg;
                        SortDirection sortDirection = null;
                        // Ordinal 0 gives DESC, ordinals 1 and 2 give ASC. Any other ordinal goes
                        // to noWhenBranchMatched, which throws with the state untouched.
                        int ordinal = sortItem.direction.ordinal();
                        if (ordinal == 0) {
                            sortDirection = SortDirection.DESC;
                        } else if (ordinal == 1 || ordinal == 2) {
                            sortDirection = SortDirection.ASC;
                        } else {
                            Utils.throwKotlinNothing();
                        }
                        if (sortDirection == null) {
                            return result;
                        }
                        List iterable = (List) mutableState4.getValue();
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (SortItem sortItem2 : (Iterable<SortItem>) iterable) {
                            // Items are matched by reference on the option. The chosen item takes
                            // the new direction, every other item is reset to NONE, and items
                            // already NONE are reused.
                            if (sortItem2.option == sortItem.option) {
                                sortItem2 = new SortItem(sortItem2.option, sortDirection);
                            } else if (sortItem2.direction != SortDirection.NONE) {
                                sortItem2 = new SortItem(sortItem2.option, SortDirection.NONE);
                            }
                            arrayList2.add(sortItem2);
                        }
                        mutableState4.setValue(arrayList2);
                        result = unit;
                        return result;
                    }
                case 19:
                    {
                        MainActivity mainActivity = (MainActivity) firstArg;
                        CoroutineScope coroutineScope = (CoroutineScope) secondArg;
                        PreferenceStore preferenceStore = mainActivity.preferenceStore;
                        // With no preference store the enqueue is skipped, but the coroutine below
                        // is still launched.
                        if (preferenceStore != null) {
                            preferenceStore.enqueue(new TorrentPauseContinuation(preferenceStore, null, 1));
                        }
                        CoroutineLauncher.launch(coroutineScope, null, new ActivityScope(mainActivity, null, 3), 3);
                        return unit;
                    }
                case 26:
                    {
                        ((Function1) firstArg).invoke(secondArg);
                        return unit;
                    }
                default:
                    throw new IllegalArgumentException("no task " + id);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Type erasure makes the cast unchecked, so the Throwable is thrown as is without wrapping.
     * The declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
