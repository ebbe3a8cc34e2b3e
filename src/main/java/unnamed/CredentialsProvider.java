/*
 * Declares credential operations in pairs: one form with no Identity and one that takes an
 * Identity to choose the account. They cover getting credentials, requesting and revoking them for
 * scopes, launching a URL with logging and a callback, releasing credentials, querying with a web
 * view, and storing credentials into a web view. Futures carry the results of the asynchronous
 * operations. CredentialsProviderImpl rejects the no-Identity forms, ignores them or returns null,
 * and sends each Identity form to the delegate for that account.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

public interface CredentialsProvider {

    CredentialsKey getUnscopedCredentials();

    CredentialsKey getCredentials(Identity identity);

    ListenableFuture requestNoAccount(ImmutableSet scopes, LatencyActionLogger logger);

    ListenableFuture requestForAccount(ImmutableSet scopes,
            Identity identity, LatencyActionLogger logger);

    ListenableFuture revokeNoAccount(CredentialsKey credentials);

    ListenableFuture revokeForAccount(CredentialsKey credentials, Identity identity);

    void requireIdentity();

    void requireIdentityFor(Identity identity);

    void launchUnscoped(String url,
            WebViewUseCase webViewUseCase,
            LatencyActionLogger logger,
            InteractionLogger eventLogger,
            WebViewRequest clickLoggingInfo,
            MessageConsumer callback);

    void launchForAccount(String url,
            Identity identity,
            WebViewUseCase webViewUseCase,
            LatencyActionLogger logger,
            InteractionLogger eventLogger,
            WebViewRequest clickLoggingInfo,
            MessageConsumer callback);

    void releaseUnscoped(CredentialsKey credentials);

    void releaseForAccount(CredentialsKey credentials, Identity identity);

    ListenableFuture queryUnscoped(ImmutableSet scopes, evj webViewHolder, LatencyActionLogger logger);

    ListenableFuture queryForAccount(ImmutableSet scopes, Identity identity,
            evj callback, LatencyActionLogger logger);

    /**
     * The store and release methods return nothing, so callers get no sign of success or failure.
     */
    void storeUnscoped(CredentialsKey credentials, evj webview);

    void storeForAccount(CredentialsKey credentials, Identity identity, evj webview);

    /** storeForAccount under the name the profile callbacks call: applies the credentials to the profile. */
    default void applyToProfile(CredentialsKey credentials, Identity identity, evj profile) {
        storeForAccount(credentials, identity, profile);
    }
}
