package unnamed;

import android.net.Uri;

/**
 * A request to read from a source, named by its URI.
 */
public final class SourceRequest {
    public Uri uri;
}
