/*
 * Keeps one component per account, built from the store holder, scope and default value passed to
 * the constructor. getOrCreateComponent builds it lazily under lock through the account's
 * BuilderProvider3 entry point and returns the same instance afterwards. onCleared fetches that
 * component's Cleanup and clears it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.google.apps.tiktok.account.AccountId;

public final class ActivityRetainedViewModel extends ViewModel {
    private final ComponentRegistry scopeRegistry;
    private final AccountId accountId;
    private final ComponentScope cleanupBinding;
    private final SharedDefaultValue errorHandler;
    public final Object lock = new Object();
    /**
     * Null until the first successful getOrCreateComponent; it is volatile and guarded by lock,
     * which onCleared also takes.
     */
    public volatile Object component;
    public final bpq store;

    public ActivityRetainedViewModel(bpq store, ComponentRegistry scopeRegistry, AccountId accountId, ComponentScope cleanupBinding, SharedDefaultValue holder) {
        this.store = store;
        this.scopeRegistry = scopeRegistry;
        this.accountId = accountId;
        this.cleanupBinding = cleanupBinding;
        this.errorHandler = holder;
    }

    public final Object getOrCreateComponent() {
        Object obj;
        synchronized (this.lock) {
            if (this.component == null) {
                // The build runs inside a trace that is closed on both success and failure; if
                // closing fails during an exception, that failure is attached to the original
                // exception as a suppressed one.
                ActivityTrace trace = TraceHelpers.beginTrace(106, "ActAccRet#comp", MutableTraceContext.EMPTY, true);
                try {
                    ComponentRegistry registry = this.scopeRegistry;
                    // Looks up the account component for accountId in the registry and gets a
                    // ComponentHolder from its entry point.
                    BuilderProvider3 builderProvider3 = (BuilderProvider3) EntryPointAccessors.get(registry.getComponent(this.accountId), BuilderProvider3.class);
                    ComponentHolder componentHolder = builderProvider3.getComponentHolder();
                    bpq storeHolder = this.store;
                    componentHolder.store = storeHolder;

                    ComponentScope scopeBinding = this.cleanupBinding;
                    // getClass null-checks the scope, so a null scope throws NullPointerException
                    // here.
                    scopeBinding.getClass();
                    componentHolder.scope = scopeBinding;

                    SharedDefaultValue defaultValue = this.errorHandler;
                    componentHolder.defaultValue = defaultValue;

                    // Each required holder field is checked in turn, and the first missing one
                    // throws IllegalStateException naming its type; component then stays null, so
                    // a later call tries again.
                    if (componentHolder.store == null) {
                        throw new IllegalStateException(String.valueOf(bpq.class.getCanonicalName()).concat(" must be set"));
                    }

                    if (componentHolder.scope == null) {
                        throw new IllegalStateException(String.valueOf(ComponentScope.class.getCanonicalName()).concat(" must be set"));
                    }

                    if (componentHolder.defaultValue == null) {
                        throw new IllegalStateException(String.valueOf(SharedDefaultValue.class.getCanonicalName()).concat(" must be set"));
                    }

                    // The component is built from the holder's singletonComponent and
                    // accountComponent fields.
                    this.component = new ScopedComponent(componentHolder.singletonComponent, componentHolder.accountComponent);
                } catch (Throwable th) {
                    try {
                        trace.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                trace.close();
            }
            obj = this.component;
        }
        return obj;
    }

    @Override
    public final void onCleared() {
        Cleanup cleanup;
        // Cleanup is looked up under the lock but cleared after the lock is released; nothing is
        // cleared if no component was ever built.
        synchronized (this.lock) {
            if (this.component != null) {
                CleanupProvider2 provider2 = (CleanupProvider2) EntryPointAccessors.get(this.component, CleanupProvider2.class);
                cleanup = provider2.getCleanup();
            } else {
                cleanup = null;
            }
        }
        if (cleanup != null) {
            cleanup.clear();
        }
    }
}
