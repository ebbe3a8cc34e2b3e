/*
 * Relays snackbar show and dismiss events to the bind callbacks registered for one overlay. On
 * dismissal it also removes the overlay from its container and resets the controller's current
 * state. Its listener set is a snapshot taken at construction, because the controller empties its
 * own set right after showing.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

final class OverlayCallback extends BaseTransientBottomBar.BaseCallback {
    final CoordinatorLayout coordinatorLayout;
    final ViewGroup container;
    final ElementsOverlayController owner;
    private final Set listeners;

    public OverlayCallback(ElementsOverlayController elementsOverlayController, CoordinatorLayout coordinatorLayout, ViewGroup container) {
        this.coordinatorLayout = coordinatorLayout;
        this.container = container;
        this.owner = elementsOverlayController;
        this.listeners = new CopyOnWriteArraySet(elementsOverlayController.listeners);
    }

    @Override
    public final void onDismissed(Object obj, int i) {
        AnimatedSnackbarView animatedSnackbarView = (AnimatedSnackbarView) obj;
        AbstractStickyHeader abstractStickyHeader = animatedSnackbarView.sessionModel;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((BindCallback) it.next()).onDismissed(abstractStickyHeader, i);
        }
        // Emptied after notifying, so a repeated dismissal event reaches no callback a second
        // time.
        this.listeners.clear();
        final ElementsOverlayController elementsOverlayController = this.owner;
        CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
        ViewGroup viewGroup = this.container;
        viewGroup.removeView(coordinatorLayout);
        // The splash overlay layout is set to GONE once its last overlay leaves; other containers
        // keep their visibility.
        if (viewGroup.getId() == R.id.application_layout_splash_overlay && viewGroup.getChildCount() == 0) {
            viewGroup.setVisibility(8);
        }
        // Reset only when the controller still tracks this header, so an overlay shown in the
        // meantime keeps its state.
        if (elementsOverlayController.currentParams == abstractStickyHeader) {
            elementsOverlayController.currentOverlay = null;
            elementsOverlayController.currentParams = null;
        }
    }

    @Override
    public final void onShown(Object obj) {
        AbstractStickyHeader abstractStickyHeader = ((AnimatedSnackbarView) obj).sessionModel;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((BindCallback) it.next()).onShown(abstractStickyHeader);
        }
    }
}
