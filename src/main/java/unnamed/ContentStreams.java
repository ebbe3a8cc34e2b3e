package unnamed;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Opens a content URI under a SourcePolicy. An external policy (SourcePolicy.internal false) takes
 * only content URIs served by another app's provider, so a URI handed in from outside cannot make
 * the app read its own private files; an internal policy takes the app's own providers only.
 * Whatever is refused fails with FileNotFoundException, as the content resolver does.
 */
public final class ContentStreams {
    private ContentStreams() {}

    public static InputStream openInputStream(Context context, Uri uri, SourcePolicy policy) throws FileNotFoundException {
        if (!"content".equals(uri.getScheme())) {
            throw new FileNotFoundException("Not a content URI: " + uri);
        }
        String authority = uri.getAuthority();
        ProviderInfo provider = authority == null ? null : context.getPackageManager().resolveContentProvider(authority, 0);
        if (provider == null) {
            throw new FileNotFoundException("No content provider for: " + uri);
        }
        boolean ownProvider = context.getPackageName().equals(provider.packageName);
        if (ownProvider != policy.internal) {
            throw new FileNotFoundException("Content URI not allowed by the source policy: " + uri);
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
