/*
 * Chooses a launch URI for a DialSession, launches it if one is found, and then always calls
 * completeResolution(). A URI already stored on the session wins. Otherwise the device's DIAL app
 * URI goes to launchUriResolver, along with whether the device's DIAL id contains "Cobalt".
 */
package unnamed;

import android.net.Uri;

public final class DialUriResolver implements Runnable {
    public final DialSession session;

    public DialUriResolver(DialSession session) {
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Uri launchUri;
        DialSession dialSession = this.session;
        Uri uri = dialSession.uri;
        if (uri == null) {
            Uri dialAppUri = dialSession.screen.getDialAppUri();
            if (dialAppUri != null) {
                String dialId = dialSession.screen.getDialId();
                LaunchUriResult resolve = dialSession.launchUriResolver.resolve(dialAppUri, dialId != null && dialId.contains("Cobalt"));
                if (resolve != null) {
                    LaunchUriResultImpl launchUriResultImpl = (LaunchUriResultImpl) resolve;
                    // Only status 1 with a non-null path counts as success; the path is appended
                    // as one segment, so a base ending in /apps with path YouTube gives
                    // /apps/YouTube.
                    if (launchUriResultImpl.status == 1 && launchUriResultImpl.path != null) {
                        uri = dialAppUri.buildUpon().appendPath(launchUriResultImpl.path).build();
                        launchUri = uri;
                    } else {
                        launchUri = null;
                    }
                } else {
                    launchUri = null;
                }
            } else {
                launchUri = null;
            }
        } else {
            launchUri = uri;
        }
        if (launchUri != null) {
            dialSession.launcher.launch(launchUri);
        }
        // Runs whether or not a launch happened, including when no URI could be resolved.
        dialSession.completeResolution();
    }
}
