/*
 * Runs the location flow for an activity: permission requests, a location-settings check, listener
 * registration with a timeout, and the system dialog that fixes location settings. Callers queue a
 * LocationUpdateListener in pendingCallbacks. A settings check leads to listener registration, the
 * weak listener stores the best fix, and a posted timeout or notifyCallbacks reports errors and
 * empties the list. Permission and resolution results arrive in onRequestPermissionsResult and
 * onActivityResult but are delivered only in onResumeFragments. The handler drives background
 * polling and timeouts, and onPause clears it together with the listener registration.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import androidx.lifecycle.Lifecycle;
import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.WorkSource;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class LocationResolverActivity extends AppCompatActivity implements LocationService {

    /**
     * A single request is shared by the settings check and the listener registration.
     */
    private final LocationRequest locationRequest;
    public LocationApi locationClient;
    public WeakLocationListener locationListener;
    public LocationInfoManager locationProvider;
    /**
     * Listeners waiting for a fix, each added at most once. notifyCallbacks and the timeout
     * runnable remove them, and the location listener unregisters once the list is empty.
     */
    public final List pendingCallbacks;
    /**
     * Most accurate fix of the current request; it is reset when a new settings check starts.
     */
    public Optional lastLocation;
    /**
     * Only one permission request is tracked; a second request replaces the first callback.
     */
    private PermissionResultListener pendingPermissionCallback;
    private HostRef pendingResult;
    public ClientSettingsStore permissionHelper;
    /**
     * Set from the result of the settings dialog and read when the pending resolution is
     * delivered.
     */
    public boolean resolving;
    private ResolutionCallbackRegistry resolutionCallbacks;
    /**
     * Created in onCreate; the background callbacks skip all retry logic while it is null.
     */
    public ExponentialBackoff backoff;
    public static final ActivityLogger logger = ActivityLogger.create();
    public final Runnable pollingRunnable;
    public final Handler handler;

    public LocationResolverActivity() {
        // One hour is 3,600,000 ms, and the third argument is a sixth of it, 600,000 ms.
        long updateInterval = TimeUnit.HOURS.toMillis(1);
        locationRequest = new LocationRequest(102, updateInterval, updateInterval / 6,
                0, Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f,
                true, updateInterval, 0, 0, false, new WorkSource(), null);
        LocationRequest request = locationRequest;
        // Both checks compare against values the constructor derived from updateInterval. They
        // must run before b is overwritten with 100, because they read its earlier value.
        if (request.c == request.b / 6) {
            request.c = 16;
        }
        if (request.i == request.b) {
            request.i = 100;
        }
        request.b = 100L;
        request.a = 100;
        pendingCallbacks = new ArrayList<>();
        lastLocation = Optional.empty();
        pollingRunnable = new BackgroundLocationPollingRunnable(this);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final ListenableFuture getCurrentLocation() {
        // The direct executor runs the null check on whichever thread completes the
        // stored-location future.
        ListenableFuture location = locationProvider.getLocation();
        LocationNonNullPredicate predicate = new LocationNonNullPredicate();
        Executor executor = MoreExecutors.directExecutor();
        ListenableFuture transformed = Futures.transform(location, predicate, executor);
        return transformed;
    }

    @Override
    public final void requestLocationUpdates(LocationUpdateListener callback, long timeoutMs, boolean     ignoreTimeout) {
        // Without fine-location permission the caller gets error 4 at once, and nothing is queued.
        if (!isResolved()) {
            callback.onStatusError(4, (Status) null);
            return;
        }
        if (ignoreTimeout) {
            startLocationUpdates(callback, timeoutMs);
            return;
        }
        // Otherwise the stored location is read first, and LocationResultConsumer receives it
        // together with the callback and the timeout.
        ListenableFuture result = locationProvider.getLocation();
        LocationErrorLogger errorCallback = new LocationErrorLogger();
        LocationResultConsumer successCallback = new LocationResultConsumer(this, callback, timeoutMs);
        Executor mainExecutor = MainExecutors.executor;
        Lifecycle lifecycle = getLifecycle();
        // Bound to the INITIALIZED state, unlike the RESUMED binding used for background fixes.
        Lifecycle.State state = Lifecycle.State.INITIALIZED;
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
        Futures.addCallback(result, tracedCallback, listenerExecutor);
    }

    public final void startLocationUpdates(LocationUpdateListener callback, long timeoutMs) {
        // Clearing the last fix makes the accuracy comparison in WeakLocationListener start over
        // for this request.
        lastLocation = Optional.empty();
        // A listener that is already waiting is not added twice, so notifyCallbacks gives it at
        // most one error.
        if (!pendingCallbacks.contains(callback)) {
            pendingCallbacks.add(callback);
        }
        ArrayList reqs = new ArrayList();
        if (locationRequest != null) {
            reqs.add(locationRequest);
        }
        // The settings check covers only this activity's request. Its outcome goes to
        // LocationRequestRunnable together with the timeout and the callback.
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest(reqs, true, false);
        int logSource = LocationApis.version;
        ApiClientBase clientState = new LocationSettingsClient(this);
        InitRequestBuilder builder = new InitRequestBuilder();
        builder.call = new LocationSettingsCall(settingsRequest);
        builder.methodKey = 2426;
        InitRequest request2 = builder.build();
        InitResult task = new InitResult();
        clientState.apiManager.executeCall(clientState, 0, request2, task);
        task.task.addCompletionListener(new LocationRequestRunnable(this, timeoutMs, callback));
    }

    @Override
    public final void requestPermission(PermissionResultListener onResult) {
        // Already granted: the listener is told at once and no dialog is shown.
        if (isResolved()) {
            onResult.onPermissionGranted();
            return;
        }
        // The result is delivered only in onResumeFragments, which reads this field.
        pendingPermissionCallback = onResult;
        long requestTimeout = Timeouts.requestTimeout;
        String[] permissions = new String[] {"android.permission.ACCESS_FINE_LOCATION"};
        // Request code 1 is the code onRequestPermissionsResult matches on.
        PermissionCompat.requestPermissions(this, permissions, 1);
    }

    public final void startLocationUpdate(long timeoutMs, LocationUpdateListener callback) {
        // Every waiting listener gets onUpdatesStopped before the listener is registered again;
        // the list itself is kept.
        for (LocationUpdateListener cb : (List<LocationUpdateListener>) pendingCallbacks) {
            cb.onUpdatesStopped();
        }
        try {
            int logSource = LocationApis.version;
            LocationClient client = new LocationClient(this);
            LocationRequest request = locationRequest;
            WeakLocationListener listenerObj = locationListener;
            // The main looper is preferred, so fixes arrive on the main thread, where
            // WeakLocationListener requires them.
            Looper looper = Looper.getMainLooper();
            if (looper == null) {
                looper = Looper.myLooper();
                if (looper == null) {
                    throw new NullPointerException("invalid null looper");
                }
            }
            String tag = LocationListener.class.getSimpleName();
            if (listenerObj == null) {
                throw new NullPointerException("Listener must not be null");
            }
            if (looper == null) {
                throw new NullPointerException("Looper must not be null");
            }
            if (tag == null) {
                throw new NullPointerException("Listener type must not be null");
            }
            // The registration carries a register call and an unregister call, both built from the
            // same listener holder.
            LooperListenerHolder listenerHolder = new LooperListenerHolder(looper, listenerObj, tag);
            LocationListenerHolder locationListenerHolder = new LocationListenerHolder(client, listenerHolder);
            RequestLocationUpdatesCall updatesCall = new RequestLocationUpdatesCall(locationListenerHolder, request);
            RegistrationRequestBuilder builder = new RegistrationRequestBuilder();
            builder.registerCall = updatesCall;
            builder.unregisterCall = locationListenerHolder;
            builder.listenerHolder = listenerHolder;
            builder.methodKey = 2435;
            client.registerListener(builder.build());
            // Give up on this callback if no location arrives within the timeout.
            handler.postDelayed(new RemoveLocationCallbackRunnable(this, callback), timeoutMs);
        } catch (SecurityException e) {
            // Callers must check isResolved first; a missing permission surfaces as this
            // IllegalStateException.
            throw new IllegalStateException("Developer error: private method startLocationUpdate should never be called without location permission", e);
        }
    }

    @Override
    public final boolean isAvailable() {
        return isResolved() && isSupported();
    }

    @Override
    public final boolean isResolved() {
        // 0 is the platform's granted result. A granted permission also clears the helper's dirty
        // flag, so this check has a side effect.
        boolean isResolved = PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0;
        if (isResolved) {
            permissionHelper.setDirty(false);
        }
        return isResolved;
    }

    @Override
    public final boolean isSupported() {
        try {
            // 3 is Android's high-accuracy location mode. Any other mode, or a missing setting,
            // counts as unsupported.
            return Settings.Secure.getInt(getContentResolver(), "location_mode") == 3;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    public final void notifyCallbacks(int errorCode, Status status) {
        List callbacks = pendingCallbacks;
        // Every waiting listener gets the same error, and then the list is emptied so that none
        // gets it twice.
        for (LocationUpdateListener listener : (List<LocationUpdateListener>) callbacks) {
            listener.onStatusError(errorCode, status);
        }
        callbacks.clear();
    }

    @Override
    public final void showResolution(Status status, HostRef result) {
        pendingResult = result;
        // A fresh holder wraps this activity; onActivityResult later sets its activity's resolving
        // flag.
        startResolution(status, new LocationSessionHolder(this));
    }

    public final void startResolution(Status status, LocationSessionHolder host) {
        // Created lazily. Entries are keyed by request code, and 2 is the only code used here.
        if (resolutionCallbacks == null) {
            resolutionCallbacks = new ResolutionCallbackRegistry();
        }
        // While a resolution dialog is open, another one is not started.
        if (resolutionCallbacks.callbacks.containsKey(2)) {
            return;
        }
        resolutionCallbacks.callbacks.put(2, host);
        try {
            PendingIntent resolution = status.h;
            if (resolution != null) {
                Bundle options = null;
                // On API 34 and later, the options allow the pending intent to start the dialog
                // activity as a background start.
                if (Build.VERSION.SDK_INT >= 34) {
                    options = ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(1).toBundle();
                }
                IntentSender intentSender = resolution.getIntentSender();
                Intent fillInIntent = null;
                startIntentSenderForResult(intentSender, 2, fillInIntent, 0, 0, 0, options);
            } else {
                // There is no intent to launch, so the registration is undone and a later status
                // can try again.
                resolutionCallbacks.callbacks.remove(2);
                pendingResult = null;
            }
        } catch (IntentSender.SendIntentException e) {
            LogHelper.logWithCause(logger.atWarning(),
                    "Failed to resolve location setting",
                    "com/google/android/apps/youtube/unplugged/activities/location/LocationResolverActivity",
                    "startResolutionActivityForResult",
                    '\u01b3',
                    "LocationResolverActivity.java",
                    e);

            // The failed launch is cleaned up so that nothing is left waiting in onResumeFragments
            // or in the registry.
            if (pendingResult != null) {
                pendingResult = null;
            }
            resolutionCallbacks.callbacks.remove(2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        if (resolutionCallbacks != null) {
            // Only request codes registered by startResolution are consumed here; all others go to
            // the base class.
            if (resolutionCallbacks.callbacks.containsKey(requestCode)) {
                LocationSessionHolder host = (LocationSessionHolder) resolutionCallbacks.callbacks.get(requestCode);
                if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK marks the settings as fixed, and onResumeFragments then calls
                    // onResolved.
                    host.activity.resolving = true;
                } else {
                    host.activity.resolving = false;
                }
                resolutionCallbacks.callbacks.remove(requestCode);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, i);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A client that is already assigned is kept.
        if (locationClient == null) {
            int logSource = LocationApis.version;
            LocationApi client = new LocationClient(this);
            locationClient = client;
        }
        // Without permission, any previously stored location is cleared.
        if (!isResolved()) {
            ListenableFuture result = locationProvider.clearLocation();
            ClearLocationsErrorConsumer errorCallback = new ClearLocationsErrorConsumer();
            VoidConsumer successCallback = new VoidConsumer();
            Executor mainExecutor = MainExecutors.executor;
            Lifecycle lifecycle = getLifecycle();
            Lifecycle.State state = Lifecycle.State.INITIALIZED;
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
            TraceSpan trace = traceContext.trace;
            TraceSpan activeTrace = trace == null || trace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : trace;
            TracedFutureCallback tracedCallback = new TracedFutureCallback(activeTrace, boundCallback);
            Futures.addCallback(result, tracedCallback, listenerExecutor);
        }
        int retries = PlaybackConstants.INITIAL_VALUE;
        long initialDelay = Timeouts.idleTimeout;
        long maxDelay = Timeouts.sessionTimeout;
        // The backoff starts at idleTimeout and stops once its next delay would exceed
        // sessionTimeout; BackgroundLocationCallback reads both fields.
        BackoffConfig config = new BackoffConfig(initialDelay, maxDelay, true);
        backoff = new ExponentialBackoff(config);
        // Must exist before startLocationUpdate or onPause runs, because both throw on a null
        // listener.
        locationListener = new WeakLocationListener(this);
    }

    @Override
    protected void onPause() {
        // Removing every posted message stops background polling and pending timeouts while the
        // activity is paused.
        handler.removeCallbacksAndMessages(null);
        LocationApi client = locationClient;
        WeakLocationListener listener = locationListener;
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
        // The continuation is queued first. If the task finished before the continuation was
        // added, flushing now runs it instead of leaving it waiting.
        removalTask.listenerQueue.add(new TaskContinuation(removalExecutor, continuation, resultTask));
        Object lock = removalTask.lock;
        boolean complete;
        synchronized (lock) {
            complete = ((CompletableTask) removal).complete;
        }
        if (complete) {
            removalTask.listenerQueue.flush(removal);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            boolean permissionDenied = false;
            if (pendingPermissionCallback != null) {
                // An empty result array is not counted as a denial.
                if (grantResults.length != 0) {
                    if (grantResults[0] != 0) {
                        permissionDenied = true;
                    }
                }
                if (permissionDenied) {
                    // The flag is set dirty only when the system would show no rationale; when a
                    // rationale is available it is set to false.
                    boolean shouldAsk = true;
                    if (PermissionCompat.shouldShowRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                        shouldAsk = false;
                    }
                    permissionHelper.setDirty(shouldAsk);
                }
            }
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // A pending permission result is delivered first and this resume then ends, so a pending
        // resolution waits for the next resume.
        if (pendingPermissionCallback != null) {
            if (isResolved()) {
                pendingPermissionCallback.onPermissionGranted();
            } else {
                // Not granted: the listener gets the helper's readiness flag instead.
                pendingPermissionCallback.onPermissionResult(permissionHelper.isReady());
            }
            pendingPermissionCallback = null;
            return;
        }
        if (pendingResult != null) {
            // onResolved fires only after a RESULT_OK from the settings dialog; either way the
            // pending result is dropped.
            if (resolving) {
                pendingResult.host.resolutionHandler.onResolved();
            }
            pendingResult = null;
        }
    }
}
