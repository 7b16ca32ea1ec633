/*
 * Adds a mutable CoroutineOwner reference to ScopeBase, tagged as a ScopeMarker.
 */
package unnamed;

public final class ScopeHolder extends ScopeBase implements ScopeMarker
{
    public CoroutineOwner owner;
}
