/*
 * Puts the holder's overlay into the container when the overlay's parent is not already that
 * container, emptying the container first, so repeated runs leave a single overlay child.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewAttachRunnable implements Runnable {
    public final ElementsServicesHolder view;
    public final ViewGroup container;

    public ViewAttachRunnable(ElementsServicesHolder renderNextView, ViewGroup viewGroup) {
        view = renderNextView;
        container = viewGroup;
    }

    @Override
    public final void run() {
        int initialValue = RenderNextPresenter.INITIAL_VALUE;
        ViewParent parent = view.getOverlay().getParent();
        if (parent != container) {
            container.removeAllViews();
            container.addView(view.getOverlay());
        }
    }
}
