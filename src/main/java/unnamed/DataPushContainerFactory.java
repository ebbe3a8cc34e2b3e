/*
 * Builds block containers from data-push resources. A memoized future yields a map from container
 * id to DataPushResource. create looks up the resource for an id, loads it through the resource
 * loader and preloader, and pairs its message with a flags message built from the container map.
 * The ResourceLoader and ResourcePreloader are volatile fields set from outside and must be
 * present before a resource is loaded, or ResourceNotReadyException is thrown. reset creates the
 * memoized future and, depending on experiment flags, runs the pending task providers and sizes
 * the script executor pool.
 */
package unnamed;

import com.google.common.base.Suppliers;

import com.google.common.base.Strings;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.elements.interfaces.ErrorPolicy;
import com.google.android.libraries.elements.interfaces.ProcessState;
import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.android.libraries.elements.interfaces.ResourcePreloader;
import com.google.android.libraries.youtube.client.mobile.executor.JsExecutorPool;
import com.google.android.libraries.youtube.innertube.datapush.blocks.DataPushBlocksContainerFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.innertube.datapush.blocks.DataPushBlocksContainerFactory$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.innertube.datapush.blocks.DataPushBlocksContainerFactory$$ExternalSyntheticLambda2;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.Status;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.Future;

import javax.inject.Provider;

public final class DataPushContainerFactory implements ContainerFactory, DataPushSource {
    public final Provider executorProvider;
    public final Provider spanLoggerProvider;
    /**
     * Memoized in the constructor from the initializer, so its lambda runs at most once per
     * factory.
     */
    public final Supplier loaderSupplier;
    private final Provider pendingTasksProvider;
    private final DataPushInitializer containerBuilder;
    /**
     * Memoized source of the future that yields the id-to-resource map; getContainerSupplier and
     * reset both read the same instance.
     */
    private final Supplier futureSupplier;
    public final Scheduler scheduler;
    private final ChannelHolder experimentState;
    /**
     * Passed on every flag build together with a timestamp, so unlike the static factory the flags
     * are rebuilt on each call.
     */
    private final Map containerMap;
    /**
     * Resource entries keyed by resource id; loadResource calls handleResources only when an entry
     * for the requested id is present here.
     */
    public final ConcurrentHashMap entryMap = new ConcurrentHashMap();
    /**
     * Volatile so that a loader assigned on another thread becomes visible to loadResource without
     * locking.
     */
    public volatile ResourceLoader resourceLoader;
    public volatile ResourcePreloader resourcePreloader;

    public DataPushContainerFactory(Provider executorProvider, ChannelHolder experimentState, DataPushInitializer containerBuilder, Scheduler scheduler, Provider spanLoggerProvider, Provider pendingTasksProvider, Map containerMap) {
        this.executorProvider = executorProvider;
        this.experimentState = experimentState;
        this.containerBuilder = containerBuilder;
        this.scheduler = scheduler;
        this.spanLoggerProvider = spanLoggerProvider;
        this.pendingTasksProvider = pendingTasksProvider;
        // Both suppliers are memoized, so the manifest future and the loader are each built once,
        // on first get, and then shared by every later call.
        this.futureSupplier = Suppliers.memoize(new DataPushBlocksContainerFactory$$ExternalSyntheticLambda1(this));
        this.loaderSupplier = Suppliers.memoize(new DataPushBlocksContainerFactory$$ExternalSyntheticLambda2(containerBuilder));
        this.containerMap = containerMap;
    }

    @Override
    public final Container create(ContainerFactory2 containerFactory2, Container container) {
        int containerId = containerFactory2.getId();
        // getContainerSupplier blocks on the manifest future, so create does not return until the
        // resource map is available.
        Supplier containerSupplier2 = getContainerSupplier(containerId);
        // The supplier loads the resource and returns its message.
        CountersMessage countersMessage = (CountersMessage) containerSupplier2.get();
        Long timestamp = countersMessage.timestampMs;
        // The resource's timestamp is passed into the flag build, tying each container's flags to
        // the time carried by its message.
        FlagsMessage2 counterMapMessage = containerBuilder.buildFlagsMessage(containerMap, timestamp);
        Container finalContainer = containerFactory2.createContainerWithManifest(counterMapMessage, countersMessage, container);
        return finalContainer;
    }

