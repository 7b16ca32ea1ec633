package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import com.welvano.flud.MainActivity;

import kotlin.jvm.functions.Function0;

// R8 had merged library value factories and the remembered values of several app screens into
// this class; here is the link dialog's text (23), the others are in LazyValueFactoryCases.
public final class LazyValueFactory implements Function0 {
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    public LazyValueFactory(int kind, Object unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 23: {
                int i = MainActivity.DEFAULT_FLAG;
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            }
            default:
                throw new IllegalArgumentException("no value factory of kind " + kind);
        }
    }
}
