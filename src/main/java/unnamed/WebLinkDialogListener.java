/*
 * Click listener for the positive button of the watch-link dialog: it refreshes the resolver's
 * ClientSettingsStore, then opens the stored URI from the resolver's context through
 * UriOpener.openFromDialog. The dialog and button arguments are ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

public final class WebLinkDialogListener implements DialogInterface.OnClickListener {
    public final WebEndpointCommandResolver resolver;
    public final Uri uri;

    public WebLinkDialogListener(WebEndpointCommandResolver webEndpointCommandResolver, Uri uri) {
        this.resolver = webEndpointCommandResolver;
        this.uri = uri;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        WebEndpointCommandResolver webEndpointCommandResolver = this.resolver;
        webEndpointCommandResolver.navigator.refresh();
        UriOpener.openFromDialog(webEndpointCommandResolver.context, this.uri);
    }
}
