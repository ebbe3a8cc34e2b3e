/*
 * Finds the host LithoView once, at construction, then turns its transient-state flag on when the
 * animation starts and off when it ends. FadeInTransition attaches it to each animation it starts.
 */
package unnamed;

import com.facebook.litho.LithoView;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;

import com.google.common.base.Supplier;

/**
 * Sets transient state on the nearest LithoView, either the view itself or its first
 * matching ancestor, from animation start to end.
 */
final class TransientStateListener implements Animation.AnimationListener {
    final View view;
    private final LithoView transientHost;

    public TransientStateListener(View view) {
        this.view = view;
        // Reading the field makes sure ImageSpecHolder is initialized.
        Supplier specSupplier = ImageSpecHolder.specSupplier;
        LithoView host = null;
        // The view itself takes priority. Otherwise the walk climbs the parent chain to the first
        // LithoView, and host stays null if the view has no parent or no LithoView above it.
        if (view instanceof LithoView) {
            host = (LithoView) view;
        } else {
            for (ViewParent viewParent = view.getParent(); viewParent != null; viewParent = viewParent.getParent()) {
                if (viewParent instanceof LithoView) {
                    host = (LithoView) viewParent;
                    break;
                }
            }
        }
        // The host is resolved only once, so a view moved to another hierarchy after construction
        // still toggles the original host.
        this.transientHost = host;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // With no host found, both callbacks do nothing.
        LithoView view = this.transientHost;
        if (view != null) {
            // Android counts nested setHasTransientState calls, so each true set at start must be
            // balanced by this false.
            view.setHasTransientState(false);
        }
    }

    /**
     * Repeats leave the flag set until the final end callback.
     */
    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        LithoView view = this.transientHost;
        if (view != null) {
            view.setHasTransientState(true);
        }
    }
}
