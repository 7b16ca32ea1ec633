/*
 * The single shared TimeoutResult value, reached through INSTANCE; it adds no members.
 */
package unnamed;

public final class Instance extends TimeoutResult {

    public static final Instance INSTANCE = new Instance();
}
