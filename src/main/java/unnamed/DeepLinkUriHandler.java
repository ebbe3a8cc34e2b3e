package unnamed;

import android.net.Uri;

/** Handles the deep link URI of the intent the main activity was started with (onPostCreate). */
public interface DeepLinkUriHandler {
    void handle(Uri uri);
}
