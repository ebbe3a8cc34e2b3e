/*
 * Receives a count; at zero or below it fades the controller's titleView out, and
 * HideAnimationListener sets the view GONE when the fade ends. Positive counts change nothing
 * here.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.highlights.BasicHighlightButtonController;

public final class VisibilityConsumer2 implements ValueConsumer {
    public final BasicHighlightButtonController controller;

    public VisibilityConsumer2(BasicHighlightButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        if (((Integer) obj).intValue() <= 0) {
            BasicHighlightButtonController basicHighlightButtonController = this.controller;
            basicHighlightButtonController.titleView.animate().setListener(new HideAnimationListener(basicHighlightButtonController)).alpha(0.0f).start();
        }
    }
}
