/*
 * Sends the command fixed at construction to the presenter's event logger on every click and
 * ignores the clicked view. The logger is looked up anew on each click.
 */
package unnamed;

import android.view.View;

public final class EndpointClickListener implements View.OnClickListener {
    public final EngagementPanelTitleHeader presenter;
    public final Command endpoint;

    public EndpointClickListener(EngagementPanelTitleHeader engagementPanelTitleHeader, Command command2) {
        this.presenter = engagementPanelTitleHeader;
        this.endpoint = command2;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.eventLogger.logCommand(endpoint);
    }
}
