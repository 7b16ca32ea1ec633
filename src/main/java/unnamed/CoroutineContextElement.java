/*
 * A one-element coroutine context that pairs a key with a value. The value must be non-null,
 * because getClass in the constructor throws NullPointerException on null. plus, get and minusKey
 * delegate to CoroutineContextUtils, and fold applies the operation exactly once, to the initial
 * value and this element.
 */
package unnamed;

public final class CoroutineContextElement implements ContextElement {
   public final CoroutineContextKey key;
   public final ElementValue value;

   public CoroutineContextElement(CoroutineContextKey key, ElementValue value) {
      value.getClass();
      this.key = key;
      this.value = value;
   }

   @Override
   public final CoroutineContextKey getKey() {
      return this.key;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContextUtils.plusContext(this, context);
   }

   @Override
   public final ContextElement get(CoroutineContextKey key) {
      return CoroutineContextUtils.getElement(this, key);
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContextKey key) {
      return CoroutineContextUtils.minusElementKey(this, key);
   }
}
