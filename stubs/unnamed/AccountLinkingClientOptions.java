// Stand-in for the account-linking library's client options, made from its builder; the client
// stand-in reads none of them, so nothing is kept.
package unnamed;

public final class AccountLinkingClientOptions {
    public AccountLinkingClientOptions(AccountLinkingClientOptionsBuilder builder) {
    }
}
