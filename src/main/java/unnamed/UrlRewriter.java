package unnamed;

import android.net.Uri;

/**
 * Rewrites URIs; subclasses provide the actual rewriting.
 */
public class UrlRewriter {
    /**
     * The base method always throws NullPointerException; every instance in use must override it.
     */
    public Uri rewrite(Uri uri) {
        throw null;
    }
}
