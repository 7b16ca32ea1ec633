/*
 * Base for popup menus that route list clicks back into their menu, plus a helper that sizes the
 * popup to its widest row. onItemClick reaches the MenuAdapter even when the list adapter is
 * wrapped with headers, then runs the clicked item's action with this popup as the presenter.
 * Subclasses supply anchoring, offsets, gravity and dismissal through the abstract setters.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopup implements MenuPresenter, ShowableMenu, AdapterView.OnItemClickListener {
    /**
     * Rectangle that subclasses can read when positioning the popup; nothing here assigns it.
     */
    public Rect epicenterBounds;

    public abstract void setAnchorView(View view);

    public abstract void setDropDownGravity(int i);

    public abstract void setForceShowIcon(boolean z);

    /**
     * Left empty because subclasses receive their menu through setMenu instead.
     */
    @Override
    public final void initMenu(Context context, MenuBuilder menu) {
    }

    public abstract void setHorizontalOffset(int horizontalOffset);

    @Override
    public final boolean onSubMenuClosed(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    @Override
    public final boolean onSubMenuOpened(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    public abstract void setMenu(MenuBuilder menu);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setTouchable(boolean z);

    public abstract void setVerticalOffset(int verticalOffset);

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int i;
        Adapter object = (ListAdapter) parent.getAdapter();
        MenuAdapter menuAdapter;
        // A HeaderViewListAdapter wraps the real MenuAdapter, so it is unwrapped to reach the
        // menu. Any other adapter is cast directly and must already be a MenuAdapter.
        if (object instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) object).getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter) object;
        }
        // The item is read from the outer adapter so header offsets are respected
        Object item = object.getItem(position);
        // StandardMenuPopup passes flag 4 to performItemAction, and every other subclass passes 0.
        if (this instanceof StandardMenuPopup) {
            i = 4;
        } else {
            i = 0;
        }
        menuAdapter.menu.performItemAction((MenuItem) item, this, i);
    }

    public static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
        // Both specs are UNSPECIFIED with size 0, so each row reports its natural width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int i = 0;
        int i2 = 0;
        FrameLayout frameLayout = null;
        View view = null;
        // An empty adapter returns 0 and never creates the FrameLayout. Example with maxWidth 250:
        // widths 120 then 300 return 250 at the second row, without measuring the rest.
        for (int i3 = 0; i3 < count; i3++) {
            int itemViewType = adapter.getItemViewType(i3);
            // A measured row is reused as convertView only for the next row of the same view type.
            // On a type change it is dropped so getView inflates a matching view.
            if (itemViewType != i) {
                view = null;
                i = itemViewType;
            }
            if (frameLayout == null) {
                // One throwaway parent is created lazily and shared by all rows, so getView can
                // build layout params.
                frameLayout = new FrameLayout(context);
            }
            View view2 = adapter.getView(i3, view, frameLayout);
            view2.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = view2.getMeasuredWidth();
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > i2) {
                i2 = measuredWidth;
            }
            view = view2;
        }
        return i2;
    }
}
