/*
 * Picks how a Cache supplier is used, based on a long mode read from an experiment flag in the
 * client config. The config comes straight from the config source, or is awaited from its stream
 * when it has not loaded yet. Mode 2 (MEMOIZED) wraps the supplier in Suppliers.memoize. Mode 1
 * (GET_IN_CONSTRUCTOR) calls it once here and keeps the result in source. Any other mode,
 * including the default 0, leaves source null and passes the supplier through unchanged.
 */
package unnamed;
import com.google.common.base.Suppliers;

import com.google.common.base.Supplier;

public final class CacheConfig3 {

    public final long mode;

    public final Supplier lazySupplier;

    public final Cache source;


    public CacheConfig3(Supplier supplier, ExperimentSnapshot flagSet) {
        FlagValues configHolder = flagSet.configHolder;
        if (configHolder.startOffset + 1 >= 0) {
            boolean flag = Flags.state.loaded;
        }
        boolean flag = Flags.state.loaded;
        LoadingConfigSource configStore = configHolder.configSource;
        Cache cache = null;
        long modeValue = 0L;
        // With no config source the mode stays 0.
        if (configStore != null) {
            ClientConfig clientConfig;
            if (configStore.config == null) {
                // Block for the first emitted config, falling back to the default instance
                bvkf configStream = configStore.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    configStream.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                // blockingGet holds the constructing thread until the observer receives a value.
                Object first = subscriber.blockingGet();
                clientConfig = (ClientConfig) (first != null ? first : defaultConfig);
            } else {
                clientConfig = configStore.config;
            }
            ExperimentConfig flagMap = clientConfig.experimentConfig;
            if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = flagMap.flags.get(45693440L);
            // Only a flag whose value case is 2 (a long) sets the mode; for example, a value of 2
            // selects memoization.
            if (flagValue != null && flagValue.valueCase == 2) {
                modeValue = (Long) flagValue.value;
            }
        }
        this.mode = modeValue;
        this.lazySupplier = this.mode == MemoizationMode.MEMOIZED.value ? Suppliers.memoize(supplier) : supplier;
        this.source = this.mode == MemoizationMode.GET_IN_CONSTRUCTOR.value ? (Cache) supplier.get() : cache;
    }
}
