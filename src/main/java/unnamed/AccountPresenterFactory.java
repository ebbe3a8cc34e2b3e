/*
 * Builds a new AccountActivityPresenter on each get() call from an activity, an identity provider
 * and a client config taken from three injected providers. Each provider is downcast to one
 * concrete class, so any other InjectProvider implementation fails with ClassCastException when
 * get() runs.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AccountPresenterFactory implements Provider2 {
        private final InjectProvider activityProvider;
        private final InjectProvider identityProviderSource;
        private final InjectProvider configProvider;

        public AccountPresenterFactory(InjectProvider activityProvider, InjectProvider identityProviderSource, InjectProvider configProvider) {
                this.activityProvider = activityProvider;
                this.identityProviderSource = identityProviderSource;
                this.configProvider = configProvider;
        }

        @Override
        public final Object get() {
                // The activity is read directly from the forwarding provider's optional holder. An
                // empty holder gives null, and the factory then fails with IllegalStateException
                // before building anything.
                Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) this.activityProvider).a).value;

                if (activity == null) {
                        throw new IllegalStateException("Attempted use of the activity when it is null");
                }

                // Unwraps two provider layers to reach the delegate. A null delegate means no
                // identity provider is bound, and construction stops here.
                InjectProvider identityProvider = ((DelegatingProvider) ((IdentityProviderSupplier)
                        this.identityProviderSource).wrapperProvider).delegate;
                if (identityProvider == null) {
                        throw new IllegalStateException();
                }
                IdentityProvider identityProviderValue;

                identityProviderValue = (IdentityProvider) identityProvider.get();
                // getClass() serves as a null check, so a null identity provider throws
                // NullPointerException here rather than later inside the presenter.
                identityProviderValue.getClass();

                ClientConfig config = ((ClientConfigFactory) this.configProvider).get();

                return new AccountActivityPresenter(activity, identityProviderValue, config);
        }
}
