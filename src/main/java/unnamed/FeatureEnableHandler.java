/*
 * Handles a command that must carry the session info extension. After that check it gets the
 * settings navigator from the delegating provider and queries it for the MenuSheet tag.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;

public final class FeatureEnableHandler implements CommandHandler {
    private final Provider featureGateProvider;

    public FeatureEnableHandler(Provider provider) {
        this.featureGateProvider = provider;
    }

    @Override // unnamed.CommandHandler
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandHandler
    public final void handleWith(Command command, Map map) {
        // A mismatched extension type throws IllegalArgumentException inside hasExtension.
        // An absent extension throws a bare IllegalArgumentException.
        if (!command.hasExtension(SessionInfo3.sessionInfoExtension)) {
            throw new IllegalArgumentException();
        }
        // The provider must be a DelegatingProvider. Its delegate is read on every call, and an
        // unset delegate throws IllegalStateException.
        InjectProvider provider = ((DelegatingProvider) this.featureGateProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        ((SettingsNavigator) provider.get()).hasSetting(MenuSheet.tag);
    }
}
