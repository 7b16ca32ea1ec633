package unnamed;

/**
 * Adds eleven items to the list, in the order the fields are declared. Each callback goes to the
 * item built from it.
 */
public final class ContentSlots implements BlockFunction {
    public final Callback onFirst;
    public final Callback onSecond;
    public final Callback onThird;
    public final Callback onFourth;
    public final Callback onFifth;
    public final Callback onSixth;
    public final Callback onSeventh;
    public final Callback onEighth;
    public final Callback onNinth;
    public final Callback onTenth;
    public final Callback onEleventh;

    public ContentSlots(Callback onFirst, Callback onSecond, Callback onThird, Callback onFourth, Callback onFifth,
            Callback onSixth, Callback onSeventh, Callback onEighth, Callback onNinth, Callback onTenth,
            Callback onEleventh) {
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
        ListContentScope scope = (ListContentScope) argument;
        scope.getClass();
        // Each item has its own fixed key, so its remembered state stays with that item. The
        // WelcomeScreenContent numbers do not follow list order; they choose which content the
        // item shows.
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
