/*
 * Visitor callback for walking ConsumedInsetsNode instances, with two modes chosen by kind. Mode 0
 * pushes this node's consumedInsets into each visited node's insets, calls updateConsumedInsets
 * only when the value actually changes, and tells the traversal to skip that node's subtree. Any
 * other kind copies the visited node's consumedInsets into this node's insets and returns
 * Boolean.FALSE.
 */
package unnamed;

public final class TreeVisitorAction implements BlockFunction {
    public final int kind;
    public final ConsumedInsetsNode node;

    public TreeVisitorAction(ConsumedInsetsNode consumedInsetsNode, int i) {
        this.kind = i;
        this.node = consumedInsetsNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ConsumedInsetsNode consumedInsetsNode = this.node;
        switch (i) {
            case 0:
                TraversableNode traversableNode = (TraversableNode) obj;
                // getClass() fails fast with NullPointerException on a null node, and the cast
                // below fails for any TraversableNode that is not a ConsumedInsetsNode.
                traversableNode.getClass();
                InsetsSideProvider insetsSideProvider = ((ConsumedInsetsNode) traversableNode).insets;
                InsetsSideProvider insetsSideProvider2 = consumedInsetsNode.consumedInsets;
                // Equal insets skip both the assignment and the recomputation.
                if (!ExtensionsHelper.areEqual(insetsSideProvider, insetsSideProvider2)) {
                    ((ConsumedInsetsNode) traversableNode).insets = insetsSideProvider2;
                    ((ConsumedInsetsNode) traversableNode).updateConsumedInsets();
                }
                // Descendants of the visited node are not passed to this action, and the walk
                // continues with the remaining nodes.
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            default:
                TraversableNode traversableNode2 = (TraversableNode) obj;
                traversableNode2.getClass();
                // Overwrites unconditionally, with no equality check and no update call.
                consumedInsetsNode.insets = ((ConsumedInsetsNode) traversableNode2).consumedInsets;
                return Boolean.FALSE;
        }
    }
}
