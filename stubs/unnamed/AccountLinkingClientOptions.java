// Stand-in for the account-linking library's client options, taken from its builder as plain
// fields.
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class AccountLinkingClientOptions {
    public final ImmutableSet linkingModes;
    public final String linkingId;

    public AccountLinkingClientOptions(AccountLinkingClientOptionsBuilder builder) {
        this.linkingModes = builder.linkingModes;
        this.linkingId = builder.linkingId;
    }
}
