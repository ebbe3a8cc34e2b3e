/*
 * Supplies containers built from one shared static container and one flags message, choosing a
 * root or a child container depending on whether a parent is passed. reset makes sure the static
 * container is built and, when a boolean experiment flag is on, invokes every pending task
 * provider. Unlike the data-push factory, there is no per-resource loading and no timestamp.
 */
package unnamed;

import com.google.common.base.Suppliers;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.youtube.innertube.datapush.blocks.StaticBlocksContainerFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.innertube.datapush.blocks.StaticBlocksContainerFactory$$ExternalSyntheticLambda1;
import com.google.common.base.Supplier;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Container factory whose static container and flag map are each computed once through Suppliers.memoize
 * and reused across calls.
 */
public final class StaticContainerFactory  implements ContainerFactory {
    private final ChannelHolder experimentState;

    private final Provider pendingTasksProvider;
    private final Supplier staticContainerSupplier;
    private final Supplier flagsSupplier;

    /**
     * containerMap is captured only by the flags lambda; the constructor itself never reads it.
     */
    public StaticContainerFactory(ChannelHolder experiment, DataPushInitializer containerBuilder, Provider pendingTasks, Map containerMap) {
        this.experimentState = experiment;
        this.pendingTasksProvider = pendingTasks;
        this.staticContainerSupplier = Suppliers.memoize(new StaticBlocksContainerFactory$$ExternalSyntheticLambda0(containerBuilder));
        // Flags are built once for the whole lifetime of this factory, so every container receives
        // the same FlagsMessage2.
        this.flagsSupplier = Suppliers.memoize(new StaticBlocksContainerFactory$$ExternalSyntheticLambda1(containerBuilder, containerMap));
    }

    @Override
    public final Container create(ContainerFactory2 containerFactory, Container container) {
        Supplier staticContainerSupplier = this.staticContainerSupplier;
        Object staticContainer = staticContainerSupplier.get();
        Supplier flagsSupplier = this.flagsSupplier;
        FlagsMessage2 flags = (FlagsMessage2) flagsSupplier.get();
        Container finalContainer;
        // A null parent gives a root container; otherwise the same flags are applied to a child of
        // the given container.
        if (container == null) finalContainer = containerFactory.createContainer(flags);
        else finalContainer = containerFactory.createChildContainer(flags, container);
        return finalContainer;
    }

    @Override
    public final void reset() {
        Supplier staticContainerSupplier = this.staticContainerSupplier;
        Object staticContainer = staticContainerSupplier.get();
        FlagValues flagValues = this.experimentState;
        // Leftover read of the flag load state; its result is unused.
        if (flagValues.primaryCount + 3 >= 0) {
            boolean checkedLoaded = FlagState.state.loaded;
        }
        boolean loaded = FlagState.state.loaded;
        FlagsConfig3 flagsConfig3 = flagValues.snapshot;

        // Without a snapshot the flag is treated as off and no pending tasks run.
        if (flagsConfig3 != null) {
            ExperimentConfig experimentConfig = flagsConfig3.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45385895L);
            if (flag == null) {
                flag = null;
            }
            // Only a boolean flag (valueCase 1) that is true starts the loop, and each provider's
            // get result is discarded.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                for (ProviderHolder8 holder8 : (Set<ProviderHolder8>) ((ListProviders) this.pendingTasksProvider).get()) {
                    holder8.provider.get();
                }
            }
        }
    }
}
