/*
 * Supplies an account-linking client bound to the activity held by the activity provider and set
 * up for WEB_OAUTH linking with the id from the linking-id provider. A missing activity fails at
 * once with IllegalStateException. Each call builds a new client.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.app.Activity;

/**
 * Builds an AccountLinkingClient whose linking modes come from a single-element WEB_OAUTH set, plus
 * the supplied linking id.
 */
public final class AccountLinkingClientProvider implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider identityProvider;
    private final InjectProvider linkingIdProvider;

    public AccountLinkingClientProvider(InjectProvider activityProvider, InjectProvider identityProvider, InjectProvider linkingIdProvider) {
        this.activityProvider = activityProvider;
        this.identityProvider = identityProvider;
        this.linkingIdProvider = linkingIdProvider;
    }

    @Override
    public final AccountLinkingClient get() {
        // The activity provider is cast to a concrete holder, and its value is read directly
        // rather than through get(). A null activity throws before any other provider is queried.
        ActivityHolderProvider source = (ActivityHolderProvider) this.activityProvider;
        Activity activity = (Activity) ((OptionalHolder2) source.holder).value;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        IdentityConfig identityProvider = (IdentityConfig) this.identityProvider.get();
        String linkingIdProvider = (String) this.linkingIdProvider.get();
        try {
            Object clientKey = AccountLinkingClientImpl.clientKey;
            AccountLinkingClientOptionsBuilder builder = new AccountLinkingClientOptionsBuilder();
            LinkingMode linkingMode = LinkingMode.WEB_OAUTH;
            // copyOf over a one-element set gives an immutable set that holds only WEB_OAUTH.
            builder.linkingModes = ImmutableSet.copyOf(ImmutableSet.of(linkingMode));
            builder.linkingId = linkingIdProvider;
            AccountLinkingClientOptions options = new AccountLinkingClientOptions(builder);
            return new AccountLinkingClientImpl(activity, options);
        } catch (LinkingClientException e) {
            // LinkingClientException becomes an unchecked AssertionError, so callers of get() need
            // not handle a checked exception.
            throw new AssertionError("Failed to create AccountLinkingClient", e);
        }
    }
}
