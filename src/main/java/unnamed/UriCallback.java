/*
 * Callback that receives a Uri result together with a LoadCallback.
 */
package unnamed;

import android.net.Uri;

public interface UriCallback {
    void onUriResult(Uri uri, LoadCallback loadCallback);
}