    /**
     * Loads one resource and returns its message. A null resource yields
     * CountersMessage.defaultInstance without touching the loader, the preloader or the latency
     * span.
     */
    public final CountersMessage loadResource(DataPushResource dataPushResource) {
        CountersMessage countersMessage;

        if (dataPushResource != null) {
            ((LatencyActionLogger) spanLoggerProvider.get()).startLatencyActionSpan("DataPushResourceLoad");
            // The span started just above ends only after preloading; the exceptions thrown
            // between here and there skip that end call.
            String id = dataPushResource.getResourceId();
            ResourceEntry resourceEntry = (ResourceEntry) this.entryMap.get(id);
            // An id with no registered entry skips handleResources and goes straight to
            // preloading.
            if (resourceEntry != null) {
                ResourceLoader loader1 = this.resourceLoader;
                Object[] args0 = new Object[0];
                if (loader1 == null) {
                    throw new ResourceNotReadyException(Strings.lenientFormat("ResourceLoader should be not null", args0));
                }
                ResourceLoader loader2 = this.resourceLoader;
                ResourceEntry[] entries = new ResourceEntry[] { resourceEntry };
                ArrayList list = new ArrayList<ResourceEntry>(6);
                Collections.addAll(list, entries);
                Status status = loader2.handleResources(list);
                Status.Code code = status.getCode();
                // A failed handleResources status is only logged; loading goes on to the
                // preloader, whose status decides the outcome.
                if (Status.Code.OK != code) {
                    ((basz)((basz)((basz)PrimesLoggerHolder.singletonLogger.at())
                        .withCause(status.asException()))
                        .withSource("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksContainerFactory",
                            "getContainerManifest", 213, "DataPushBlocksContainerFactory.java"))
                        .log("HandleResource failed for resourceId: %s", id);
                }
            }

            ResourcePreloader resourcePreloader = this.resourcePreloader;
            Object[] args1 = new Object[0];
            if (resourcePreloader == null) {
                throw new ResourceNotReadyException(Strings.lenientFormat("ResourcePreloader should be not null", args1));
            }
            Set set = new HashSet(Arrays.asList(new String[]{dataPushResource.getResourceId()}));
            // Preloads just this id to FULLY_PROCESSED with CONTINUE_ON_ERROR. A non-OK result is
            // thrown as ErrorInfo, but only after the span has been closed below.
            Status status = this.resourcePreloader.ensureLoaded(set, ProcessState.FULLY_PROCESSED, ErrorPolicy.CONTINUE_ON_ERROR, null);

            // The span is logged only when endLatencyActionSpan reports true.
            if (((LatencyActionLogger) spanLoggerProvider.get()).endLatencyActionSpan("DataPushResourceLoad")) {
                ((LatencyActionLogger) spanLoggerProvider.get()).logLatencyActionSpan("DataPushResourceLoad");
            }
            Status.Code preloadCode = status.getCode();
            if (Status.Code.OK != preloadCode) {
                throw new ErrorInfo(status, null);
            }
            countersMessage = dataPushResource.getMessage();
        }
        else {
            countersMessage = CountersMessage.defaultInstance;
        }
        return countersMessage;
    }

