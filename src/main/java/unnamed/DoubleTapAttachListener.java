package unnamed;

import android.view.View;

/** Clears the double-tap controller's active state when its overlay container leaves the window. */
public final class DoubleTapAttachListener implements View.OnAttachStateChangeListener {
    public final DoubleTapController controller;

    public DoubleTapAttachListener(DoubleTapController controller) {
        this.controller = controller;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        controller.active = false;
    }
}
