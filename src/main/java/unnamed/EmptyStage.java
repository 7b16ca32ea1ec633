/*
 * A DrawOp stage whose only effect is moving the slot writer past the end of the current group,
 * shared through INSTANCE.
 */
package unnamed;

public final class EmptyStage extends DrawOp {
    public static final EmptyStage INSTANCE = new EmptyStage(0, 0, 3);

    public EmptyStage(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final void runStage(NodeApplier userScope, SlotReaderRef effectScope, SlotWriterRef stage, RememberSink ops, ItemsSource state) {
        stage.skipToGroupEnd();
    }
}
