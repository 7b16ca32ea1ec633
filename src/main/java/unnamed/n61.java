package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** runtime's mutableStateOf (structural equality) under its obfuscated name. */
public final class n61 {
    private n61() {
    }

    @SuppressWarnings("rawtypes")
    public static MutableState E(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
