package unnamed;

/**
 * kotlin.jvm.functions.Function0 under the name MainActivity uses for it; a kind of o11 (the
 * obfuscated name of the same type), so that either passes where the other is asked for.
 */
public interface NoArgFunction extends o11 {
}
