/*
 * Builds a new DataPushContainerFactory on each get call. The experiment state, the initializer
 * and the scheduler are resolved up front. The executor, span logger and pending task providers
 * are passed through unresolved, so the factory fetches them later. The container map comes from
 * an optional holder's value.
 */
package unnamed;

import java.util.Map;

public final class DataPushContainerFactoryProvider implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider spanLoggerProvider;
    private final InjectProvider pendingTasksProvider;
    private final InjectProvider containerBuilderProvider;
    private final InjectProvider experimentStateProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider containerMapHolder;

    public DataPushContainerFactoryProvider(InjectProvider executorProvider, InjectProvider experimentStateProvider, InjectProvider containerBuilderProvider, InjectProvider schedulerProvider, InjectProvider spanLoggerProvider, InjectProvider pendingTasksProvider, InjectProvider containerMapHolder) {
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
        DataPushInitializer containerBuilder = ((DataPushInitializerProvider) containerBuilderProvider).get();
        Scheduler scheduler = (Scheduler) schedulerProvider.get();
        // The holder's value is cast to Map without a check; a null value reaches the factory as a
        // null map.
        Object optional = ((OptionalHolder2) containerMapHolder).value;
        // The argument order differs from the field order: the constructor takes executor,
        // experiment state, initializer, scheduler, span logger, pending tasks, then the map.
        DataPushContainerFactory dataPushContainerFactory = new DataPushContainerFactory(executorProvider, experimentState, containerBuilder, scheduler, spanLoggerProvider, pendingTasksProvider, (Map) optional);
        return dataPushContainerFactory;
    }
}
