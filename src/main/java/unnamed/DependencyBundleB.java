package unnamed;

import dagger.Lazy;
import j$.util.Optional;

/**
 * The dependencies built by DependencyProviderB, in the order that provider passes them. No caller
 * reads any of them back, so it keeps none.
 */
public final class DependencyBundleB {
    public DependencyBundleB(Lazy lazyProcess, InjectProvider secondaryProvider, Optional optionalHandler,
            Lazy lazyFrameProvider, Lazy lazyRemoteViews, Optional optionalInflative,
            Optional customLayoutFactory, InjectProvider handlerProvider, boolean enableFrameworkWebview) {
    }
}
