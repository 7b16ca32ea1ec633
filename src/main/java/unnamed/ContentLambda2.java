/*
 * Builds a modifier from stored state. It obtains one ow1 through the composer and feeds it with
 * viewModel to g81.a. It then chains an hr2 element that carries the same ow1, both flags,
 * settings and onAction.
 */
package unnamed;

public final class ContentLambda2 implements e21 {
    public final j81 viewModel;
    public final boolean flagA;
    public final boolean flagB;
    public final bl2 settings;
    public final o11 onAction;

    public ContentLambda2(j81 viewModel, boolean flagA, boolean flagB, bl2 settings, o11 onAction) {
        this.viewModel = viewModel;
        this.flagA = flagA;
        this.flagB = flagB;
        this.settings = settings;
        this.onAction = onAction;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        uu1 modifier = (uu1) obj;
        w21 composer = (w21) obj2;
        ((Number) obj3).intValue();
        composer.a0(-1525724089);
        Object slot = composer.M();
        // An ow1 is created and handed to j0 only when M() returns f40.a; any other returned
        // object is reused as it is.
        if (slot == f40.a) {
            slot = new ow1();
            composer.j0(slot);
        }
        ow1 source = (ow1) slot;
        // The same ow1 instance goes to both g81.a and hr2, so both parts of the chain see one
        // shared object.
        uu1 baseModifier = g81.a(ru1.a, source, this.viewModel);
        bl2 settings = this.settings;
        o11 onAction = this.onAction;
        boolean z = this.flagA;
        boolean z2 = this.flagB;
        uu1 result = baseModifier.d(new hr2(z, source, null, z2, settings, onAction));
        composer.q(false);
        return result;
    }
}
