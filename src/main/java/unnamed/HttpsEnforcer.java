/*
 * Rejects any URL whose scheme is not https before a request goes out, by throwing
 * InsecureRequestException.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class HttpsEnforcer {
    public static final void enforceHttps(String url) throws InsecureRequestException {
        String scheme = Uri.parse(url).getScheme();
        // A URL with no scheme, such as a relative path, only logs a warning and is let through.
        if (scheme == null) {
            ((basz)((basz)PrimesLoggerHolder.singletonLogger.atWarningLevel())
                    .withLogSite("com/google/android/libraries/youtube/common/network/internal/InsecureRequestsInterceptor",
                    "processRequest", 22, "InsecureRequestsInterceptor.java")).log("HttpsEnforcer: unexpected null host");
        } else {
            // The comparison ignores case, so "HTTPS" passes while "http" throws.
            boolean bl = "https".equalsIgnoreCase(scheme);
            if (!bl) {
                throw new InsecureRequestException("SSL Required");
            }
        }
    }
}
