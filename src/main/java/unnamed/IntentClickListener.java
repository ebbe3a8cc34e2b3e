/*
 * Click listener that launches one fixed Intent through its RouteChooserBase host and then logs an
 * indexed event for the host's route element.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class IntentClickListener implements View.OnClickListener {
    public final RouteChooserBase host;
    public final Intent intent;

    public IntentClickListener(RouteChooserBase host, Intent intent) {
        this.host = host;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        RouteChooserBase host = this.host;
        host.launchIntent(this.intent);

        RouteElement routeElement = host.routeElement;
        InteractionLogger interactionLogger = host.screenLogger;
        // The launch has already happened by this point, so a host that has no screen logger or no
        // route element yet still opens the Intent and only skips the log.
        if (interactionLogger != null && routeElement != null) {
            interactionLogger.logIndexedEvent(3, routeElement, null);
        }
    }
}
