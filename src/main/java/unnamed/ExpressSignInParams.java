/*
 * Abstract source of callbacks, spec, optional extra and close-button visibility for a sign-in
 * dialog.
 */
package unnamed;

import com.google.common.base.Optional;

public abstract class ExpressSignInParams {
    public abstract ExpressSignInCallbacks getConfig();

    public abstract ExpressSignInSpec getSpec();

    public abstract Optional getOptionalExtra();

    public abstract boolean isCloseButtonVisible();
}
