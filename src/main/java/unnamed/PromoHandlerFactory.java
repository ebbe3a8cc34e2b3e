/*
 * Builds a new PromoHandler on each get(), resolving every dependency at that moment except the
 * dialog provider, which is passed on unresolved for PromoHandler to read later.
 */
package unnamed;

import j$.util.Optional;

public final class PromoHandlerFactory implements Provider2 {
    private final InjectProvider innertubeClientProvider;
    private final InjectProvider actionFactoryProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider uiHelperProvider;
    private final InjectProvider dialogProvider;
    private final InjectProvider fragmentManagerProvider;
    private final InjectProvider contextHolderProvider;

    public PromoHandlerFactory(InjectProvider requestTransportProvider, InjectProvider loggingHelperProvider, InjectProvider eventBusProvider2, InjectProvider errorReporterProvider, InjectProvider dialogProvider, InjectProvider fragmentManagerProvider, InjectProvider contextHolderProvider) {
        this.innertubeClientProvider = requestTransportProvider;
        this.actionFactoryProvider = loggingHelperProvider;
        this.eventBusProvider = eventBusProvider2;
        this.uiHelperProvider = errorReporterProvider;
        this.dialogProvider = dialogProvider;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.contextHolderProvider = contextHolderProvider;
    }

    @Override
    public final Object get() {
        RequestTransport innertubeClient = (RequestTransport) this.innertubeClientProvider.get();
        BellFollowHandler actionFactory = (BellFollowHandler) actionFactoryProvider.get();
        EventBus eventBus2 = (EventBus) eventBusProvider.get();
        OptionalBindingProvider uiHelperHolder = (OptionalBindingProvider) this.uiHelperProvider;
        // The error reporter comes from an optional binding: the bound value when present,
        // otherwise the default provider's instance, which is fetched only in that case.
        ErrorReporter uiHelper = (ErrorReporter) ((Optional) ((OptionalHolder2) uiHelperHolder.optionalProvider).value).orElseGet(uiHelperHolder.defaultProvider::get);
        // The settings navigator is taken from the delegate of fragmentManagerProvider; if that
        // delegate is not set yet, get() throws IllegalStateException before building anything.
        InjectProvider fragmentManagerDelegate = ((DialogProvider) fragmentManagerProvider).delegate;
        if (fragmentManagerDelegate == null) {
            throw new IllegalStateException();
        }
        // Passed without calling get(), so the command executor is looked up only when
        // PromoHandler shows a dialog.
        InjectProvider dialogProvider2 = this.dialogProvider;
        SettingsNavigator fragmentManager = (SettingsNavigator) fragmentManagerDelegate.get();
        NotificationHelper3 contextHolder = (NotificationHelper3) contextHolderProvider.get();
        return new PromoHandler(innertubeClient, actionFactory, eventBus2, uiHelper, dialogProvider2, fragmentManager, contextHolder);
    }
}
