/*
 * On each configuration change, acts only on panels whose background style is 7. In landscape
 * (orientation 2, Configuration.ORIENTATION_LANDSCAPE) the controller's background drawable
 * receives the landscape background. In any other orientation the background is reset.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;

public final class OrientationListener implements ValueConsumer {
    public final EngagementController controller;
    public final EngagementStateMachine entry;

    public OrientationListener(EngagementController controller, EngagementStateMachine entry) {
        this.controller = controller;
        this.entry = entry;
    }

    @Override
    public final void accept(Object obj) {
        EngagementController controller = this.controller;
        Configuration configuration = (Configuration) obj;
        PanelConfig config = this.entry.config;
        // Style 7 is the landscape custom-transparency background.
        if (config.backgroundStyle() == 7 && configuration.orientation == 2) {
            GradientDrawable drawable = controller.findBackgroundDrawable(config);
            // If the controller finds no background drawable for this config, landscape leaves the
            // background unchanged.
            if (drawable != null) {
                controller.applyBackground(drawable, controller.landscapeBackgroundFor(config));
            }
        } else if (config.backgroundStyle() == 7) {
            controller.resetBackground(config);
        }
    }
}
