/*
 * Holds a shared RecordMapper and appends an InteractionModifier to a chain only when a config is
 * given.
 */
package unnamed;

public abstract class ConditionalModifiers {
    public static final RecordMapper sharedState =
            new RecordMapper(new LazyValueFactory(5));

    public static final Modifier3 applyIfPresent(Modifier3 modifier, LayoutSpec layoutSpec, Config config) {
        return config == null ? modifier : modifier.then(new InteractionModifier(layoutSpec, config));
    }
}
