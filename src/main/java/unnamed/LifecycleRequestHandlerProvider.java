package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a new LifecycleRequestHandler on every get(), reading each dependency from its provider
 * at that moment.
 */
public final class LifecycleRequestHandlerProvider implements bugp {
    private final bugu messageProvider;

    private final bugu requestContextProvider;
    private final bugu dispatcherProvider;
    private final bugu actionRunnerProvider;
    private final bugu handlerRegistryProvider;
    private final bugu lifecycleOwnerProvider;
    private final bugu executorProvider;

    /**
     * Parameters are stored by position, not by name: serviceTrackingParams fills messageProvider,
     * message fills requestContextProvider, and cancelFlowRegisterableFactory fills
     * dispatcherProvider.
     */
    public LifecycleRequestHandlerProvider(
            bugu serviceTrackingParams,
            bugu message,
            bugu cancelFlowRegisterableFactory,
            bugu actionRunner,
            bugu handlerRegistry,
            bugu lifecycleOwner,
            bugu executor) {

        messageProvider = serviceTrackingParams;
        requestContextProvider = message;
        dispatcherProvider = cancelFlowRegisterableFactory;
        actionRunnerProvider = actionRunner;
        handlerRegistryProvider = handlerRegistry;
        lifecycleOwnerProvider = lifecycleOwner;
        executorProvider = executor;
    }

    @Override
    public Object get() {
        // messageProvider must be a bugn with its delegate set. An unset delegate throws
        // IllegalStateException before any handler is built.
        bugn messageFactory = (bugn) this.messageProvider;
        bugu messageDelegate = messageFactory.a;
        if (messageDelegate == null) {
            throw new IllegalStateException();
        } else {
            CommandMessageSource messageSource = (CommandMessageSource) messageDelegate.get();
            bugu requestContextSource = this.requestContextProvider;
            bugu dispatcherSource = this.dispatcherProvider;
            // requestContextProvider must be an IdentityRequestDispatcherFactory, or this cast
            // fails.
            IdentityRequestDispatcher requestContext = ((IdentityRequestDispatcherFactory) requestContextSource).get();

            bugn dispatcherFactory = (bugn) dispatcherSource;
            bugu dispatcherDelegate = dispatcherFactory.a;
            // The dispatcher delegate must also be set. Otherwise get() throws
            // IllegalStateException.
            if (dispatcherDelegate == null) {
                throw new IllegalStateException();
            } else {
                FlowDispatcher dispatcher = (FlowDispatcher) dispatcherDelegate.get();
                FlowListener actionRunner = (FlowListener) actionRunnerProvider.get();
                CancellationFlowController handlerRegistry = (CancellationFlowController) handlerRegistryProvider.get();
                cy lifecycleOwner = (cy) lifecycleOwnerProvider.get();
                Executor executor = (Executor) executorProvider.get();

                return new LifecycleRequestHandler(requestContext, dispatcher, actionRunner, handlerRegistry, lifecycleOwner, executor);
            }
        }
    }
}
