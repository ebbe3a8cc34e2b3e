/*
 * Builds a new LifecycleRequestHandler on each get() from seven injected sources. Constructor
 * arguments are taken by position: the first is stored as messageProvider, the second as
 * requestContextProvider and the third as dispatcherProvider, whatever their parameter names.
 * Sources are resolved in field order. The first and third must be DelegatingProviders and the
 * second an IdentityRequestDispatcherFactory. A delegate that is null throws IllegalStateException
 * before any handler is created.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import java.util.concurrent.Executor;

public final class LifecycleRequestHandlerProvider implements Provider2 {
    private final InjectProvider messageProvider;

    private final InjectProvider requestContextProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider actionRunnerProvider;
    private final InjectProvider handlerRegistryProvider;
    private final InjectProvider lifecycleOwnerProvider;
    private final InjectProvider executorProvider;

    public LifecycleRequestHandlerProvider(
            InjectProvider serviceTrackingParams,
            InjectProvider message,
            InjectProvider cancelFlowRegisterableFactory,
            InjectProvider actionRunner,
            InjectProvider handlerRegistry,
            InjectProvider lifecycleOwner,
            InjectProvider executor) {

        // Stored positionally: the parameter names do not match the fields they fill, so callers
        // must pass sources in field order.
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
        DelegatingProvider messageFactory = (DelegatingProvider) this.messageProvider;
        InjectProvider messageDelegate = messageFactory.delegate;
        // Fails fast when the first source's delegate has not been set.
        if (messageDelegate == null) {
            throw new IllegalStateException();
        } else {
            CommandMessageSource messageSource = (CommandMessageSource) messageDelegate.get();
            InjectProvider requestContextSource = this.requestContextProvider;
            InjectProvider dispatcherSource = this.dispatcherProvider;
            // The request-context source must be an IdentityRequestDispatcherFactory. Any other
            // type throws ClassCastException here.
            IdentityRequestDispatcher requestContext = ((IdentityRequestDispatcherFactory) requestContextSource).get();

            DelegatingProvider dispatcherFactory = (DelegatingProvider) dispatcherSource;
            InjectProvider dispatcherDelegate = dispatcherFactory.delegate;
            // The dispatcher source is checked the same way as the first source.
            if (dispatcherDelegate == null) {
                throw new IllegalStateException();
            } else {
                FlowDispatcher dispatcher = (FlowDispatcher) dispatcherDelegate.get();
                // The remaining four sources are read with plain get() calls and cast to the types
                // the handler's constructor expects.
                FlowListener actionRunner = (FlowListener) actionRunnerProvider.get();
                CancellationFlowController handlerRegistry = (CancellationFlowController) handlerRegistryProvider.get();
                FragmentActivity lifecycleOwner = (FragmentActivity) lifecycleOwnerProvider.get();
                Executor executor = (Executor) executorProvider.get();

                return new LifecycleRequestHandler(requestContext, dispatcher, actionRunner, handlerRegistry, lifecycleOwner, executor);
            }
        }
    }
}
