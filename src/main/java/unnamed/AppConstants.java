package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.common.collect.ImmutableSet;

/**
 * Web view helpers shared by the web clients. So far only the origin check of the popup and
 * navigation allowlists: a URL passes an allowlist entry when both have the same origin (scheme,
 * host and port). Other members the tree reads under this name are not written yet.
 */
public final class AppConstants {
    private AppConstants() {}

    /** Read by PlayerSessionController before it checks its client name; its value appears nowhere, so it is the type's default. */
    public static int defaultVersion;

    /** Read (and not used) by the web-view flow loggers before they log; its value appears nowhere, so it is the type's default. */
    public static ItemList DEFAULT_ITEMS;

    /** Read (and not used) by the host allowlist predicates and AuthCompletionConsumer; its value appears nowhere, so it is the type's default. */
    public static ImmutableSet ALLOWED_HOSTS;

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

    /**
     * Hands a download the web view cannot take to the system: the URL is opened with a view
     * intent in a new task, so the browser or another app fetches it.
     */
    public static void handleDownload(Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens uri outside the web view: a view intent in a new task, so the app the system picks for
     * the URI handles it.
     */
    public static void openUri(Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
