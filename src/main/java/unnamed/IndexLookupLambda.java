/*
 * Single-argument function that looks up targetChainIndex in an IndexedChain; kinds 0 to 3 all
 * call findAt, and every other classId calls findLastAt instead.
 */
package unnamed;

public final class IndexLookupLambda extends ArityLambda implements UnaryFunction {
    public final int classId;
    public final int targetChainIndex;

    public IndexLookupLambda(int i, int i2) {
        // super(1) records an arity of one, matching invoke taking a single argument.
        super(1);
        this.classId = i2;
        this.targetChainIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.targetChainIndex;
        switch (this.classId) {
            case 0:
                return ((IndexedChain) obj).findAt(i);
            case 1:
                return ((IndexedChain) obj).findAt(i);
            case 2:
                return ((IndexedChain) obj).findAt(i);
            case 3:
                return ((IndexedChain) obj).findAt(i);
            default:
                return ((IndexedChain) obj).findLastAt(i);
        }
    }
}
