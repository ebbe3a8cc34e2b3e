/*
 * Click listener that ToggleBarPresenter.onBind attaches to the toggle view. It reads the expanded
 * state before changing anything and starts a label fade whose FadeAnimatorListener later applies
 * the opposite state's text and indent. It then refreshes the description and flips the
 * controller. Finally, when the model's toggle state allows it, it makes the container clickable
 * only while collapsed.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

/**
 * Handles a tap on the toggle. It fades the label out to swap its text, updates the content
 * description and toggles the controller.
 */
public final class ToggleClickListener2 implements View.OnClickListener {
    public final ToggleBarPresenter presenter;
    public final View container;
    public final View toggleView;
    public final ToggleBarModel model;

    public ToggleClickListener2(ToggleBarPresenter presenter, View toggleView, ToggleBarModel model, View container) {
        this.presenter = presenter;
        this.toggleView = toggleView;
        this.model = model;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        ToggleBarModel toggleBarModel = model;
        View containerView = container;
        ToggleBarPresenter toggleBarPresenter = presenter;
        Expandable expandable = toggleBarPresenter.controller;
        if (expandable != null) {
            UnpluggedTextView labelTarget = toggleBarPresenter.label;
            boolean wasExpanded = expandable.isExpanded();
            // instanceof is also false for a null label, so a missing label skips the fade while
            // the toggle still flips.
            if (labelTarget instanceof UnpluggedTextView) {
                TextContent text;
                int offset;
                // The target is the opposite state: expanded goes to the collapsed text with
                // offsetWidth, and collapsed goes to the expanded text with no indent.
                if (wasExpanded) {
                    text = toggleBarPresenter.collapsedText;
                    offset = toggleBarPresenter.offsetWidth;
                } else {
                    text = toggleBarPresenter.expandedText;
                    offset = 0;
                }
                FadeAnimatorListener listener = new FadeAnimatorListener(toggleBarPresenter, wasExpanded, labelTarget, offset, text);
                labelTarget.animate().alpha(0.0f).setListener(listener).start();
            }
            // Runs before setExpanded, so it receives the state from before the tap.
            presenter.updateContentDescription(toggleView, presenter.controller.isExpanded());
            Expandable controller2 = presenter.controller;
            // This flips the prior state.
            controller2.setExpanded(!wasExpanded);
            // The toggle state is cast to ClickableToggler. Any exception here, including a failed
            // cast, is swallowed and leaves clickability as it was.
            try {
                PairListener state = toggleBarModel.getToggleState();
                boolean expanded = presenter.controller.isExpanded();
                if (((ClickableToggler) state).enabled) {
                    // Expanded makes the container unclickable and collapsed makes it clickable.
                    containerView.setClickable(!expanded);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
