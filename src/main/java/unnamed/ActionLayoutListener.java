/*
 * Global-layout callback that runs after the anchor view has been measured. It copies the model's
 * collapsed and expanded text and the anchor's width onto the presenter and redraws the label. It
 * then unregisters itself, so it runs once per registration.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class ActionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ToggleBarModel model;
    final ToggleBarPresenter presenter;

    public ActionLayoutListener(ToggleBarPresenter presenter, ToggleBarModel model) {
        this.model = model;
        this.presenter = presenter;
    }

    @Override
    public final void onGlobalLayout() {
        ToggleBarModel toggleBarModel = model;
        ToggleBarPresenter toggleBarPresenter = presenter;
        View view = toggleBarPresenter.anchorView;
        TextContent collapsed = toggleBarModel.getCollapsedText();
        TextContent expanded = toggleBarModel.getExpandedText();
        int loc = 0;
        // Any visibility other than VISIBLE (0) leaves the indent at 0.
        if (view.getVisibility() == 0) {
            loc = view.getWidth();
        }
        toggleBarPresenter.collapsedText = collapsed;
        toggleBarPresenter.expandedText = expanded;
        toggleBarPresenter.offsetWidth = loc;
        toggleBarPresenter.updateLabel();
        toggleBarPresenter.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
