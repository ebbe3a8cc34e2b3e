/*
 * Produces the remote signal refresh setting from the config of an ObservableConfigSource. When
 * remote signals are both enabled and refresh-enabled it returns an azjk carrying a schedule and a
 * LoaderProvider that creates ChainedFutureLoaders; otherwise it returns azjt.a. The loader source
 * comes from a DelegatingProvider whose delegate must be set, or get throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class TimedRefreshFactory implements Provider2 {
    private final InjectProvider executorProvider;
    private final InjectProvider loaderSourceProvider;

    public TimedRefreshFactory(InjectProvider executorProvider, InjectProvider loaderSourceProvider) {
        this.executorProvider = executorProvider;
        this.loaderSourceProvider = loaderSourceProvider;
    }

    @Override
    public final Object get() {
        InjectProvider loaderSourceDelegate = ((DelegatingProvider) loaderSourceProvider).delegate;
        if (loaderSourceDelegate == null) {
            throw new IllegalStateException();
        }
        ObservableConfigSource loaderSource = (ObservableConfigSource) loaderSourceDelegate.get();
        RemoteSignalConfig config = loaderSource.getConfig().remoteSignalConfig;
        // A missing remote signal config is read as the default instance, so the flag checks never
        // read through null.
        if (config == null) {
            config = RemoteSignalConfig.DEFAULT_INSTANCE;
        }
        azjt result;
        if (config.enabled && config.refreshEnabled) {
            InjectProvider executorSource = executorProvider;
            int configMinutes = config.refreshIntervalMinutes;
            azjt noBinding = azjt.a;
            LoaderProvider loaderProvider = new LoaderProvider(executorSource, loaderSource);
            TimeUnit unitMillis = TimeUnit.MILLISECONDS;
            TimeUnit unitMinutes = TimeUnit.MINUTES;
            ArrayList list = new ArrayList();
            // Falls back to a 60 minute interval when none is configured.
            long refreshMinutes = configMinutes > 0 ? configMinutes : 60L;
            TimeUnit refreshUnit = TimeUnit.MINUTES;
            // The interval goes in as milliseconds: a configured 30 gives 1800000, while 0 or a
            // negative value gives 60 minutes, 3600000.
            azjm schedule = azjl.a(
                    TimeUnit.MILLISECONDS.convert(refreshMinutes, refreshUnit),
                    180000L,
                    list);
            result = new azjk(true, schedule, loaderProvider);
        } else {
            result = azjt.a;
        }
        return result;
    }
}
