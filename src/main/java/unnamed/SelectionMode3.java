/*
 * Three modes, with ordinals 0 None, 1 Selection and 2 Cursor.
 */
package unnamed;

public enum SelectionMode3 {
    None,
    Selection,
    Cursor;

    SelectionMode3() {
    }
}
