/*
 * Serves a value derived from a cg3 source. getValue first pushes the current state access from
 * owner.c.f() into the source and then returns source.o's value, so the state is applied before
 * every read.
 */
package unnamed;

public final class StateProvider implements zz2 {
    public final xf3 owner;
    public final cg3 source;
    public z11 getter;
    public z11 setter;

    public StateProvider(xf3 scopedValueCache, cg3 mutableState, z11 blockFunction, z11 blockFunction2) {
        this.owner = scopedValueCache;
        this.source = mutableState;
        this.getter = blockFunction;
        this.setter = blockFunction2;
    }

    /**
     * The setter always maps c(). When owner.c.g() is true, f also receives the setter's result
     * for a() as a first argument; otherwise g gets only the mapped c(). In both cases the getter
     * supplies the qt0 argument.
     */
    public final void applyState(ag3 stateAccess) {
        Object obj2 = this.setter.h(stateAccess.c());
        boolean withStart = this.owner.c.g();
        cg3 source = this.source;
        if (withStart) {
            source.f(this.setter.h(stateAccess.a()), obj2, (qt0) this.getter.h(stateAccess));
            return;
        }
        source.g(obj2, (qt0) this.getter.h(stateAccess));
    }

    @Override // unnamed.zz2
    public final Object getValue() {
        applyState(this.owner.c.f());
        return this.source.o.getValue();
    }
}
