/*
 * Assembles a NavigationBinder from an activity, a feedback logger, an account provider, an
 * identity provider and a presenter host. The activity and the identity provider are reached by
 * casting injected providers to concrete wrapper types and reading their inner fields, so a
 * provider of another type fails with ClassCastException. Each get call resolves all five again.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.identity.AccountProvider;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class NavigationBinderFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider accountProvider;
    private final InjectProvider identityProvider;
    private final InjectProvider presenterProvider;

    public NavigationBinderFactory(InjectProvider activityProvider, InjectProvider loggerProvider, InjectProvider accountProvider, InjectProvider identityProvider, InjectProvider presenterProvider) {
        this.activityProvider = activityProvider;
        this.loggerProvider = loggerProvider;
        this.accountProvider = accountProvider;
        this.identityProvider = identityProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final NavigationBinder get() {
        // The activity is read directly from the optional holder inside the forwarding provider.
        // If it is absent, the call fails at once with IllegalStateException instead of building a
        // binder with a null activity.
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) activityProvider).a).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        GFeedbackLogger logger = (GFeedbackLogger) loggerProvider.get();
        AccountProvider accountProvider2 = (AccountProvider) accountProvider.get();
        // The delegate must already be set, or IllegalStateException is thrown; a null identity
        // provider from it throws NullPointerException.
        InjectProvider provider = ((DelegatingProvider) ((IdentityProviderSupplier) identityProvider).wrapperProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider2 = (IdentityProvider) provider.get();
        if (identityProvider2 == null) {
            throw new NullPointerException();
        }
        ToastPresenterHost presenter = (ToastPresenterHost) presenterProvider.get();
        return new NavigationBinder(activity, logger, accountProvider2, identityProvider2, presenter);
    }
}
