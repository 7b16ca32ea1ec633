package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 3: the folder chooser's volume menu (StorageWarningContent; its first-commit name,
 * MenuContentLambda, is another merged class), written from its caller: its entries
 * (VolumeMenu.entries).
 */
@SuppressWarnings("rawtypes")
public final class VolumeMenuContent implements Function3 {
    public final List volumes;
    public final Function1 onItemClick;
    public final MutableState expanded;
    public final int kind;

    public VolumeMenuContent(List volumes, Function1 onItemClick, MutableState expanded, int kind) {
        this.volumes = volumes;
        this.onItemClick = onItemClick;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            VolumeMenu.entries(volumes, onItemClick, expanded, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
