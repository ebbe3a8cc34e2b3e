package unnamed;

import dagger.Lazy;
import j$.util.Optional;

/**
 * The dependencies built by DependencyProviderA, in the order that provider passes them. No caller
 * reads any of them back, so it keeps none.
 */
public final class DependencyBundleA {
    public DependencyBundleA(Lazy lazyProcess, InjectProvider secondaryProvider, Optional optionalHandler,
            InjectProvider handlerProvider, Lazy lazyFrameProvider, Lazy lazyRemoteViews,
            Optional optionalInflative, Optional customLayoutFactory, boolean enableFrameworkWebview) {
    }
}
