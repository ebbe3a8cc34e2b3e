/*
 * Callable that removes one identity from the controller's storage when invoked and returns null,
 * so the removal can run wherever a Callable is accepted.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class IdentityRemovalTask2 implements Callable {
    public final WebViewComponentController controller;
    public final Identity identity;

    public IdentityRemovalTask2(WebViewComponentController controller, Identity identity) {
        this.controller = controller;
        this.identity = identity;
    }

    @Override
    public final Object call() {
        {
            try {
                // An IOException from storage is caught here, so call returns null whether or not
                // the removal succeeded.
                controller.storage.removeIdentity(identity);
            } catch (IOException e) {
            }
        }
        return null;
    }
}
