package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Base of the account presenters, built with an activity, an identity provider and a client
 * config. No caller reads any of them back, so it keeps none.
 */
public abstract class AbstractAccountPresenter {
    public AbstractAccountPresenter(Activity activity, IdentityProvider identityProvider, ClientConfig config) {
    }
}
