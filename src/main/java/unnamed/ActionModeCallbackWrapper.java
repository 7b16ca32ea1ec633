/*
 * Connects the platform's floating ActionMode callbacks to an ActionModePresenter. Creating and
 * preparing the mode both fill the menu through prepareMenu, the content rectangle comes from the
 * presenter's bounds supplier, and destroying the mode closes the presenter's session.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionModePresenter presenter;

    public ActionModeCallbackWrapper(ActionModePresenter callback) {
        this.presenter = callback;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // getClass() throws a NullPointerException if presenter is null; the click itself is never
        // handled, so false is returned.
        presenter.getClass();
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.presenter.prepareMenu(menu);
        // Returns true only when prepareMenu added at least one item, so an empty menu keeps the
        // mode from starting.
        return menu.size() > 0;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        this.presenter.session.close();
    }

    @Override
    public void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        ExecutionContext rect2 = (ExecutionContext) this.presenter.bounds.invoke();
        // Float bounds are rounded to the nearest integer pixel, e.g. left 10.5 becomes 11 and top
        // 3.4 becomes 3.
        rect.set((int) Math.round(rect2.left), (int) Math.round(rect2.top), (int) Math.round(rect2.right), (int) Math.round(rect2.bottom));
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.presenter.prepareMenu(menu);
    }
}
