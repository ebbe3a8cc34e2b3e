/*
 * Decides per call whether a DelayedEventHandler is exposed, returning it in a present Guava
 * Optional or returning an absent Optional. A FlagBuffer comes from the first provider and one
 * flag picks the branch. Both providers are DelegatingProvider wrappers whose delegates must be
 * set before get() runs.
 */
package unnamed;

import com.google.common.base.Optional;

public final class FeatureGatedProvider implements Provider2 {
    private final InjectProvider identityHolderProvider;
    private final InjectProvider apfiHolderProvider;

    public FeatureGatedProvider(InjectProvider identityHolderProvider, InjectProvider apfiHolderProvider) {
        this.identityHolderProvider = identityHolderProvider;
        this.apfiHolderProvider = apfiHolderProvider;
    }

    @Override
    public final Object get() {
        InjectProvider identityHolder = ((DelegatingProvider) identityHolderProvider).delegate;
        if (identityHolder != null) {
            FlagBuffer identity = ((FlagBuffer) identityHolder.get());
            InjectProvider apfiHolder = apfiHolderProvider;
            int startupValue = StartupConstants.VALUE;
            // The handler is only provided when feature 1073830251 is on.
            if (identity.has(1073830251)) {
                // The handler's delegate is read only on this branch, so an unset one matters only
                // when the flag is on.
                InjectProvider apfiDelegate = ((DelegatingProvider) apfiHolder).delegate;
                if (apfiDelegate != null) {
                    Optional flagValue = Optional.of((DelayedEventHandler) apfiDelegate.get());
                    flagValue.getClass();
                    return flagValue;
                }
            } else {
                Optional flagValue = Optional.absent();
                flagValue.getClass();
                return flagValue;
            }
        }
        // Reached when the identity delegate is null, or when the flag is on and the handler
        // delegate is null.
        throw new IllegalStateException();
    }
}
