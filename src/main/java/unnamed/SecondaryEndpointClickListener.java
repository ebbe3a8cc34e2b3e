/*
 * Footer click handler built by refreshButtons. It routes the secondary endpoint of the footer
 * captured at that time, or the default command if the footer has none, with an empty argument
 * map.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

// Routes the footer's secondary endpoint when the secondary footer button is clicked.
public final class SecondaryEndpointClickListener implements View.OnClickListener {
    public final AccountMenuController presenter;
    public final SettingsFooter item;

    public SecondaryEndpointClickListener(AccountMenuController presenter, SettingsFooter item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Command command = item.secondaryEndpoint;
        if (command == null) command = Command.defaultInstance;
        presenter.navigator.route(command, new HashMap());
    }
}
