/*
 * Click listener that hands its fixed Command to the host's dispatchCommand, ignoring which view
 * was clicked.
 */
package unnamed;

import android.view.View;

public final class PromoCommandClickListener implements View.OnClickListener {
    public final Command command;

    public final UnpluggedAlertDialog host;

    public PromoCommandClickListener(UnpluggedAlertDialog host, Command command) {
        this.host = host;
        this.command = command;
    }

    public final void onClick(View view) {
        host.dispatchCommand(command);
    }
}
