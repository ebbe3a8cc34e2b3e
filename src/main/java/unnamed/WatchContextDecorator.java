/*
 * Adds media capabilities to the client info of a request context, controlled by two boolean
 * experiment flags in PlayerConfigRoot. createContext starts from an empty context and runs
 * decorate with the request's service name. decorateAsync does the same on a caller-supplied
 * executor, under the current trace span or a new root span. The first flag decorates every
 * request, while the second applies only to the paths in ALLOWED_PATHS; without a config holder
 * nothing is added.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.common.collect.ImmutableSet;
import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.EnumSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;

public final class WatchContextDecorator implements ContextDecorator {
    /**
     * Service paths the second flag applies to; decorate matches them by exact string equality.
     */
    private static final ImmutableSet ALLOWED_PATHS = ImmutableSet.of("player", "get_watch", "reel/reel_item_watch",
            "reel/reel_watch_sequence", "player/ad_break");
    /**
     * Supplies the config passed to MediaCapabilitiesFactory.create.
     */
    private final ParamsHolder identityHolder;
    /**
     * Source of contextFlags, whose configHolder holds the experiment flags.
     */
    private final AppComponents requestConfig;

    public WatchContextDecorator(ParamsHolder provider, AppComponents requestConfig) {
        this.identityHolder = provider;
        this.requestConfig = requestConfig;
    }

    @Override
    public final AsyncType getRequestStage() {
        return AsyncType.NOT_ASYNC;
    }

    @Override
    public final AsyncType getResponseStage() {
        return AsyncType.UNUSED_1;
    }

    @Override
    public final ListenableFuture decorateAsync(RequestContextKey requestContextKey, Executor executor) {
        Callable callable = () -> createContext(requestContextKey);
        long stamp = TaskWrapper.stamp;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan traceSpan = traceState.currentSpan;
        TraceSpan rootTrace;
        // A null or no-op current span is replaced by a new root trace, so the task never runs
        // with either.
        if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
            rootTrace = RootTrace.createRoot(traceState);
        } else {
            rootTrace = traceSpan;
        }
        CallableFuture callableFuture = new CallableFuture(rootTrace, callable);
        ListenableFutureTask listenableTask = ListenableFutureTask.create(callableFuture);
        executor.execute(listenableTask);
        return listenableTask;
    }

    @Override
    public final InnertubeContext$InnerTubeContext createContext(RequestContextKey requestContextKey) {
        InnerTubeContextBuilder innerTubeContextBuilder1 = (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
        decorate(innerTubeContextBuilder1, requestContextKey.serviceName);
        return (InnertubeContext$InnerTubeContext) innerTubeContextBuilder1.build();
    }

    @Override
    public final EnumSet getRequestTypes() {
        // EnumSet.of returns a new set on each call, so callers may modify it.
        return EnumSet.of(ExecutorType.DISK_IO,
                ExecutorType.BINDER,
                ExecutorType.HEAVY_COMPUTE,
                ExecutorType.BLOCKING_GET);
    }

    @Override
    public final void decorateContext(InnerTubeContextBuilder arg1) {
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return false;
    }

    @Override
    public final void decorate(InnerTubeContextBuilder inFlightContext, String path) {
        FlagReader flags = this.requestConfig.contextFlags;
        int offset = flags.baseOffset;
        if (offset + 299 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        FlagState state = FlagRegistry.state;
        boolean ready = state.ready;
        ConfigHolder configHolder = flags.configHolder;
        if (configHolder != null) {
            PlayerConfigRoot config;
            if (configHolder.cachedConfig == null) {
                // Nothing cached yet: block on the config source.
                bvkf configSource = configHolder.configSource;
                Object fallback = PlayerConfigRoot.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    // Subscribes the observer; blockingGet then waits for its first value, and a
                    // null value maps to the default instance.
                    configSource.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                config = (PlayerConfigRoot) (result != null ? result : fallback);
            } else {
                config = configHolder.cachedConfig;
            }
            ExperimentFlagSet flagSet = config.experimentFlags;
            if (flagSet == null) {
                flagSet = ExperimentFlagSet.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45754085L);
            // The flag must be present with valueCase 1 and a true Boolean value; in any other
            // case the code goes on to the second check.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                GeneratedMessageLite client = ((InnertubeContext$InnerTubeContext) inFlightContext.instance).client;
                // Starts from the existing client info when there is one, so its other fields are
                // kept.
                ClientInfoBuilder clientBuilder = (ClientInfoBuilder) (client == null ? InnertubeContext$ClientInfo.getDefaultInstance() : client).toBuilder();
                ParamsHolder holder = this.identityHolder;
                Boolean enabled = Boolean.TRUE;
                CapabilityOptions options = CapabilityOptions.DEFAULT;
                enabled.booleanValue();
                Supplier supplier = CapabilitySuppliers.DEFAULT_SUPPLIER;
                MediaCapabilitiesOuterClass$MediaCapabilities capabilities = MediaCapabilitiesFactory.create(null, holder.config, options, true);
                // copyOnWrite gives the builder its own instance before its fields are written
                // directly.
                clientBuilder.copyOnWrite();
                InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) clientBuilder.instance;
                // getClass works as a null check: a null capabilities message throws
                // NullPointerException here, before any field is written.
                capabilities.getClass();
                clientInfo.mediaCapabilities = capabilities;
                // Marks the field as set by setting bit 0x4000000 in fieldBits along with the
                // value.
                clientInfo.fieldBits |= 0x4000000;
                inFlightContext.copyOnWrite();
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) inFlightContext.instance;
                InnertubeContext$ClientInfo builtInfo = (InnertubeContext$ClientInfo) clientBuilder.build();
                builtInfo.getClass();
                context.client = builtInfo;
                // Bit 1 is set together with client, and the rebuilt client info replaces whatever
                // the context had before.
                context.fieldBits |= 1;
                return;
            }
        }
        offset += 275;
        if (offset >= 0) {
            boolean readyAgain = state.ready;
        }
        boolean readyAgain = state.ready;
        // Reached only when the first check did not decorate. The config is fetched again here,
        // which can block a second time if nothing is cached yet.
        if (configHolder != null) {
            PlayerConfigRoot config;
            if (configHolder.cachedConfig == null) {
                bvkf configSource = configHolder.configSource;
                Object fallback = PlayerConfigRoot.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    configSource.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                config = (PlayerConfigRoot) (result != null ? result : fallback);
            } else {
                config = configHolder.cachedConfig;
            }
            ExperimentFlagSet flagSet = config.experimentFlags;
            if (flagSet == null) {
                flagSet = ExperimentFlagSet.defaultInstance;
            }
            ExperimentFlag flag = (ExperimentFlag) flagSet.flags.get(45719876L);
            // The second flag must be present, have valueCase 1 and be true, and the path must be
            // allowed; otherwise the builder is left unchanged.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && ALLOWED_PATHS.contains(path)) {
                GeneratedMessageLite client = ((InnertubeContext$InnerTubeContext) inFlightContext.instance).client;
                ClientInfoBuilder clientBuilder = (ClientInfoBuilder) (client == null ? InnertubeContext$ClientInfo.getDefaultInstance() : client).toBuilder();
                ParamsHolder holder = this.identityHolder;
                Boolean enabled = Boolean.TRUE;
                CapabilityOptions options = CapabilityOptions.DEFAULT;
                enabled.booleanValue();
                Supplier supplier = CapabilitySuppliers.DEFAULT_SUPPLIER;
                MediaCapabilitiesOuterClass$MediaCapabilities capabilities = MediaCapabilitiesFactory.create(null, holder.config, options, true);
                clientBuilder.copyOnWrite();
                InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) clientBuilder.instance;
                capabilities.getClass();
                clientInfo.mediaCapabilities = capabilities;
                clientInfo.fieldBits |= 0x4000000;
                inFlightContext.copyOnWrite();
                InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) inFlightContext.instance;
                InnertubeContext$ClientInfo builtInfo = (InnertubeContext$ClientInfo) clientBuilder.build();
                builtInfo.getClass();
                context.client = builtInfo;
                context.fieldBits |= 1;
            }
        }
    }
}
