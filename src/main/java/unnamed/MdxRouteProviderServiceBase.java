/*
 * Lazily builds a component cache and, on first creation, injects a route delegate into the
 * concrete subclass before the parent's onCreate runs.
 */
package unnamed;

import android.app.Service;

import com.google.android.libraries.youtube.mdx.mediaroute.providerservice.MdxMediaRouteProviderService;
import dagger.Lazy;

public abstract class MdxRouteProviderServiceBase extends BaseRouteProviderService implements ComponentManagerHolder
{
    private final Object componentLock;
    private volatile ComponentCache componentManager;
    private boolean injected;

    public MdxRouteProviderServiceBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked locking: the volatile field plus componentLock ensure only one ComponentCache
     * is ever stored, even with concurrent first calls.
     */
    @Override
    public final ComponentCache componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentCache(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate() {
        // injected ensures the injection runs at most once per instance.
        if (this.injected ^ true) {
            this.injected = true;
            final ComponentCache manager = this.componentManager();
            // The component is created on first use here and in generatedComponent; this check is
            // not made under componentLock.
            if (manager.component == null) {
                manager.component = manager.createComponent();
            }
            final Object component = manager.component;
            // This cast requires the concrete instance to be an MdxMediaRouteProviderService; any
            // other subclass throws ClassCastException.
            final MdxMediaRouteProviderService mdxMediaRouteProviderService = (MdxMediaRouteProviderService)this;
            final Service service = ((ServiceComponent)component).service;
            final Lazy lazyValue = ScopedProvider.lazy(NullProvider.INSTANCE);
            // The delegate is built around a lazy value scoped from NullProvider.INSTANCE.
            mdxMediaRouteProviderService.routeDelegate = new RouteProviderDelegate(lazyValue);
        }
        // Called after injection, so the delegate is already set when the parent's onCreate runs.
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        final ComponentCache manager = this.componentManager();
        if (manager.component == null) {
            manager.component = manager.createComponent();
        }
        return manager.component;
    }
}
