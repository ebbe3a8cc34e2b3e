package unnamed;

import java.util.Map;

/**
 * Each get builds a new DataPushContainerFactory. The executor, span-logger and pending-task
 * providers are passed unresolved, so they are only resolved when the factory uses them.
 */
public final class DataPushContainerFactoryProvider implements Provider2 {
    private final DelegateProvider executorProvider;
    private final DelegateProvider spanLoggerProvider;
    private final DelegateProvider pendingTasksProvider;
    private final DelegateProvider containerBuilderProvider;
    private final DelegateProvider experimentStateProvider;
    private final DelegateProvider schedulerProvider;
    private final DelegateProvider containerMapHolder;

    public DataPushContainerFactoryProvider(DelegateProvider executorProvider, DelegateProvider experimentStateProvider, DelegateProvider containerBuilderProvider, DelegateProvider schedulerProvider, DelegateProvider spanLoggerProvider, DelegateProvider pendingTasksProvider, DelegateProvider containerMapHolder) {
        this.executorProvider = executorProvider;
        this.experimentStateProvider = experimentStateProvider;
        this.containerBuilderProvider = containerBuilderProvider;
        this.schedulerProvider = schedulerProvider;
        this.spanLoggerProvider = spanLoggerProvider;
        this.pendingTasksProvider = pendingTasksProvider;
        this.containerMapHolder = containerMapHolder;
    }

    @Override
    public final Object get() {
        ChannelHolder experimentState = ((ChannelProvider) experimentStateProvider).get();
        ContainerBuilder containerBuilder = ((ContainerBuilderProvider) containerBuilderProvider).get();
        Scheduler scheduler = (Scheduler) schedulerProvider.get();
        // The holder's value is cast to Map and stored by reference in the factory.
        Object optional = ((OptionalHolder2) containerMapHolder).value;
        DataPushContainerFactory dataPushContainerFactory = new DataPushContainerFactory(executorProvider, experimentState, containerBuilder, scheduler, spanLoggerProvider, pendingTasksProvider, (Map) optional);
        return dataPushContainerFactory;
    }
}
