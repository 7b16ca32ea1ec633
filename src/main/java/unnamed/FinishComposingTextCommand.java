/*
 * Edit command that ends the current composition by setting both composition bounds to -1. All
 * instances are equal, and hashCode is derived from the class reference to match that.
 */
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {

    @Override
    public final void apply(EditingBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ClassReference.of(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
