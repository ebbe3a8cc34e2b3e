/*
 * Builds a new FamilyFlowController on each get from the current activity, its flow options, an
 * identity provider and an application context. Each dependency is resolved in turn, and a missing
 * one stops the call with an exception instead of a partly built controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/** Provides a FamilyFlowController bound to the current activity. */
public final class FamilyFlowControllerProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider accountStoreProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider identityProviderFactory;

    public FamilyFlowControllerProvider(InjectProvider activityProvider,
        InjectProvider identityProviderFactory, InjectProvider accountStoreProvider,
        InjectProvider contextProvider) {
        this.activityProvider = activityProvider;
        this.identityProviderFactory = identityProviderFactory;
        this.accountStoreProvider = accountStoreProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ActivityProvider activityModule = (ActivityProvider) this.activityProvider;
        // The activity is read from the forwarding holder; a null activity throws
        // IllegalStateException.
        Activity activity = (Activity) ((OptionalHolder2) ((ForwardingActivityProvider) activityModule.activityHolder).a).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        } else {
            FlowOptions options = (FlowOptions) activityModule.optionsProvider.get();
            FamilyFlowLauncher launcher = new FamilyFlowLauncher(activity, options);
            // An unset forwarding target throws IllegalStateException; a null identity provider
            // throws NullPointerException.
            InjectProvider identityDelegate = ((TargetForwardingProvider) ((IdentityProviderSupplier) this.identityProviderFactory).delegate).target;
            if (identityDelegate == null) {
                throw new IllegalStateException();
            } else {
                IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
                if (identityProvider == null) {
                    throw new NullPointerException();
                } else {
                    InjectProvider accountStoreDelegate = ((TargetForwardingProvider) this.accountStoreProvider).target;
                    // An unset account-store target also throws IllegalStateException.
                    if (accountStoreDelegate == null) {
                        throw new IllegalStateException();
                    } else {
                        AccountStore accountStore = (AccountStore) accountStoreDelegate.get();
                        Context context = ((bufy) this.contextProvider).a.a;
                        return new FamilyFlowController(launcher, identityProvider, context);
                    }
                }
            }
        }
    }
}
