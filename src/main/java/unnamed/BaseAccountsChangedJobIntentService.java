/*
 * Base for the accounts-changed job service. It creates its component manager lazily, exposes the
 * component through ct(), and injects the concrete service's fields once in onCreate before the
 * superclass runs.
 */
package unnamed;

import com.google.android.libraries.youtube.account.service.AccountsChangedJobIntentService;

public abstract class BaseAccountsChangedJobIntentService extends anc implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentHolder;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public final ServiceComponentManager cN() {
        // Double-checked locking on a volatile field makes all threads share a single manager
        // instance.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final Object ct() {
        ServiceComponentManager manager = cN();
        // The component is built on first access without a lock, unlike the manager above.
        if (manager.component == null) {
            manager.component = manager.b();
        }
        return manager.component;
    }

    @Override
    public final void onCreate() {
        // The injected flag keeps injection to one pass per instance, and the fields are set
        // before super.onCreate() runs.
        if (!this.injected) {
            this.injected = true;
            // The cast works only when the runtime class is AccountsChangedJobIntentService. Any
            // other subclass throws ClassCastException here.
            AccountsChangedJobIntentService accountsChangedJobIntentService = (AccountsChangedJobIntentService) this;
            ServiceGraph serviceGraph = ((BackgroundPlayerInjector) ct()).component;
            accountsChangedJobIntentService.serviceDependency = DoubleCheck.a(serviceGraph.serviceDependencyProvider);
            accountsChangedJobIntentService.traceFactory = (TraceFactory) serviceGraph.traceFactoryProvider.get();
        }
        super.onCreate();
    }
}
