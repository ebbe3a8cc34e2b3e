/*
 * Receives fixes from the location service on the main thread and turns them into a stored
 * location for the activity. A fix is kept only if it is more accurate than the activity's best so
 * far, and that best fix is stored through the location provider with lifecycle-bound consumers.
 * When no listener is waiting anymore, the registration is removed, the same way the activity's
 * onPause and the timeout runnable do it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.Futures;

import android.location.Location;

import com.google.android.gms.location.LocationListener;
import android.os.Looper;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

// Receives location updates for the activity. Holds it through a weak reference so that the
// Activity is not leaked.
final class WeakLocationListener implements LocationListener {
    /**
     * Because the reference is weak, fixes that arrive after the activity has been collected are
     * no-ops.
     */
    private final WeakReference activityRef;

    public WeakLocationListener(LocationResolverActivity activity) {
        activityRef = new WeakReference(activity);
    }

    @Override
    public final void onLocationChanged(final Location location) {
        final LocationResolverActivity activity = (LocationResolverActivity) activityRef.get();
        if (activity == null) {
            return;
        }

        // Ignore updates nobody is waiting for.
        if (activity.pendingCallbacks.isEmpty() || location == null) {
            return;
        }

        // Keep the most accurate location seen so far.
        if (activity.lastLocation.isEmpty() ||
                location.getAccuracy() < ((Location) activity.lastLocation.get()).getAccuracy()) {
            // getAccuracy is a radius in meters, so smaller is better: with 20 m stored, a 35 m
            // fix is ignored and a 12 m fix replaces it.
            activity.lastLocation = Optional.of(location);
        }

        LocationInfoManager locationProvider = activity.locationProvider;

        // The best fix, which is not always this one, is what gets stored, so a worse fix stores
        // the earlier one again.
        ListenableFuture locationStored =
                locationProvider.updateLocation((Location) activity.lastLocation.get());
        LocationStoreErrorConsumer errorCallback =
                new LocationStoreErrorConsumer(activity);
        // The success consumer receives the same best fix that was stored.
        LocationCacheUpdater successCallback =
                new LocationCacheUpdater(activity, (Location) activity.lastLocation.get());
        Executor mainExecutor = MainExecutors.executor;
        Lifecycle lifecycle = activity.getLifecycle();
        // Consumers are bound to RESUMED, like the store in the background poll.
        LifecycleState state = LifecycleState.RESUMED;
        // startLocationUpdate registers on the main looper, so fixes normally arrive on the thread
        // this check demands.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        LifecycleAwareFutureCallback boundCallback = new LifecycleAwareFutureCallback(state, lifecycle, successCallback, errorCallback);
        Executor listenerExecutor = MainExecutors.executor;
        PropagationOptions options = PropagationOption.defaults;
        PropagationOption primary = options.primary;
        PropagationOption secondary = options.secondary;
        long traceOrigin = TraceTimestamps.origin;
        TraceState traceContext = (TraceState) TraceRegistry.current.get();
        TraceSpan trace = traceContext.currentSpan;
        TraceSpan activeTrace = trace == null || trace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : trace;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(activeTrace, boundCallback);
        Futures.addCallback(locationStored, tracedCallback, listenerExecutor);

        // The list is checked again after the store has started; updates keep running while any
        // listener waits.
        if (!activity.pendingCallbacks.isEmpty()) {
            return;
        }
        // Stop the location updates once no callback is waiting anymore.
        LocationApi client = activity.locationClient;
        String listenerType = LocationListener.class.getSimpleName();
        if (listenerType == null) {
            throw new NullPointerException("Listener type must not be null");
        }
        if (TextUtils.isEmpty(listenerType)) {
            throw new IllegalArgumentException("Listener type must not be empty");
        }
        // Keyed by this instance and the listener type, like the removals in onPause and the
        // timeout runnable.
        ListenerRegistrationKey key = new ListenerRegistrationKey(this, listenerType);
        ApiClientBase api = (ApiClientBase) client;
        PendingTask removal = api.apiManager.unregisterListener(api, key, 2418);
        RemovalExecutor removalExecutor = new RemovalExecutor();
        RemovalContinuation continuation = new RemovalContinuation();
        CompletableTask resultTask = new CompletableTask();
        CompletableTask removalTask = (CompletableTask) removal;
        removalTask.listenerQueue.add(new TaskContinuation(removalExecutor, continuation, resultTask));
        Object lock = removalTask.lock;
        // If removal has already completed, the queued continuation is flushed now; otherwise it
        // stays queued.
        synchronized (lock) {
            if (!((CompletableTask) removal).complete) {
                return;
            }
        }
        removalTask.listenerQueue.flush(removal);
    }
}
