/*
 * Change callback with two behaviours picked by kind. Kind 0 writes a StateValue into the box's
 * state if a box exists, then forwards it to the handler if one exists. Any other kind registers
 * the handler in the box and returns a ReleaseTask (kind 10) over both.
 */
package unnamed;

public final class StateCollector implements ChangeHandler {
    public final int kind;
    public final MutableStateBox stateBox;
    public final ChangeHandler handler;

    public StateCollector(MutableStateBox mutableStateBox, ChangeHandler changeHandler, int i) {
        this.kind = i;
        this.stateBox = mutableStateBox;
        this.handler = changeHandler;
    }

    @Override // unnamed.ChangeHandler
    public final Object invoke(Object obj) {
        int i = this.kind;
        ChangeHandler changeHandler = this.handler;
        MutableStateBox mutableStateBox = this.stateBox;
        switch (i) {
            case 0:
                StateValue stateValue = (StateValue) obj;
                if (mutableStateBox != null) {
                    mutableStateBox.state.setValue(stateValue);
                }
                if (changeHandler != null) {
                    changeHandler.invoke(stateValue);
                }
                return Unit.INSTANCE;
            default:
                EffectScope scope = (EffectScope) obj;
                // The box is used without a null check here, so it must be non-null for this kind.
                mutableStateBox.handlers.add(changeHandler);
                return new ReleaseTask(10, mutableStateBox, changeHandler);
        }
    }
}
