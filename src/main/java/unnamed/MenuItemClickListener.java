/*
 * Forwards a click on a toolbar view to the host's window callback as the selection of one menu
 * item. The item is built once in the constructor from the view's context and the host's title, so
 * later changes to the host's title are not reflected.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuItemClickListener implements View.OnClickListener {
    public final ToolbarHost owner;
    public final SimpleMenuItem menuItem;

    public MenuItemClickListener(ToolbarHost toolbarHost) {
        this.owner = toolbarHost;
        Context context = toolbarHost.view.getContext();
        CharSequence title = toolbarHost.title;
        // menu item handed to the window callback on click
        SimpleMenuItem item = new SimpleMenuItem();
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = title;
        this.menuItem = item;
    }

    @Override
    public final void onClick(View view) {
        ToolbarHost toolbarHost = this.owner;
        Window.Callback callback = toolbarHost.windowCallback;
        // Clicks are ignored unless a callback exists and the host's menu has been prepared; the
        // selection is reported with feature id 0.
        if (callback != null && toolbarHost.menuPrepared) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
