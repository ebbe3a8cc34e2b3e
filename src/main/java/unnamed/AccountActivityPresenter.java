/*
 * Final presenter that takes an activity, an identity provider and a client config, and passes all
 * three unchanged to AbstractAccountPresenter's constructor.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AccountActivityPresenter extends AbstractAccountPresenter {
        public AccountActivityPresenter(Activity activity,
                                        IdentityProvider identityProvider,
                                        ClientConfig config) {
                super(activity, identityProvider, config);
        }
}
