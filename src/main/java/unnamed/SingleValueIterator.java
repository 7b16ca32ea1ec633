/*
 * Iterates over exactly one value: the first next() returns it and sets done, after which hasNext
 * is false and next calls Utils.throwNoSuchElement.
 */
package unnamed;

public final class SingleValueIterator extends IteratorBase {
    public boolean done;
    public final Object value;

    public SingleValueIterator(Object value) {
        super(0);
        this.value = value;
    }
    
    @Override
    public boolean hasNext() {
        return !this.done;
    }
    
    @Override
    public Object next() {
        if (!this.done) {
            this.done = true;
            return this.value;
        }
        else {
            Utils.throwNoSuchElement();
            // This return only satisfies the compiler's need for a value after the throwing call.
            return null;
        }
    }
}
