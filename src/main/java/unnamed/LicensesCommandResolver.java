/*
 * Opens the license menu activity through the settings navigator for any command passed to
 * handleWith, without reading the command or the spec. handle does nothing.
 */
package unnamed;

import com.google.android.libraries.social.licenses.LicenseMenuActivity;

import java.util.Map;

public final class LicensesCommandResolver implements CommandHandler {
    private final SettingsNavigator navigator;

    public LicensesCommandResolver(SettingsNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map spec) {
        this.navigator.startActivityOfClass(LicenseMenuActivity.class);
    }
}
