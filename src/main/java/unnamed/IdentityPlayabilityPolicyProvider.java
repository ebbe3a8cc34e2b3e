/*
 * Builds an IdentityPlayabilityPolicy from the injected context, identity provider, sign-in flow
 * provider and AdultStore, then primes its confirmation before returning it. Priming repeats the
 * policy's sign-in reload. A signed-in identity gets a future read of its stored flag, anyone else
 * gets an immediate FALSE, and the store's pending-check flag is cleared.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Creates an {@link IdentityPlayabilityPolicy} and loads the current identity's adult confirmation. */
public final class IdentityPlayabilityPolicyProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider identityHolderProvider;
    private final InjectProvider signInFlowProvider;
    private final InjectProvider storeProvider;

    public IdentityPlayabilityPolicyProvider(InjectProvider contextProvider, InjectProvider identityHolderProvider, InjectProvider signInFlowProvider, InjectProvider storeProvider) {
        this.contextProvider = contextProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.signInFlowProvider = signInFlowProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        InjectProvider delegate = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityHolderProvider).wrapperProvider).delegate;
        // The identity provider comes through a delegating provider, which must be bound before
        // get is called; otherwise this throws IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        // getClass() rejects a null identity provider with a NullPointerException.
        identityProvider.getClass();
        // The provider itself is passed rather than a flow, so a sign-in flow is fetched only when
        // requestSignIn needs one.
        InjectProvider c = this.signInFlowProvider;
        AdultStore adultStore = (AdultStore) this.storeProvider.get();
        IdentityPlayabilityPolicy identityPlayabilityPolicy = new IdentityPlayabilityPolicy(context, identityProvider, c, adultStore);
        IdentityProvider identityProvider2 = identityPlayabilityPolicy.identityProvider;
        Identity identity = identityProvider2.getIdentity();
        ListenableFuture listenableFuture;
        if (identityProvider2.isSignedIn() && identity != null) {
            AdultStore store = identityPlayabilityPolicy.store;
            String valueOf = String.valueOf(identity.getId());
            ListenableFuture stored = store.dataStore.read();
            // For example, identity id 7 reads the key playability_adult_confirmations:7.
            AdultConfirmationReader behavioralContextFlags = new AdultConfirmationReader("playability_adult_confirmations:" + valueOf);
            Executor directExecutor = MoreExecutors.directExecutor();
            int i = 0;
            ListenableFuture transformed = Futures.transform(stored, behavioralContextFlags, directExecutor);
            listenableFuture = transformed;
        } else {
            Boolean unconfirmed = Boolean.FALSE;
            listenableFuture = Futures.immediateFuture(unconfirmed);
        }
        identityPlayabilityPolicy.adultConfirmation = listenableFuture;
        // Clears the pending-check flag on the store that onSettingsChanged and the other request
        // hooks copy out.
        identityPlayabilityPolicy.store.adultCheckPending = false;
        return identityPlayabilityPolicy;
    }
}
