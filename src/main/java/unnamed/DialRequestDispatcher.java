/*
 * Routes listener registrations to the DialDeviceFinder, optionally holding them back until
 * startup has advanced. With the feature flag off, register and unregister go straight to the
 * finder. With it on, requests collect in an insertion-ordered set under a lock until flushPending
 * replays them once and sets connected; after that, calls go straight through. The flush comes
 * from register itself when the startup phase bits are already nonzero, or else from the lazily
 * started DialRequestCoroutine.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Provider;
import dagger.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class DialRequestDispatcher {
    public static final int DEFAULT_FLAG;

    static final KProperty[] PROPERTIES;

    public final CoroutineScope scope;

    private final Lazy dialDeviceFinder;

    public final Provider startupStateManager;

    private final boolean enabled;

    /**
     * The job is created on first read and reused, so repeated start() calls all act on one job.
     */
    private final kotlin.Lazy flushLazy;
    private final Set pendingRequests;
    private final Object lock;
    /**
     * Guarded by lock; once set to true it never goes back to false.
     */
    private boolean connected;
    static {
        DEFAULT_FLAG = 0;
        PROPERTIES = new KProperty[]{new PropertyReference1Impl(DialRequestDispatcher.class, "dialDeviceFinder", "getDialDeviceFinder()Lcom/google/android/libraries/youtube/mdx/discovery/DialDeviceFinder;", 0), new PropertyReference1Impl(DialRequestDispatcher.class, "startupStateManager", "getStartupStateManager()Lcom/google/android/libraries/youtube/common/startup/StartupStateManager;", 0)};
    }

    public DialRequestDispatcher(Lazy dialDeviceFinder, Provider startupStateManager, FlagBuffer flags, CoroutineScope scope) {
        // getClass serves as a null check: any null argument throws NullPointerException before a
        // field is set.
        dialDeviceFinder.getClass();
        startupStateManager.getClass();
        flags.getClass();
        scope.getClass();
        this.scope = scope;
        this.dialDeviceFinder = dialDeviceFinder;
        this.startupStateManager = startupStateManager;
        int flagInit = FeatureFlagIds.INIT_MARKER;
        // When set, requests are queued until startup has advanced far enough.
        boolean flagEnabled = flags.has(1073830918);
        this.enabled = flagEnabled;
        this.lock = new Object();
        this.connected = !flagEnabled;
        this.pendingRequests = new LinkedHashSet();
        // With queuing off, the finder is created now instead of at the first registration.
        if (!flagEnabled) {
            PROPERTIES[0].getClass();
            DialDeviceFinder finder = (DialDeviceFinder) dialDeviceFinder.get();
        }
        CoroutineStarter coroutineStarter = new CoroutineStarter(this);
        this.flushLazy = LazyKt.lazy(coroutineStarter);
    }

    public final void register(DeviceListener callback, boolean reportCached) {
        boolean awaitStartup = false;
        callback.getClass();
        if (!enabled) {
            Lazy finderLazy = dialDeviceFinder;
            PROPERTIES[0].getClass();
            DialDeviceFinder finder = (DialDeviceFinder) finderLazy.get();
            finder.addListener(callback, reportCached);
            return;
        }
        DialRequest request = new DialRequest(callback, reportCached);
        synchronized (lock) {
            // The request is queued first so that an immediate flush below replays it along with
            // any earlier ones.
            if (!connected) {
                pendingRequests.add(request);
                PROPERTIES[1].getClass();
                // Bits 12 to 14 give the phase: stateBits 0x3000 yields 3 and flushes now, while
                // 0x0FFF yields 0 and defers to the coroutine.
                if ((((StartupController) startupStateManager.get()).currentState.stateBits >> 12 & 7) != 0) {
                    // flushPending takes the same lock again; Java monitors are reentrant, so this
                    // does not block.
                    flushPending();
                } else {
                    awaitStartup = true;
                }
            } else {
                Lazy finderLazy = dialDeviceFinder;
                PROPERTIES[0].getClass();
                DialDeviceFinder finder = (DialDeviceFinder) finderLazy.get();
                finder.addListener(request.callback, request.reportCached);
            }
        }
        // The job is started outside the lock because the coroutine's flushPending needs that
        // lock.
        if (awaitStartup) {
            ((Job) flushLazy.getValue()).start();
        }
    }

    public final void flushPending() {
        synchronized (lock) {
            // A second call, from the coroutine or from register, finds connected true and does
            // nothing.
            if (!connected) {
                connected = true;
                Set set = pendingRequests;
                // Listeners are added in registration order, and a pair registered twice was
                // queued only once.
                for (DialRequest dialRequest : (Set<DialRequest>) set) {
                    Lazy finderLazy = dialDeviceFinder;
                    PROPERTIES[0].getClass();
                    DialDeviceFinder finder = (DialDeviceFinder) finderLazy.get();
                    finder.addListener(dialRequest.callback, dialRequest.reportCached);
                }
                set.clear();
            }
        }
    }

    public final void unregister(DeviceListener callback) {
        callback.getClass();
        if (!enabled) {
            Lazy finderLazy = dialDeviceFinder;
            PROPERTIES[0].getClass();
            ((DialDeviceFinder) finderLazy.get()).listeners.remove(callback);
            return;
        }
        synchronized (lock) {
            if (!connected) {
                // Before the flush, every queued request for this callback is removed, whatever
                // its reportCached flag.
                pendingRequests.removeIf(request -> (Boolean) new CallbackMatcher(callback).a(request));
            } else {
                Lazy finderLazy = dialDeviceFinder;
                PROPERTIES[0].getClass();
                ((DialDeviceFinder) finderLazy.get()).listeners.remove(callback);
            }
        }
    }
}
