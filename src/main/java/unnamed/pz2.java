/*
 * Implements an action mode on top of an ActionBarContextView held in i. Title, subtitle, custom
 * view and optional-title calls are forwarded to that view, with resource ids resolved through
 * context h. Item clicks go to the handler reached through j.g. Menu refreshes go through j.w with
 * menu m, followed by a presenter refresh. Finishing in a() notifies j only once, guarded by l.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class pz2 extends d4 implements zs1 {
    public Context h;
    public ActionBarContextView i;
    public x91 j;
    public WeakReference k;
    public boolean l;
    public bt1 m;

    @Override
    public final void a() {
        // l makes a() idempotent: after the first call, later calls return without notifying j
        // again.
        if (this.l) {
            return;
        }
        this.l = true;

        this.j.v(this);
    }

    @Override
    public final View b() {
        // The custom view is held weakly, so this returns null both when none was set and when the
        // view has been collected.
        final Reference customViewRef = this.k;

        if (customViewRef != null)
            return (View) customViewRef.get();

        return null;
    }

    @Override
    public final bt1 c() {
        return this.m;
    }

    @Override
    public final MenuInflater d() { return new m23(this.i.getContext()); }

    @Override
    public final CharSequence e() {
        return this.i.getSubtitle();
    }

    @Override
    public final CharSequence g() {
        return this.i.getTitle();
    }

    @Override
    public final boolean i() {
        return this.i.x;
    }

    @Override
    public final void h() {
        this.j.w(this, this.m);
    }

    /**
     * Refreshes through h() with the stored menu m rather than the menu argument, then asks the
     * view's presenter, when present, to update.
     */
    @Override
    public final void k(bt1 menu) {
        this.h();

        z3 presenter = this.i.i;
        if (presenter != null)
            presenter.l();
    }

    @Override
    public final void j(View customView) {

        this.i.setCustomView(customView);
        // A null view clears the reference instead of wrapping null, keeping b() returning null in
        // that case.
        this.k = customView != null ? new WeakReference<>(customView) : null;
    }

    /**
     * Resolves the string through context h and delegates to m, so both subtitle paths reach the
     * view the same way.
     */
    @Override
    public final void l(int resId) {
        this.m(this.h.getString(resId));
    }

    @Override
    public final void m(CharSequence subtitle) {
        this.i.setSubtitle(subtitle);
    }

    @Override
    public final void n(int resId) {
        this.o(this.h.getString(resId));
    }

    @Override
    public final void o(CharSequence title) {
        this.i.setTitle(title);
    }

    @Override
    public final void p(boolean optional) {
        // Stores the flag in the inherited field g as well as pushing it to the view.
        this.g = optional;
        this.i.setTitleOptional(optional);
    }

    @Override
    public final boolean f(bt1 menu, MenuItem item) {
        return ((gb) this.j.g).A(this, item);
    }
}
