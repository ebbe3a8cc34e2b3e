/*
 * Keeps one asynchronously opened DroidGuard handle for a config key and turns snapshots of it
 * into Base64 token strings. generateToken opens the handle if no task is pending, then
 * snapshotToken waits for both the handle and a snapshot within one shared time budget. All
 * methods synchronize on the instance, so a caller waiting on a snapshot blocks other callers of
 * the same client.
 */
package unnamed;

import android.os.Bundle;
import android.util.Base64;

import com.google.android.gms.droidguard.DroidGuardResultsRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import j$.time.Duration;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Provider;

public final class DroidGuardTaskClient {

    private final Provider clientProvider;
    private final String configKey;
    private final TimeSource clock;
    /**
     * Task that yields the handle; null before the first ensureHandle, and again after a failed
     * task is noticed.
     */
    private Task pendingHandle;

    public DroidGuardTaskClient(Provider provider, String str, TimeSource clock) {
        this.clientProvider = (Provider) provider;
        this.configKey = (String) str;
        this.clock = clock;
        this.pendingHandle = null;
    }

    /**
     * Any previous successful handle is closed first; the new request is always enabled with mode
     * 1 and carries the caller's extras, and null extras abort before anything is opened.
     */
    private final synchronized void createHandle(DroidGuardResultsRequest request) {
        closeHandle();
        DroidGuardRequestBuilder newBuilder = new DroidGuardRequestBuilder();
        newBuilder.enabled = true;
        newBuilder.mode = 1;
        newBuilder.extras = new Bundle();
        Bundle bundle = request.b;
        if (bundle == null) {
            throw new NullPointerException("Null extras");
        }
        newBuilder.extras = bundle;
        DroidGuardRequest droidGuardRequest = newBuilder.build();
        this.pendingHandle = ((DroidGuardClient) this.clientProvider.get()).openHandle(this.configKey, droidGuardRequest);
    }

    private final synchronized void closeHandle() {
        // Only a task that finished successfully has a handle to close; a pending or failed task
        // stays referenced until the caller overwrites it.
        if (this.pendingHandle != null && this.pendingHandle.isSuccessful()) {
            ((DroidGuardHandle) this.pendingHandle.getResult()).close();
            this.pendingHandle = null;
        }
    }

    public final synchronized String generateToken(Map map, DroidGuardResultsRequest request, Duration duration) {
        ensureHandle(request);
        return snapshotToken(map, duration);
    }

    public final String snapshotToken(Map map, Duration duration) {
        synchronized (this) {
            Task task = this.pendingHandle;
            String str = "";
            // When no task is pending, the result is an empty string rather than an error.
            if (task == null) {
                return str;
            }
            TimeSource clock = this.clock;
            long startNanos = clock.nanoTime();
            Exception e;
            try {
                DroidGuardHandle handle = (DroidGuardHandle) Tasks.await(task, duration.toMillis(), TimeUnit.MILLISECONDS);
                // The snapshot may only use what is left of the timeout after waiting for the handle.
                long remainingMillis = duration.toMillis() - (clock.nanoTime() - startNanos) / 1000000L;
                if (remainingMillis <= 0L) {
                    throw new TimeoutException("Timeout waiting for DroidGuard handle");
                }
                // The snapshot result bytes are returned Base64 encoded.
                str = Base64.encodeToString(((DroidGuardResult) Tasks.await(handle.snapshot(map), remainingMillis, TimeUnit.MILLISECONDS)).bytes, 11);
                return str;
            } catch (InterruptedException e2) {
                e = e2;
                // The interrupt flag is restored before the failure is rethrown.
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted waiting for DroidGuard", e);
            } catch (ExecutionException e3) {
                e = e3;
            } catch (TimeoutException e4) {
                e = e4;
            }
            // After an execution failure or timeout, the task is dropped only if it completed
            // unsuccessfully, so the next ensureHandle opens a fresh one; a slow task that is
            // still pending is kept.
            boolean complete = task.isComplete();
            if (complete && !task.isSuccessful()) {
                this.pendingHandle = null;
            }
            throw new IllegalStateException("DroidGuard snapshot failed", e);
        }
    }

    /**
     * Any existing task is reused, even one still running; only null leads to a new handle.
     */
    public final synchronized void ensureHandle(DroidGuardResultsRequest request) {
        if (this.pendingHandle == null) {
            createHandle(request);
        }
    }
}
