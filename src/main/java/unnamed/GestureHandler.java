/*
 * Supplies empty default pointer-event and onDelta callbacks for implementers to override.
 */
package unnamed;

public interface GestureHandler extends RemeasureListener, NodeDelegate {
    default void onPointerEvent(LayoutPosition coordinates) {
    }

    @Override
    default void onDelta(long size) {
    }
}
