/*
 * Serves signal requests and loads the configuration they depend on. Signal reads run as tasks on
 * executors and take the signal engine from the shared NotificationHolder. loadAndApplyConfig
 * chains the stored program load, validation, a store reset and ConfigApplier, which calls back
 * into applyConfig. A successful apply updates the version string that getVersion returns.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.MoreExecutors;

final class SignalProviderImpl implements SignalProvider
{
    public final NotificationHolder config;
    public final ProgramStoreWithReset store;
    public final StateHolder stateHolder;
    public final Metrics3 traceLogger;
    private final ExecutorService executorService;
    private final Executor executor;
    /**
     * Starts with the fixed prefix and a -1 suffix until a config is applied; the AtomicReference
     * lets applyConfig and getVersion run on different threads.
     */
    private final AtomicReference version = new AtomicReference("2.1009080615.-1");

    public SignalProviderImpl(NotificationHolder config, ProgramStoreWithReset store, StateHolder stateHolder, Metrics3 traceLogger, ExecutorService executorService, ServiceConfig2 serviceConfig)
    {
        this.config = config;
        this.store = store;
        this.stateHolder = stateHolder;
        this.traceLogger = traceLogger;
        this.executorService = executorService;
        // With sequentialExecution set, keyed reads go through a SerialExecutor wrapping the
        // service; otherwise they use the service directly.
        this.executor = serviceConfig.sequentialExecution ? new SerialExecutor(executorService) : executorService;
    }

    @Override
    public final ListenableFuture fetchSignals(Context context)
    {
        SignalReader reader = new SignalReader(this, context);
        ListenableFutureTask future = ListenableFutureTask.create(reader);
        // Unlike keyed reads, full signal reads always use the service itself, not the possibly
        // serial executor.
        executorService.execute(future);
        return future;
    }

    @Override
    public final ListenableFuture loadAndApplyConfig()
    {
        ListenableFuture program = store.loadStoredProgram();
        NullOnError nullOnError = new NullOnError();
        Executor direct = MoreExecutors.directExecutor();
        // A failed load becomes null here, so ResponseValidator2 reports it as missing settings
        // instead of passing on the original error.
        ListenableFuture catching = Futures.catching(program, Throwable.class, nullOnError::apply, direct);

        ResponseValidator2 validator = new ResponseValidator2(this);
        ListenableFuture chained = Futures.transform(catching, validator, direct);

        RefreshAfterCheck refresh = new RefreshAfterCheck(this);
        ListenableFuture transformed = Futures.transformAsync(chained, refresh, direct);

        ConfigApplier applier = new ConfigApplier(this);
        ListenableFuture chained2 = Futures.transform(transformed, applier, direct);

        BooleanToNull booleanToNull = new BooleanToNull();
        ListenableFuture chained3 = Futures.transform(chained2, booleanToNull, direct);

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
        ListenableFutureTask future = ListenableFutureTask.create(reader);
        executor.execute(future);
        return future;
    }

    @Override
    public final void reset()
    {
    }

    /**
     * Rejects the file with ResultException2 code 2 when the holder does not accept it; otherwise
     * it replaces the version suffix with the file's metadata version.
     */
    public final void applyConfig(ConfigFile configFile)
    { if (!config.accepts(configFile)) { throw new ResultException2(2); } version.set("2.1009080615.".concat(String.valueOf(configFile.metadata.version))); }
}
