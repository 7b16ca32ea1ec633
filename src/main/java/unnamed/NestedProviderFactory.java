/*
 * provide() returns a new factory over the parent of the held ConsentProvider, so each call on a
 * result climbs one more level.
 */
package unnamed;

public final class NestedProviderFactory implements InstanceProvider {
  public final ConsentProvider source;

  public NestedProviderFactory(ConsentProvider provider) {
    super();
    this.source = provider;
  }

  @Override
  public Object provide() {
    return new NestedProviderFactory((ConsentProvider) this.source.parent);
  }
}
