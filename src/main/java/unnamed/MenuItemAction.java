package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.welvano.flud.MainActivity;

import kotlin.Unit;

/**
 * The long-press action of a details action button (ComposeBlockLambda 10, written from its
 * callers): shows the button's label (a string resource id) in a short toast.
 */
public final class MenuItemAction implements NoArgFunction {
    public final int label;
    public final Context context;
    public final MainActivity activity;

    public MenuItemAction(int label, Context context, MainActivity activity) {
        this.label = label;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        Toast.makeText(context, label, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
