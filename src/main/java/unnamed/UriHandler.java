/*
 * Base handler whose handleUri ignores both arguments and does nothing.
 */
package unnamed;

import android.net.Uri;

public class UriHandler {
    public void handleUri(Navigator navigator, Uri uri) {}
}
