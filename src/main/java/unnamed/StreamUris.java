/*
 * Static helpers for stream URIs: one reads the mn entry used to build fallback host names, the
 * other decides whether two URIs name the same resource.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

import java.util.List;

public final class StreamUris {
    /** Returns the second comma-separated entry of the "mn" query parameter, or null. */
    public static String secondMnEntry(Uri uri) {
        String queryParameter = uri.getQueryParameter("mn");
        if (!TextUtils.isEmpty(queryParameter)) {
            CharMatcher separator = CharMatcher.is(',');
            List parts = Splitter.on(separator).splitToList(queryParameter);
            // A value with no comma gives one part, so null is returned; a,b,c gives b. Empty
            // entries are kept, so a,,c gives an empty string.
            if (parts != null && parts.size() > 1) {
                return (String) parts.get(1);
            }
        }
        return null;
    }

    /**
     * Authority, path and the signature, sig and lsig parameters must all match, while other query
     * parameters are ignored; a null other never matches, and a parameter missing from both URIs
     * counts as equal.
     */
    public static final boolean isSameResource(Uri uri, Uri other) {
        return other != null && TextUtils.equals(uri.getAuthority(), other.getAuthority())
                && TextUtils.equals(uri.getPath(), other.getPath())
                && TextUtils.equals(uri.getQueryParameter("signature"), other.getQueryParameter("signature"))
                && TextUtils.equals(uri.getQueryParameter("sig"), other.getQueryParameter("sig"))
                && TextUtils.equals(uri.getQueryParameter("lsig"), other.getQueryParameter("lsig"));
    }
}
