package unnamed;

/*
 * The kinds of SwitchFunction (an R8-merged class) not in the build, moved out of it as they are
 * while the top-bar menu's entry icon and text (1, 2) and the add screen's page tab and file filter
 * labels (3, 9) are in it. Library code, which stays here: 4 to 8, 11 to 13, 15 to 24, 26 to 28 and
 * the default (containment tests, pointer input, snapshot observers, flow invariants, text menus,
 * painters). Kind 0 (About's lines of text: a language's translators) is in the build too. Kinds 14
 * (the torrent list's order: its Comparator2 is the list's SortSelection) and 25 (a details page's
 * tab label: its Kind is StatusPage) are in the class too. App kind whose caller is out: 10 (a
 * feed's title and subtitle, for SettingsComposable 3, which no built screen shows); the
 * constructor of kind 11.
 * Kept out of the build (README).
 */
final class SwitchFunctionCases {
    // SwitchFunction.java, first-commit lines 3-5
import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;
    // SwitchFunction.java, first-commit lines 7-9
import com.welvano.flud.AddTorrentActivity;
import com.welvano.flud.paid.R;
    // SwitchFunction.java, first-commit lines 11-17
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
    // SwitchFunction.java, first-commit lines 48-55

    /**
     * Always selects case 11; reporter is not stored.
     */
    public SwitchFunction(Reporter reporter, Object value) {
        this.kind = 11;
        this.captured = value;
    }
    // SwitchFunction.java, first-commit lines 60-72
            // (kind 0, About's lines of text, is back in the class)
    // SwitchFunction.java, first-commit lines 111-180
            case 4: {
                ContainmentMode mode = (ContainmentMode) this.captured;
                RectF left = (RectF) lhs;
                RectF right = (RectF) rhs;
                Rect2D leftQuad = PreferencesProvider.toContainer(left);
                Rect2D rightQuad = PreferencesProvider.toContainer(right);
                boolean matches;
                // Mode 5 requires the right rectangle to lie fully inside the left; every other
                // mode accepts any overlap with the left bounds.
                switch (mode.mode) {
                    case 5:
                        matches = leftQuad.containsAll(rightQuad);
                        break;
                    default:
                        matches = rightQuad.overlaps(leftQuad.bounds());
                        break;
                }
                return matches;
            }
            case 5: {
                ScopeHolder holder = (ScopeHolder) this.captured;
                ub2 ev = (ub2) lhs;
                PointerPosition pos = (PointerPosition) rhs;
                CoroutineLauncher.launch(holder.getCoroutineScope(), null, new PositionTracker(holder, pos, null, 0), 3);
                return oi3.a;
            }
            case 6: {
                Listener dispatcher = (Listener) this.captured;
                Object surfaceItem = rhs;
                // The three instanceof checks are independent, so an item that is more than one of
                // these types is handled by each matching block.
                if (surfaceItem instanceof ScopeToken) {
                    ScopeToken modifierItem = (ScopeToken) surfaceItem;
                    ObjectSet items = (ObjectSet) dispatcher.set;
                    // The set is created on first use and stored back on the dispatcher, so later
                    // items reuse it.
                    if (items == null) {
                        ObjectSet empty = ObjectSetHolder.EMPTY;
                        items = new ObjectSet();
                        dispatcher.set = items;
                    }
                    items.add(modifierItem);
                    // Each token goes into both the set and the queue; the two must be kept
                    // together.
                    LayoutConstraints pendingUpdates2 = (LayoutConstraints) dispatcher.queue;
                    pendingUpdates2.add(modifierItem);
                }
                if (surfaceItem instanceof ObserverEntry) {
                    ObserverEntry deferredItem = (ObserverEntry) surfaceItem;
                    dispatcher.remove(deferredItem);
                }
                if (surfaceItem instanceof jh2) {
                    ((jh2) surfaceItem).c();
                }
                return oi3.a;
            }
            case 7: {
                ToggleController controller = (ToggleController) this.captured;
                w21 composer5 = (w21) lhs;
                ExtensionsHelper.toggleRow(controller, composer5, ComposeFlags.updateChanged(1));
                return oi3.a;
            }
            case 8: {
                Labeled labeled = (Labeled) this.captured;
                w21 composer = (w21) lhs;
                composer.a0(666084174);
                String label = labeled.label;
                composer.q(false);
                return label;
            }
    // SwitchFunction.java, first-commit lines 226-759
            case 10: {
                TorrentInfoSource src = (TorrentInfoSource) this.captured;
                w21 composer7 = (w21) lhs;
                int description7 = (Integer) rhs;
                if (composer7.R(description7 & 1, (description7 & 3) != 2)) {
                    Modifier2 baseModifier = Modifier2.INSTANCE;
                    ModifierChain modifier = rememberChain.create(ComposeHelpers2.defaultArrangement, Alignments.defaultAlignment, composer7, 0);
                    // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32));
                    // for example, 0x1_00000002L gives 3.
                    int compositeKey = Long.hashCode(composer7.T);
                    l92 locals = composer7.l();
                    uu1 modifier2 = ComposeExtensions.materialize(composer7, baseModifier);
                    TorrentStatusHolder.companion.getClass();
                    ColorToken intrinsic = TorrentStatusKeys.factory;
                    composer7.d0();
                    if (composer7.S) {
                        composer7.k(intrinsic);
                    } else {
                        composer7.m0();
                    }
                    // Keep this order: measure policy, locals and key hash are set before the
                    // initializer runs, and the modifier comes last.
                    ComposeSetter.update(TorrentStatusKeys.setMeasurePolicy, composer7, modifier);
                    ComposeSetter.update(TorrentStatusKeys.setLocalMap, composer7, locals);
                    ComposeSetter.update(TorrentStatusKeys.setKeyHash, composer7, compositeKey);
                    ComposeSetter.runInit(TorrentStatusKeys.initializer, composer7);
                    ComposeSetter.update(TorrentStatusKeys.setModifier, composer7, modifier2);
                    IconTextRow.render(src.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                    String intrinsic2 = src.subtitle;
                    ShapeSpec descriptor = ((ThemeValues) composer7.j(ItemThemeKeys.theme)).textStyle;
                    AppTypography shapeSpec = (AppTypography) composer7.j(o00.a);
                    // The subtitle differs from the title only by the theme text style and the
                    // secondary color.
                    IconTextRow.render(intrinsic2, null, shapeSpec.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptor, composer7, 0, 0, 131066);
                    // Closes the group opened by d0 above, on the path where R returned true.
                    composer7.q(true);
                } else {
                    composer7.U();
                }
                return oi3.a;
            }
            case 11: {
                Object line = this.captured;
                w21 scope = (w21) lhs;
                int description12 = (Integer) rhs;
                boolean composing = (description12 & 3) != 2;
                if (scope.R(description12 & 1, composing)) {
                    ExtensionsHelper.lineRenderer.render(line, scope, 0);
                } else {
                    scope.U();
                }
                return oi3.a;
            }
            case 12: {
                f91 painter2 = (f91) this.captured;
                w21 composer8 = (w21) lhs;
                painter2.a(ComposeFlags.updateChanged(1), composer8);
                return oi3.a;
            }
            case 13: {
                Mapper mapper = (Mapper) this.captured;
                ub2 result = (ub2) lhs;
                mapper.update(((PointerPosition) rhs).value);
                return oi3.a;
            }
            case 15: {
                SetHolder provider = (SetHolder) this.captured;
                Set changed = (Set) lhs;
                SnapshotHandle snapshot = (SnapshotHandle) rhs;
                // The whole scan, the callbacks and the final clear run while provider.lock is
                // held.
                synchronized (provider.lock) {
                    HashedObjects map = provider.map;
                    ListenerCallback callback = new ListenerCallback(4, changed, provider);
                    FunctionChecks.checkArity(1, callback);
                    Object[] keys = map.keys;
                    long[] meta = map.meta;
                    int last = meta.length - 2;
                    // visit every occupied slot (high bit clear) of the metadata groups
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = meta[i];
                            // The decimal constant equals 0x8080808080808080L, so a group of 8
                            // control bytes is skipped only when every byte has bit 7 set and bit
                            // 0 clear.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // The count is 8 for every group before last and 7 for the last
                                // one: i == last gives ~0 >>> 31 = 1.
                                int count = 8 - (~(i - last) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slot & 0xffL) < 128L) {
                                        // Slot index is 8 * group + byte; for example, group 2,
                                        // byte 3 reads keys[19].
                                        callback.invoke(keys[(i << 3) + j]);
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Every waiter is completed with the unit result, whatever the changed set
                    // held.
                    ObjectSet waiters = provider.set;
                    Object[] waiterKeys = waiters.keys;
                    long[] waiterMeta = waiters.meta;
                    int waiterLast = waiterMeta.length - 2;
                    if (waiterLast >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = waiterMeta[i];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(i - waiterLast) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slot & 0xffL) < 128L) {
                                        ((ListenerCall) waiterKeys[(i << 3) + j]).complete(oi3.a);
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (i == waiterLast) {
                                break;
                            }
                            i++;
                        }
                    }
                    // The set is cleared only after all waiters are completed, still under the
                    // lock.
                    provider.set.clear();
                }
                return oi3.a;
            }
            case 16: {
                Holder holder = (Holder) this.captured;
                w21 owner = (w21) lhs;
                int capture = (Integer) rhs;
                boolean z = ((capture & 3) != 2);
                int param = capture & 1;
                if (owner.R(param, z)) {
                    holder.getContent().g(owner, 0);
                } else {
                    owner.U();
                }
                return oi3.a;
            }
            case 17: {
                Store store = (Store) this.captured;
                Set<?> receiver = (Set<?>) lhs;
                SnapshotHandle value = (SnapshotHandle) rhs;
                Object result2 = null;
                synchronized (store.stateLock) {
                    // Changes are recorded only while the state compares at or above Idle; below
                    // that, the set is ignored and nothing is resumed.
                    if (((StateValue) store.state.getValue()).compareTo(StateValue.Idle) >= 0) {
                        ObjectSet dest = store.pendingChanges;
                        // An ObjectSetView is read through its backing table directly; any other
                        // Set is iterated.
                        if (receiver instanceof ObjectSetView) {
                            ObjectSet elements = ((ObjectSetView) receiver).elements;
                            Object[] keys = elements.keys;
                            long[] meta = elements.meta;
                            int last = meta.length - 2;
                            // visit every occupied slot (high bit clear) of the metadata groups
                            if (last >= 0) {
                                int i = 0;
                                while (true) {
                                    long slot = meta[i];
                                    if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(i - last) >>> 31);
                                        for (int j = 0; j < count; j++) {
                                            if ((slot & 0xffL) < 128L) {
                                                Object e = keys[(i << 3) + j];
                                                // Non-Marker elements are always kept; a Marker is
                                                // kept only when it carries flag 1.
                                                if (!(e instanceof Marker) || ((Marker) e).hasFlag(1)) {
                                                    dest.addElement(e);
                                                }
                                            }
                                            slot >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (i == last) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            for (Object e : receiver) {
                                if (!(e instanceof Marker) || ((Marker) e).hasFlag(1))
                                    dest.addElement(e);
                            }
                        }
                        result2 = store.takeContinuation();
                    }
                }
                if (result2 != null) {
                    oi3 result = oi3.a;
                    WaiterPool pool = (WaiterPool) result2;
                    pool.resume(result);
                }
                return oi3.a;
            }
            case 18: {
                jm2 flow = (jm2) this.captured;
                int acc = (Integer) lhs;
                ContextElement element = (ContextElement) rhs;
                ContextKey key = element.getKey();
                ContextElement originalElement = flow.j.get(key);
                // an emission must come from the collecting coroutine or one of its children
                if (key == CoroutineKeys.job) {
                    JobHandle expected = (JobHandle) originalElement;
                    JobHandle current = (JobHandle) element;
                    Object found = null;
                    // Walks up through TrackerOwner parents until it reaches expected, a job that
                    // is not a TrackerOwner, or the end of the chain, which leaves found null.
                    while (current != null) {
                        if (current == expected || !(current instanceof TrackerOwner)) {
                            found = current;
                            break;
                        }
                        Tracker running = ((TrackerOwner) current).getTracker();
                        if (running != null) {
                            current = running.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // Any ancestor other than expected, including null when expected is not null,
                    // aborts with the invariant message.
                    if (found != expected) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Flow invariant is violated:\n");
                        sb.append("\t\tEmission from another coroutine is detected.\n");
                        sb.append("\t\tChild of ").append(found).append(", expected child of ").append(expected).append(".\n");
                        sb.append("\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n");
                        sb.append("\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        String errorMessage = sb.toString();
                        throw new IllegalStateException(errorMessage.toString());
                    }
                    // With no expected job, a matching job key does not add to the count.
                    if (expected != null) {
                        acc = acc + 1;
                    }
                } else if (element != originalElement) {
                    // MIN_VALUE marks a mismatched element; a later +1 per remaining element keeps
                    // the result far below any valid count.
                    acc = Integer.MIN_VALUE;
                } else {
                    acc = acc + 1;
                }
                return acc;
            }
            case 19: {
                Gesture gesture = (Gesture) this.captured;
                float x = (Float) lhs;
                float y = (Float) rhs;
                CoroutineLauncher.launch(gesture.getCoroutineScope(), null, new GestureJob(gesture, x, y, null), 3);
                // Always reports true; the work itself runs in the launched job.
                return Boolean.TRUE;
            }
            case 20: {
                Drag hand = (Drag) this.captured;
                ub2 event = (ub2) lhs;
                PointerPosition pointerEvent = (PointerPosition) rhs;
                event.a();
                hand.dragOffset = pointerEvent.value;
                return oi3.a;
            }
            case 21: {
                gw2 contentHost = (gw2) this.captured;
                w21 composer9 = (w21) lhs;
                int description22 = (Integer) rhs;
                boolean composing = (description22 & 3) != 2;
                if (composer9.R(description22 & 1, composing)) {
                    contentHost.b.render(0, composer9);
                } else {
                    composer9.U();
                }
                return oi3.a;
            }
            case 22: {
                Watcher watcher = (Watcher) this.captured;
                Set invalidations = (Set) lhs;
                SnapshotHandle snapshotPair = (SnapshotHandle) rhs;
                ListenerCall call = null;
                synchronized (watcher.lock) {
                    ObjectSet table = watcher.observed;
                    // With no observed table, the watcher fires if any invalidation is in
                    // watcher.scope.
                    if (table == null) {
                        if (CollectionUtils.containsAny((Iterable) invalidations, watcher.scope)) {
                            call = watcher.listener;
                        }
                    } else {
                        Object[] keys = table.keys;
                        long[] metadata = table.meta;
                        int last = metadata.length - 2;
                        // visit every occupied slot (high bit clear) of the metadata groups
                        if (last >= 0) {
                            int i = 0;
                            scan:
                            while (true) {
                                long slot = metadata[i];
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    int bitCount = 8 - (~(i - last) >>> 31);
                                    for (int bit = 0; bit < bitCount; bit++) {
                                        // The first observed key found in the set ends the scan;
                                        // the listener is chosen at most once.
                                        if ((slot & 0xffL) < 128L && invalidations.contains(keys[(i << 3) + bit])) {
                                            call = watcher.listener;
                                            break scan;
                                        }
                                        slot >>= 8;
                                    }
                                    if (bitCount != 8) {
                                        break;
                                    }
                                }
                                if (i != last) {
                                    i++;
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
                // The listener is completed only after watcher.lock is released.
                if (call != null) {
                    call.complete(oi3.a);
                }
                return oi3.a;
            }
            case 23: {
                Invalidation invalidation = (Invalidation) this.captured;
                Set w = (Set) lhs;
                SnapshotHandle p = (SnapshotHandle) rhs;
                AtomicReference state3 = invalidation.pending;
                // Lock-free accumulation: null becomes the set itself, a Set becomes a list of
                // both, and a List gets the set appended. For example, A, then B, then C gives [A,
                // B, C].
                retry:
                while (true) {
                    Object prev = state3.get();
                    Collection capture;
                    if (prev == null) {
                        capture = (Collection) w;
                    } else if (prev instanceof Set) {
                        Set[] array = new Set[]{(Set) prev, w};
                        capture = ComposeExtensions.listOfAll(array);
                    } else {
                        if (!(prev instanceof List)) {
                            // A pending value of any other type is a hard error.
                            ComposeErrors.runtimeError("Unexpected notification");
                            Utils.unreachable();
                            return null;
                        }
                        capture = CollectionUtils.plus((Collection) prev, ComposeExtensions.listOfOne(w));
                    }
                    // The retry label rebuilds the value only when another thread changed it; an
                    // unchanged value just repeats the compareAndSet.
                    while (!state3.compareAndSet(prev, capture)) {
                        if (state3.get() != prev) {
                            continue retry;
                        }
                    }
                    // A post happens only when shouldDispatch agrees, after the new value is
                    // stored.
                    if (invalidation.shouldDispatch()) {
                        invalidation.dispatcher.post(new Runnable2(8, invalidation));
                    }
                    return oi3.a;
                }
            }
            case 24: {
                List shape = (List) this.captured;
                CharSequence text1 = (CharSequence) lhs;
                int operand = (Integer) rhs;
                f72 found;
                search:
                {
                    // A single needle uses indexOf; more than one needle uses the per-position
                    // scan below.
                    if (shape.size() == 1) {
                        int size = shape.size();
                        if (size == 0) {
                            Utils.noSuchElement("List is empty.");
                            return null;
                        }
                        if (size != 1) {
                            Failures.illegalArgument("List has more than one element.");
                            return null;
                        }
                        String limit2 = (String) shape.get(0);
                        int start = StringSplitUtils.indexOf(text1, limit2, operand, false, 4);
                        if (start >= 0) {
                            found = new f72(start, limit2);
                        } else {
                            found = null;
                        }
                    } else {
                        // A negative start is clamped to 0 before scanning.
                        operand = operand < 0 ? 0 : operand;
                        int last = new eb1(operand, text1.length(), 1).g;
                        if (text1 instanceof String) {
                            if (operand <= last) {
                                while (true) {
                                    Iterator it = shape.iterator();
                                    Object sliced;
                                    String candidate;
                                    // At each position the first needle in list order that matches
                                    // wins, not the longest. An empty list matches nothing and
                                    // yields null.
                                    do {
                                        if (!it.hasNext()) {
                                            sliced = null;
                                            break;
                                        }
                                        sliced = it.next();
                                        candidate = (String) sliced;
                                    } while (!candidate.regionMatches(0, (String) text1, operand, candidate.length()));
                                    String limit = (String) sliced;
                                    if (limit != null) {
                                        found = new f72(operand, limit);
                                        break search;
                                    }
                                    if (operand == last) {
                                        break;
                                    }
                                    operand++;
                                }
                            }
                            found = null;
                        } else {
                            if (operand <= last) {
                                while (true) {
                                    Iterator it2 = shape.iterator();
                                    Object sliced;
                                    String candidate;
                                    do {
                                        if (!it2.hasNext()) {
                                            sliced = null;
                                            break;
                                        }
                                        sliced = it2.next();
                                        candidate = (String) sliced;
                                    } while (!StringSplitUtils.regionMatches(candidate, 0, text1, operand, candidate.length(), false));
                                    String limit = (String) sliced;
                                    if (limit != null) {
                                        found = new f72(operand, limit);
                                        break search;
                                    }
                                    if (operand == last) {
                                        break;
                                    }
                                    operand++;
                                }
                            }
                            found = null;
                        }
                    }
                }
                // Returns the start index paired with the needle length; for example, "a,b;c" with
                // needles "," and ";" from index 2 gives (3, 1).
                if (found != null) {
                    Object index = found.f;
                    Integer length = ((String) found.g).length();
                    return new f72(index, length);
                }
                return null;
            }
            case 26: {
                TextClassification actionItem = (TextClassification) this.captured;
                w21 composer11 = (w21) lhs;
                composer11.a0(950061013);
                String intrinsic3 = String.valueOf(actionItem.getLabel());
                composer11.q(false);
                return intrinsic3;
            }
            case 27: {
                RemoteAction action2 = (RemoteAction) this.captured;
                w21 composer12 = (w21) lhs;
                composer12.a0(-1376593684);
                String str = action2.getTitle().toString();
                composer12.q(false);
                return str;
            }
            case 28: {
                Painter2 painter = (Painter2) this.captured;
                w21 composer13 = (w21) lhs;
                painter.render(ComposeFlags.updateChanged(1), composer13);
                return oi3.a;
            }
            default: {
                ShapeHolder text = (ShapeHolder) this.captured;
                w21 state4 = (w21) lhs;
                SpacerComposable.render(text, state4, ComposeFlags.updateChanged(1));
                return oi3.a;
            }
}
