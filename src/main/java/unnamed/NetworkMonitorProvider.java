/*
 * Assembles a NetworkMonitor on each get from a status source, the application's
 * ConnectivityManager, the component provider, settings, a scheduled executor and a scheduler.
 * Because NetworkMonitor subscribes and registers a callback in its constructor, every get starts
 * another live monitor.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.ScheduledExecutorService;

public final class NetworkMonitorProvider implements Provider2 {
    private final InjectProvider sourceProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider componentProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider schedulerProvider;

    public NetworkMonitorProvider(InjectProvider sourceProvider,
                                  InjectProvider contextProvider,
                                  InjectProvider componentProvider,
                                  InjectProvider settingsProvider,
                                  InjectProvider executorProvider,
                                  InjectProvider schedulerProvider) {
        this.sourceProvider = sourceProvider;
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        NetworkStatusProvider statusSource = (NetworkStatusProvider) this.sourceProvider.get();
        // The context is reached through casts to ContextSourceProvider and ApplicationComponent,
        // so other provider types fail with ClassCastException.
        ContextSource source = ((ContextSourceProvider) this.contextProvider).contextSource;
        Context context = ((ApplicationComponent) source).contextHolder.context;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService("connectivity");
        // getClass turns a missing connectivity service into an immediate NullPointerException.
        connectivityManager.getClass();
        Object settings = this.settingsProvider.get();
        // The status source and settings are already resolved when an unset executor delegate
        // makes this throw IllegalStateException.
        InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
        if (executorDelegate != null) {
            // The component provider goes in unresolved; NetworkMonitor resolves it in its
            // constructor and again in publishStatus.
            InjectProvider component = this.componentProvider;
            ScheduledExecutorService executor =
                    (ScheduledExecutorService) executorDelegate.get();
            Scheduler2 scheduler = (Scheduler2) this.schedulerProvider.get();
            return new NetworkMonitor(statusSource, connectivityManager, component,
                                      (ConnectivitySettings) settings,
                                      executor, scheduler);
        }
        throw new IllegalStateException();
    }
}
