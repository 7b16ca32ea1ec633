/*
 * Shows a menu item's action view inside a Toolbar by swapping children. Expanding adds toolbar.m
 * and the item's action view, stored in toolbar.n, then moves every child not marked as view type
 * 2, apart from toolbar.f, into the list toolbar.J; collapsing removes both views and re-adds the
 * stashed children. mCurrentExpandedItem tracks the expanded item so initForMenu and
 * updateMenuView can collapse it when the menu is replaced or no longer holds it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuViewPresenter {
    public MenuModel mMenu;
    public MenuEntry mCurrentExpandedItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean collapseItemActionView(MenuEntry item) {
        Toolbar toolbar = this.toolbar;
        View expandedView = toolbar.n;
        if (expandedView instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) (CollapsibleView) expandedView).wrapped.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.n);
        toolbar.removeView(toolbar.m);
        toolbar.n = null;
        ArrayList arrayList = toolbar.J;
        // Iterating J from its end restores the original order: expanding with children A, B, C
        // stashes them as C, B, A, and re-adding from the end appends A, then B, then C.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.mCurrentExpandedItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        toolbar.t();
        return true;
    }

    @Override
    public final boolean expandItemActionView(MenuEntry item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.m.getParent();
        // A view can have only one parent, so it is detached from any other ViewGroup first,
        // because addView throws for a child that already has a parent.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.m);
            }
            toolbar.addView(toolbar.m);
        }
        View actionView = item.getActionView();
        toolbar.n = actionView;
        this.mCurrentExpandedItem = item;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.n);
            }
            ToolbarLayoutParams params = Toolbar.h();
            // 112 is Gravity.VERTICAL_GRAVITY_MASK and 8388611 is Gravity.START, so the view keeps
            // the vertical bits of toolbar.s and is aligned to the start edge.
            params.gravity = (toolbar.s & 112) | 8388611;
            // View type 2 exempts this view from the removal loop below, which keeps the expanded
            // view in the toolbar.
            params.viewType = 2;
            toolbar.n.setLayoutParams(params);
            toolbar.addView(toolbar.n);
        }
        // Walks the children from the last index down so removeViewAt does not shift the indices
        // still to be visited.
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            ToolbarLayoutParams layoutParams = (ToolbarLayoutParams) childAt.getLayoutParams();
            if (layoutParams.viewType != 2 && childAt != toolbar.f) {
                toolbar.removeViewAt(childCount);
                toolbar.J.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);
        View expandedView = toolbar.n;
        if (expandedView instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) (CollapsibleView) expandedView).wrapped.onActionViewExpanded();
        }
        toolbar.t();
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuModel menu) {
        MenuEntry expandedItem;
        MenuModel currentMenu = this.mMenu;
        // The previously expanded item is collapsed through the old menu before the menu reference
        // is replaced.
        if (currentMenu != null && (expandedItem = this.mCurrentExpandedItem) != null) {
            currentMenu.collapseItem(expandedItem);
        }
        this.mMenu = menu;
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean z) {
    }

    @Override
    public final boolean onSubMenuSelected(NestedMenu subMenu) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        MenuEntry expandedItem = this.mCurrentExpandedItem;
        if (expandedItem == null) {
            return;
        }
        MenuModel menu = this.mMenu;
        boolean z = false;
        if (menu != null) {
            // If there is no menu, or the expanded item is no longer one of its items, the item is
            // collapsed.
            int size = menu.items.size();
            for (int i = 0; i < size; i++) {
                if (this.mMenu.getItem(i) == this.mCurrentExpandedItem) {
                    z = true;
                }
            }
        }
        if (z) {
            return;
        }
        collapseItemActionView(this.mCurrentExpandedItem);
    }
}
