package unnamed;

/**
 * The identity configuration bound for account linking and identity resolution (cast to by
 * AccountLinkingClientProvider and BadgeViewHolderFactory). No caller calls a member on it yet.
 */
public interface IdentityConfig {
}
