package unnamed;

import android.net.Uri;

/**
 * The page url's query parameters, handed to a web view's listener before the url is loaded.
 * The url is rebuilt from params.toString() afterwards.
 */
public final class WebSettingsConfig {
    public final Uri.Builder params;

    public WebSettingsConfig(Uri.Builder params) {
        this.params = params;
    }
}
