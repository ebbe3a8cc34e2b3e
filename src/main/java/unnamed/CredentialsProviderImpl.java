/*
 * Each Identity-taking method resolves the identity to an account id with
 * accountIdResolver.getBlocking on the calling thread. It then looks up that account's
 * CredentialsComponent through ComponentLookup with the stored context and calls the no-Identity
 * form on its delegate. The no-Identity forms here end the chain: they return null, return a bbhw
 * holding an exception, throw IllegalArgumentException, or do nothing. The class keeps no state
 * beyond the context and the resolver, so every call repeats the resolution and the lookup.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Resolves the account-scoped provider for an identity and delegates to it; calls without an
 * identity are rejected or ignored.
 */
public final class CredentialsProviderImpl implements CredentialsProvider {
    private final Context context;
    private final AccountIdResolver accountIdResolver;

    public CredentialsProviderImpl(Context context, AccountIdResolver accountIdResolver) {
        this.context = context;
        this.accountIdResolver = accountIdResolver;
    }

    @Override
    public final CredentialsKey getUnscopedCredentials() {
        // Without an account there are no credentials, so callers get null rather than an
        // exception.
        return null;
    }

    @Override
    public final CredentialsKey getCredentials(Identity identity) {
        // The delegate's getUnscopedCredentials supplies the result for the identity's account.
        return ((CredentialsComponent) ComponentLookup.get(context, CredentialsComponent.class, accountIdResolver.getBlocking(identity))).getDelegate().getUnscopedCredentials();
    }

    @Override
    public final ListenableFuture requestNoAccount(ImmutableSet scopes, LatencyActionLogger logger) {
        // The UnsupportedOperationException is passed into the returned bbhw rather than thrown,
        // so this call itself does not fail.
        return new bbhw(new UnsupportedOperationException());
    }

    @Override
    public final ListenableFuture requestForAccount(ImmutableSet scopes, Identity identity, LatencyActionLogger logger) {
        return ((CredentialsComponent) ComponentLookup.get(context, CredentialsComponent.class, accountIdResolver.getBlocking(identity))).getDelegate().requestNoAccount(scopes, logger);
    }

    @Override
    public final ListenableFuture revokeNoAccount(CredentialsKey credentials) {
        return new bbhw(new UnsupportedOperationException());
    }

    @Override
    public final ListenableFuture revokeForAccount(CredentialsKey credentials, Identity identity) {
        // Revocation for an identity goes to the delegate's revokeNoAccount with the same
        // credentials.
        return ((CredentialsComponent) ComponentLookup.get(context, CredentialsComponent.class, accountIdResolver.getBlocking(identity))).getDelegate().revokeNoAccount(credentials);
    }

    @Override
    public final void requireIdentity() {
        // Unlike the methods that return futures, this one throws at once when no Identity is
        // given.
        throw new IllegalArgumentException("Non account scoped callsite should pass Identity.");
    }

    @Override
    public final void requireIdentityFor(Identity identity) {
        ((CredentialsComponent) ComponentLookup.get(context, CredentialsComponent.class, accountIdResolver.getBlocking(identity))).getDelegate().requireIdentity();
    }

    @Override
    public final void launchUnscoped(String url, WebViewUseCase webViewUseCase, LatencyActionLogger logger, InteractionLogger eventLogger, WebViewRequest clickLoggingInfo, MessageConsumer callback) {
        throw new IllegalArgumentException("Non account scoped callsite should pass Identity.");
    }

    @Override
    public final void launchForAccount(String url, Identity identity, WebViewUseCase webViewUseCase, LatencyActionLogger logger, InteractionLogger eventLogger, WebViewRequest clickLoggingInfo, MessageConsumer callback) {
        ((CredentialsComponent) ComponentLookup.get(context, CredentialsComponent.class, accountIdResolver.getBlocking(identity))).getDelegate().launchUnscoped(url, webViewUseCase, logger, eventLogger, clickLoggingInfo, callback);
    }

    /**
     * Releasing and storing without an identity do nothing.
     */
    @Override
    public final void releaseUnscoped(CredentialsKey credentials) {
    }

    @Override
    public final void releaseForAccount(CredentialsKey credentials, Identity identity) {
        ((CredentialsComponent) ComponentLookup.get(context, CredentialsComponent.class, accountIdResolver.getBlocking(identity))).getDelegate().releaseUnscoped(credentials);
    }

    @Override
    public final ListenableFuture queryUnscoped(ImmutableSet scopes, evj webViewHolder, LatencyActionLogger logger) {
        // A query without an identity carries IllegalArgumentException in the returned bbhw, where
        // request and revoke use UnsupportedOperationException.
        return new bbhw(new IllegalArgumentException());
    }

    @Override
    public final ListenableFuture queryForAccount(ImmutableSet scopes, Identity identity, evj callback, LatencyActionLogger logger) {
        // The callback argument of the Identity form is passed to the delegate as its web view
        // holder.
        return ((CredentialsComponent) ComponentLookup.get(context, CredentialsComponent.class, accountIdResolver.getBlocking(identity))).getDelegate().queryUnscoped(scopes, callback, logger);
    }

    @Override
    public final void storeUnscoped(CredentialsKey credentials, evj webview) {
    }

    @Override
    public final void storeForAccount(CredentialsKey credentials, Identity identity, evj webview) {
        ((CredentialsComponent) ComponentLookup.get(context, CredentialsComponent.class, accountIdResolver.getBlocking(identity))).getDelegate().storeUnscoped(credentials, webview);
    }
}
