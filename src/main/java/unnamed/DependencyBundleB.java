package unnamed;

import dagger.Lazy;
import j$.util.Optional;

/**
 * The dependencies built by DependencyProviderB, kept in the order that provider passes them.
 */
public final class DependencyBundleB {
    public final Lazy lazyProcess;
    public final InjectProvider secondaryProvider;
    public final Optional optionalHandler;
    public final Lazy lazyFrameProvider;
    public final Lazy lazyRemoteViews;
    public final Optional optionalInflative;
    public final Optional customLayoutFactory;
    public final InjectProvider handlerProvider;
    public final boolean enableFrameworkWebview;

    public DependencyBundleB(Lazy lazyProcess, InjectProvider secondaryProvider, Optional optionalHandler,
            Lazy lazyFrameProvider, Lazy lazyRemoteViews, Optional optionalInflative,
            Optional customLayoutFactory, InjectProvider handlerProvider, boolean enableFrameworkWebview) {
        this.lazyProcess = lazyProcess;
        this.secondaryProvider = secondaryProvider;
        this.optionalHandler = optionalHandler;
        this.lazyFrameProvider = lazyFrameProvider;
        this.lazyRemoteViews = lazyRemoteViews;
        this.optionalInflative = optionalInflative;
        this.customLayoutFactory = customLayoutFactory;
        this.handlerProvider = handlerProvider;
        this.enableFrameworkWebview = enableFrameworkWebview;
    }
}
