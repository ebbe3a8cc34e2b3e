package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

final class SignalProviderImpl implements SignalProvider
{
    public final NotificationHolder config;
    public final ProgramStoreWithReset store;
    public final StateHolder stateHolder;
    public final Metrics3 traceLogger;
    private final ExecutorService executorService;
    private final Executor executor;
    /**
     * Holds "2.1009080615.-1" until a config is applied. After that, the part after the last dot
     * is the config's metadata version.
     */
    private final AtomicReference version = new AtomicReference("2.1009080615.-1");

    public SignalProviderImpl(NotificationHolder config, ProgramStoreWithReset store, StateHolder stateHolder, Metrics3 traceLogger, ExecutorService executorService, ServiceConfig2 serviceConfig)
    {
        this.config = config;
        this.store = store;
        this.stateHolder = stateHolder;
        this.traceLogger = traceLogger;
        this.executorService = executorService;
        // With sequentialExecution, keyed lookups go through a SerialExecutor over the same
        // service. fetchSignals always uses the raw service.
        this.executor = serviceConfig.sequentialExecution ? new SerialExecutor(executorService) : executorService;
    }

    @Override
    public final ListenableFuture fetchSignals(Context context)
    {
        SignalReader reader = new SignalReader(this, context);
        CallableFuture future = new CallableFuture(reader);
        executorService.execute(future);
        return future;
    }

    @Override
    public final ListenableFuture loadAndApplyConfig()
    {
        ListenableFuture program = store.loadStoredProgram();
        NullOnError nullOnError = new NullOnError();
        Executor direct = bbgj.INSTANCE;
        int flags = CatchingConstants.VALUE;
        CatchingFuture catching = new CatchingFuture(program, Throwable.class, nullOnError);
        program.addListener(catching, direct);

        ResponseValidator2 validator = new ResponseValidator2(this);
        int value = FutureConstants.VALUE;
        AfterFuture chained = new AfterFuture(catching, validator);
        catching.addListener(chained, direct);

        RefreshAfterCheck refresh = new RefreshAfterCheck(this);
        TransformedFuture transformed = new TransformedFuture(chained, refresh);
        chained.addListener(transformed, direct);

        ConfigApplier applier = new ConfigApplier(this);
        AfterFuture chained2 = new AfterFuture(transformed, applier);
        transformed.addListener(chained2, direct);

        BooleanToNull booleanToNull = new BooleanToNull();
        AfterFuture chained3 = new AfterFuture(chained2, booleanToNull);
        chained2.addListener(chained3, direct);

        return chained3;
    }

    @Override
    public final String getVersion()
    {
        return (String) version.get();
    }

    @Override
    public final ListenableFuture getSignalForKey(Context context, String key)
    {
        SignalReaderWithKey reader = new SignalReaderWithKey(this, context, key);
        CallableFuture future = new CallableFuture(reader);
        executor.execute(future);
        return future;
    }

    @Override
    public final void reset()
    {
    }

    public final void applyConfig(ConfigFile configFile)
    { if (!config.accepts(configFile)) { throw new ResultException2(2); } version.set("2.1009080615.".concat(String.valueOf(configFile.metadata.version))); }
}
