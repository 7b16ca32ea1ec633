package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

import com.welvano.flud.SessionStatusActivity;
import com.welvano.libtorrent.SessionStatus;

/**
 * The session screen's Surface content (kind 28; R8 merged it into SwitchLambda, whose case 28
 * holds this body): the view model's session figures inside the Scaffold's padding. No other
 * kind is constructed.
 */
public final class SessionContentLambda implements d21 {
    public final int kind;
    public final SessionStatusActivity activity;
    public final PaddingValues contentPadding;

    public SessionContentLambda(int kind, SessionStatusActivity activity, PaddingValues contentPadding) {
        this.kind = kind;
        this.activity = activity;
        this.contentPadding = contentPadding;
    }

    @Override
    public Object g(Object composerObject, Object changedObject) {
        w21 composer = (w21) composerObject;
        int changed = (Integer) changedObject;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Status is collected from the view model each pass, and the padding is applied to
            // the base modifier.
            activity.StatusContent((SessionStatus) CollectAsState.collectAsState(activity.viewModelState.getValue().getFlow(), composer).getValue(),
                    PaddingKt.padding(ru1.a, contentPadding), composer, 0);
        } else {
            composer.U();
        }
        return oi3.a;
    }
}
