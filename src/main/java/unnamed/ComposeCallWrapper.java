/*
 * Adapts four composable calls to one two-argument function. The constructor that runs fixes kind
 * and fills the shared value, flag, handler and mask fields. invoke casts those fields back to the
 * types that kind expects and calls the matching renderer, passing the composer received as its
 * first argument. The second argument is never read, and every branch returns UnitValue.INSTANCE.
 * Kinds 0 to 2 derive the changed flags from mask, while kind 3 passes mask through as a plain
 * argument.
 */
package unnamed;

public final class ComposeCallWrapper implements PairFunction {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; invoke sends 3 to its default branch.
     */
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final Object handler;
    public final int mask;

    public ComposeCallWrapper(String str, boolean z, NoArgFunction function0, int i) {
        this.kind = 1;
        this.value = str;
        this.flag = z;
        this.handler = function0;
        this.mask = i;
    }

    public ComposeCallWrapper(Modifier3 containerModifier,
                             NoArgFunction callback,
                             boolean isExpanded,
                             int changed) {
        this.kind = 0;
        this.value = containerModifier;
        this.handler = callback;
        this.flag = isExpanded;
        this.mask = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int mask = this.mask;
        boolean flag = this.flag;
        UnitValue unit = UnitValue.INSTANCE;
        Object handler = this.handler;
        Object value = this.value;
        switch (kind) {
            case 0: {
                Modifier3 containerModifier = (Modifier3) value;
                NoArgFunction callback = (NoArgFunction) handler;
                ComposeContext composer = (ComposeContext) obj;
                // The lowest bit is forced before ChangedFlags.update, so a mask of 6 becomes 7.
                FileComposables.ExpandToggle(containerModifier, callback, flag, composer, ChangedFlags.update(mask | 1));
                return unit;
            }
            case 1: {
                String text = (String) value;
                NoArgFunction onClick = (NoArgFunction) handler;
                ComposeContext composer = (ComposeContext) obj;
                ActionButtonRenderer.ActionButton(text, flag, onClick, composer, ChangedFlags.update(mask | 1));
                return unit;
            }
            case 2: {
                Option option = (Option) value;
                ToggleController toggleController = (ToggleController) handler;
                ComposeContext composer = (ComposeContext) obj;
                PreferencesProvider.SwitchItem(flag, option, toggleController, composer, ChangedFlags.update(mask | 1));
                return unit;
            }
            default: {
                Modifier3 modifier = (Modifier3) value;
                ListSpec listSpec = (ListSpec) handler;
                ComposeContext composer = (ComposeContext) obj;
                // Kind 3 keeps the caller's int in mask as the third ItemsContent argument, so its
                // flags come from update(1) alone.
                int changed = ChangedFlags.update(1);
                ListComposables.ItemsContent(modifier, listSpec, this.mask, this.flag, composer, changed);
                return unit;
            }
        }
    }

    public ComposeCallWrapper(boolean boolVal, Option option, ToggleController toggleController, int part) {
        this.kind = 2;
        this.flag = boolVal;
        this.value = option;
        this.handler = toggleController;
        this.mask = part;
    }

    /**
     * The fifth argument is not stored; reverseLayout goes into flag and snapIndex into mask.
     */
    public ComposeCallWrapper(Modifier3 modifier, ListSpec listSpec, int snapIndex, boolean reverseLayout, int unusedFlags) {
        this.kind = 3;
        this.value = modifier;
        this.handler = listSpec;
        this.mask = snapIndex;
        this.flag = reverseLayout;
    }
}
