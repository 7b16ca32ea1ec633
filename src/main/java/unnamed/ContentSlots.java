/*
 * Fills a lazy list with eleven fixed entries. invoke casts its argument to LazyListScope and adds
 * one ComposableWrapper per stored callback, in field order. Each wrapper holds a
 * WelcomeScreenContent whose variant number selects the entry and whose callback is the matching
 * field.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function0;

public final class ContentSlots implements BlockFunction {
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Function0 onFifth;
    public final Function0 onSixth;
    public final Function0 onSeventh;
    public final Function0 onEighth;
    public final Function0 onNinth;
    public final Function0 onTenth;
    public final Function0 onEleventh;

    public ContentSlots(Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, Function0 onFifth,
            Function0 onSixth, Function0 onSeventh, Function0 onEighth, Function0 onNinth, Function0 onTenth,
            Function0 onEleventh) {
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.onSeventh = onSeventh;
        this.onEighth = onEighth;
        this.onNinth = onNinth;
        this.onTenth = onTenth;
        this.onEleventh = onEleventh;
    }

    @Override
    public final Object invoke(Object argument) {
        LazyListScope scope = (LazyListScope) argument;
        // getClass() on the scope throws NullPointerException when the argument is null, before
        // any item is added.
        scope.getClass();
        // Items appear in the order they are added, so reordering these calls reorders the list.
        // Each wrapper has its own fixed key. The variant numbers (10, 12, 13, 14, then 4 through
        // 9, then 11) do not follow field order, so moving a callback means moving the variant
        // paired with it.
        ListContentScope.addItem(scope, new ComposableWrapper(1858297752, new WelcomeScreenContent(10, onFirst), true), 3);
        ListContentScope.addItem(scope, new ComposableWrapper(173456399, new WelcomeScreenContent(12, onSecond), true), 3);
        ListContentScope.addItem(scope, new ComposableWrapper(-1234754352, new WelcomeScreenContent(13, onThird), true), 3);
        ListContentScope.addItem(scope, new ComposableWrapper(1652002193, new WelcomeScreenContent(14, onFourth), true), 3);
        ListContentScope.addItem(scope, new ComposableWrapper(243791442, new WelcomeScreenContent(4, onFifth), true), 3);
        ListContentScope.addItem(scope, new ComposableWrapper(-1164419309, new WelcomeScreenContent(5, onSixth), true), 3);
        ListContentScope.addItem(scope, new ComposableWrapper(1722337236, new WelcomeScreenContent(6, onSeventh), true), 3);
        ListContentScope.addItem(scope, new ComposableWrapper(314126485, new WelcomeScreenContent(7, onEighth), true), 3);
        ListContentScope.addItem(scope, new ComposableWrapper(-1094084266, new WelcomeScreenContent(8, onNinth), true), 3);
        ListContentScope.addItem(scope, new ComposableWrapper(1792672279, new WelcomeScreenContent(9, onTenth), true), 3);
        ListContentScope.addItem(scope, new ComposableWrapper(-96947503, new WelcomeScreenContent(11, onEleventh), true), 3);
        return UnitResult.INSTANCE;
    }
}
