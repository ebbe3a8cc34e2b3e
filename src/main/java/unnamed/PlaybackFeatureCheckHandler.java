/*
 * Handles a command that must carry the token request extension. It checks three tags on the
 * settings navigator in order: the RecyclerViewDialogFragment tag, the MenuSheet tag and the
 * PromoDialog tag. It clears the back stack only when none of the three is present, and it returns
 * as soon as one is found.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackFeatureCheckHandler implements CommandHandler {
    private final Provider featureGateProvider;

    public PlaybackFeatureCheckHandler(Provider provider) {
        this.featureGateProvider = provider;
    }

    @Override // unnamed.CommandHandler
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandHandler
    public final void handleWith(Command command, Map map) {
        GeneratedMessageLite.GeneratedExtension checkIsLite = GeneratedMessageLite.checkIsLite(CommandTokenRequest.tokenRequestExtension);
        // The extension has to belong to this command's message type. A mismatch throws the
        // IllegalArgumentException at the end of the method.
        if (checkIsLite.getContainingTypeDefaultInstance() == command.getDefaultInstanceForType()) {
            // An absent extension throws a bare IllegalArgumentException.
            if (!command.extensions.hasField(checkIsLite.descriptor)) {
                throw new IllegalArgumentException();
            }
            // The delegate is read again before each query, so get may be called up to four times.
            // An unset delegate throws IllegalStateException at whichever step first reads it.
            InjectProvider provider = ((DelegatingProvider) this.featureGateProvider).delegate;
            if (provider == null) {
                throw new IllegalStateException();
            }
            if (!((SettingsNavigator) provider.get()).hasSetting(RecyclerViewDialogFragment.TAG)) {
                InjectProvider provider2 = ((DelegatingProvider) this.featureGateProvider).delegate;
                if (provider2 == null) {
                    throw new IllegalStateException();
                }
                // Example: a navigator holding only the MenuSheet tag fails the first check,
                // passes this one and returns, so the back stack is left as it is.
                if (!((SettingsNavigator) provider2.get()).hasSetting(MenuSheet.tag)) {
                    InjectProvider provider3 = ((DelegatingProvider) this.featureGateProvider).delegate;
                    if (provider3 == null) {
                        throw new IllegalStateException();
                    }
                    if (!((SettingsNavigator) provider3.get()).hasSetting(PromoDialog.TAG)) {
                        InjectProvider provider4 = ((DelegatingProvider) this.featureGateProvider).delegate;
                        if (provider4 == null) {
                            throw new IllegalStateException();
                        }
                        ((SettingsNavigator) provider4.get()).clearBackStack();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
}
