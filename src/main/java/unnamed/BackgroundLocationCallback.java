/*
 * Receives the result of one background location poll and keeps the poll loop going. A fix resets
 * the activity's backoff counter and is stored through the activity's location provider. Whether
 * that store succeeds or fails, the consumers built here post the polling runnable again after a
 * fixed delay. An error instead reposts it after the backoff's next delay, unless the growing
 * delay has passed its ceiling. Both paths reach all state through the polling runnable's
 * activity, and the location path must run on the main thread.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.Futures;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

final class BackgroundLocationCallback implements LocationUpdateListener {

    /**
     * Link back to the poller; the store consumers reach the activity's handler through it.
     */
    final BackgroundLocationPollingRunnable pollingRunnable;

    public BackgroundLocationCallback(BackgroundLocationPollingRunnable pollingRunnable) {
        this.pollingRunnable = pollingRunnable;
    }

    @Override
    public final float getUpdateInterval() {
        return 1000.0F;
    }

    @Override
    public final void onLocationChanged(Location location) {
        LocationResolverActivity activity = pollingRunnable.activity;
        if (activity.backoff != null) {
            ExponentialBackoff backoff = activity.backoff;
            // A fix ends any failure streak, so the next error starts the backoff over from its
            // first delay.
            backoff.attemptCount = 0;
        }
        LocationInfoManager provider = activity.locationProvider;
        ListenableFuture locationStored = provider.updateLocation(location);
        LocationStoreFailureConsumer failure = new LocationStoreFailureConsumer(this);
        LocationStoreSuccessConsumer success = new LocationStoreSuccessConsumer(this);
        Executor mainExecutor = MainExecutors.executor;
        Lifecycle lifecycle = activity.getLifecycle();
        Lifecycle.State state = Lifecycle.State.RESUMED;
        // A call off the main thread throws here, after the store has already started but before
        // any consumer is attached.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        LifecycleAwareFutureCallback boundCallback = new LifecycleAwareFutureCallback(state, lifecycle, success, failure);
        Executor listenerExecutor = MainExecutors.executor;
        PropagationOptions options = PropagationOption.defaults;
        PropagationOption primary = options.primary;
        PropagationOption secondary = options.secondary;
        long traceOrigin = TraceTimestamps.origin;
        TraceState traceContext = (TraceState) TraceRegistry.current.get();
        TraceSpan trace = traceContext.currentSpan;
        // Consumers run under the caller's trace span, or under a new root span when there is none
        // or only the no-op one.
        TraceSpan activeTrace = trace == null || trace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : trace;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(activeTrace, boundCallback);
        Futures.addCallback(locationStored, tracedCallback, listenerExecutor);
    }

    @Override
    public final void onStatusError(int errorCode, Status status) {
        LocationResolverActivity activity = pollingRunnable.activity;
        if (activity.backoff != null) {
            ExponentialBackoff backoff = activity.backoff;
            BackoffConfig config = backoff.backoffConfig;
            if (config.canRetry) {
                ExponentialBackoff backoff2 = activity.backoff;
                BackoffConfig config2 = backoff2.backoffConfig;
                // The next delay is (2^(n+1) − 1) × initialDelay, where n is the attempt count;
                // for n = 2 that is 7 × initialDelay. Once it passes maxDelay the poll is not
                // rescheduled, which ends the loop.
                long delay = (long) Math.pow(2.0, backoff2.attemptCount + 1);
                long delay2 = (delay + (-1)) * config2.initialDelay;
                if (delay2 > config2.maxDelay) {
                    return;
                }
            }
            LocationResolverActivity activity2 = pollingRunnable.activity;
            long delay3 = activity2.backoff.nextBackoffMillis();
            activity2.handler.postDelayed(activity2.pollingRunnable, delay3);
            // Code 4 comes from the permission check in requestLocationUpdates and is retried
            // without a warning. Codes 1 and 2 are named, and any other code is logged as
            // SETTING_RESOLUTION_REQUIRED.
            if (errorCode != 4) {
                String reason = "SETTING_RESOLUTION_REQUIRED";
                if (errorCode != 1) {
                    if (errorCode == 2) {
                        reason = "HARD_FAILURE";
                    }
                } else {
                    reason = "TRY_AGAIN_LATER";
                }
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.unplugged, String.format("Failed to get location in background! Reason=%1$s", reason));
            }
        }
    }

    /**
     * Nothing to release; startLocationUpdate calls this on each pending listener before it
     * registers the location listener.
     */
    @Override
    public final void onUpdatesStopped() {
    }
}
