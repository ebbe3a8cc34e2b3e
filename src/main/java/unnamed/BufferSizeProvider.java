/*
 * Supplies the byte-size limit for pooled arrays: it resolves the client config, reads one
 * experiment flag's long value and falls back to 2097152 when the flag is absent or not positive.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BufferSizeProvider implements Function0 {
    public final AbstractExperimentFlags playerConfig;

    public BufferSizeProvider(AbstractExperimentFlags playerConfig) {
        this.playerConfig = playerConfig;
    }

    @Override
    public final Object invoke() {
        FlagValues state = this.playerConfig.experimentState;
        if (state.version + 2 >= 0) {
            boolean flagsEnabled = Flags.state.enabled;
        }
        boolean flagsEnabled = Flags.state.enabled;
        LoadingConfigSource holder = state.configHolder;
        long bufferSizeLimit = 0L;
        if (holder != null) {
            ClientConfig clientConfig;
            // A config not yet loaded is taken as the first value of configFuture through
            // blockingGet, or DEFAULT_INSTANCE if that value is null; any non-fatal subscribe
            // error is reported and rethrown as a NullPointerException with the original as its
            // cause.
            if (holder.config == null) {
                ConfigStream source = holder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.subscribeHook;
                    source.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorReporter6.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = observer.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = holder.config;
            }
            ExperimentConfig flags = clientConfig.experimentConfig;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = flags.flags.get(45795045L);
            if (flag != null && flag.valueCase == 2) {
                bufferSizeLimit = (Long) flag.value;
            }
        }
        // The long is narrowed to int before the check, so 0, a negative value, or one that
        // narrows to a negative int all yield 2097152, while a flag of 65536 yields 65536.
        int limit = (int) bufferSizeLimit;
        return limit <= 0 ? 2097152 : limit;
    }
}
