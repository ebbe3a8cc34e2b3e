/*
 * Abstract source of share data: a chooser intent, a plain intent, a URI and a title.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public abstract class ShareIntentProvider {
    public abstract Intent createChooserIntent();

    public abstract Intent createIntent();

    public abstract Uri getUri();

    public abstract String getTitle();
}
