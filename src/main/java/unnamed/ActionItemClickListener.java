/*
 * Click listener for one action row: it logs the click through the row's VisualElements, then
 * repeats ActionClickListener's steps on the container behind the spec's listener.
 */
package unnamed;

import android.view.View;

public final class ActionItemClickListener implements View.OnClickListener {
    public final ActionViewHolder viewHolder;

    public final ActionSpec actionSpec;

    public ActionItemClickListener(ActionViewHolder actionViewHolder, ActionSpec actionSpec) {
        this.viewHolder = actionViewHolder;
        this.actionSpec = actionSpec;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker2 clickTracker2 = new ClickTracker2();
        this.viewHolder.visualElements.log(clickTracker2, view);
        View.OnClickListener onClickListener = this.actionSpec.getOnClickListener();
        // The spec's listener must be an ActionClickListener or this cast throws
        // ClassCastException; its onClick is not called, its steps are repeated here after
        // logging.
        ActionClickListener actionClickListener = (ActionClickListener) onClickListener;
        ExpressSignInContentView expressSignInContentView = actionClickListener.handler.container;
        expressSignInContentView.onViewClicked(view);
        if (expressSignInContentView.expanded) {
            expressSignInContentView.setExpanded(false);
        }
    }
}
