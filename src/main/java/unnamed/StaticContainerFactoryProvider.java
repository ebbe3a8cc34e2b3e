package unnamed;

import java.util.Map;

/**
 * Each get builds a new StaticContainerFactory, so each instance has its own memoized container
 * and flags. The pending-task provider is passed unresolved.
 */
public final class StaticContainerFactoryProvider implements Provider2 {
    private final DelegateProvider experimentStateProvider;
    private final DelegateProvider containerBuilderProvider;
    private final DelegateProvider pendingTasksProvider;
    private final DelegateProvider containerMapHolder;

    public StaticContainerFactoryProvider(DelegateProvider experimentStateProvider, DelegateProvider containerBuilderProvider, DelegateProvider pendingTasksProvider, DelegateProvider containerMapHolder) {
        this.experimentStateProvider = experimentStateProvider;
        this.containerBuilderProvider = containerBuilderProvider;
        this.pendingTasksProvider = pendingTasksProvider;
        this.containerMapHolder = containerMapHolder;
    }

    @Override
    public final Object get() {
        Object optional = ((OptionalHolder2) this.containerMapHolder).value;
        ChannelHolder experimentStateChannel = ((ChannelProvider) experimentStateProvider).get();
        ContainerBuilder containerBuilder = ((ContainerBuilderProvider)this.containerBuilderProvider).get();
        Map containerMap = (Map) optional;
        DelegateProvider pendingTasks = this.pendingTasksProvider;
        StaticContainerFactory staticContainerFactory = new StaticContainerFactory(experimentStateChannel, containerBuilder, pendingTasks, containerMap);
        return staticContainerFactory;
    }
}
