/*
 * Mutable pair of a selection anchor and a long offset.
 */
package unnamed;

public final class SelectionState2 extends AlertDialogs {
    public SelectionAnchor anchor;
    public long offset;
}
