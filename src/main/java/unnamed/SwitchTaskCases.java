package unnamed;

/*
 * The cases of SwitchTask (an R8-merged class) not in the build, moved out of it as they are while
 * the torrent list's (2, 20, 25, 26), the file browser's (12) and the details pane's pause
 * and resume (19) are in it. Library code, which
 * stays here: 0, 3 to 6, 9 to 11, 14, 16 to 18, 24, 27, 28 and the default (accessibility, timeouts,
 * dispatchers, drawing, slot tables, text classification, coroutine launches). App cases whose
 * screens or callers are out: 1 (a toast), 7 (a text field's value), 8 (a file name holder), 13 (the
 * first-run usage-statistics consent, SwitchLambda 17), 15 (a folder chooser's refresh: its
 * FolderViewModel exists nowhere, folders are picked in the system's picker and the built file
 * browser's FileBrowserViewModel has no refresh), 21 (an
 * activity callback), 22, 23 (state setters). Kept
 * out of the build (README).
 */
final class SwitchTaskCases {
    // SwitchTask.java, first-commit lines 3-12
import android.app.ActivityOptions;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;
    // SwitchTask.java, first-commit lines 14-16
import com.welvano.flud.FirstTimeSetupActivity;
import com.welvano.flud.MainActivity;
import com.welvano.flud.paid.R;
    // SwitchTask.java, first-commit lines 18-19
import java.util.ArrayList;
import java.util.List;
    // SwitchTask.java, first-commit lines 44-46
            int i = 0;
            IndexPair indexPair = null;
            Object result = null;
    // SwitchTask.java, first-commit lines 52-76
                case 0:
                    {
                        AccessibilityStateListener accessibilityStateListener = (AccessibilityStateListener) firstArg;
                        AccessibilityManager accessibilityManager = (AccessibilityManager) secondArg;
                        // getClass() throws NullPointerException on a null listener before any
                        // listener is removed.
                        accessibilityStateListener.getClass();
                        accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateListener);
                        TouchListener touchListener = accessibilityStateListener.g;
                        if (touchListener != null) {
                            accessibilityManager.removeTouchExplorationStateChangeListener(touchListener);
                        }
                        // The services listener is only unregistered on API 33 and above, and only
                        // if one was stored.
                        if (Build.VERSION.SDK_INT >= 33) {
                            AccessibilityListenerHolder accessibilityListenerHolder = accessibilityStateListener.h;
                            if (accessibilityListenerHolder != null) {
                                AccessibilityHelper.unregisterServicesListener(accessibilityManager, ListenerAdapter.toPlatformListener(accessibilityListenerHolder));
                            }
                        }
                        return unit;
                    }
                case 1:
                    Toast.makeText((Context) firstArg, (String) secondArg, 0).show();
                    return unit;
    // SwitchTask.java, first-commit lines 87-214
                case 3:
                    ((TimeoutHolder) firstArg).f = ((o11) secondArg).a();
                    return unit;
                case 4:
                    {
                        ((Dispatcher) firstArg).dispatch(secondArg);
                        return unit;
                    }
                case 5:
                    ((Holder) firstArg).action = (o11) secondArg;
                    return unit;
                case 6:
                    {
                        MeasureNode measureNode = (MeasureNode) firstArg;
                        DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) secondArg;
                        measureNode.z = measureNode.u.a(delegatingDrawScope.f.d(), delegatingDrawScope.getLayoutDirection(), delegatingDrawScope);
                        return unit;
                    }
                case 7:
                    {
                        FeedItemState feedItemState = (FeedItemState) firstArg;
                        nx1 mutableState2 = (nx1) secondArg;
                        // The state is written only when b or c differs, so an equal item causes
                        // no state write.
                        if (!k93.b(feedItemState.b, ((FeedItemState) mutableState2.getValue()).b) || !CloseUtil.j(feedItemState.c, ((FeedItemState) mutableState2.getValue()).c)) {
                            mutableState2.setValue(feedItemState);
                        }
                        return unit;
                    }
                case 8:
                    {
                        MutableStateBox mutableStateBox = (MutableStateBox) firstArg;
                        FileNameHolder fileNameHolder = (FileNameHolder) secondArg;
                        // With a null box, secondArg is returned unchanged.
                        if (mutableStateBox != null) {
                            ChangeList changeList = mutableStateBox.c;
                            boolean isEmpty = changeList.isEmpty();
                            FileNameHolder fileNameHolder2 = mutableStateBox.b;
                            if (!isEmpty) {
                                RefPair refPair = new RefPair(fileNameHolder2);
                                int size = changeList.size();
                                // Handlers run in list order, each seeing the value the previous
                                // one left in refPair.
                                for (; i < size; i++) {
                                    ((ChangeHandler) changeList.get(i)).apply(refPair);
                                }
                                fileNameHolder2 = refPair.current;
                            }
                            // The result is stored even when null, but a null result returns
                            // secondArg instead.
                            mutableStateBox.b = fileNameHolder2;
                            if (fileNameHolder2 != null) {
                                fileNameHolder = fileNameHolder2;
                            }
                        }
                        return fileNameHolder;
                    }
                case 9:
                    {
                        w21 composer = ((ItemsProvider) firstArg).state;
                        SlotStorage slotStorage = composer.c;
                        StorageReader openReader = slotStorage.openReader();
                        try {
                            // Finds the first group whose node slot or one of whose data slots
                            // holds secondArg, either directly or as an ObserverEntry key. A node
                            // match leaves the second index null.
                            scan:
                            for (int i3 = 0; i3 < slotStorage.size; i3++) {
                                if (openReader.isNodeAt(i3)) {
                                    Object obj = openReader.slotAt(i3);
                                    ObserverEntry observerEntry = obj instanceof ObserverEntry ? (ObserverEntry) obj : null;
                                    // Matches compare references with ==, not equals().
                                    if (obj == secondArg || (observerEntry != null ? observerEntry.key : null) == secondArg) {
                                        indexPair = new IndexPair(i3, null);
                                        break;
                                    }
                                }
                                int[] iArr = openReader.groups;
                                int dataAnchor = GroupUtils.dataAnchor(iArr, i3);
                                int i4 = i3 + 1;
                                // The data slot count runs from this group's anchor to the next
                                // group's anchor (field 4 of its 5-int record), or to slotsEnd for
                                // the last group.
                                int i5 = (i4 < openReader.groupCount ? iArr[(i4 * 5) + 4] : openReader.slotsEnd) - dataAnchor;
                                for (int i6 = 0; i6 < i5; i6++) {
                                    Object slotAt = openReader.slotAtIndex(i3, i6);
                                    ObserverEntry observerEntry2 = slotAt instanceof ObserverEntry ? (ObserverEntry) slotAt : null;
                                    if (slotAt == secondArg || (observerEntry2 != null ? observerEntry2.key : null) == secondArg) {
                                        indexPair = new IndexPair(i3, Integer.valueOf(i6));
                                        break scan;
                                    }
                                }
                            }
                        } finally {
                            // The reader is closed even if a cast or a lookup throws.
                            openReader.close();
                        }
                        result = indexPair;
                        List list;
                        if (result != null) {
                            int first = indexPair.first;
                            Integer second = indexPair.second;
                            StorageReader pathReader = slotStorage.openReader();
                            ArrayList pathList;
                            try {
                                pathList = CloseUtil.K(pathReader, first, second);
                            } finally {
                                pathReader.close();
                            }
                            list = zz.k0(pathList, composer.F());
                        } else {
                            // When nothing matched, jn0.f is used as the list.
                            list = jn0.f;
                        }
                        return new w30(list, composer.C);
                    }
                case 10:
                    {
                        long l = ButtonHelper.toLong(((WorkerProvider) firstArg).resolve((WorkerKey) ((o11) secondArg).a()));
                        return new LongBox(l);
                    }
                case 11:
                    {
                        TaskQueue taskQueue = (TaskQueue) firstArg;
                        Handler handler = (Handler) secondArg;
                        taskQueue.d.handle(handler);
                        return unit;
                    }
    // SwitchTask.java, first-commit lines 227-297
                case 13:
                    {
                        FirstTimeSetupActivity firstTimeSetupActivity = (FirstTimeSetupActivity) firstArg;
                        zz2 mutableState3 = (nx1) secondArg;
                        int i7 = FirstTimeSetupActivity.DEFAULT_VALUE;
                        boolean booleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                        SharedPreferences preferences = PreferencesProvider.getPreferences(firstTimeSetupActivity);
                        preferences.getClass();
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background. Later reads of these preferences already see both
                        // values.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("allow_usage_statistics", booleanValue);
                        editor.putBoolean("firstTimeSetupConsentGiven", true);
                        editor.apply();
                        // The application must be a BaseApplication, or the cast throws.
                        Application application = firstTimeSetupActivity.getApplication();
                        application.getClass();
                        ((BaseApplication) application).configureAnalytics();
                        firstTimeSetupActivity.checkSetupCompletion();
                        return unit;
                    }
                case 14:
                    ((TimeoutHolder) firstArg).f = ActionButtonRenderer.D((LayoutHolder) secondArg, SpecHolder.DEFAULT);
                    return unit;
                case 15:
                    {
                        FolderViewModel folderViewModel = (FolderViewModel) firstArg;
                        Context context2 = (Context) secondArg;
                        try {
                            folderViewModel.refresh();
                            return unit;
                        } catch (IllegalAccessException unused2) {
                            Toast.makeText(context2, R.string.folder_inaccess, 1).show();
                            return unit;
                        }
                    }
                case 16:
                    {
                        w21 composer2 = (w21) firstArg;
                        Event event = (Event) secondArg;
                        composer2.D(event.a, event.g, event.b, true);
                        return unit;
                    }
                case 17:
                    {
                        of0 lazyValue = (of0) firstArg;
                        FileSelectionState fileSelectionState = (FileSelectionState) secondArg;
                        TokenSource value = (TokenSource) lazyValue.getValue();
                        TokenRequest tokenRequest = new TokenRequest((eb1) fileSelectionState.d.f.getValue(), value);
                        return new Result2(fileSelectionState, value, tokenRequest);
                    }
                case 18:
                    {
                        Source source = (Source) firstArg;
                        Target target = (Target) secondArg;
                        return new Pair2(source, kn0.f, target);
                    }
    // SwitchTask.java, first-commit lines 306-367
                case 21:
                    {
                        ActivityCallbacks activityCallbacks = (ActivityCallbacks) firstArg;
                        Callback callback = (Callback) secondArg;
                        // The callback runs only while the counter reads zero.
                        if (((Counter) activityCallbacks.f).get() == 0) {
                            callback.a();
                            return unit;
                        }
                        return unit;
                    }
                case 22:
                    {
                        Value value2 = (Value) firstArg;
                        ((nx1) secondArg).setValue(value2);
                        return unit;
                    }
                case 23:
                    {
                        String str2 = (String) firstArg;
                        ((nx1) secondArg).setValue(str2);
                        return unit;
                    }
                case 24:
                    {
                        ix1 objectMap = (ix1) firstArg;
                        Visitor visitor = (Visitor) secondArg;
                        Object[] objArr = objectMap.b;
                        long[] jArr = objectMap.a;
                        int length = jArr.length - 2;
                        if (length < 0) {
                            return unit;
                        }
                        int i9 = 0;
                        while (true) {
                            long j = jArr[i9];
                            // The constant equals 0x8080808080808080L, so this is true only when
                            // every byte has its top bit set and its lowest bit clear. Such a word
                            // marks no occupied slot (byte < 128) and is skipped.
                            if (((~j << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                                // This gives 8 slots per word, except 7 for the last word (i9 ==
                                // length). For length 3: i9 = 3 gives ~0 >>> 31 = 1, so 7.
                                int i10 = 8 - (~(i9 - length) >>> 31);
                                for (int i11 = 0; i11 < i10; i11++) {
                                    if ((255 & j) < 128) {
                                        // Word i9 covers slots 8*i9 to 8*i9+7.
                                        visitor.visit(objArr[(i9 << 3) + i11]);
                                    }
                                    j >>= 8;
                                }
                                // Only the last word gives fewer than 8, so this ends the scan
                                // there.
                                if (i10 != 8) {
                                    return unit;
                                }
                            }
                            if (i9 == length) {
                                return unit;
                            }
                            i9++;
                        }
                    }
    // SwitchTask.java, first-commit lines 409-516
                case 27:
                    {
                        Context context3 = (Context) firstArg;
                        TextClassification textClassification = (TextClassification) secondArg;
                        String text = textClassification.getText();
                        // The request code is the text's hash code, or 0 when the text is null.
                        PendingIntent activity = PendingIntent.getActivity(context3, text != null ? text.hashCode() : i, textClassification.getIntent(), 201326592);
                        // On API 34 and above a cancelled intent is only logged.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                activity.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
                                return unit;
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                                return unit;
                            }
                        }
                        // Below API 34, PendingIntent.CanceledException leaves a() through the
                        // outer rethrow.
                        activity.send();
                        return unit;
                    }
                case 28:
                    {
                        ToggleController toggleController = (ToggleController) firstArg;
                        long a = ((PackedSize) ((nx1) secondArg).getValue()).a;
                        Timestamp i12 = toggleController.i();
                        // Unspecified position unless a handle position can be computed below.
                        long position = 9205357640488583168L;
                        if (i12 != null) {
                            long j2 = i12.a;
                            FileNameHolder m = toggleController.m();
                            if (m != null && m.g.length() != 0) {
                                SelectionMode2 mode = (SelectionMode2) toggleController.r.getValue();
                                int mapped;
                                if (mode == null) {
                                    mapped = -1;
                                } else {
                                    mapped = f83.$SwitchMap$unnamed$n41[mode.ordinal()];
                                }
                                // A null mode maps to -1 and leaves the position unspecified.
                                if (mapped != -1) {
                                    long packedOffset;
                                    // Mapped values 1 and 2 take the high 32 bits of n().b as the
                                    // offset, and 3 takes the low 32 bits.
                                    if (mapped != 1 && mapped != 2) {
                                        if (mapped != 3) {
                                            Utils.d();
                                            return result;
                                        }
                                        long j5 = toggleController.n().b;
                                        int i15 = k93.c;
                                        packedOffset = j5 & 4294967295L;
                                    } else {
                                        long j3 = toggleController.n().b;
                                        int i13 = k93.c;
                                        packedOffset = j3 >> 32;
                                    }
                                    int offset = (int) packedOffset;
                                    TextLayoutHolder textLayoutHolder = toggleController.d;
                                    if (textLayoutHolder != null) {
                                        a93 d = textLayoutHolder.d();
                                        if (d != null) {
                                            TextLayoutHolder textLayoutHolder2 = toggleController.d;
                                            if (textLayoutHolder2 != null) {
                                                FileNameHolder fileNameHolder3 = textLayoutHolder2.a.a;
                                                if (fileNameHolder3 != null) {
                                                    // The mapped offset is clamped to [0, text length],
                                                    // so it stays a valid index.
                                                    int o = MoreVertIconCache.o(toggleController.b.r(offset), 0, fileNameHolder3.g.length());
                                                    float intBitsToFloat = Float.intBitsToFloat((int) (d.d(j2) >> 32));
                                                    StateValue stateValue = d.a;
                                                    ParagraphLayout textLayout = stateValue.b;
                                                    int d2 = textLayout.d(o);
                                                    float e2 = stateValue.e(d2);
                                                    float f = stateValue.f(d2);
                                                    // x is clamped between the line's two edges, in
                                                    // whichever order e2 and f come.
                                                    float n = MoreVertIconCache.n(intBitsToFloat, Math.min(e2, f), Math.max(e2, f));
                                                    // A zero size, or a clamp shift of at most half the
                                                    // width, keeps the position. The half width uses
                                                    // integer division, so width 5 allows 2.
                                                    if (PackedSize.a(a, 0L) || !(Math.abs(intBitsToFloat - n) > ((int) (a >> 32)) / 2)) {
                                                        float f2 = textLayout.f(d2);
                                                        // y is the vertical middle of the line: top 10 and
                                                        // bottom 30 give 20.
                                                        float f3 = (textLayout.b(d2) - f2) / 2.0f + f2;
                                                        // x is packed into the high 32 bits and y into the
                                                        // low 32 bits.
                                                        position = ((long) Float.floatToRawIntBits(n) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return new Timestamp(position);
                    }
                // Launches the handler in the given scope and returns without waiting for it.
                default:
                    {
                        g90 coroutineScope2 = (g90) firstArg;
                        ChangeHandler changeHandler2 = (ChangeHandler) secondArg;
                        CoroutineLauncher.launch(coroutineScope2, null, new SuspendBlock(15, null, changeHandler2), 1);
                        return unit;
                    }
}
