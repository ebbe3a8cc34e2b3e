/*
 * Builds a new RefreshHandler on each get call. It combines the NotificationRefresherImpl from an
 * ExecutorProvider with a coroutine dispatcher wrapped around the executor of a DispatcherModule
 * provider.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class RefresherProvider implements Provider2 {
    public RefresherProvider(InjectProvider refreshComponentProvider, InjectProvider refreshDispatcherProvider) {
        this.refreshComponentProvider = refreshComponentProvider;
        this.refreshDispatcherProvider = refreshDispatcherProvider;
    }
    private final InjectProvider refreshComponentProvider;
    private final InjectProvider refreshDispatcherProvider;
    @Override
    public final Object get() {
        NotificationRefresherImpl refresherImpl = ((ExecutorProvider) refreshComponentProvider).get();
        ListeningExecutorService executor = (ListeningExecutorService) ((DispatcherModule) refreshDispatcherProvider).provider.get();
        // getClass() makes a null executor fail here, before it is wrapped in a dispatcher.
        executor.getClass();
        ExecutorCoroutineDispatcherImpl dispatcher = new ExecutorCoroutineDispatcherImpl(executor);
        return new RefreshHandler(refresherImpl, dispatcher);
    }
}
