/*
 * Creates a new StaticContainerFactory on every get call from the experiment state channel, a
 * DataPushInitializer, the pending task provider and the container map held in an optional holder.
 * The pending task provider is passed unresolved, so its tasks are looked up only when the
 * factory's reset runs.
 */
package unnamed;

import java.util.Map;

public final class StaticContainerFactoryProvider implements Provider2 {
    private final InjectProvider experimentStateProvider;
    private final InjectProvider containerBuilderProvider;
    private final InjectProvider pendingTasksProvider;
    private final InjectProvider containerMapHolder;

    public StaticContainerFactoryProvider(InjectProvider experimentStateProvider, InjectProvider containerBuilderProvider, InjectProvider pendingTasksProvider, InjectProvider containerMapHolder) {
        this.experimentStateProvider = experimentStateProvider;
        this.containerBuilderProvider = containerBuilderProvider;
        this.pendingTasksProvider = pendingTasksProvider;
        this.containerMapHolder = containerMapHolder;
    }

    @Override
    public final Object get() {
        Object optional = ((OptionalHolder2) this.containerMapHolder).value;
        ChannelHolder experimentStateChannel = ((ChannelProvider) experimentStateProvider).get();
        DataPushInitializer containerBuilder = ((DataPushInitializerProvider) this.containerBuilderProvider).get();
        // The map cast is unchecked; a null holder value becomes a null map, which only the flags
        // lambda ever sees.
        Map containerMap = (Map) optional;
        InjectProvider pendingTasks = this.pendingTasksProvider;
        StaticContainerFactory staticContainerFactory = new StaticContainerFactory(experimentStateChannel, containerBuilder, pendingTasks, containerMap);
        return staticContainerFactory;
    }
}
