/*
 * Runs when the timeout posted by startLocationUpdate fires for one listener. A listener that is
 * still waiting is removed and gets error 1. Once no listener waits, the location listener is
 * unregistered the same way onPause does it.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.location.LocationListener;

import java.util.List;

final class RemoveLocationCallbackRunnable implements Runnable {

    final LocationResolverActivity activity;
    private final LocationUpdateListener callback;

    public RemoveLocationCallbackRunnable(LocationResolverActivity activity, LocationUpdateListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LocationResolverActivity activity = this.activity;
        List pendingCallbacks = activity.pendingCallbacks;
        LocationUpdateListener callback = this.callback;
        // remove returns false when the listener has already left the list, so the timeout error
        // reaches each entry at most once.
        if (pendingCallbacks.remove(callback)) {
            // BackgroundLocationCallback reports error 1 as TRY_AGAIN_LATER.
            callback.onStatusError(1, null);
        }
        List pendingCallbacks2 = activity.pendingCallbacks;
        // Other listeners are still waiting, so the updates keep running for them.
        if (!pendingCallbacks2.isEmpty()) {
            return;
        }
        // No callback is waiting anymore: stop the location updates.
        LocationApi client = activity.locationClient;
        WeakLocationListener listener = activity.locationListener;
        String listenerType = LocationListener.class.getSimpleName();
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        }
        if (listenerType == null) {
            throw new NullPointerException("Listener type must not be null");
        }
        if (TextUtils.isEmpty(listenerType)) {
            throw new IllegalArgumentException("Listener type must not be empty");
        }
        ListenerRegistrationKey key = new ListenerRegistrationKey(listener, listenerType);
        ApiClientBase api = (ApiClientBase) client;
        PendingTask removal = api.apiManager.unregisterListener(api, key, 2418);
        RemovalExecutor removalExecutor = new RemovalExecutor();
        RemovalContinuation continuation = new RemovalContinuation();
        CompletableTask resultTask = new CompletableTask();
        CompletableTask removalTask = (CompletableTask) removal;
        // The continuation is queued before the completion check. If removal has already finished,
        // the flush below runs it now; otherwise the method returns and leaves it queued.
        removalTask.listenerQueue.add(new TaskContinuation(removalExecutor, continuation, resultTask));
        Object lock = removalTask.lock;
        synchronized (lock) {
            if (!((CompletableTask) removal).complete) {
                return;
            }
        }
        removalTask.listenerQueue.flush(removal);
    }
}
