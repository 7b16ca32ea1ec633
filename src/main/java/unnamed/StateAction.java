/*
 * Parameterless action over a ToggleController, chosen by kind. Kind 0 reports whether the
 * controller is enabled; kind 1 selects all text and pushes the result to the controller's
 * listener and local state; any other kind calls the optional dismiss callback. Every branch
 * except 0 returns Unit.
 */
package unnamed;

public final class StateAction implements Function0 {
    public final int kind;
    public final ToggleController owner;

    public StateAction(ToggleController toggleController, int i) {
        this.kind = i;
        this.owner = toggleController;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ToggleController toggleController = this.owner;
        switch (i) {
            case 0:
                // Returns the negation of disabled as a boxed Boolean rather than Unit.
                return !toggleController.disabled;
            case 1:
                // select the whole text and publish the new value
                FeedItemState item = ToggleController.withSelection(toggleController.state().value,
                        ButtonHelper.range(0, toggleController.state().value.text.length()));
                // The listener receives the new value before the controller's own selection and
                // text fields are updated, and refresh(true) runs last. For text "abc" the range
                // is 0 to 3.
                toggleController.onChange.invoke(item);
                // The selection stored back is read from the new item rather than recomputed from
                // the range.
                long rowsEffected = item.selection;
                toggleController.selectionRange = new Duration(rowsEffected);
                toggleController.textValue = FeedItemState.copy(toggleController.textValue, null, rowsEffected, 5);
                toggleController.refresh(true);
                return unit;
            default:
                // onDismiss may be null, in which case this branch only returns Unit.
                Function0 function0 = toggleController.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
        }
    }
}
