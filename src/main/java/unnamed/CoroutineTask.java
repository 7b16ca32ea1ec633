/*
 * A composable lambda with two bodies; each constructor fixes kind to pick one. Kind 0 remembers a
 * ContentLambda built from a dispatcher, a Context, a g90 callback and three nx1 values, then
 * passes it with a modifier to LifecycleScopes.a. Kind 1 remembers a DispatchCallback over two
 * sets, a key and a state, and hands it to EffectUtils.c. It then wraps the callback content once
 * per distinct list item and renders the result. Each body runs only when the composer's R accepts
 * the changed flags; otherwise it calls U.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

public final class CoroutineTask implements ComposeSlotFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final nx1 dispatcher;
    public final Object items;
    public final Object callback;

    /**
     * Kind 0 constructor. The Context is kept in items and the g90 in callback.
     */
    public CoroutineTask(nx1 dispatcher, Context context, g90 callback, nx1 state, nx1 second, nx1 third) {
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.items = context;
        this.callback = callback;
        this.first = state;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 1 constructor. Here the nx1 goes into dispatcher and the topics list into items, so
     * field names do not match their roles.
     */
    public CoroutineTask(Set set, Object o, Set set2, nx1 mutableState, List topics, ComposableContent callback) {
        this.kind = 1;
        this.first = set;
        this.second = o;
        this.third = set2;
        this.dispatcher = mutableState;
        this.items = topics;
        this.callback = callback;
    }

    @Override
    public final Object e(Object o, Object obj, Object o2) {
        switch (this.kind) {
            case 0: {
                x52 scope = (x52) o;
                w21 w = (w21) obj;
                int i = ((Integer) o2).intValue();
                scope.getClass();
                // When bits 1 and 2 are both clear, nothing is known yet about the scope, so it is
                // compared: 4 marks it changed and 2 marks it the same.
                if ((i & 6) == 0) {
                    i |= (w.f(scope) ? 4 : 2);
                }
                // Only (i & 19) == 18, meaning the scope is unchanged and no run is forced, lets
                // the body be skipped. For example, i = 19 runs it because bit 0 is set.
                if (w.R(i & 1, (i & 19) != 18)) {
                    Modifier3 modifier = ComposeHelpers.M(CoroutineDispatchers.c, scope);
                    // The lambda is rebuilt only when one of these four inputs changed or the slot
                    // is still empty. The second and third values are not compared, so a change to
                    // them alone keeps the old lambda.
                    boolean changed = w.f(this.dispatcher) | w.h(((Context) this.items)) | w.h(((g90) this.callback)) | w.f(((nx1) this.first));
                    Object remembered = w.M();
                    if (changed || remembered == ComposerEmptyValues.a) {
                        remembered = new ContentLambda(this.dispatcher, ((Context) this.items), ((g90) this.callback), ((nx1) this.first), ((nx1) this.second), ((nx1) this.third));
                        // Stores the new lambda in the slot so the next pass reads it back through
                        // M.
                        w.j0(remembered);
                    }
                    LifecycleScopes.a(0, 510, null, null, null, null, ((ChangeHandler) remembered), w, null, modifier, null, false);
                    return oi3.a;
                }
                w.U();
                return oi3.a;
            }
            default: {
                Set set = (Set) this.first;
                Set set2 = (Set) this.third;
                List items = (List) this.items;
                ComposableContent composableContent = (ComposableContent) this.callback;
                w21 composer = (w21) obj;
                int i2 = ((Integer) o2).intValue();
                // Same skip rule as kind 0, but 0x11 masks bits 0 and 4, so only (i2 & 0x11) == 16
                // allows skipping.
                if (composer.R(i2 & 1, (i2 & 0x11) != 16)) {
                    boolean setChanged = composer.h(set);
                    Object key = this.second;
                    // The callback is rebuilt when either set, the key or the state changed, or
                    // when nothing is remembered yet.
                    boolean inputsChanged = setChanged | composer.h(key) | composer.h(set2);
                    nx1 state = this.dispatcher;
                    boolean changed = composer.f(state) | inputsChanged;
                    Object remembered = composer.M();
                    if (changed || remembered == ComposerEmptyValues.a) {
                        remembered = new DispatchCallback(set, key, set2, state, 3);
                        composer.j0(remembered);
                    }
                    EffectUtils.c(key, ((ChangeHandler) remembered), composer);
                    composer.a0(358947325);
                    List list;
                    // Random-access lists are deduplicated by index in one pass; other lists go
                    // through the CollectionHelpers calls instead.
                    if (items instanceof RandomAccess) {
                        // Keep only the first occurrence of each item.
                        ix1 seen = new ix1(items.size());
                        // Sized to the input so a list with no duplicates never grows. For [a, b,
                        // a] the result is [a, b].
                        ArrayList distinct = new ArrayList(items.size());
                        list = distinct;
                        int size = items.size();
                        for (int index = 0; index < size; index++) {
                            Object item = items.get(index);
                            if (seen.a(item)) {
                                distinct.add(item);
                            }
                        }
                    } else {
                        items.getClass();
                        list = CollectionHelpers.q0(CollectionHelpers.t0(items));
                    }
                    // The loop walks backwards, so the first item ends up as the outermost
                    // wrapper. For [x, y], y wraps the original content first, then x wraps that
                    // result.
                    if (!list.isEmpty()) {
                        ListIterator listIterator = list.listIterator(list.size());
                        while (listIterator.hasPrevious()) {
                            composableContent = new ComposableContent(composableContent, ComposeHelpers.Y(-330823412, new ComposeBlockLambda(5, ((BlockItem) listIterator.previous()), composableContent), composer));
                        }
                    }

                    composer.q(false);
                    // Renders the fully wrapped content, or the original callback unchanged when
                    // the list is empty.
                    composableContent.a(0, composer);
                    return oi3.a;
                }

                composer.U();
                return oi3.a;
            }
        }
    }
}
