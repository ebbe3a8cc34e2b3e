/*
 * Chooses the executor that handles media network responses. Both injected executors are resolved
 * first. The client config's network settings then give a response-threading mode, but an
 * experiment flag in the media flags can return the primary executor at once. Otherwise the mode
 * picks either a new ClampingScheduledExecutor with one of three thread-factory settings or the
 * fallback executor. Each config read uses the cached ConfigResponse if one is set. If not, it
 * attaches a FirstValueObserver to the config stream, takes the value blockingGet returns, and
 * uses DEFAULT_INSTANCE when that value is null.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CacheExecutorProvider implements Provider2
{
    private final InjectProvider apparatusProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider fallbackExecutorProvider;

    public CacheExecutorProvider(InjectProvider executorProvider, InjectProvider fallbackExecutorProvider, InjectProvider apparatusProvider, InjectProvider contextProvider) {
        this.executorProvider = executorProvider;
        this.fallbackExecutorProvider = fallbackExecutorProvider;
        this.apparatusProvider = apparatusProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get()
    {
        InjectProvider executorDelegate = ((DelegatingProvider) executorProvider).delegate;
        // If a DelegatingProvider's delegate was never set, get() fails with IllegalStateException
        // before any config is read.
        if (executorDelegate == null) throw new IllegalStateException();
        Executor executor = (Executor) executorDelegate.get();

        InjectProvider fallbackDelegate = ((DelegatingProvider) fallbackExecutorProvider).delegate;
        if (fallbackDelegate == null) throw new IllegalStateException();
        Executor fallbackExecutor = (Executor) fallbackDelegate.get();

        PlayerConfig apparatus = (PlayerConfig) apparatusProvider.get();
        Context appContext = ((bufy) contextProvider).a.a;
        LoadingConfigSource config = apparatus.clientConfig;
        ConfigResponse cr = config.config;
        if (cr == null) {
            ValueStream future = config.configFuture;
            Object defaultInstance = ConfigResponse.DEFAULT_INSTANCE;
            BlockingObserver holder = new FirstValueObserver();
            try {
                SubscribeHook hook = ErrorReporter6.subscribeHook;
                future.attach(holder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter6.onError(t);
                NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe2.initCause(t);
                throw npe2;
            }
            Object v = holder.blockingGet();
            if (v == null) v = defaultInstance;
            cr = (ConfigResponse) v;
        }
        MediaConfig mc = cr.mediaConfig;
        if (mc == null) mc = MediaConfig.DEFAULT_INSTANCE;
        NetworkConfig settings = mc.networkConfig;
        if (settings == null) settings = NetworkConfig.DEFAULT_INSTANCE;
        int threadMode;
        // Bit 0x1000000 of presenceBits gates the response-threading field. When that bit is
        // clear, the mode stays 1, which selects the fallback executor below.
        if ((settings.presenceBits & 0x1000000) != 0) {
            config = apparatus.clientConfig;
            cr = config.config;
            if (cr == null) {
                ValueStream future = config.configFuture;
                Object defaultInstance = ConfigResponse.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    future.attach(holder);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    ErrorReporter6.onError(t);
                    NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe2.initCause(t);
                    throw npe2;
                }
                Object v = holder.blockingGet();
                if (v == null) v = defaultInstance;
                cr = (ConfigResponse) v;
            }
            mc = cr.mediaConfig;
            if (mc == null) mc = MediaConfig.DEFAULT_INSTANCE;
            settings = mc.networkConfig;
            if (settings == null) settings = NetworkConfig.DEFAULT_INSTANCE;
            ThreadingConfig threadSettings = settings.responseThreading;
            if (threadSettings == null) threadSettings = ThreadingConfig.DEFAULT_INSTANCE;
            threadMode = ResponseThreadMode.fromNumber(threadSettings.value);
            // A result of 0 is replaced by 1, so it also leads to the fallback executor.
            if (threadMode == 0) threadMode = 1;
        } else {
            threadMode = 1;
        }

        FlagValues flags = apparatus.mediaFlags;
        int sp = flags.startOffset;
        boolean sp2;
        if (sp + 171 >= 0) {
            sp2 = Flags.state.loaded;
        }
        sp2 = Flags.state.loaded;
        LoadingConfigSource cfg = flags.configSource;
        if (cfg != null) {
            cr = cfg.config;
            if (cr == null) {
                ValueStream future = cfg.configFuture;
                Object defaultInstance = ConfigResponse.DEFAULT_INSTANCE;
                BlockingObserver holder = new FirstValueObserver();
                // Unlike the client-config reads above, this attach has no try/catch, so its
                // failures propagate unchanged.
                future.attachDirect(holder);
                Object v = holder.blockingGet();
                if (v == null) v = defaultInstance;
                cr = (ConfigResponse) v;
            }
            ExperimentConfig ec = cr.experimentConfig;
            if (ec == null) ec = ExperimentConfig.DEFAULT_INSTANCE;
            ec.getClass();
            // If flag 45620011 holds a Boolean (valueCase 1) that is true, the primary executor is
            // returned and the threading mode is ignored.
            ExperimentFlag ef = (ExperimentFlag) ec.flags.get(45620011L);
            if (ef == null) ef = null;
            if (ef != null) {
                if (ef.valueCase == 1) {
                    if (((Boolean) ef.value).booleanValue()) {
                        executor.getClass();
                        return executor;
                    }
                }
            }
        }
        if (DebugFlags.debugEnabled) {
            fallbackExecutor.getClass();
        }

        // tier is threadMode minus one. Modes 3, 4 and 5 build dedicated pools, and every other
        // mode, including 1, takes the fallback. Example: mode 4 gives tier 3, which builds a
        // factory with first argument 3.
        int tier = threadMode - 1;
        switch (tier) {
            case 2:
                // Each call builds a new executor with first argument 4 and a factory named
                // mediaCronetResp. The three cases differ only in the factory's first argument: 6,
                // 3 or 0.
                executor = new ClampingScheduledExecutor(4, new NamedThreadFactory(6, "mediaCronetResp"), 0);
                break;
            case 3:
                executor = new ClampingScheduledExecutor(4, new NamedThreadFactory(3, "mediaCronetResp"), 0);
                break;
            case 4:
                executor = new ClampingScheduledExecutor(4, new NamedThreadFactory(0, "mediaCronetResp"), 0);
                break;
            default:
                executor = fallbackExecutor;
                break;
        }

        // getClass() acts as a null check here, so a null executor throws NullPointerException
        // instead of being returned.
        executor.getClass();
        return executor;
    }
}
