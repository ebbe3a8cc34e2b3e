/*
 * Click listener that forwards the click to the ExpressSignInContentView held by the given
 * ContentViewHolder, then collapses that view if it is expanded.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ContentViewHolder handler;

    public ActionClickListener(ContentViewHolder signInContainer) {
        this.handler = signInContainer;
    }

    @Override
    public final void onClick(View view) {
        ExpressSignInContentView expressSignInContentView = this.handler.container;
        expressSignInContentView.onViewClicked(view);
        // Collapsing comes after onViewClicked, so the view handles the click while still
        // expanded.
        if (expressSignInContentView.expanded) {
            expressSignInContentView.setExpanded(false);
        }
    }
}