    @Override
    public final void reset() {
        // Creates the memoized manifest future on the first reset; later resets and container
        // lookups get the same instance.
        ListenableFuture containerManifestFuture = (ListenableFuture) this.futureSupplier.get();
        FlagValues flagValues = this.experimentState;
        int count = flagValues.startOffset;
        // Leftover reads of the flag load state; their results are unused.
        if (count + 3 >= 0) {
            boolean checkedLoaded = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean loaded = state.loaded;
        FlagsConfig3 flagsConfig3 = flagValues.snapshot;
        ExperimentFlag poolSizeFlag = null;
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
            // When flag 45385895 holds the boolean true, every provider in the pending task set is
            // invoked once and its result is discarded.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                for (ProviderHolder8 holder8 : (Set<ProviderHolder8>) ((ListProviders) this.pendingTasksProvider).get()) {
                    holder8.provider.get();
                }
            }
        }
        count += 4;
        if (count >= 0) {
            boolean checkedLoadedAgain = state.loaded;
        }
        boolean loadedAgain = state.loaded;
        if (flagsConfig3 != null) {
            ExperimentConfig experimentConfig = flagsConfig3.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag flag = (ExperimentFlag) experimentConfig.flags.get(45387469L);
            if (flag == null) {
                flag = null;
            }
            // The pool-size step runs only when flag 45387469 is a true boolean; with no snapshot,
            // neither flag step runs.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                if (flagValues.startOffset + 3 >= 0) {
                    boolean checkedPoolLoaded = state.loaded;
                }
                boolean poolLoaded = state.loaded;
                ExperimentConfig experimentConfig2 = flagsConfig3.getConfig().experiments;
                if (experimentConfig2 == null) {
                    experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig2.getClass();
                ExperimentFlag flag2 = (ExperimentFlag) experimentConfig2.flags.get(45387470L);
                if (flag2 != null) {
                    poolSizeFlag = flag2;
                }
                long value = 0L;
                // Only valueCase 2 is read, as a Long; any other case or a missing flag leaves the
                // size at 0.
                if (poolSizeFlag != null && poolSizeFlag.valueCase == 2) {
                    value = (Long) poolSizeFlag.value;
                }
                // Processor count is cached after the first lookup.
                int cores = DeviceInfo.processorCount;
                // A zero here means the cache is unset; the first caller stores the runtime's
                // count for every later call.
                if (cores == 0) {
                    cores = Runtime.getRuntime().availableProcessors();
                    DeviceInfo.processorCount = cores;
                }
                // The long is narrowed to int, so a value outside int range wraps before the range
                // check.
                int ksize = (int) value;
                // The configured size is used only if it lies in 1..cores; otherwise the core
                // count is used. For example, on 8 cores a flag value of 4 gives 4, while 0 or 12
                // gives 8.
                JsExecutorPool.runExperiment(ksize > 0 && ksize <= cores ? ksize : cores);
            }
        }
    }

    @Override
    public final FlagsMessage2 getFlags(long timestampMs) {
        // This is the same flag build that create performs, but with a timestamp supplied by the
        // caller.
        FlagsMessage2 counterMapMessage = containerBuilder.buildFlagsMessage(containerMap, timestampMs);
        return counterMapMessage;
    }

    @Override
    public final Supplier getContainerSupplier(int id) {
        Future future = (Future) futureSupplier.get();
        future.getClass();
        AsyncSource configLoader = new FutureConfigLoader(future);
        Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
        BlockingObserver handlerInventoryResultHolder = new BlockingObserver();

        // Blocks until the future delivers the resource map.
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            // Failures other than NullPointerException go through the fatal check and the global
            // error hook, then are rethrown as a NullPointerException that carries the original as
            // its cause.
            configLoader.subscribe(handlerInventoryResultHolder);
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException nullPointerException1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException1.initCause(e);
            NullPointerException nullPointerException2 = nullPointerException1;
            throw nullPointerException2;
        }
        Object resourceMap = handlerInventoryResultHolder.blockingGet();
        // A null result from the blocking observer is reported as NoSuchElementException.
        if (resourceMap == null) {
            throw new NoSuchElementException();
        }
        // HashMap.get boxes the int id to Integer, so the map keys must be Integers. An id missing
        // from the map yields a null resource, and the supplier is still returned.
        DataPushResource resource = (DataPushResource) ((HashMap) resourceMap).get(id);
        return new DataPushBlocksContainerFactory$$ExternalSyntheticLambda0(this, resource);
    }
}
