/*
 * Replays one of nine composable calls, chosen by variant, using four untyped slots and the stored
 * changed bits. The constructors fill the slots in different orders, and invoke casts each slot to
 * the type the chosen call needs, so what a slot means depends on the constructor and the variant
 * together. Each call gets the Composer from invoke's first argument, and invoke returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DelegatingComposable implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Slots are filled in argument order; variants 2, 5 and 7 pass the slots to their calls in
     * that same order, e.g. variant 2 needs an ArrayList, a List and two Sets.
     */
    public DelegatingComposable(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    /**
     * Stores the Function0 in first and the Modifier3 in second, matching the casts in variants 0,
     * 6 and the default; the other two objects go to third and fourth.
     */
    public DelegatingComposable(Object obj, Function0 function0, Object obj2, Modifier3 modifier3, int i, int i2) {
        this.variant = i2;
        this.third = obj;
        this.first = function0;
        this.fourth = obj2;
        this.second = modifier3;
        this.changed = i;
    }

    /**
     * For variant 3: the two strings feed the call's first two parameters and the two functions
     * feed its last two.
     */
    public DelegatingComposable(String str, String str2, Function0 function0, Function0 function02, int i) {
        this.variant = 3;
        this.second = str;
        this.third = str2;
        this.first = function0;
        this.fourth = function02;
        this.changed = i;
    }

    /**
     * For variant 1: the wrapper is invoked with the other three objects as its first three
     * arguments.
     */
    public DelegatingComposable(ComposableWrapper composableWrapper, Object obj, Object obj2, Object obj3, int i) {
        this.variant = 1;
        this.fourth = composableWrapper;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * For variant 4, which passes the modifier, chain state, chain key and wrapper in that order.
     */
    public DelegatingComposable(Modifier3 modifier3, ChainState chainState, ChainKey chainKey, ComposableWrapper composableWrapper, int i) {
        this.variant = 4;
        this.second = modifier3;
        this.first = chainState;
        this.third = chainKey;
        this.fourth = composableWrapper;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Object obj3 = this.first;
        Object obj4 = this.third;
        int i2 = this.changed;
        Object obj5 = this.fourth;
        Object obj6 = this.second;
        switch (i) {
            case 0:
                ToggleSections.show((Function0) obj3, (Modifier3) obj6, (RemoteDocument) obj4, (ComposableWrapper) obj5, (Composer) obj, RandomKt.updateChangedFlags(i2 | 1));
                return unit;
            // Here 1 is ORed into the value returned by updateChangedFlags, while every other
            // branch ORs it into the stored bits before the call.
            case 1:
                ((ComposableWrapper) obj5).invoke(obj3, obj6, obj4, (Composer) obj, RandomKt.updateChangedFlags(i2) | 1);
                return unit;
            case 2:
                LanguageCreditsComposable.show((ArrayList) obj3, (List) obj6, (Set) obj4, (Set) obj5, (Composer) obj, RandomKt.updateChangedFlags(i2 | 1));
                return unit;
            case 3:
                ComposeExtensions.show((String) obj6, (String) obj4, (Function0) obj3, (Function0) obj5, (Composer) obj, RandomKt.updateChangedFlags(i2 | 1));
                return unit;
            case 4:
                EffectUtils.apply((Modifier3) obj6, (ChainState) obj3, (ChainKey) obj4, (ComposableWrapper) obj5, (Composer) obj, RandomKt.updateChangedFlags(i2 | 1));
                return unit;
            case 5:
                ComposeSupport.renderState((Boolean) obj3, obj6, (AppState) obj4, (BlockFunction) obj5, (Composer) obj, RandomKt.updateChangedFlags(i2 | 1));
                return unit;
            case 6:
                MoreVertIconCache.show((ItemSpec) obj4, (Function0) obj3, (BlockFunction) obj5, (Modifier3) obj6, (Composer) obj, RandomKt.updateChangedFlags(i2 | 1));
                return unit;
            case 7:
                ButtonHelper.show((Function0) obj3, (Function0) obj6, (Function0) obj4, (Function0) obj5, (Composer) obj, RandomKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                MoreVertIconCache.showProgress((List) obj4, (Function0) obj3, (ProgressBounds) obj5, (Modifier3) obj6, (Composer) obj, RandomKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
