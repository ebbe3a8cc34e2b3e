/*
 * Builds a new SingleNotificationRefreshJob on each get call. It resolves the refresher from an
 * ExecutorProvider and wraps two executors in separate coroutine dispatchers: one from a
 * ContextHolderModule, one from a CoordinatorModule. It also creates a RegistrationStoreImpl from
 * the context and account registry reached through a ComponentModule. The first dispatcher becomes
 * the job's fallback context and the second the flag-selected one.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;

public final class SingleNotificationRefreshJobProvider implements Provider2 {
    public SingleNotificationRefreshJobProvider(InjectProvider executorProvider, InjectProvider contextHolderProvider, InjectProvider refreshDispatcherProvider, InjectProvider componentProvider) {
        this.executorProvider = executorProvider;
        this.contextHolderProvider = contextHolderProvider;
        this.refreshDispatcherProvider = refreshDispatcherProvider;
        this.componentProvider = componentProvider;
    }
    private final InjectProvider executorProvider;
    private final InjectProvider contextHolderProvider;
    private final InjectProvider refreshDispatcherProvider;
    private final InjectProvider componentProvider;
    @Override
    public final SingleNotificationRefreshJob get() {
        InjectProvider provider = ((ContextHolderModule) contextHolderProvider).provider;
        NotificationRefresherImpl refresherImpl = ((ExecutorProvider) executorProvider).get();
        ListeningExecutorService executor = (ListeningExecutorService) provider.get();
        // getClass() fails fast on a null executor before it is wrapped; the same holds for the
        // second executor below.
        executor.getClass();
        ExecutorCoroutineDispatcherImpl dispatcher = new ExecutorCoroutineDispatcherImpl(executor);
        ListeningExecutorService executor2 = (ListeningExecutorService) ((CoordinatorModule) refreshDispatcherProvider).provider.get();
        executor2.getClass();
        ExecutorCoroutineDispatcherImpl dispatcher2 = new ExecutorCoroutineDispatcherImpl(executor2);
        ComponentModule componentModule = (ComponentModule) componentProvider;
        // The context is read through field chains rather than a get call. So componentProvider
        // must be a ComponentModule whose contextSource is a ContextHolder.
        Context context = ((ContextHolder) componentModule.contextSource).holder.context;
        AccountRegistry accountRegistry = (AccountRegistry) componentModule.accountMappingProvider.get();
        RegistrationStoreImpl registrationStore = new RegistrationStoreImpl(context, accountRegistry);
        return new SingleNotificationRefreshJob(refresherImpl, dispatcher, dispatcher2, registrationStore);
    }
}
