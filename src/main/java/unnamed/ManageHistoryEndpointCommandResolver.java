/*
 * Turns a search-history or watch-history endpoint command into navigation to the web screen. It
 * passes a title from string resources and the matching history URL in a Bundle. The search
 * extension is tested first, so a command carrying both opens search history. A command with
 * neither is logged as a warning and dropped. The navigator is unwrapped from its provider only
 * after a destination has been chosen.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Resolver for {@link Command}s that manage history. Shows the corresponding url based on WatchEndpoint or SearchEndpoint.
 */
public final class ManageHistoryEndpointCommandResolver implements CommandHandler {
    private static final batd logger = batd.forEnclosingClass();

    private final Context context;
    private final Provider navigatorProvider;

    public ManageHistoryEndpointCommandResolver(Context context, Provider navigatorProvider) {
        this.context = context;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map categoryToFilter) {
        String url;
        String title;

        ExtensionDescriptor2 topologyFilterExtension = GeneratedMessageLite.checkIsLite(SearchHistoryEndpointProto.extension);
        // An extension registered for a different message type throws IllegalArgumentException
        // before any lookup is made.
        if (topologyFilterExtension.containingType != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        if (command.extensions.has(topologyFilterExtension.descriptor)) {
            url = "https://history.google.com/history/youtube/search";
            title = this.context.getString(2132017908);
        } else {
            // Without either extension the warning is logged and the method returns, so nothing is
            // navigated.
            if (!command.hasExtension(WatchHistoryEndpointProto.extension)) {
                ((BlueMoonFilter5) ((BlueMoonFilter5) logger.atWarning()).withLocation(
                        "com/google/android/apps/youtube/unplugged/innertube/command/ManageHistoryEndpointCommandResolver", "resolve", 67, "ManageHistoryEndpointCommandResolver.java")).log("Only manage Watch/Search endpoints are handled by this command");
                return;
            }
            url = "https://history.google.com/history/youtube/watch";
            title = this.context.getString(2132017909);
        }

        // The title and URL travel together in one Bundle. Both branches above set them, so
        // neither key is ever left out.
        final Bundle args = new Bundle();
        args.putString("fragment_title", title);
        args.putString("com.google.android.apps.youtube.unplugged.WEB_DESTINATION", url);

        // navigatorProvider must be a DelegatingProvider with its delegate set. Otherwise
        // IllegalStateException is thrown after the title and URL have been chosen.
        final InjectProvider navigatorDelegate = ((DelegatingProvider) this.navigatorProvider).delegate;
        if (navigatorDelegate == null) {
            throw new IllegalStateException();
        }
        final SettingsNavigator navigator = (SettingsNavigator) navigatorDelegate.get();
        navigator.navigateToScreen(AppScreen.WEB, args);
    }

}
