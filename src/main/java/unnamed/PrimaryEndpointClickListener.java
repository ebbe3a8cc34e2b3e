/*
 * Footer click handler built by refreshButtons. It routes the primary endpoint of the footer
 * captured at that time, or the default command if the footer has none, with an empty argument
 * map.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

// Routes the footer's primary endpoint when the primary footer button is clicked.
public final class PrimaryEndpointClickListener implements View.OnClickListener {
    public final AccountMenuController presenter;
    public final SettingsFooter item;

    public PrimaryEndpointClickListener(AccountMenuController presenter, SettingsFooter item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Command command = item.primaryEndpoint;
        if (command == null) command = Command.defaultInstance;
        presenter.navigator.route(command, new HashMap());
    }
}
