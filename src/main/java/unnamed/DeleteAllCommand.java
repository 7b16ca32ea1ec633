/*
 * Clears an editing buffer by replacing its whole text, from 0 to its length, with an empty
 * string; any two instances compare equal and share one hash code.
 */
package unnamed;

public final class DeleteAllCommand implements EditCommand
{
    @Override
    public void apply(final EditingBuffer editingBuffer) {
        editingBuffer.replace(0, editingBuffer.text.length(), "");
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof DeleteAllCommand;
    }
    
    @Override
    public int hashCode() {
        return ClassReference.of(DeleteAllCommand.class).hashCode();
    }
    
    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
