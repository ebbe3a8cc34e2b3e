package unnamed;

import android.net.Uri;

/**
 * Web view helpers shared by the web clients. So far only the origin check of the popup and
 * navigation allowlists: a URL passes an allowlist entry when both have the same origin (scheme,
 * host and port). Other members the tree reads under this name are not written yet.
 */
public final class AppConstants {
    private AppConstants() {}

    /**
     * Whether uri has the origin of the given allowlist entry (an origin or any URL of it):
     * scheme and host compared without case, ports compared as given (-1 when absent).
     */
    public static boolean matchesOrigin(Uri uri, String origin) {
        Uri originUri = Uri.parse(origin);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return scheme != null && scheme.equalsIgnoreCase(originUri.getScheme())
                && host != null && host.equalsIgnoreCase(originUri.getHost())
                && uri.getPort() == originUri.getPort();
    }
}
