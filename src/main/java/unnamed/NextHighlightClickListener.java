/*
 * Click handler that calls the controller's presenter.refresh only while controller.enabled is
 * true, so clicks while disabled are dropped; VisibilityChangeConsumer is one place that sets that
 * flag.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.lenses.highlights.BasicHighlightButtonController;

public final class NextHighlightClickListener implements View.OnClickListener {
    public final BasicHighlightButtonController controller;

    public NextHighlightClickListener(BasicHighlightButtonController basicHighlightButtonController) {
        this.controller = basicHighlightButtonController;
    }

    @Override
    public final void onClick(View v) {
        BasicHighlightButtonController controller = this.controller;
        if (controller.enabled) {
            controller.presenter.refresh();
        }
    }
}
