/*
 * Applies a Boolean to the controller's dismissed flag. True fades titleView to transparent and
 * lets HideAnimationListener hide it. False shows the title again only when the controller is
 * enabled and computeVisibility returns 0.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.lenses.highlights.BasicHighlightButtonController;

public final class LoadingConsumer implements ValueConsumer {
    public final BasicHighlightButtonController controller;

    public LoadingConsumer(BasicHighlightButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BasicHighlightButtonController basicHighlightButtonController = this.controller;
        basicHighlightButtonController.dismissed = booleanValue;
        if (!booleanValue) {
            if (basicHighlightButtonController.enabled && basicHighlightButtonController.computeVisibility() == 0) {
                basicHighlightButtonController.showTitle();
            }
        } else {
            // Only alpha animates here; the view turns GONE at the end through
            // HideAnimationListener, which also clears the listener.
            basicHighlightButtonController.titleView.animate().setListener(new HideAnimationListener(basicHighlightButtonController)).alpha(0.0f).start();
        }
    }
}
