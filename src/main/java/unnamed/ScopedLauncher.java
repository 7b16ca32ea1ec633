/*
 * CoroutineLauncher subclass that only stores the ScopeOwner it is given.
 */
package unnamed;

public final class ScopedLauncher extends CoroutineLauncher {
    public final ScopeOwner owner;

    public ScopedLauncher(ScopeOwner scopeOwner) {
        this.owner = scopeOwner;
    }
}
