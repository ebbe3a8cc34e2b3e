/*
 * Runs a one-time startup of casting services. The first initialize call resolves each dependency
 * from its provider, registers four listener objects on the shared event bus, attaches the media
 * binder to the router controller, starts the dispatcher and releases the handoff lifecycle.
 * Providers are touched only inside initialize, so constructing this object creates nothing. Both
 * entry points lock the instance, and each has its own one-shot flag.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentInitializer {
    /**
     * Set under the lock on the first initialize call, so any later call does nothing.
     */
    private boolean membersInjected;
    private boolean started;
    private final EventBus eventBus;
    private final Provider sessionProvider;
    private final Provider deviceProvider;
    private final Provider analyticsProvider;
    private final Provider loggerProvider;
    private final Provider routerProvider;
    private final Provider mediaProvider;
    private final Provider dispatcherProvider;
    private final Provider lifecycleProvider;

    public ComponentInitializer(EventBus eventBus, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        this.eventBus = eventBus;
        this.sessionProvider = provider2;
        this.deviceProvider = provider3;
        this.analyticsProvider = provider4;
        this.loggerProvider = provider5;
        this.routerProvider = provider6;
        this.mediaProvider = provider7;
        this.dispatcherProvider = provider8;
        this.lifecycleProvider = provider9;
    }

    public final void initialize() {
        synchronized (this) {
            if (!this.membersInjected) {
                this.membersInjected = true;
                Provider sessionProvider = this.sessionProvider;
                EventBus eventBus = this.eventBus;
                // The session provider must be an MdxControllerProvider or this cast fails; the
                // controller is marked inactive before its listener joins the bus.
                MdxController controller = ((MdxControllerProvider) sessionProvider).get();
                controller.active = false;
                ControllerListener listener = controller.listener;
                Class listenerClass = listener.getClass();
                Object key = EventBus.defaultKey;
                eventBus.register(listener, listenerClass, key);
                Object analytics = this.analyticsProvider.get();
                eventBus.register(analytics, analytics.getClass(), key);
                Object logger = this.loggerProvider.get();
                eventBus.register(logger, logger.getClass(), key);
                RouteListener routeListener = ((RouteService) this.deviceProvider.get()).routeListener;
                eventBus.register(routeListener, routeListener.getClass(), key);
                ((MediaSessionBinder) this.mediaProvider.get()).attach((RouterController) this.routerProvider.get());
                ((Dispatcher) this.dispatcherProvider.get()).start();
                ((HandoffLifecycle) this.lifecycleProvider.get()).release();
            }
        }
    }

    /**
     * Starts the dispatcher at most once per instance; initialize neither checks nor sets started.
     */
    public final synchronized void initializeOnce() {
        if (!this.started) {
            this.started = true;
            ((Dispatcher) this.dispatcherProvider.get()).start();
        }
    }
}
