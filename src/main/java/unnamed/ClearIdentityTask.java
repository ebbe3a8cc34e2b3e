/*
 * Callable that clears an identity through the owning WebViewController's webViewFactory, meant to
 * be submitted to an executor; it completes with null.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ClearIdentityTask implements Callable {

    public final WebViewController owner;
    public final Identity identity;

    public ClearIdentityTask(WebViewController owner, Identity identity) {
        this.owner = owner;
        this.identity = identity;
    }

    @Override
    public final Object call() {

        Void result = null;
        WebViewController controller = owner;
        Identity id = identity;

        // An IOException from clearIdentity is swallowed, so callers get the same null result
        // whether or not clearing succeeded.
        try {
            controller.webViewFactory.clearIdentity(id);
        } catch (IOException ignored) {
        }

        return result;
    }
}
