/*
 * Reads logging_settings.pb when call() runs. It registers the "logging" scope and builds a URI
 * for the context with authority "logging" and the file name as path. It then reads that URI with
 * UriReader using a SettingsStreamFactory.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.Callable;

public final class LoggingSettingsLoader implements Callable {
    public final Context context;
    public final String settingsFileName;

    public LoggingSettingsLoader(Context context) {
        this.context = context;
        this.settingsFileName = "logging_settings.pb";
    }

    @Override
    public final Object call() {
        Set set = AccountScopes.scopes;
        UriBuilder uriBuilder = new UriBuilder(this.context);
        AccountScopes.addScope("logging");
        uriBuilder.authority = "logging";
        String str = this.settingsFileName;
        // A leading slash is removed, so "/logging_settings.pb" would become
        // "logging_settings.pb".
        if (str.startsWith("/")) {
            str = str.substring(1);
        }
        uriBuilder.path = str;
        Uri build = uriBuilder.build();
        try {
            return UriReader.read(build, new SettingsStreamFactory(this.context));
        } catch (IOException e) {
            // call() declares no checked exceptions, so read failures surface as
            // SettingsReadException.
            throw new SettingsReadException(e);
        }
    }
}
