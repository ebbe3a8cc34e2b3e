/*
 * Builds a coroutine context on each get(). It takes the two Optional flag values that the pair
 * provider's holders keep, builds a new CoroutineDispatcherFactory from them, and has that factory
 * create a dispatcher on the scheduled executor from the context provider.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.base.Optional;
import kotlin.coroutines.CoroutineContext;

public final class FlagDispatcherContextProvider implements Provider2 {

    private final InjectProvider pairProvider;
    private final InjectProvider contextProvider;

    public FlagDispatcherContextProvider(InjectProvider pairProvider, InjectProvider contextProvider) {
        this.pairProvider = pairProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // pairProvider must actually be a DispatcherFactoryProvider, because its flags are read directly
        // rather than through get().
        DispatcherFactoryProvider pair = (DispatcherFactoryProvider) this.pairProvider;
        Optional mainFlag = (Optional) ((OptionalHolder2) pair.flagsProvider).value;
        Optional dispatcherFlag = (Optional) ((OptionalHolder2) pair.legacyFlagProvider).value;
        CoroutineDispatcherFactory factory = new CoroutineDispatcherFactory(mainFlag, dispatcherFlag);

        // The executor is fetched again on every call. These getClass() calls throw
        // NullPointerException when the executor or the created context is null.
        ListeningScheduledExecutorService scheduledExecutorService = (ListeningScheduledExecutorService) this.contextProvider.get();
        scheduledExecutorService.getClass();
        CoroutineContext context = factory.createDispatcher(scheduledExecutorService);
        context.getClass();
        return context;
    }

}
