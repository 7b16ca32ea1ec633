/*
 * Runs one write of a TorrentDatabaseInfo on the argument given to invoke, cast to SqlConnection:
 * kind 0 calls the DAO's updateAdapter.handle, any other kind calls insertAdapter.insert, and that
 * call's result is returned.
 */
package unnamed;

public final class SwitchingInvoker implements UnaryFunction {
    public final int kind;
    public final TorrentDatabaseInfo scope;
    public final TorrentInfoDao outer;

    public SwitchingInvoker(TorrentInfoDao outer, TorrentDatabaseInfo scope, int kind) {
        this.kind = kind;
        this.outer = outer;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object argument) {
        return switch (kind) {
            case 0 -> {
                final SqlConnection connection = (SqlConnection) argument;
                yield outer.updateAdapter.handle(connection, scope);
            }
            default -> {
                final SqlConnection connection = (SqlConnection) argument;
                yield outer.insertAdapter.insert(connection, scope);
            }
        };
    }
}
