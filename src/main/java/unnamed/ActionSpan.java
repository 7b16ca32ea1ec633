/*
 * A clickable text span that holds an sk1 value; a tap only null-checks that value through
 * getClass.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ActionSpan extends ClickableSpan {
    public final sk1 action;

    public ActionSpan(sk1 f) {
        this.action = f;
    }

    @Override
    public final void onClick(View view) {
        this.action.getClass();
    }
}
