/*
 * Animation callbacks for a jb dialog. a() sets the dialog's r to full opacity, detaches the
 * listener from the animator of the view held in u.a if it is still reachable, then clears u; b()
 * makes r visible and asks its parent view, if it has one, to reapply window insets.
 */
package unnamed;

import android.view.View;

final class VisibilityAnimatorListener extends aya {
    final jb dialog;

    public VisibilityAnimatorListener(jb dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void a() {
        jb dialog = this.dialog;
        dialog.r.setAlpha(1.0f);
        View view = (View) dialog.u.a.get();
        if (view != null) {
            view.animate().setListener(null);
        }
        dialog.u = null;
    }

    @Override
    public final void b() {
        this.dialog.r.setVisibility(0);
        if (this.dialog.r.getParent() instanceof View) {
            View parent = (View) this.dialog.r.getParent();
            parent.requestApplyInsets();
        }
    }
}
