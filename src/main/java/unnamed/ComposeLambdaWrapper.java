/*
 * Captures an event and fourteen further values and, when invoked, forwards them with the composer
 * to one of two targets chosen by classId. For classId 0 the event is cast to l83 and xq.a is
 * called. For any other classId it is cast to String and xq.b is called. The int argument just
 * before classId in the constructor is not kept.
 */
package unnamed;

public final class ComposeLambdaWrapper implements d21 {
    public final int classId;
    public final Object event;
    public final z11 owner;
    public final uu1 options;
    public final boolean from;
    public final t93 route;
    public final me1 args;
    public final ke1 ratio;
    public final boolean tail;
    public final int primaryLimit;
    public final int secondaryLimit;
    public final an3 labelOffset;
    public final z11 hours;
    public final ow1 state;
    public final my2 centuryWidth;
    public final s20 coordinator;

    public ComposeLambdaWrapper(Object event, z11 owner, uu1 options, boolean from, t93 route, me1 args, ke1 ratio, boolean tail, int primaryLimit, int secondaryLimit, an3 labelOffset, z11 hours, ow1 state, my2 centuryWidth, s20 coordinator, int ignored, int classId) {
        this.classId = classId;
        this.event = event;
        this.owner = owner;
        this.options = options;
        this.from = from;
        this.route = route;
        this.args = args;
        this.ratio = ratio;
        this.tail = tail;
        this.primaryLimit = primaryLimit;
        this.secondaryLimit = secondaryLimit;
        this.labelOffset = labelOffset;
        this.hours = hours;
        this.state = state;
        this.centuryWidth = centuryWidth;
        this.coordinator = coordinator;
    }

    @Override
    public final Object g(Object composable, Object recomposeScope) {
        // classId is fixed at construction, so one instance always calls the same target, and an
        // event of the other type fails at its cast with ClassCastException.
        switch (this.classId) {
            case 0: {
                l83 value = (l83) event;
                w21 composer = (w21) composable;
                ((Integer) recomposeScope).getClass();
                // The flag is always d81.K(1). recomposeScope only goes through the cast above,
                // which throws on null or on a non-Integer.
                int flag = d81.K(1);
                xq.a(value, owner, options, from, route, args, ratio, tail, primaryLimit, secondaryLimit, labelOffset, hours, state, centuryWidth, coordinator, composer, flag);
                return oi3.a;
            }
            default: {
                String value = (String) event;
                w21 composer = (w21) composable;
                ((Integer) recomposeScope).getClass();
                int flag = d81.K(1);
                xq.b(value, owner, options, from, route, args, ratio, tail, primaryLimit, secondaryLimit, labelOffset, hours, state, centuryWidth, coordinator, composer, flag);
                return oi3.a;
            }
        }
    }
}
