/*
 * Interface for editing a node tree by index. apply hands current() and a value to a block, while
 * the other methods insert, place, move, remove and clear children.
 */
package unnamed;

public interface RowBinder {
    default void apply(Block2 block, Object value) {
        block.invoke(current(), value);
    }

    void move(int from, int to, int count);

    void remove(int index, int count);

    void clear();

    void addAt(int index, Object node);

    void placeAt(int index, Object node);

    void exit();

    void enter(Object node);

    Object current();

    default void onEnd() {
    }
}
