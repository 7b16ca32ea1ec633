/*
 * Handles menu item clicks, with the type deciding the action. Type 0 calls h63's d.h with eg.a.
 * Any other type sends the intent of a TextClassification as an activity PendingIntent created
 * from the given Context. Both branches return true to report the click as handled. Anything
 * thrown inside is rethrown unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int type;
    /**
     * An h63 for type 0, otherwise a Context.
     */
    public final Object host;
    /**
     * An eg for type 0, otherwise a TextClassification.
     */
    public final Object payload;

    public MenuClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.host = obj;
        this.payload = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            int i = this.type;
            Object obj = this.payload;
            Object obj2 = this.host;
            switch (i) {
                case 0:
                    h63 h63Var = (h63) obj2;
                    eg egVar = (eg) obj;
                    h63Var.d.h(egVar.a);
                    return true;
                default:
                    Context context = (Context) obj2;
                    TextClassification textClassification = (TextClassification) obj;
                    String text = textClassification.getText();
                    // The request code is the text's hashCode, or 0 when there is no text, so each
                    // distinct text string gets its own request code.
                    PendingIntent pendingIntentActivity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                    // On API 34 and above, send passes options built by t41.e from
                    // ActivityOptions.makeBasic(), and a cancelled intent is only logged. Below
                    // API 34, plain send() is used, and a CanceledException from it goes to the
                    // outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntentActivity.send(t41.e(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntentActivity + " error: " + e);
                        }
                    } else {
                        pendingIntentActivity.send();
                    }
                    return true;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable, including a checked CanceledException, without
            // wrapping it.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object and never
        // returns.
        throw (T) thrown;
    }
}
