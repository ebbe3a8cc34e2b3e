/*
 * Lazily creates one process-wide ServiceClient and returns it on every call. The client is built
 * from a context, a default config, a connector backed by a single-thread executor, and a shared
 * ServiceMonitor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ServiceClientFactory
implements Provider2 {
    private final InjectProvider contextProvider;

    public ServiceClientFactory(InjectProvider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a bufy. Only the context from the first call that creates the
        // instance is kept.
        Context context = ((bufy) this.contextProvider).a.a;
        ServiceClient serviceClient;
        // Locking on the class makes the null check and the construction atomic, so concurrent
        // calls cannot create two clients.
        synchronized (ServiceClient.class) {
            if (ServiceClient.instance == null) {
                ServiceClientConfig serviceClientConfig = new ServiceClientConfig();
                ThreadFactoryConfig threadFactoryConfig = ThreadFactories.defaultConfig;
                BackgroundThreadFactory threadFactory = new BackgroundThreadFactory();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
                // One thread, an unbounded queue and a 60-second keep-alive. Tasks run one at a
                // time in submission order, and submission never rejects for capacity.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, timeUnit, linkedBlockingQueue, threadFactory);
                // Lets the single core thread end after 60 idle seconds, so an idle client keeps
                // no thread alive.
                executor.allowCoreThreadTimeOut(true);
                // The wrapper hides the ThreadPoolExecutor, so holders cannot change its pool
                // settings.
                ExecutorService executorService = Executors.unconfigurableExecutorService(executor);
                ServiceExecutor serviceExecutor = new ServiceExecutor(context, executorService);
                ServiceConnector serviceConnector = new ServiceConnector(serviceExecutor);
                // The monitor is created lazily inside the same lock and shared with any other
                // user of ServiceMonitor.instance.
                if (ServiceMonitor.instance == null) {
                    ServiceMonitor.instance = new ServiceMonitor();
                }
                ServiceMonitor serviceMonitor = ServiceMonitor.instance;
                ServiceClient.instance = new ServiceClient(context, serviceClientConfig, serviceConnector, serviceMonitor);
            }
            serviceClient = ServiceClient.instance;
        }
        serviceClient.getClass();
        return serviceClient;
    }
}
