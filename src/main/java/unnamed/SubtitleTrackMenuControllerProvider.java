/*
 * Builds a new SubtitleTrackMenuController on each get() from a module context, a
 * SettingsNavigator, the logging controller provider, and a LoggingSession taken from the session
 * component. Its casts assume concrete provider types. The navigator and session providers are
 * read through their delegate fields, and get() throws IllegalStateException when either delegate
 * is null.
 */
package unnamed;

import android.content.Context;

public final class SubtitleTrackMenuControllerProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider fragmentFactoryProvider;
    private final InjectProvider navigatorProvider;
    private final InjectProvider loggingControllerProvider;
    private final InjectProvider componentProvider;

    public SubtitleTrackMenuControllerProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5) {
        this.contextProvider = provider;
        this.fragmentFactoryProvider = provider2;
        this.navigatorProvider = provider3;
        this.loggingControllerProvider = provider4;
        this.componentProvider = provider5;
    }

    @Override
    public final SubtitleTrackMenuController get() {
        Context context = ((ContextProviderWrapper) this.contextProvider).module.context;
        MenuFragmentFactory menuFragmentFactory = (MenuFragmentFactory) this.fragmentFactoryProvider.get();
        InjectProvider provider = ((DelegatingProvider) this.navigatorProvider).delegate;
        if (provider != null) {
            SettingsNavigator settingsNavigator = (SettingsNavigator) provider.get();
            // Passed as the provider itself, so the controller resolves its logging controller
            // only when it logs.
            InjectProvider provider2 = this.loggingControllerProvider;
            InjectProvider provider3 = ((ProviderHolder) ((AppComponent) ((ComponentHolder3) ((SessionComponentSource) this.componentProvider).delegate.get()).component).scrollHolder).delegate;
            if (provider3 != null) {
                LoggingSession loggingSession = (LoggingSession) provider3.get();
                // A null session fails here with NullPointerException rather than inside the
                // controller.
                loggingSession.getClass();
                return new SubtitleTrackMenuController(context, settingsNavigator, provider2, loggingSession);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
