package unnamed;

import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;

// Provider for ClientEventLogger
public final class ClientEventLoggerProvider implements Provider2 {
    private final SourceProvider experimentSourceHolder;
    private final SourceProvider loggerHolder;

    public ClientEventLoggerProvider(SourceProvider experimentSourceHolder, SourceProvider loggerHolder) {
        this.experimentSourceHolder = experimentSourceHolder;
        this.loggerHolder = loggerHolder;
    }

    @Override
    public final Object get() {
        DelegateHolder experimentHolder = (DelegateHolder) experimentSourceHolder;
        SourceProvider experimentProviderRaw = experimentHolder.delegate;

        if (experimentProviderRaw != null) {
            ExperimentSource experimentSource = (ExperimentSource) experimentProviderRaw.get();

            DelegateHolder loggerHolderCast = (DelegateHolder) loggerHolder;
            SourceProvider loggerProviderRaw = loggerHolderCast.delegate;

            if (loggerProviderRaw != null) {
                NetDataEventLogger logger = (NetDataEventLogger) loggerProviderRaw.get();
                return new ClientEventLogger(experimentSource, logger);
            }
        }

        // Thrown when either the experiment delegate or the logger delegate is unbound.
        throw new IllegalStateException();
    }
}
