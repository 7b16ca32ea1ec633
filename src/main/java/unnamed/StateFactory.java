package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Kind 23: the link dialog's text, a new mutable state holding "" (for rememberSaveable); the same
 * body as case 23 of LazyValueFactory, which stays out of the build with the library code merged
 * into it.
 */
public final class StateFactory implements NoArgFunction {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 23) {
            throw new IllegalArgumentException("no state factory of kind " + kind);
        }
        return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }
}
