package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Base of the account presenters: holds the activity, the identity provider and the client config
 * its subclass is built with.
 */
public abstract class AbstractAccountPresenter {
    public final Activity activity;
    public final IdentityProvider identityProvider;
    public final ClientConfig config;

    public AbstractAccountPresenter(Activity activity, IdentityProvider identityProvider, ClientConfig config) {
        this.activity = activity;
        this.identityProvider = identityProvider;
        this.config = config;
    }
}
