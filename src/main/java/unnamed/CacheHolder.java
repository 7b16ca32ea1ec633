/*
 * A ProvidableLocal whose behaviour depends on the constructor used. Kind 0 wraps a ChangeHandler
 * in a ComputedValueHolder and returns that as its value holder. Kind 1 stores
 * ComposeLambda.DEFAULT and passes it as the equality policy of each provided value.
 */
package unnamed;

public final class CacheHolder extends ProvidableLocal {
   public final int kind;
   public final Object delegate;

   public CacheHolder(Function0 o) {
      super(o);
      this.kind = 1;
      ComposeLambda policy = ComposeLambda.DEFAULT;
      this.delegate = policy;
   }

   public CacheHolder(ChangeHandler z) {
      super(new DefaultFactory(23));
      this.kind = 0;
      this.delegate = new ComputedValueHolder(z);
   }

   @Override
   public final ProvidedValue provide(Object value) {
      switch (this.kind) {
         case 0:
            ProvidedValue provided;
            // Kind 0 supplies no equality policy.
            return provided = new ProvidedValue(this, value, value == null, null, true);
         default:
            return new ProvidedValue(this, value, value == null, (EqualityPolicy)this.delegate, true);
      }
   }

   @Override
   public LocalValueHolder valueHolder() {
      switch (this.kind) {
         case 0:
            return (ComputedValueHolder)this.delegate;
         default:
            return super.valueHolder();
      }
   }
}
