package unnamed;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Requires the session-info extension on the command and a set delegate. Apart from those checks,
 * it only queries one setting.
 */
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
        ExtensionDescriptor2 checkIsLite = GeneratedMessageLite.checkIsLite(SessionInfo3.sessionInfoExtension);
        // A mismatched extension type reaches the throw at the end.
        if (checkIsLite.containingType == command.getDefaultInstanceForType()) {
            // An absent extension throws a bare IllegalArgumentException.
            if (!command.extensions.has(checkIsLite.descriptor)) {
                throw new IllegalArgumentException();
            }
            InjectProvider provider = ((DelegatingProvider) this.featureGateProvider).delegate;
            if (provider == null) {
                // An unset delegate throws before the settings navigator is fetched.
                throw new IllegalStateException();
            }
            ((SettingsNavigator) provider.get()).hasSetting(MenuSheet.tag);
            return;
        }
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
}
