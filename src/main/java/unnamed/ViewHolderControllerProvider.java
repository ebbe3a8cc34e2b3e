/*
 * Builds a new CompoundItemDependencies from seven sources on every get. The presenter source is
 * passed on unresolved, while settings, session and client config are fetched with get. The
 * handler factory, view factory and logger sources are cast to SpoilerModeHandlerFactoryProvider,
 * DisallowReasonViewFactory and DelegatingProvider so their inner fields can be read. A source of
 * another type fails with ClassCastException at get, not at construction.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ViewHolderControllerProvider implements Provider2 {
    private final InjectProvider presenterProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider handlerFactoryProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider viewFactoryProvider;
    private final InjectProvider loggerFactoryProvider;
    private final InjectProvider clientConfigProvider;

    public ViewHolderControllerProvider(
            InjectProvider presenterProvider,
            InjectProvider settingsProvider,
            InjectProvider handlerFactoryProvider,
            InjectProvider sessionProvider,
            InjectProvider viewFactoryProvider,
            InjectProvider loggerFactoryProvider,
            InjectProvider clientConfigProvider) {
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
        this.handlerFactoryProvider = handlerFactoryProvider;
        this.sessionProvider = sessionProvider;
        this.viewFactoryProvider = viewFactoryProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.clientConfigProvider = clientConfigProvider;
    }

    @Override
    public final Object get() {
        // The settings source must yield a ListeningScheduledExecutorService.
        ListeningScheduledExecutorService settings = (ListeningScheduledExecutorService) this.settingsProvider.get();
        // The handler factory source is not called; its handlerFactory field is wrapped in a new
        // SpoilerModeHandlerProviderFactory.
        SpoilerModeHandlerProviderFactory handlerProviderFactory = new SpoilerModeHandlerProviderFactory(((SpoilerModeHandlerFactoryProvider)
                this.handlerFactoryProvider).handlerFactory);

        SessionController2 session = (SessionController2) this.sessionProvider.get();
        // A new DisallowReasonView is made around the placeholder on every get.
        SpoilerPlaceholder placeholder = (SpoilerPlaceholder) ((DisallowReasonViewFactory)
                this.viewFactoryProvider).placeholderProvider.get();

        DisallowReasonView disallowReasonView = new DisallowReasonView(placeholder);

        InjectProvider provider =
                ((DelegatingProvider) this.loggerFactoryProvider).delegate;

        // An unset delegate throws IllegalStateException after settings, session and placeholder
        // are fetched, and before the logger and client config are fetched.
        if (provider == null) {
            throw new IllegalStateException();
        }
        CommandResolver loggerFactory = (CommandResolver) provider.get();
        ClientConfig2 clientProvider = (ClientConfig2) this.clientConfigProvider.get();

        // The presenter source goes in as a provider, not as a resolved value.
        return new CompoundItemDependencies(
                this.presenterProvider,
                settings,
                handlerProviderFactory,
                session,
                disallowReasonView,
                loggerFactory,
                clientProvider
        );
    }
}
