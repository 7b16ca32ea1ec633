package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The details pane's action bar was measured (ComposableSlot 2, kind 0; written from that caller):
 * its height, the low 32 bits of the packed size in pixels, is kept in dp for the pages' bottom
 * padding.
 */
public final class DismissDialogHandler implements Function1<Object, Object> {
    private final Density density;
    private final MutableState height;
    private final int kind;

    public DismissDialogHandler(Density density, MutableState height, int kind) {
        this.density = density;
        this.height = height;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object size) {
        int pixels = (int) ((Long) size & 0xffffffffL);
        height.setValue(new DpValue(pixels / density.getDensity()));
        return Unit.INSTANCE;
    }
}
