/*
 * Holds a fixed set of static Dispatcher and PairSpec instances, each built from a key-side object
 * and a value-side object, plus one helper that resolves a key against a result. The instances are
 * created once, in declaration order, when the class is initialized. Every Dispatcher here gets
 * the same leading argument, 12. The class is abstract and has no instance members, so it is used
 * only through its static fields and method.
 */
package unnamed;

public abstract class ConstantSpecs {
    public static final Dispatcher spec1 = new Dispatcher(12, new KeyExtractor(2), new ValueDecoder(4));
    public static final Dispatcher spec2 = new Dispatcher(12, new KeyExtractor(9), new ValueDecoder(16));
    public static final Dispatcher spec3 = new Dispatcher(12, new KeyExtractor(21), new ValueDecoder(28));
    public static final Dispatcher spec4 = new Dispatcher(12, new KeyExtractor(28), new ValueMapper(0));
    public static final Dispatcher spec5 = new Dispatcher(12, new BooleansHandler(0, (byte) 0), new ValueMapper(1));
    public static final Dispatcher spec6 = new Dispatcher(12, new KeyExtractor(7), new ValueDecoder(13));
    public static final Dispatcher spec7 = new Dispatcher(12, new KeyExtractor(18), new ValueDecoder(24));
    public static final Dispatcher spec8 = new Dispatcher(12, new KeyExtractor(29), new ValueMapper(2));
    public static final Dispatcher spec9 = new Dispatcher(12, new BooleansHandler(1, (byte) 0), new ValueMapper(3));
    public static final Dispatcher spec10 = new Dispatcher(12, new BooleansHandler(2, (byte) 0), new ValueDecoder(3));
    public static final Dispatcher spec11 = new Dispatcher(12, new KeyExtractor(3), new ValueDecoder(5));
    public static final Dispatcher spec12 = new Dispatcher(12, new KeyExtractor(4), new ValueDecoder(6));
    public static final Dispatcher spec13 = new Dispatcher(12, new KeyExtractor(5), new ValueDecoder(7));
    public static final Dispatcher spec14 = new Dispatcher(12, new KeyExtractor(6), new ValueDecoder(8));
    public static final Dispatcher spec15 = new Dispatcher(12, new KeyExtractor(8), new ValueDecoder(9));
    public static final Dispatcher spec16 = new Dispatcher(12, new KeyExtractor(10), new ValueDecoder(10));
    public static final Dispatcher spec17 = new Dispatcher(12, new KeyExtractor(11), new ValueDecoder(11));
    /**
     * Unlike its neighbours, this pair is built from existing shared instances rather than newly
     * constructed objects.
     */
    public static final PairSpec pairSpec18 = new PairSpec(AppContext.INSTANCE, ScreenMapper.SCREEN_24);
    /**
     * The integers given to the key-side and value-side constructors are independent: a key and a
     * value are paired by sharing a constructor call, not by matching numbers.
     */
    public static final PairSpec pairSpec19 = new PairSpec(new KeyExtractor(12), new ValueDecoder(12));
    public static final PairSpec pairSpec20 = new PairSpec(new KeyExtractor(13), new ValueDecoder(14));
    public static final PairSpec pairSpec21 = new PairSpec(new KeyExtractor(14), new ValueDecoder(15));
    public static final Dispatcher spec22 = new Dispatcher(12, new KeyExtractor(15), new ValueDecoder(17));
    public static final Dispatcher spec23 = new Dispatcher(12, new KeyExtractor(16), new ValueDecoder(18));
    public static final PairSpec pairSpec24 = new PairSpec(new KeyExtractor(17), new ValueDecoder(19));
    public static final PairSpec pairSpec25 = new PairSpec(new KeyExtractor(19), new ValueDecoder(20));
    public static final PairSpec pairSpec26 = new PairSpec(new KeyExtractor(20), new ValueDecoder(21));
    public static final Dispatcher spec27 = new Dispatcher(12, new KeyExtractor(22), new ValueDecoder(22));
    public static final Dispatcher spec28 = new Dispatcher(12, new KeyExtractor(23), new ValueDecoder(23));
    public static final Dispatcher spec29 = new Dispatcher(12, new KeyExtractor(24), new ValueDecoder(25));
    public static final PairSpec pairSpec30 = new PairSpec(new KeyExtractor(25), new ValueDecoder(26));
    public static final PairSpec pairSpec31 = new PairSpec(new KeyExtractor(26), new ValueDecoder(27));
    public static final PairSpec pairSpec32 = new PairSpec(new KeyExtractor(27), new ValueDecoder(29));

    /**
     * Returns the resolved value, or Boolean.FALSE when obj is null or resolution yields null. A
     * null obj short-circuits, so resolve is never called with it. A resolved value of false and a
     * failed lookup both come back as false and can't be told apart.
     */
    public static final Object resolveOrFalse(Object obj, ValueResult valueResult, ValueKey obj2) {
        Object j;
        return (obj == null || (j = valueResult.resolve(obj2, obj)) == null) ? Boolean.FALSE : j;
    }
}
