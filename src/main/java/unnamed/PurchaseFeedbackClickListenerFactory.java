/*
 * Builds PurchaseFeedbackClickListener instances from five injected providers and resolves each
 * dependency fresh on every create call. The command handler and navigator come through
 * DelegatingProvider delegates; the other three come from plain get calls.
 */
package unnamed;

import javax.inject.Provider;

public final class PurchaseFeedbackClickListenerFactory {
    private final Provider commandHandlerProvider;
    private final Provider navigatorProvider;
    private final Provider eventBusProvider;
    private final Provider flowControllerProvider;
    private final Provider stringResolverProvider;

    /**
     * The last three providers are null-checked through getClass when the factory is built; the
     * first two are only checked when create casts them.
     */
    public PurchaseFeedbackClickListenerFactory(final Provider provider, final Provider instance, final Provider instance2, final Provider instance3, final Provider instance4) {
        super();
        commandHandlerProvider = provider;
        navigatorProvider = instance;
        (flowControllerProvider = instance2).getClass();
        (stringResolverProvider = instance3).getClass();
        eventBusProvider = instance4;
        instance4.getClass();
    }

    public final PurchaseFeedbackClickListener create(final Command commands, final Command commandsList, final String purchaseId) {
        // Only the main command is required. The feedback command and purchase id may be null, and
        // the listener treats null as absent.
        commands.getClass();
        // The first and second providers must both be DelegatingProvider instances, and a missing
        // delegate on either ends in the IllegalStateException below.
        final InjectProvider delegate = ((DelegatingProvider) commandHandlerProvider).delegate;
        if (delegate != null) {
            final CommandHandler commandHandler = (CommandHandler) delegate.get();
            commandHandler.getClass();
            final InjectProvider delegate2 = ((DelegatingProvider) navigatorProvider).delegate;
            if (delegate2 != null) {
                final SettingsNavigator settingsNavigator = (SettingsNavigator) delegate2.get();
                settingsNavigator.getClass();
                // Each resolved dependency is null-checked through getClass before the listener is
                // built.
                final CancellationFlowController idvFlowState = (CancellationFlowController) flowControllerProvider.get();
                idvFlowState.getClass();
                final StringResolver stringResolver = (StringResolver) stringResolverProvider.get();
                stringResolver.getClass();
                final ComponentRegistry componentRegistry = (ComponentRegistry) eventBusProvider.get();
                componentRegistry.getClass();
                return new PurchaseFeedbackClickListener(commands, commandsList, purchaseId, commandHandler, settingsNavigator, idvFlowState, stringResolver, componentRegistry);
            }
        }
        throw new IllegalStateException();
    }
}
