/*
 * Applies an enabled Boolean to the controller only when it differs from the current flag.
 * Disabling fades the controller out, and SelfHideAnimationListener then hides it. Enabling makes
 * it visible, clears that listener, moves it to translationY 0, fades it in and redraws.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.highlights.BasicHighlightButtonController;

public final class VisibilityChangeConsumer implements ValueConsumer {
    public final BasicHighlightButtonController controller;

    public VisibilityChangeConsumer(BasicHighlightButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        boolean enabled = ((Boolean) obj).booleanValue();
        BasicHighlightButtonController controller = this.controller;
        if (controller.enabled != enabled) {
            controller.enabled = enabled;

            if (!enabled) {
                controller.animate().setListener(new SelfHideAnimationListener(controller)).alpha(0.0f).start();
            } else {
                controller.setVisibility(0);
                controller.animate().setListener(null).translationY(0.0f).alpha(1.0f).start();
                controller.refreshViews();
            }
        }
    }
}
