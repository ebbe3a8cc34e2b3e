/*
 * Builds a new ArtworkLoader on each get(). The Context, AppConfig and both executors are resolved
 * at that moment, while the presenter, listener-component and image-loader providers are passed
 * through unresolved so the loader can query them later.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ArtworkLoaderFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider presenterProvider;
    private final InjectProvider listenerComponentProvider;
    private final InjectProvider imageLoaderProvider;
    private final InjectProvider configProvider;
    private final InjectProvider callbackExecutorProvider;
    private final InjectProvider taskExecutorProvider;
    
    public ArtworkLoaderFactory(InjectProvider contextProvider, InjectProvider presenterProvider, InjectProvider listenerComponentProvider, InjectProvider imageLoaderProvider, InjectProvider configProvider, InjectProvider callbackExecutorProvider, InjectProvider taskExecutorProvider) {
        this.contextProvider = contextProvider;
        this.presenterProvider = presenterProvider;
        this.listenerComponentProvider = listenerComponentProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.configProvider = configProvider;
        this.callbackExecutorProvider = callbackExecutorProvider;
        this.taskExecutorProvider = taskExecutorProvider;
    }
    
    /**
     * The Context is read from contextProvider's fields instead of through get().
     */
    @Override
    public final Object get() {
        Context context = ((bufy)this.contextProvider).a.a;
        AppConfig appConfig = (AppConfig) this.configProvider.get();
        // callbackExecutorProvider must be a DelegatingProvider whose delegate is already set; a
        // null delegate throws IllegalStateException before any loader is built.
        InjectProvider providerHandle = ((DelegatingProvider)this.callbackExecutorProvider).delegate;
        if (providerHandle == null) {
            throw new IllegalStateException();
        }
        return new ArtworkLoader(context, this.presenterProvider, this.listenerComponentProvider, this.imageLoaderProvider, appConfig, (Executor) providerHandle.get(), (Executor)this.taskExecutorProvider.get());
    }
}
