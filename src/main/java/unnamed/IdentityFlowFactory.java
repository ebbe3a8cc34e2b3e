/*
 * Builds an IdentityFlow from the current activity and an IdentityProvider obtained through a
 * chain of injected providers. It fails fast when either of them is unavailable.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class IdentityFlowFactory implements Factory {
    private final InjectProvider activityProvider;
    private final InjectProvider identityProviderSource;

    public IdentityFlowFactory(InjectProvider activityProvider, InjectProvider identityProviderSource) {
        this.activityProvider = activityProvider;
        this.identityProviderSource = identityProviderSource;
    }

    @Override
    public final IdentityFlow get() {
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) this.activityProvider).a).value;
        // The activity holder is empty when no activity is attached, so the flow cannot be built
        // and the method throws.
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderSource).wrapperProvider).delegate;
        // A delegate that has not been bound is reported as IllegalStateException before get() is
        // called on it.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        // Forces a NullPointerException if the provider returned null.
        identityProvider.getClass();
        return new IdentityFlow(activity, identityProvider);
    }
}
