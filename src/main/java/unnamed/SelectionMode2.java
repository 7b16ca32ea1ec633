/*
 * Three selection positions: the cursor, the selection start and the selection end.
 */
package unnamed;

public enum SelectionMode2 {
    Cursor,
    SelectionStart,
    SelectionEnd;
}
