/*
 * Starts the given identity flow whenever the view is clicked, whatever view is passed in.
 */
package unnamed;

import android.view.View;

public final class IdentityFlowClickListener implements View.OnClickListener {

    public final IdentityFlow flow;

    public IdentityFlowClickListener(IdentityFlow identityFlow) {
        this.flow = identityFlow;
    }

    @Override
    public final void onClick(View view) {
        this.flow.launch();
    }
}
