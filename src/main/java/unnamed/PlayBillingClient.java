/*
 * Binds an Android app to the Play Store in-app billing service and sends purchase,
 * alternative-billing, acknowledgement and price-change requests to it, keeping connection state,
 * the service binder and the connection object under one lock. connectToService moves the client
 * from disconnected to connecting and starts the bind. handleConnectionChange later marks it
 * connected, starts the connection stopwatch and registers purchase broadcast receivers;
 * endConnection unregisters them, unbinds, shuts down any executor the client created and leaves
 * the state closed for good. Request methods wait for or retry a reconnect and check feature flags
 * that setFeatureLevel derives from the service API level, then run the binder call on the
 * executor from getExecutor while the main handler holds a timeout task. Failures and lifecycle
 * events go to the proto event logger built in the constructor, and failures are also handed back
 * to the caller, to a main-thread ErrorNotifier or to a purchase result handler.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.common.base.Ticker;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public class PlayBillingClient extends AbstractBillingClient {

    // --- Core Service Connection ---
    public volatile InAppBillingService billingService;
    /**
     * Replaced by a fresh object on every connectToService attempt and set to null by
     * unbindService; its attempt count tells launchBillingFlow whether the current connection came
     * from a reconnect.
     */
    private volatile BillingServiceConnection serviceConnection;
    /**
     * Set only for a first connection (mode 0) and cleared by endConnection; reconnect attempts
     * keep the listener already stored.
     */
    public volatile BillingClientStateListener billingListener;
    /**
     * Guards connectionState, billingService, serviceConnection and parkedListeners. Java monitors
     * are reentrant, so the nested synchronized blocks on this lock inside sections that already
     * hold it do not block.
     */
    public final Object stateLock  = new Object();

    // --- State Management ---
    // 0 = Disconnected, 1 = Connecting, 2 = Connected, 3 = Closed
    public volatile int connectionState   = 0;
    /**
     * Checked by launchBillingFlow when any SKU has type "subs"; while false, such a launch
     * returns SUBSCRIPTIONS_UNSUPPORTED without calling the service.
     */
    public boolean subscriptionsSupported = false;

    // --- Threading ---
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily by getExecutor and dropped by shutdownExecutor; it is either the injected
     * executor or a pool this client owns.
     */
    private ExecutorService executor;
    /**
     * Owned by the caller: shutdownExecutor never shuts it down, and getExecutor prefers it over
     * creating a pool.
     */
    private final ExecutorService injectedExecutor;

    // --- Parked Listeners ---
    // Queues listeners if a connection is already pending
    public final List<BillingClientStateListener> parkedListeners = new ArrayList<>();

    // --- Feature Flags (populated based on API Level) ---
    public int clientApiLevel                = 0;
    private boolean supportsApiLevel28       = false;
    private boolean supportsAlternativeBilling = false;
    private boolean supportsProductDetails   = false;
    private boolean supportsMultiItemPurchase = false;
    private boolean supportsApiLevel15       = false;
    private boolean supportsApiLevel14       = false;
    private boolean supportsApiLevel9        = false;
    private boolean supportsExtraParams      = false;

    // --- Identity & Metadata ---
    private final String libraryVersion;
    private final String versionName;
    public final Context applicationContext;
    public final String clientId;
    /**
     * Random per client instance; the same value goes into the logged BillingSettings and into the
     * BillingRequestParams that are put into request extras.
     */
    private final Long sessionId = new Random().nextLong();

    // --- Listeners ---
    private PurchaseListener firstPartyListener;

    // --- Broadcasting ---
    public volatile BroadcastManager broadcastManager;
    /**
     * When non-null and the service supports API 9, launchBillingFlow asks the service to enable
     * pending purchases.
     */
    public ConfigFlag purchaseListener;

    // --- Logging ---
    public final BillingEventLogger eventLogger;
    /**
     * Copied from the builder; getClientMode maps it to the mode logged with every event and to
     * whether automatic reconnection is used.
     */
    private volatile int connectionMode = 1;

    // --- Feature Flags / Overrides ---
    public final Ticker ticker = SystemTickers.SYSTEM;
    /**
     * When non-null, overrides AppConfig2.debugMode in getClientMode for connection modes other
     * than 2 and 3.
     */
    public volatile Boolean featureFlag;

    // --- Connection Timing ---
    private final Stopwatch connectionStopwatch = new Stopwatch(ticker);

    /**
     * Records identity strings and derives a BillingSettings proto describing the library, app and
     * device for the event logger. It then wraps the purchase listener in a BroadcastManager and
     * starts an asynchronous service bind whose outcome reaches ServiceConnectedCallback on the
     * executor. A null pblListener only logs a warning; it is stored as is, and launchBillingFlow
     * then refuses to run.
     */
    public PlayBillingClient(
            String clientId, ConfigFlag purchaseListener, Context context,
            PurchaseListener pblListener, ExecutorService executor, BillingClientBuilder builder) {

        this.clientId        = clientId;
        libraryVersion       = "9.2.0";

        // Read version name from ktx BuildConfig via reflection.
        String vn = null;
        // The ktx BuildConfig class is optional. Any reflection failure leaves versionName null,
        // which skips the versionName field in the settings and sends a null versionName in
        // request params.
        try {
            Class c = Class.forName("com.android.billingclient.ktx.BuildConfig");
            vn = (String) c.getField("VERSION_NAME").get(null);
        } catch (Exception e) { /* ignore */ }
        versionName  = vn;
        injectedExecutor = executor;

        // The application context outlives any Activity passed in, so holding it for receivers,
        // binding and package lookups does not keep an Activity alive.
        applicationContext = context.getApplicationContext();
        connectionMode     = builder.connectionMode;

        // Build the BillingSettings proto for the event logger
        BillingSettingsBuilder settingsBuilder = (BillingSettingsBuilder) BillingSettings.DEFAULT_INSTANCE.createBuilder();
        settingsBuilder.copyOnWrite();
        BillingSettings settings = (BillingSettings) settingsBuilder.instance;
        settings.bitField0_ |= 1;
        settings.libraryVersion = "9.2.0";
        if (versionName != null) {
            settingsBuilder.copyOnWrite();
            settings = (BillingSettings) settingsBuilder.instance;
            settings.bitField0_ |= 2;
            settings.versionName = versionName;
        }
        String packageName = applicationContext.getPackageName();
        settingsBuilder.copyOnWrite();
        settings = (BillingSettings) settingsBuilder.instance;
        settings.bitField0_ |= 4;
        settings.packageName = packageName;
        settingsBuilder.copyOnWrite();
        settings = (BillingSettings) settingsBuilder.instance;
        settings.bitField0_ |= 0x10;
        settings.sessionId = sessionId;
        // getClientMode returns 2 to 5. Auto-reconnect is recorded for 2 and 4, and the stored
        // mode is shifted down by one, so mode 4 is stored as 3.
        int clientMode = getClientMode();
        boolean autoReconnectEnabled = clientMode == 2 || clientMode == 4;
        settingsBuilder.copyOnWrite();
        settings = (BillingSettings) settingsBuilder.instance;
        settings.bitField0_ |= 0x40;
        settings.autoReconnectEnabled = autoReconnectEnabled;
        settingsBuilder.copyOnWrite();
        settings = (BillingSettings) settingsBuilder.instance;
        settings.clientMode = clientMode - 1;
        settings.bitField0_ |= 0x8000;
        settingsBuilder.copyOnWrite();
        settings = (BillingSettings) settingsBuilder.instance;
        settings.bitField0_ |= 0x80;
        settings.sdkVersion = Build.VERSION.SDK_INT;
        settingsBuilder.copyOnWrite();
        settings = (BillingSettings) settingsBuilder.instance;
        settings.bitField0_ |= 0x200;
        settings.libraryBuildId = 1022148504L;
        // Adds total memory and build identity; failures inside are logged there and do not stop
        // construction.
        populateDeviceInfo(settingsBuilder, context);

        // A lookup failure is only logged, leaving the version code field and its 0x100 bit unset.
        try {
            int vc = applicationContext.getPackageManager()
                    .getPackageInfo(applicationContext.getPackageName(), 0).versionCode;
            settingsBuilder.copyOnWrite();
            settings = (BillingSettings) settingsBuilder.instance;
            settings.bitField0_ |= 0x100;
            settings.appVersionCode = vc;
        } catch (Throwable t) {
            BillingLogger.logError("BillingClient", "Error getting app version code.", t);
        }
        eventLogger = new ProtoEventLogger(new ContextHolder2(applicationContext),
                (BillingSettings) settingsBuilder.build());

        if (pblListener == null) {
            // Level 5 is Log.WARN, the level used by every warning in this class.
            if (Log.isLoggable("BillingClient", 5)) {
                Log.w("BillingClient", "Billing client should have a valid listener but the provided is null.");
            }
        }

        broadcastManager   = new BroadcastManager(applicationContext, pblListener, eventLogger);
        this.purchaseListener      = purchaseListener;
        firstPartyListener = pblListener;

        applicationContext.getPackageName();

        // A RuntimeException thrown while starting the bind becomes a failed future, so the
        // callback's failure path handles synchronous and asynchronous errors the same way.
        ListenableFuture bindFuture;
        try {
            bindFuture = ServiceBinderFuture.bind(applicationContext);
        } catch (RuntimeException e) {
            bindFuture = Futures.immediateFailedFuture(e);
        }
        ServiceConnectedCallback callback = new ServiceConnectedCallback();
        // If no executor was injected, this first call creates the client's own thread pool.
        ExecutorService exe = getExecutor();
        Futures.addCallback(bindFuture, callback, exe);

        Ticker builderTicker = builder.ticker;
    }

    /**
     * Builds a log event from the event code, the fixed source 2 and the result, then adds API
     * level, client mode, auto-reconnect flag and transaction id and sends it. Any throwable from
     * building or sending is caught and logged, so logging never throws into the caller.
     */
    private final void logResult(int eventCode, BillingResult billingResult, long transactionId) {
        boolean z = true;
        try {
            LogEventBuilder logEvent = BillingEventUtils.createLogEvent(eventCode, 2, billingResult, (String) null, LogSource.BROADCAST_ACTION_UNSPECIFIED);
            int clientMode = getClientMode();
            LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
            paramsBuilder.apiLevel = clientApiLevel;
            // z starts true and stays true for mode 2; for other modes it is true only for mode 4,
            // the same auto-reconnect rule used everywhere else.
            if (clientMode != 2) {
                z = clientMode == 4;
            }
            paramsBuilder.autoReconnectEnabled = z;
            paramsBuilder.clientMode = clientMode;
            paramsBuilder.transactionId = transactionId;
            LogEventParams params = new LogEventParams(paramsBuilder);
            try {
                eventLogger.logEvent(logEvent, params);
            } catch (Throwable e) {
                BillingLogger.logError("BillingClient", "Unable to log.", e);
            }
        } catch (Throwable e2) {
            BillingLogger.logError("BillingClient", "Unable to log.", e2);
        }
    }

    /**
     * Same as logResult, plus a free-text details string (the exception description at the call
     * sites) and whether the current connection was auto-reconnected.
     */
    private final void logResultWithDetails(int i, BillingResult billingResult, String details, long transactionId, boolean z) {
        boolean z2 = true;
        try {
            LogEventBuilder logEvent = BillingEventUtils.createLogEvent(i, 2, billingResult, details, LogSource.BROADCAST_ACTION_UNSPECIFIED);
            int clientMode = getClientMode();
            LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
            paramsBuilder.apiLevel = clientApiLevel;
            if (clientMode != 2) {
                z2 = clientMode == 4;
            }
            paramsBuilder.autoReconnectEnabled = z2;
            paramsBuilder.clientMode = clientMode;
            paramsBuilder.transactionId = transactionId;
            paramsBuilder.wasServiceAutoReconnected = z;
            LogEventParams params = new LogEventParams(paramsBuilder);
            try {
                eventLogger.logEvent(logEvent, params);
            } catch (Throwable e) {
                BillingLogger.logError("BillingClient", "Unable to log.", e);
            }
        } catch (Throwable e2) {
            BillingLogger.logError("BillingClient", "Unable to log.", e2);
        }
    }

    /**
     * Same as logResultWithDetails without the details string; launchBillingFlow uses it for its
     * feature checks.
     */
    private final void logResultWithReconnect(int i, BillingResult billingResult, long transactionId, boolean z) {
        boolean z2 = true;
        try {
            LogEventBuilder logEvent = BillingEventUtils.createLogEvent(i, 2, billingResult, (String) null, LogSource.BROADCAST_ACTION_UNSPECIFIED);
            int clientMode = getClientMode();
            LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
            paramsBuilder.apiLevel = clientApiLevel;
            if (clientMode != 2) {
                z2 = clientMode == 4;
            }
            paramsBuilder.autoReconnectEnabled = z2;
            paramsBuilder.clientMode = clientMode;
            paramsBuilder.transactionId = transactionId;
            paramsBuilder.wasServiceAutoReconnected = z;
            LogEventParams params = new LogEventParams(paramsBuilder);
            try {
                eventLogger.logEvent(logEvent, params);
            } catch (Throwable e) {
                BillingLogger.logError("BillingClient", "Unable to log.", e);
            }
        } catch (Throwable e2) {
            BillingLogger.logError("BillingClient", "Unable to log.", e2);
        }
    }

    /**
     * Modes without auto-reconnect (anything but 2 and 4) and an already ready service both get an
     * immediately completed OK future, so callers must still check isServiceReady. Otherwise
     * ReconnectCallable runs reconnect attempt number i.
     */
    private final ListenableFuture getServiceFuture(int i) {
        int clientMode = getClientMode();
        if ((clientMode != 2 && clientMode != 4) || isServiceReady()) {
            return Futures.immediateFuture(BillingResults.OK);
        }
        return FutureFactory.create(new ReconnectCallable(this, i));
    }


    /**
     * Synchronized on this like getExecutor, so the two never interleave. A pool this client
     * created is stopped with shutdownNow and forgotten, while the injected executor is left
     * running.
     */
    private final synchronized void shutdownExecutor() {
        ExecutorService executorService = this.executor;
        if (executorService != null && executorService != this.injectedExecutor) {
            executorService.shutdownNow();
            this.executor = null;
        }
    }

    /**
     * Returns whether the service is ready after at most one reconnect wait. Below API 29 the wait
     * is 0 ms, so only an already completed future yields a result; a pending reconnect throws
     * TimeoutException, which is logged, and readiness is then read as it stands.
     */
    private final boolean waitForReconnect(long timeoutMillis) {
        long interruptedTimeout;
        try {
            if (Build.VERSION.SDK_INT < 29) {
                interruptedTimeout = 0L;
            } else {
                interruptedTimeout = timeoutMillis;
            }
            int responseCode = ((BillingResult) getServiceFuture(1).get(interruptedTimeout, TimeUnit.MILLISECONDS)).responseCode;
            // A non-zero code is only logged; the return value still comes from isServiceReady
            // below.
            if (responseCode != 0) {
                String message = StringConcat.concatInt(responseCode, "Reconnection failed with result: ");
                if (Log.isLoggable("BillingClient", 5)) {
                    Log.w("BillingClient", message);
                }
            }
        } catch (Exception e) {
            // Restores the interrupt flag so the caller can see it; launchBillingFlow tests it
            // before posting an error to the main thread.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            BillingLogger.logError("BillingClient", "Error during reconnection attempt: ", e);
        }
        return isServiceReady();
    }

    /**
     * All three parts must hold. unbindService clears the binder and connection without changing
     * connectionState, so state 2 alone does not prove a usable service.
     */
    private final boolean isServiceReady() {
        boolean z;
        synchronized (this.stateLock) {
            if (this.connectionState == 2 && this.billingService != null && this.serviceConnection != null) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    /**
     * Fills memory and build fields only when the ActivityManager is available. totalMem is in
     * bytes and is divided by 1048576, e.g. 4294967296 bytes gives 4096. A RuntimeException
     * partway through keeps the fields already written.
     */
    private static final void populateDeviceInfo(BillingSettingsBuilder settingsBuilder, Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                int i = (int) (memoryInfo.totalMem / 1048576L);
                settingsBuilder.copyOnWrite();
                BillingSettings settings = (BillingSettings) settingsBuilder.instance;
                settings.bitField0_ |= 0x4000;
                settings.totalMemoryMb = i;
                String str = Build.BRAND;
                settingsBuilder.copyOnWrite();
                settings = (BillingSettings) settingsBuilder.instance;
                settings.bitField0_ |= 0x400;
                settings.brand = str;
                String str2 = Build.MODEL;
                settingsBuilder.copyOnWrite();
                settings = (BillingSettings) settingsBuilder.instance;
                settings.bitField0_ |= 0x800;
                settings.model = str2;
                String str3 = Build.MANUFACTURER;
                settingsBuilder.copyOnWrite();
                settings = (BillingSettings) settingsBuilder.instance;
                settings.bitField0_ |= 0x1000;
                settings.manufacturer = str3;
                String str4 = Build.FINGERPRINT;
                settingsBuilder.copyOnWrite();
                settings = (BillingSettings) settingsBuilder.instance;
                settings.bitField0_ |= 0x2000;
                settings.fingerprint = str4;
            }
        } catch (RuntimeException runtimeException) {
            BillingLogger.logError("BillingClient", "Runtime error while populating device info.", runtimeException);
        }
    }

    /**
     * Used when a connect request finds the service already connected: logs event code 5 with a
     * header marking alreadyConnected, and always returns OK. For startConnection's arguments (0,
     * 2), the header gets isReconnectAttempt false, reconnectAttempt 0 and connectionTrigger 1.
     */
    private final BillingResult logCapabilityCheck(int i, int i2) {
        LogEventProtoBuilder eventBuilder = (LogEventProtoBuilder) LogEventProto.DEFAULT_INSTANCE.createBuilder();
        eventBuilder.copyOnWrite();
        LogEventProto event = (LogEventProto) eventBuilder.instance;
        event.eventCode = 5;
        event.bitField0_ |= 1;
        ProtoHeaderBuilder protoHeaderBuilder = (ProtoHeaderBuilder) ProtoHeader.DEFAULT_INSTANCE.createBuilder();
        protoHeaderBuilder.copyOnWrite();
        ProtoHeader header = (ProtoHeader) protoHeaderBuilder.instance;
        header.bitField0_ |= 2;
        header.alreadyConnected = true;
        protoHeaderBuilder.copyOnWrite();
        header = (ProtoHeader) protoHeaderBuilder.instance;
        header.bitField0_ |= 8;
        header.isReconnectAttempt = i > 0;
        protoHeaderBuilder.copyOnWrite();
        header = (ProtoHeader) protoHeaderBuilder.instance;
        header.bitField0_ |= 0x10;
        header.reconnectAttempt = i;
        protoHeaderBuilder.copyOnWrite();
        header = (ProtoHeader) protoHeaderBuilder.instance;
        header.connectionTrigger = i2 - 1;
        header.bitField0_ |= 0x40;
        eventBuilder.copyOnWrite();
        event = (LogEventProto) eventBuilder.instance;
        event.payload = (ProtoHeader) protoHeaderBuilder.build();
        event.payloadCase = 3;
        LogEventProto builtEvent = (LogEventProto) eventBuilder.build();
        try {
            int clientMode = getClientMode();
            LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
            paramsBuilder.apiLevel = clientApiLevel;
            paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
            paramsBuilder.clientMode = clientMode;
            eventLogger.logProtoEvent(builtEvent, new LogEventParams(paramsBuilder));
        } catch (Throwable th) {
            BillingLogger.logError("BillingClient", "Unable to log.", th);
        }
        return BillingResults.OK;
    }

    /**
     * Read under stateLock so callers see the value in step with the other guarded fields.
     */
    @Override
    public final int getConnectionState() {
        int i;
        synchronized (this.stateLock) {
            i = this.connectionState;
        }
        return i;
    }

    /**
     * Checks the listener, the connection and the service feature flags, builds the buy-intent
     * extras, and asks the service for a buy intent on the executor with a 5000 ms wait. On
     * success it starts ProxyBillingActivity wrapping the returned BUY_INTENT. Failure paths log
     * with this call's transaction id and, apart from the missing-listener case, post
     * ErrorNotifier to the main thread unless the thread was interrupted, then return the same
     * result.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, PurchaseFlowParams purchaseFlowParams) {
        // Random per call; the same id goes into every log event, the request extras and the proxy
        // intent, so they can be matched.
        long transactionId = new Random().nextLong();
        BillingResult result;

        // Pre-flight checks
        if (this.firstPartyListener == null) {
            result = BillingResults.LISTENER_NULL;
            logResult(12, result, transactionId);
            return result;
        }
        // Waits at most AppConfig2.retryDelayMillis for a reconnect, and only on API 29 and above,
        // as waitForReconnect shows.
        if (!waitForReconnect(AppConfig2.retryDelayMillis)) {
            result = BillingResults.SERVICE_DISCONNECTED;
            logResult(2, result, transactionId);
            // Thread.interrupted also clears the flag; an interrupted caller gets the result back
            // but no main-thread notification.
            if (!Thread.interrupted()) {
                this.mainHandler.post(new ErrorNotifier(this, result));
            }
            return result;
        }
        boolean wasAutoReconnected;
        // A positive attempt count marks a connection made by a reconnect; the flag goes into
        // later log events and into the proxy intent.
        synchronized (this.stateLock) {
            wasAutoReconnected = serviceConnection != null && serviceConnection.attempt > 0;
        }

        // Types validation
        List skuDetailsList = new ArrayList<>();
        skuDetailsList.addAll(purchaseFlowParams.skuDetailsList);
        ProductItemList productItemList = purchaseFlowParams.productItems;
        Iterator skuIterator = skuDetailsList.iterator();
        SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
        Iterator productIterator = productItemList.listIterator(0);
        ProductItem productItem = (ProductItem) (productIterator.hasNext() ? productIterator.next() : null);

        skuDetails.getClass();
        JSONObject skuJson = skuDetails.a;
        String productId = skuJson.optString("productId");
        String productType = skuJson.optString("type");

        // Stops at the first SKU whose JSON type is "subs".
        int size = skuDetailsList.size();
        boolean containsSubscription = false;
        for (int i = 0; i < size; i++) {
            if (((SkuDetails) skuDetailsList.get(i)).a.optString("type").equals("subs")) {
                containsSubscription = true;
                break;
            }
        }
        // Any entry in the product list ends the flow with a NullPointerException.
        Iterator productCheck = productItemList.listIterator(0);
        if (productCheck.hasNext()) {
            ProductItem product = (ProductItem) productCheck.next();
            throw null;
        }
        if (containsSubscription && !this.subscriptionsSupported) {
            if (Log.isLoggable("BillingClient", 5)) {
                Log.w("BillingClient", "Current client doesn't support subscriptions.");
            }
            result = BillingResults.SUBSCRIPTIONS_UNSUPPORTED;
            logResultWithReconnect(9, result, transactionId, wasAutoReconnected);
            if (!Thread.interrupted()) {
                this.mainHandler.post(new ErrorNotifier(this, result));
            }
            return result;
        }

        // Extra params are needed when an old purchase is being replaced or the caller set
        // usesExtraParams; a service below API 6 then yields EXTRA_PARAMS_UNSUPPORTED.
        if (purchaseFlowParams.subscriptionUpdateParams.oldPurchaseId == null && !purchaseFlowParams.usesExtraParams) {
            List productItems = purchaseFlowParams.productItems;
            if (productItems != null && productItems.size() > 0) {
                ProductItem product = (ProductItem) productItems.get(0);
                throw null;
            }
        } else if (!this.supportsExtraParams) {
            if (Log.isLoggable("BillingClient", 5)) {
                Log.w("BillingClient", "Current client doesn't support extra params for buy intent.");
            }
            result = BillingResults.EXTRA_PARAMS_UNSUPPORTED;
            logResultWithReconnect(18, result, transactionId, wasAutoReconnected);
            if (!Thread.interrupted()) {
                this.mainHandler.post(new ErrorNotifier(this, result));
            }
            return result;
        }
        // More than one SKU needs API 16 or higher.
        if (skuDetailsList.size() > 1 && !this.supportsMultiItemPurchase) {
            if (Log.isLoggable("BillingClient", 5)) {
                Log.w("BillingClient", "Current client doesn't support multi-item purchases.");
            }
            result = BillingResults.MULTI_ITEM_UNSUPPORTED;
            logResultWithReconnect(19, result, transactionId, wasAutoReconnected);
            if (!Thread.interrupted()) {
                this.mainHandler.post(new ErrorNotifier(this, result));
            }
            return result;
        }
        // A purchase built from product items needs API 17 or higher.
        if (!productItemList.isEmpty() && !this.supportsProductDetails) {
            if (Log.isLoggable("BillingClient", 5)) {
                Log.w("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            }
            result = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
            logResultWithReconnect(20, result, transactionId, wasAutoReconnected);
            if (!Thread.interrupted()) {
                this.mainHandler.post(new ErrorNotifier(this, result));
            }
            return result;
        }
        productCheck = productItemList.listIterator(0);
        if (productCheck.hasNext()) {
            ProductItem product = (ProductItem) productCheck.next();
            throw null;
        }
        if (!purchaseFlowParams.productItems.isEmpty()) {
            ProductItem product = (ProductItem) purchaseFlowParams.productItems.get(0);
            throw null;
        }
        Future future;
        // Services at API 6 or higher get getBuyIntentExtraParams with the full extras bundle.
        // Older ones get getBuyIntent with only package, productId and type, and no extras are
        // built.
        if (this.supportsExtraParams) {
            BillingRequestParams requestParams = this.createRequestParams();
            // Pending purchases are requested only when the service supports API 9 and a
            // purchaseListener flag object was given.
            boolean enablePendingPurchases = this.supportsApiLevel9 && this.purchaseListener != null;
            Context context = this.applicationContext;
            context.getPackageName();
            Bundle extras = new Bundle();
            BillingLogger.putRequestParams(extras, requestParams);
            extras.putLong("billingClientTransactionId", transactionId);
            // The old purchase token and id are added only when non-empty, so a plain purchase
            // sends neither key.
            if (!TextUtils.isEmpty(purchaseFlowParams.subscriptionUpdateParams.oldPurchaseToken)) {
                extras.putString("oldSkuPurchaseToken", purchaseFlowParams.subscriptionUpdateParams.oldPurchaseToken);
            }
            if (!TextUtils.isEmpty(purchaseFlowParams.subscriptionUpdateParams.oldPurchaseId)) {
                extras.putString("oldSkuPurchaseId", purchaseFlowParams.subscriptionUpdateParams.oldPurchaseId);
            }
            if (enablePendingPurchases) {
                extras.putBoolean("enablePendingPurchases", true);
            }
            List replacementParamsList = new ArrayList<>();
            Iterator replacementIterator = purchaseFlowParams.productItems.listIterator(0);
            if (replacementIterator.hasNext()) {
                ProductItem product = (ProductItem) replacementIterator.next();
                throw null;
            }
            if (!replacementParamsList.isEmpty()) {
                ReplacementParamsBuilder replacementParamsBuilder = (ReplacementParamsBuilder) ReplacementParams.DEFAULT_INSTANCE.createBuilder();
                replacementParamsBuilder.copyOnWrite();
                ReplacementParams replacementParams = (ReplacementParams) replacementParamsBuilder.instance;
                ProtobufList entries = replacementParams.entries;
                if (!entries.isModifiable()) {
                    replacementParams.entries = GeneratedMessageLite.mutableCopy(entries);
                }
                ProtoMessageBase.addAll(replacementParamsList, replacementParams.entries);
                extras.putByteArray("subscriptionProductReplacementParamsList",
                        ((ReplacementParams) replacementParamsBuilder.build()).toByteArray());
            }
            List autoPayParamsList = new ArrayList<>();
            Iterator autoPayIterator = purchaseFlowParams.productItems.listIterator(0);
            if (autoPayIterator.hasNext()) {
                ProductItem product = (ProductItem) autoPayIterator.next();
                throw null;
            }
            if (!autoPayParamsList.isEmpty()) {
                AutoPayParamsBuilder autoPayParamsBuilder = (AutoPayParamsBuilder) AutoPayParams.DEFAULT_INSTANCE.createBuilder();
                autoPayParamsBuilder.copyOnWrite();
                AutoPayParams autoPayParams = (AutoPayParams) autoPayParamsBuilder.instance;
                ProtobufList entries = autoPayParams.entries;
                if (!entries.isModifiable()) {
                    autoPayParams.entries = GeneratedMessageLite.mutableCopy(entries);
                }
                ProtoMessageBase.addAll(autoPayParamsList, autoPayParams.entries);
                extras.putByteArray("autoPayPlanChangeParamsList", ((AutoPayParams) autoPayParamsBuilder.build()).toByteArray());
            }

            // --- Bundle sku or product params ---
            if (!skuDetailsList.isEmpty()) {
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> offerIds = new ArrayList<>();
                ArrayList<Integer> offerTypes = new ArrayList<>();
                ArrayList<String> serializedDocids = new ArrayList<>();
                Iterator skuDetailsIterator = skuDetailsList.iterator();
                boolean hasOfferIdToken = false;
                boolean hasOfferId = false;
                boolean hasOfferType = false;
                boolean hasSerializedDocid = false;
                while (skuDetailsIterator.hasNext()) {
                    JSONObject detailsJson = ((SkuDetails) skuDetailsIterator.next()).a;
                    if (!detailsJson.optString("skuDetailsToken").isEmpty()) {
                        skuDetailsTokens.add(detailsJson.optString("skuDetailsToken"));
                    }
                    // Falls back to the snake_case key when the camelCase one is missing or empty.
                    String offerIdToken = detailsJson.optString("offerIdToken");
                    if (offerIdToken.isEmpty()) {
                        offerIdToken = detailsJson.optString("offer_id_token");
                    }
                    String offerId  = detailsJson.optString("offer_id");
                    int offerType   = detailsJson.optInt("offer_type");
                    String docId    = detailsJson.optString("serializedDocid");
                    offerIdTokens.add(offerIdToken);
                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                    offerIds.add(offerId);
                    hasOfferId |= !TextUtils.isEmpty(offerId);
                    offerTypes.add(Integer.valueOf(offerType));
                    hasOfferType |= offerType != 0;
                    hasSerializedDocid |= !TextUtils.isEmpty(docId);
                    serializedDocids.add(docId);
                }
                if (!skuDetailsTokens.isEmpty()) {
                    extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (hasOfferIdToken) {
                    extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                }
                if (hasOfferId) {
                    extras.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                }
                if (hasOfferType) {
                    extras.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                }
                if (hasSerializedDocid) {
                    extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                }
                // The first SKU is already sent as the main productId, so only SKUs from index 1
                // go here; three SKUs produce two entries in each list.
                if (skuDetailsList.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                    for (int i2 = 1; i2 < skuDetailsList.size(); i2++) {
                        additionalSkus.add(((SkuDetails) skuDetailsList.get(i2)).a.optString("productId"));
                        additionalSkuTypes.add(((SkuDetails) skuDetailsList.get(i2)).a.optString("type"));
                    }
                    extras.putStringArrayList("additionalSkus", additionalSkus);
                    extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            } else {
                int productCount = productItemList.size();
                ArrayList<String> additionalSkus = new ArrayList<>(productCount - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(productCount - 1);
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> serializedDocids = new ArrayList<>();
                ArrayList<Integer> balanceThresholds = new ArrayList<>();
                ArrayList<Integer> balanceThresholdUnits = new ArrayList<>();
                if (productCount > 0) {
                    ProductItem product = (ProductItem) productItemList.get(0);
                    throw null;
                }
                extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                if (!balanceThresholds.isEmpty()) {
                    extras.putIntegerArrayList("autoPayBalanceThresholdList", balanceThresholds);
                }
                if (!balanceThresholdUnits.isEmpty()) {
                    extras.putIntegerArrayList("autoPayBalanceThresholdDisplayUnitList", balanceThresholdUnits);
                }
                if (!skuDetailsTokens.isEmpty()) {
                    extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (!serializedDocids.isEmpty()) {
                    extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                }
                if (!additionalSkus.isEmpty()) {
                    extras.putStringArrayList("additionalSkus", additionalSkus);
                    extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }
            // Offer id tokens need API 14 or higher. The check runs after the extras are built
            // because only then is it known whether the key was added.
            if (extras.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !this.supportsApiLevel14) {
                result = BillingResults.OFFER_ID_UNSUPPORTED;
                logResultWithReconnect(21, result, transactionId, wasAutoReconnected);
                if (!Thread.interrupted()) {
                    mainHandler.post(new ErrorNotifier(this, result));
                }
                return result;
            }
            boolean hasSkuPackageName;
            // A non-empty packageName on the first SKU is forwarded and lets the request use API
            // 15 below.
            if (!TextUtils.isEmpty(skuJson.optString("packageName"))) {
                extras.putString("skuPackageName", skuJson.optString("packageName"));
                hasSkuPackageName = true;
            } else {
                if (productItem != null) {
                    throw null;
                }
                hasSkuPackageName = false;
            }
            if (this.firstPartyListener != null) {
                extras.putBoolean("isFirstPartyPblClient", true);
            }
            // When the launching Activity's intent names a proxy package, its name and installed
            // versionName are forwarded. If that package is not installed, "package not found" is
            // sent instead.
            Intent intent = activity.getIntent();
            if (intent == null) {
                if (Log.isLoggable("BillingClient", 5)) {
                    Log.w("BillingClient", "Activity's intent is null.");
                }
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                extras.putString("proxyPackage", stringExtra);
                try {
                    extras.putString("proxyPackageVersion", context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                } catch (PackageManager.NameNotFoundException unused) {
                    extras.putString("proxyPackageVersion", "package not found");
                }
            }
            // Picks the request version in priority order 28, 17, 15, 9, with 6 as the default.
            // For a service at level 16, a first SKU with packageName gives 15 and one without
            // gives 9; 17 is chosen only when product items are present.
            int apiVersion = 6;
            if (this.supportsApiLevel28) {
                apiVersion = 28;
            } else if (this.supportsProductDetails && !productItemList.isEmpty()) {
                apiVersion = 17;
            } else if (this.supportsApiLevel15 && hasSkuPackageName) {
                apiVersion = 15;
            } else if (this.supportsApiLevel9) {
                apiVersion = 9;
            }
            int requestApiVersion = apiVersion;
            // Reads the binder under the lock when the task runs, since the service may have
            // disconnected after the task was queued. Every outcome becomes a Bundle:
            // DeadObjectException gives SERVICE_DISCONNECTED and any other exception gives
            // DEVELOPER_ERROR, with the exception description attached when available. future.get
            // therefore yields a bundle rather than throwing for service errors.
            Callable callable = () -> {
                Bundle response;
                try {
                    InAppBillingService service;
                    synchronized (stateLock) {
                        service = this.billingService;
                    }
                    response = service == null ? BillingLogger.createErrorBundle(BillingResults.SERVICE_DISCONNECTED, 119)
                            : service.getBuyIntentExtraParams(requestApiVersion, this.applicationContext.getPackageName(), productId, productType, extras);
                } catch (DeadObjectException exception) {
                    String details = BillingEventUtils.describeException(exception);
                    response = BillingLogger.createErrorBundle(BillingResults.SERVICE_DISCONNECTED, 5);
                    if (details != null) {
                        response.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                } catch (Exception exception) {
                    String details = BillingEventUtils.describeException(exception);
                    response = BillingLogger.createErrorBundle(BillingResults.DEVELOPER_ERROR, 5);
                    if (details != null) {
                        response.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                }
                return response;
            };
            Handler handler = this.mainHandler;
            ExecutorService executorService = this.getExecutor();
            try {
                // submit can throw, for example when the executor rejects the task; the null
                // future then yields EXECUTOR_ERROR below.
                future = executorService.submit(callable);
            } catch (Exception e) {
                BillingLogger.logError("BillingClient", "Async task throws exception!", e);
                future = null;
            }
            if (future != null) {
                // Schedules FutureTimeoutTask with no fallback after 4750 ms, 250 ms before the
                // 5000 ms wait below gives up.
                handler.postDelayed(new FutureTimeoutTask(future, null), 4750L);
            }
        } else {
            // Path for services below API 6. Error handling matches the callable above, but
            // getBuyIntent takes only package, productId and type.
            Callable callable = () -> {
                Bundle response;
                try {
                    InAppBillingService service;
                    synchronized (stateLock) {
                        service = this.billingService;
                    }
                    response = service == null ? BillingLogger.createErrorBundle(BillingResults.SERVICE_DISCONNECTED, 119)
                            : service.getBuyIntent(this.applicationContext.getPackageName(), productId, productType);
                } catch (DeadObjectException exception) {
                    String details = BillingEventUtils.describeException(exception);
                    response = BillingLogger.createErrorBundle(BillingResults.SERVICE_DISCONNECTED, 5);
                    if (details != null) {
                        response.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                } catch (Exception exception) {
                    String details = BillingEventUtils.describeException(exception);
                    response = BillingLogger.createErrorBundle(BillingResults.DEVELOPER_ERROR, 5);
                    if (details != null) {
                        response.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                }
                return response;
            };
            Handler handler = this.mainHandler;
            ExecutorService executorService = this.getExecutor();
            try {
                future = executorService.submit(callable);
            } catch (Exception e) {
                BillingLogger.logError("BillingClient", "Async task throws exception!", e);
                future = null;
            }
            if (future != null) {
                handler.postDelayed(new FutureTimeoutTask(future, null), 4750L);
            }
        }
        if (future == null) {
            result = BillingResults.EXECUTOR_ERROR;
            logResultWithReconnect(25, result, transactionId, wasAutoReconnected);
            if (!Thread.interrupted()) {
                this.mainHandler.post(new ErrorNotifier(this, result));
            }
            return result;
        }
        try {
            // TimeoutException and CancellationException both map to TIMEOUT; any other failure,
            // including an execution error, maps to SERVICE_DISCONNECTED.
            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = BillingLogger.getResponseCode(response, "BillingClient");
            String debugMessage = BillingLogger.getDebugMessage(response, "BillingClient");
            // A non-zero code becomes a BillingResult with the service's debug message. An Integer
            // LOG_REASON in the bundle is mapped by LogReasonMapper and used as the event code. A
            // missing or non-Integer value keeps reason 1, which logs under 23 instead, and read
            // failures only log warnings.
            if (responseCode != 0) {
                String errorMessage = StringConcat.concatInt(responseCode, "Unable to buy item, Error response code: ");
                if (Log.isLoggable("BillingClient", 5)) {
                    Log.w("BillingClient", errorMessage);
                }
                result = new BillingResult(0);
                result.responseCode = responseCode;
                result.sourceCode = 0;
                result.debugMessage = debugMessage;
                int logReason = 1;
                if (response != null) {
                    try {
                        Object logReasonObj = response.get("LOG_REASON");
                        if (logReasonObj != null) {
                            if (logReasonObj instanceof Integer) {
                                logReason = LogReasonMapper.map((Integer) logReasonObj);
                            } else {
                                String warning = "Unexpected type for bundle log reason: " + logReasonObj.getClass().getName();
                                if (Log.isLoggable("BillingClient", 5)) {
                                    Log.w("BillingClient", warning);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        String warning = "Failed to get log reason from bundle: " + t.getMessage();
                        if (Log.isLoggable("BillingClient", 5)) {
                            Log.w("BillingClient", warning);
                        }
                    }
                }
                int eventCode = logReason == 1 ? 23 : logReason;
                String s = null;
                if (response != null) {
                    try {
                        s = response.getString("ADDITIONAL_LOG_DETAILS");
                    } catch (Throwable t) {
                        String warning = "Failed to get additional log details from bundle: " + t.getMessage();
                        if (Log.isLoggable("BillingClient", 5)) {
                            Log.w("BillingClient", warning);
                        }
                    }
                }
                this.logResultWithDetails(eventCode, result, s, transactionId, wasAutoReconnected);
                if (!Thread.interrupted()) {
                    this.mainHandler.post(new ErrorNotifier(this, result));
                }
                return result;
            } else {
                // On success the returned PendingIntent is passed to ProxyBillingActivity together
                // with the transaction id and the reconnect flag; this path neither logs nor posts
                // to the main thread.
                Intent billingFlowIntent = new Intent(activity, ProxyBillingActivity.class);
                billingFlowIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                billingFlowIntent.putExtra("billingClientTransactionId", transactionId);
                if (this.firstPartyListener != null) {
                    billingFlowIntent.putExtra("IS_FLOW_FROM_FIRST_PARTY_CLIENT", true);
                }
                billingFlowIntent.putExtra("wasServiceAutoReconnected", wasAutoReconnected);
                activity.startActivity(billingFlowIntent);
                return BillingResults.OK;
            }
        } catch (TimeoutException e2) {
            BillingLogger.logError("BillingClient", "Time out while launching billing flow. Try to reconnect", e2);
            result = BillingResults.TIMEOUT;
            this.logResultWithDetails(4, result, BillingEventUtils.describeException(e2), transactionId, wasAutoReconnected);
        } catch (CancellationException e3) {
            BillingLogger.logError("BillingClient", "Time out while launching billing flow. Try to reconnect", e3);
            result = BillingResults.TIMEOUT;
            this.logResultWithDetails(4, result, BillingEventUtils.describeException(e3), transactionId, wasAutoReconnected);
        } catch (Exception e4) {
            BillingLogger.logError("BillingClient", "Exception while launching billing flow. Try to reconnect", e4);
            result = BillingResults.SERVICE_DISCONNECTED;
            this.logResultWithDetails(5, result, BillingEventUtils.describeException(e4), transactionId, wasAutoReconnected);
        }

        // Reached only from the three catch blocks above; every other path has already returned.
        if (!Thread.interrupted()) {
            this.mainHandler.post(new ErrorNotifier(this, result));
        }
        return result;
    }

    /**
     * Tears down in a fixed order: logs the teardown, then under stateLock reads the connected
     * duration, unregisters receivers, unbinds, stops the executor and marks the client closed.
     * Each step has its own catch, so one failure does not skip the rest. The duration is logged
     * and parked listeners are finished afterwards, outside the lock, so listener code never runs
     * while stateLock is held.
     */
    @Override
    public void endConnection() {
        Long duration;
        List pendingListeners = null;

        // Log teardown event
        try {
            LogEventProto logProto = BillingEventUtils.createProtoEvent(12, LogSource.BROADCAST_ACTION_UNSPECIFIED);
            try {
                BillingEventLogger logger = eventLogger;
                int clientMode = getClientMode();
                LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                paramsBuilder.apiLevel = clientApiLevel;
                paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                paramsBuilder.clientMode = clientMode;
                logger.logProtoEvent(logProto, new LogEventParams(paramsBuilder));
            } catch (Throwable tx) {
                BillingLogger.logError("BillingClient", "Unable to log.", tx);
            }
        } catch (Throwable tx) {
            BillingLogger.logError("BillingClient", "Unable to log.", tx);
        }

        synchronized (stateLock) {
            // getConnectedDurationMs stops the stopwatch. It returns null when the client never
            // connected, and then no duration event is sent.
            duration = getConnectedDurationMs();

            try {
                if (broadcastManager != null) {
                    BroadcastManager manager = broadcastManager;
                    Context context = manager.context;
                    manager.purchasesReceiver.unregister(context);
                    manager.localReceiver.unregister(context);
                }
            } catch (Throwable t) {
                BillingLogger.logError("BillingClient", "There was an exception while shutting down broadcast manager while ending connection!", t);
            }
            try {
                unbindService();
            } catch (Throwable t) {
                BillingLogger.logError("BillingClient", "There was an exception while unbinding from the service while ending connection!", t);
            }
            try {
                shutdownExecutor();
            } catch (Throwable t) {
                BillingLogger.logError("BillingClient", "There was an exception while shutting down the executor service while ending connection!", t);
            } finally {
                synchronized (stateLock) {
                    if (connectionState != 3) {
                        connectionState = 3;
                    }
                }
                billingListener = null;
            }
        }

        // Log connection duration
        if (duration != null) {
            try {
                BillingEventLogger logger = eventLogger;
                ProtoEventBuilder protoEventBuilder = (ProtoEventBuilder) ProtoEvent.DEFAULT_INSTANCE.createBuilder();
                protoEventBuilder.copyOnWrite();
                ProtoEvent event = (ProtoEvent) protoEventBuilder.instance;
                event.eventType = 2;
                event.bitField0_ |= 1;
                long connectionDurationMs = duration.longValue();
                protoEventBuilder.copyOnWrite();
                event = (ProtoEvent) protoEventBuilder.instance;
                event.bitField0_ |= 2;
                event.connectionDurationMs = connectionDurationMs;
                ProtoEvent protoEvent = (ProtoEvent) protoEventBuilder.build();
                if (protoEvent != null) {
                    try {
                        ProtoEnvelopeBuilder envelopeBuilder = (ProtoEnvelopeBuilder) ProtoEnvelope.DEFAULT_INSTANCE.createBuilder();
                        BillingSettings settings = ((ProtoEventLogger) logger).settings;
                        envelopeBuilder.copyOnWrite();
                        ProtoEnvelope envelope = (ProtoEnvelope) envelopeBuilder.instance;
                        envelope.settings = settings;
                        envelope.bitField0_ |= 1;
                        envelopeBuilder.copyOnWrite();
                        envelope = (ProtoEnvelope) envelopeBuilder.instance;
                        envelope.payload = protoEvent;
                        envelope.payloadCase = 9;
                        ((ProtoEventLogger) logger).sink.send((ProtoEnvelope) envelopeBuilder.build());
                    } catch (Throwable t) {
                        BillingLogger.logError("BillingLogger", "Unable to log.", t);
                    }
                }
            } catch (Throwable t) {
                BillingLogger.logError("BillingClient", "Unable to log.", t);
            }
        }

        // Copies and clears the list under the lock, then calls the listeners outside it. Each
        // listener gets SERVICE_DISCONNECTED, and a throwing listener does not stop the others.
        synchronized (stateLock) {
            if (!parkedListeners.isEmpty()) {
                pendingListeners = new ArrayList(parkedListeners);
                parkedListeners.clear();
            }
        }
        if (pendingListeners != null) {
            int len = pendingListeners.size();
            for (int i = 0; i < len; i++) {
                BillingClientStateListener l = (BillingClientStateListener) pendingListeners.get(i);
                try {
                    l.onBillingSetupFinished(BillingResults.SERVICE_DISCONNECTED);
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "Exception while calling parked onBillingSetupFinished.", t);
                }
            }
        }
    }

    /**
     * Connects as a first attempt (mode 0, trigger 2). A null result means the bind started or the
     * listener was parked, and the outcome arrives later; a non-null result is delivered right
     * away on the calling thread.
     */
    @Override
    public void startConnection(BillingClientStateListener listener) {
        BillingResult result = connectToService(listener, 0, 2);
        if (result != null) {
            listener.onBillingSetupFinished(result);
        }
    }

    /**
     * Waits for a reconnect and requires API 21. It then submits AlternativeBillingCallable with a
     * main-thread result receiver and a 28500 ms timeout task that falls back to
     * AlternativeBillingFallback. OK only means the task was submitted; the flow's outcome comes
     * through the receiver or the fallback.
     */
    @Override
    public final BillingResult launchAlternativeBilling(Activity activity, CartCommand cartCommand) {
        if (!waitForReconnect(AppConfig2.retryDelayMillis)) {
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            try {
                // These events use source 16. Only SERVICE_DISCONNECTED is returned here, whether
                // or not logging succeeds.
                LogEventBuilder event = BillingEventUtils.createLogEvent(2, 16, result,
                        null, LogSource.BROADCAST_ACTION_UNSPECIFIED);
                try {
                    int clientMode = getClientMode();
                    LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                    paramsBuilder.apiLevel = clientApiLevel;
                    paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                    paramsBuilder.clientMode = clientMode;
                    eventLogger.logEvent(event, new LogEventParams(paramsBuilder));
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "Unable to log.", t);
                }
            } catch (Throwable t) {
                BillingLogger.logError("BillingClient", "Unable to log.", t);
            }
            return BillingResults.SERVICE_DISCONNECTED;
        }

        BillingResult result;
        // Alternative billing needs a service at API 21 or higher; the unsupported case is logged
        // and returned without submitting anything.
        if (!supportsAlternativeBilling) {
            if (Log.isLoggable("BillingClient", 5)) {
                Log.w("BillingClient", "Current Play Store version doesn't support alternative billing only.");
            }
            result = BillingResults.ALTERNATIVE_BILLING_UNSUPPORTED;
            try {
                LogEventBuilder event = BillingEventUtils.createLogEvent(66, 16, result,
                        null, LogSource.BROADCAST_ACTION_UNSPECIFIED);
                try {
                    int clientMode = getClientMode();
                    LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                    paramsBuilder.apiLevel = clientApiLevel;
                    paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                    paramsBuilder.clientMode = clientMode;
                    eventLogger.logEvent(event, new LogEventParams(paramsBuilder));
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "Unable to log.", t);
                }
            } catch (Throwable t) {
                BillingLogger.logError("BillingClient", "Unable to log.", t);
            }
            return BillingResults.ALTERNATIVE_BILLING_UNSUPPORTED;
        }

        Handler handler = mainHandler;
        Future future;
        BillingClientImpl$6 resultReceiver = new BillingClientImpl$6(this, handler, cartCommand);
        AlternativeBillingCallable commandCallable = new AlternativeBillingCallable(this, cartCommand, activity, resultReceiver);
        AlternativeBillingFallback fallback = new AlternativeBillingFallback(this, cartCommand);
        ExecutorService executorService = getExecutor();
        try {
            future = executorService.submit(commandCallable);
        } catch (Exception e) {
            BillingLogger.logError("BillingClient", "Async task throws exception!", e);
            future = null;
        }
        if (future != null) {
            // Unlike launchBillingFlow, the timeout task here carries a fallback, and nothing in
            // this method waits on the future.
            handler.postDelayed(new FutureTimeoutTask(future, fallback), 28500L);
        }

        if (future != null) {
            result = BillingResults.OK;
        } else {
            // With no future, the result depends on state: disconnected or closed gives
            // SERVICE_DISCONNECTED, and connecting or connected gives DEVELOPER_ERROR.
            result = getConnectionErrorResult();
            try {
                LogEventBuilder event = BillingEventUtils.createLogEvent(25, 16, result,
                        null, LogSource.BROADCAST_ACTION_UNSPECIFIED);
                try {
                    int clientMode = getClientMode();
                    LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                    paramsBuilder.apiLevel = clientApiLevel;
                    paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                    paramsBuilder.clientMode = clientMode;
                    eventLogger.logEvent(event, new LogEventParams(paramsBuilder));
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "Unable to log.", t);
                }
            } catch (Throwable t) {
                BillingLogger.logError("BillingClient", "Unable to log.", t);
            }
        }
        return result;
    }

    /**
     * Runs AcknowledgeCallable on the executor and schedules a 28500 ms timeout task that falls
     * back to AcknowledgeFallback. There is no return value; if submission fails, the error is
     * logged with source 15 and delivered through the purchase result handler's executor.
     */
    @Override
    public final void acknowledgePurchase(PurchaseArgs purchaseArgs) {
        AcknowledgeCallable callable = new AcknowledgeCallable(this, purchaseArgs);
        AcknowledgeFallback callback = new AcknowledgeFallback(this, purchaseArgs);
        // Looper.myLooper is null on threads without a looper, such as executor threads. Those
        // callers get their timeout task on the main thread; others get it on their own looper.
        Handler handler = Looper.myLooper() == null
                ? mainHandler
                : new Handler(Looper.myLooper());

        ExecutorService exec = getExecutor();
        Future future;
        try {
            future = exec.submit(callable);
        } catch (Exception e) {
            BillingLogger.logError("BillingClient", "Async task throws exception!", e);
            future = null;
        }

        if (future != null) {
            handler.postDelayed(new FutureTimeoutTask(future, callback), 28500L);
        }
        if (future == null) {
            BillingResult result = getConnectionErrorResult();
            try {
                LogEventBuilder event = BillingEventUtils.createLogEvent(25, 15, result, (String) null,
                        LogSource.BROADCAST_ACTION_UNSPECIFIED);
                try {
                    int clientMode = getClientMode();
                    LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                    paramsBuilder.apiLevel = clientApiLevel;
                    boolean z = true;
                    if (clientMode != 2) {
                        z = clientMode == 4;
                    }
                    paramsBuilder.autoReconnectEnabled = z;
                    paramsBuilder.clientMode = clientMode;
                    eventLogger.logEvent(event, new LogEventParams(paramsBuilder));
                } catch (Throwable tx) {
                    BillingLogger.logError("BillingClient", "Unable to log.", tx);
                }
            } catch (Throwable tx) {
                BillingLogger.logError("BillingClient", "Unable to log.", tx);
            }
            // Deliver the error back via the result handler
            PurchaseResultHandler purchaseResultHandler = purchaseArgs.handler;
            // TaskWrapper wraps a PurchaseRunnable carrying the original request, response and
            // result, and the handler owner's executor runs it, so the error reaches the caller
            // asynchronously.
            Runnable errorTask = TaskWrapper.wrap(new PurchaseRunnable(purchaseResultHandler, purchaseArgs.response, purchaseArgs.request, result, null));
            purchaseResultHandler.owner.executor.execute(errorTask);
        }
    }

    /**
     * Snapshots library version, ktx version name, session id and client id;
     * BillingLogger.putRequestParams writes them into each request's extras.
     */
    public final BillingRequestParams createRequestParams() {
        BillingRequestParamsBuilder builder = new BillingRequestParamsBuilder();
        builder.libraryVersion = libraryVersion;
        builder.versionName = versionName;
        builder.sessionId = sessionId;
        builder.clientId = clientId;
        return new BillingRequestParams(builder);
    }

    /**
     * States 0 and 3 mean no connection, so they give SERVICE_DISCONNECTED; states 1 and 2 give
     * DEVELOPER_ERROR.
     */
    public final BillingResult getConnectionErrorResult() {
        int[] disconnectedStates = {0, 3};
        synchronized (stateLock) {
            for (int i : disconnectedStates) {
                if (connectionState == i) {
                    return BillingResults.SERVICE_DISCONNECTED;
                }
            }
        }
        return BillingResults.DEVELOPER_ERROR;
    }

    /**
     * Stops the stopwatch and converts nanoseconds to milliseconds, e.g. 1500000000 ns gives 1500.
     * Because it stops the watch, a second call returns null until handleConnectionChange restarts
     * it; any throwable is logged and also yields null.
     */
    public final Long getConnectedDurationMs() {
        long nanos;
        try {
            Stopwatch stopwatch = connectionStopwatch;
            boolean running = stopwatch.running;
            if (!running) return null;
            stopwatch.stop();
            nanos = stopwatch.elapsedNanos();
            return nanos / 1000000L;
        } catch (Throwable t) {
            BillingLogger.logError("BillingClient", "Exception getting connected duration.", t);
            return null;
        }
    }

    /**
     * Synchronized on this, so concurrent first calls create only one pool. It prefers the
     * injected executor and otherwise builds a fixed pool of BillingLogger.THREAD_COUNT threads
     * from BillingThreadFactory. The result is cached until shutdownExecutor drops it.
     */
    final synchronized ExecutorService getExecutor() {
        if (executor == null) {
            ExecutorService fallback = injectedExecutor;
            if (fallback == null) {
                fallback = Executors.newFixedThreadPool(BillingLogger.THREAD_COUNT, new BillingThreadFactory());
            }
            executor = fallback;
        }
        return executor;
    }

    /** Maps the service API version to which features are available. */
    public final void setFeatureLevel(int apiVersion) {
        // Thresholds are inclusive. Level 17 enables API 9, 14 and 15, multi-item (16), product
        // details (17) and extra params (6), while API 28 and alternative billing (21) stay off.
        clientApiLevel          = apiVersion;
        supportsApiLevel9       = apiVersion >= 9;
        supportsApiLevel14      = apiVersion >= 14;
        supportsApiLevel15      = apiVersion >= 15;
        supportsMultiItemPurchase = apiVersion >= 16;
        supportsProductDetails  = apiVersion >= 17;
        supportsApiLevel28      = apiVersion >= 28;
        supportsAlternativeBilling = apiVersion >= 21;
        supportsExtraParams = apiVersion >= 6;
    }

    /**
     * Responds to the result of the background connect task.
     *
     * On success (0): unless the client is closed, marks it CONNECTED, starts the connection
     * stopwatch and registers the broadcast receivers.
     * Otherwise: marks it DISCONNECTED unless it is closed.
     */
    public final void handleConnectionChange(int resultCode) {
        // Receivers are registered outside the lock, after the state change, using the manager
        // reference read inside it.
        if (resultCode == 0) {
            BroadcastManager manager;
            synchronized (stateLock) {
                // A connection result that arrives after endConnection is ignored, so receivers
                // are never registered again on a closed client.
                if (connectionState == 3) {
                    return; // Already closed; ignore.
                }
                synchronized (stateLock) {
                    if (connectionState != 3) {
                        connectionState = 2; // CONNECTED
                    }
                }
                // Resetting elapsed and restarting ties the measured duration to this connection
                // only.
                Stopwatch stopwatch = connectionStopwatch;
                stopwatch.elapsed = 0L;
                stopwatch.running = true;
                stopwatch.startTime = stopwatch.ticker.read();
                if (broadcastManager != null) {
                    manager = broadcastManager;
                } else {
                    manager = null;
                }
            }
            if (manager != null) {
                boolean alternativeBilling = supportsAlternativeBilling;
                IntentFilter purchasesFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                IntentFilter localFilter = new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
                // The local filter takes both local purchase updates and alternative billing
                // broadcasts; the alternative billing flag picks which registration method the
                // purchases receiver uses.
                localFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                manager.alternativeBillingEnabled = alternativeBilling;
                Context context = manager.context;
                manager.localReceiver.register(context, localFilter);
                if (manager.alternativeBillingEnabled) {
                    manager.purchasesReceiver.registerForAlternativeBilling(context, purchasesFilter);
                } else {
                    manager.purchasesReceiver.register(context, purchasesFilter);
                }
            }
        } else {
            synchronized (stateLock) {
                if (connectionState != 3) {
                    connectionState = 0;
                }
            }
        }
    }

    /** Unbinds from the billing service, clearing the service connection references. */
    public final void unbindService() {
        // References are cleared in finally even if unbinding throws, so later isServiceReady
        // calls return false. connectionState is not changed here; connectToService calls this
        // before each new connection and endConnection calls it on teardown.
        synchronized (stateLock) {
            if (serviceConnection != null) {
                try {
                    applicationContext.unbindService(serviceConnection);
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "There was an exception while unbinding service!", t);
                } finally {
                    billingService = null;
                    serviceConnection = null;
                }
            }
        }
    }

    /**
     * Reconnects with retries and backoff within maxDelayMillis, then sends the request to the
     * billing service. Failures are reported to the purchase handler.
     */
    public final void reconnectWithRetries(PurchaseArgs purchaseArgs) {
        BillingResult result = null;
        try {
            long maxDelayMillis = AppConfig2.maxDelayMillis;
            Stopwatch stopwatch = new Stopwatch(ticker);
            if (stopwatch.running) {
                throw new IllegalStateException("This stopwatch is already running.");
            }
            stopwatch.running = true;
            stopwatch.startTime = stopwatch.ticker.read();

            int maxRetries = AppConfig2.maxRetries;
            long remainingTime = maxDelayMillis;
            boolean reconnected = false;
            boolean decided = false;

            for (int attempt = 1; attempt <= maxRetries; attempt++) {
                try {
                    // Math.max keeps the timeout non-negative; a zero budget ends the loop without
                    // another attempt.
                    long timeout = Math.max(0L, remainingTime);
                    if (timeout > 0L) {
                        ListenableFuture future = getServiceFuture(attempt);
                        int resultCode = ((BillingResult) future.get(timeout, TimeUnit.MILLISECONDS)).responseCode;
                        if (resultCode == 0) {
                            // A zero code does not prove a connection, since modes without
                            // auto-reconnect get an immediate OK, so readiness decides.
                            reconnected = isServiceReady();
                            decided = true;
                            break;
                        }
                        String msg = StringConcat.concatInt(resultCode, "Reconnection failed with result: ");
                        if (Log.isLoggable("BillingClient", 5)) {
                            Log.w("BillingClient", msg);
                        }
                    } else {
                        if (Log.isLoggable("BillingClient", 5)) {
                            Log.w("BillingClient", "No time remaining for reconnection attempt.");
                        }
                        reconnected = isServiceReady();
                        decided = true;
                        break;
                    }
                } catch (Exception e) {
                    // With the flag restored, a following Thread.sleep throws at once, which ends
                    // the loop.
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    BillingLogger.logError("BillingClient", "Error during reconnection attempt: ", e);
                }

                // Remaining time is recomputed from the stopwatch, so time spent inside a failed
                // get counts against the budget.
                long elapsed = stopwatch.elapsedNanos();
                long elapsedMillis = elapsed / 1000000L;
                remainingTime = maxDelayMillis - elapsedMillis;

                long backoff = (long) Math.pow(2.0, attempt - 1) * 1000L;
                if (remainingTime < backoff) {
                    if (Log.isLoggable("BillingClient", 5)) {
                        Log.w("BillingClient", "Reconnection failed due to timeout limit reached.");
                    }
                    reconnected = isServiceReady();
                    decided = true;
                    break;
                }
                // No sleep after the last attempt.
                if (attempt < maxRetries && backoff > 0) {
                    try {
                        Thread.sleep(backoff);
                        elapsedMillis = stopwatch.elapsedNanos();
                        remainingTime = maxDelayMillis - (elapsedMillis / 1000000L);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        BillingLogger.logError("BillingClient", "Error sleeping during reconnection attempt: ", e);
                        break;
                    }
                }
            }

            if (!decided) {
                if (Log.isLoggable("BillingClient", 5)) {
                    Log.w("BillingClient", "Max retries reached.");
                }
                reconnected = isServiceReady();
            }

            // Failure results are delivered as a PurchaseRunnable through the handler owner's
            // executor, like every other failure path in this method.
            if (!reconnected) {
                result = BillingResults.SERVICE_DISCONNECTED;
                try {
                    LogEventBuilder event = BillingEventUtils.createLogEvent(2, 15, result, null, LogSource.BROADCAST_ACTION_UNSPECIFIED);
                    try {
                        int clientMode = getClientMode();
                        LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                        paramsBuilder.apiLevel = clientApiLevel;
                        paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                        paramsBuilder.clientMode = clientMode;
                        eventLogger.logEvent(event, new LogEventParams(paramsBuilder));
                    } catch (Throwable t) {
                        BillingLogger.logError("BillingClient", "Unable to log.", t);
                    }
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "Unable to log.", t);
                }
                PurchaseResultHandler resultHandler = purchaseArgs.handler;
                resultHandler.owner.executor.execute(TaskWrapper.wrap(
                        new PurchaseRunnable(resultHandler, purchaseArgs.response, purchaseArgs.request, result, null)));
                return;
            }

            // The feature check comes after reconnecting because the flags are set from the
            // connected service's level.
            if (!supportsAlternativeBilling) {
                if (Log.isLoggable("BillingClient", 5)) {
                    Log.w("BillingClient", "Current client doesn't support alternative billing only.");
                }
                result = BillingResults.ALTERNATIVE_BILLING_UNSUPPORTED;
                try {
                    LogEventBuilder event = BillingEventUtils.createLogEvent(66, 15, result, null, LogSource.BROADCAST_ACTION_UNSPECIFIED);
                    try {
                        int clientMode = getClientMode();
                        LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                        paramsBuilder.apiLevel = clientApiLevel;
                        paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                        paramsBuilder.clientMode = clientMode;
                        eventLogger.logEvent(event, new LogEventParams(paramsBuilder));
                    } catch (Throwable t) {
                        BillingLogger.logError("BillingClient", "Unable to log.", t);
                    }
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "Unable to log.", t);
                }
                PurchaseResultHandler resultHandler = purchaseArgs.handler;
                resultHandler.owner.executor.execute(TaskWrapper.wrap(
                        new PurchaseRunnable(resultHandler, purchaseArgs.response, purchaseArgs.request, result, null)));
                return;
            }

            // Re-read under the lock; the service may have gone away since the readiness check.
            InAppBillingService service;
            synchronized (stateLock) {
                service = billingService;
            }
            if (service == null) {
                result = BillingResults.SERVICE_DISCONNECTED;
                try {
                    LogEventBuilder event = BillingEventUtils.createLogEvent(119, 15, result, null, LogSource.BROADCAST_ACTION_UNSPECIFIED);
                    try {
                        int clientMode = getClientMode();
                        LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                        paramsBuilder.apiLevel = clientApiLevel;
                        paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                        paramsBuilder.clientMode = clientMode;
                        eventLogger.logEvent(event, new LogEventParams(paramsBuilder));
                    } catch (Throwable t) {
                        BillingLogger.logError("BillingClient", "Unable to log.", t);
                    }
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "Unable to log.", t);
                }
                PurchaseResultHandler resultHandler = purchaseArgs.handler;
                resultHandler.owner.executor.execute(TaskWrapper.wrap(
                        new PurchaseRunnable(resultHandler, purchaseArgs.response, purchaseArgs.request, result, null)));
                return;
            }

            String packageName = applicationContext.getPackageName();
            BillingRequestParams params = createRequestParams();
            Bundle extras = new Bundle();
            BillingLogger.putRequestParams(extras, params);
            AlternativeBillingCallbackStub callbackStub = new AlternativeBillingCallbackStub(
                    purchaseArgs, eventLogger, clientApiLevel);
            // Builds the binder call by hand: interface token, an int 21, the package name, an int
            // 1 followed by the extras bundle, then the callback binder. Flag 1 is FLAG_ONEWAY, so
            // no reply parcel is needed and the outcome returns through callbackStub. The parcel
            // is recycled in finally even if transact throws.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            parcel.writeInt(21);
            parcel.writeString(packageName);
            parcel.writeInt(1);
            extras.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callbackStub);
            try {
                service.remote.transact(1501, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (DeadObjectException e) {
            result = BillingResults.SERVICE_DISCONNECTED;
            String details = BillingEventUtils.describeException(e);
            try {
                LogEventBuilder event = BillingEventUtils.createLogEvent(70, 15, result, details, LogSource.BROADCAST_ACTION_UNSPECIFIED);
                try {
                    int clientMode = getClientMode();
                    LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                    paramsBuilder.apiLevel = clientApiLevel;
                    paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                    paramsBuilder.clientMode = clientMode;
                    eventLogger.logEvent(event, new LogEventParams(paramsBuilder));
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "Unable to log.", t);
                }
            } catch (Throwable t) {
                BillingLogger.logError("BillingClient", "Unable to log.", t);
            }
            PurchaseResultHandler resultHandler = purchaseArgs.handler;
            Runnable runnable = TaskWrapper.wrap(new PurchaseRunnable(resultHandler, purchaseArgs.response, purchaseArgs.request, result, null));
            resultHandler.owner.executor.execute(runnable);
        } catch (Exception e) {
            result = BillingResults.DEVELOPER_ERROR;
            String details = BillingEventUtils.describeException(e);
            try {
                LogEventBuilder event = BillingEventUtils.createLogEvent(70, 15, result, details, LogSource.BROADCAST_ACTION_UNSPECIFIED);
                try {
                    int clientMode = getClientMode();
                    LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                    paramsBuilder.apiLevel = clientApiLevel;
                    paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                    paramsBuilder.clientMode = clientMode;
                    eventLogger.logEvent(event, new LogEventParams(paramsBuilder));
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "Unable to log.", t);
                }
            } catch (Throwable t) {
                BillingLogger.logError("BillingClient", "Unable to log.", t);
            }
            PurchaseResultHandler resultHandler = purchaseArgs.handler;
            Runnable runnable = TaskWrapper.wrap(new PurchaseRunnable(resultHandler, purchaseArgs.response, purchaseArgs.request, result, null));
            resultHandler.owner.executor.execute(runnable);
        }
    }

    /**
     * Unlike reconnectWithRetries, there is no reconnect wait or feature check, and a missing
     * binder is reported at once as SERVICE_DISCONNECTED. Otherwise it sends a one-way transaction
     * with a PriceChangeCallbackStub that holds the Activity only through a WeakReference, so a
     * pending callback does not keep it from being collected. The method returns before the
     * outcome is known.
     */
    public final void launchPriceChangeFlow(CartCommand cartCommand, Activity activity, ResultReceiver resultReceiver) {
        try {
            InAppBillingService service;
            synchronized (stateLock) {
                service = billingService;
            }
            if (service == null) {
                BillingResult result = BillingResults.SERVICE_DISCONNECTED;
                try {
                    LogEventBuilder event = BillingEventUtils.createLogEvent(119, 16, result, null, LogSource.BROADCAST_ACTION_UNSPECIFIED);
                    try {
                        int clientMode = getClientMode();
                        LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                        paramsBuilder.apiLevel = clientApiLevel;
                        paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                        paramsBuilder.clientMode = clientMode;
                        eventLogger.logEvent(event, new LogEventParams(paramsBuilder));
                    } catch (Throwable t) {
                        BillingLogger.logError("BillingClient", "Unable to log.", t);
                    }
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "Unable to log.", t);
                }
                // The error reaches the caller through cartCommand's controller callbacks with the
                // original request and options, the same route the catch blocks below use.
                cartCommand.controller.callbacks.dispatch(result, cartCommand.request, cartCommand.options);
                return;
            }
            String packageName = applicationContext.getPackageName();
            BillingRequestParams params = createRequestParams();
            Bundle extras = new Bundle();
            BillingLogger.putRequestParams(extras, params);
            PriceChangeCallbackStub callbackStub = new PriceChangeCallbackStub(new WeakReference<>(activity), resultReceiver);
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            parcel.writeInt(21);
            parcel.writeString(packageName);
            parcel.writeInt(1);
            extras.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(callbackStub);
            try {
                service.remote.transact(1601, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (DeadObjectException e) {
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            String details = BillingEventUtils.describeException(e);
            try {
                LogEventBuilder event = BillingEventUtils.createLogEvent(74, 16,
                        result, details, LogSource.BROADCAST_ACTION_UNSPECIFIED);
                try {
                    int clientMode = getClientMode();
                    LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                    paramsBuilder.apiLevel = clientApiLevel;
                    paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                    paramsBuilder.clientMode = clientMode;
                    eventLogger.logEvent(event, new LogEventParams(paramsBuilder));
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "Unable to log.", t);
                }
            } catch (Throwable t) {
                BillingLogger.logError("BillingClient", "Unable to log.", t);
            }
            cartCommand.controller.callbacks.dispatch(result, cartCommand.request, cartCommand.options);
        } catch (Exception e) {
            BillingResult result = BillingResults.DEVELOPER_ERROR;
            String details = BillingEventUtils.describeException(e);
            try {
                LogEventBuilder event = BillingEventUtils.createLogEvent(74, 16,
                        result, details, LogSource.BROADCAST_ACTION_UNSPECIFIED);
                try {
                    int clientMode = getClientMode();
                    LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                    paramsBuilder.apiLevel = clientApiLevel;
                    paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                    paramsBuilder.clientMode = clientMode;
                    eventLogger.logEvent(event, new LogEventParams(paramsBuilder));
                } catch (Throwable t) {
                    BillingLogger.logError("BillingClient", "Unable to log.", t);
                }
            } catch (Throwable t) {
                BillingLogger.logError("BillingClient", "Unable to log.", t);
            }
            cartCommand.controller.callbacks.dispatch(result, cartCommand.request, cartCommand.options);
        }
    }

    /**
     * Logs a connection-setup outcome with source 6 and a header describing the attempt.
     * connectToService passes its mode as platformResultCode, so a positive value marks a
     * reconnect, and clientInfo minus one is stored as the trigger. For example, mode 0 with
     * clientInfo 2 gives isReconnectAttempt false, reconnectAttempt 0 and connectionTrigger 1.
     * Unlike logCapabilityCheck, alreadyConnected is left unset.
     */
    public final void logSetupEvent(int eventCode, BillingResult billingResult,
                                     int platformResultCode, int clientInfo) {
        try {
            LogEventBuilderBuilder builderBuilder = (LogEventBuilderBuilder) BillingEventUtils.createLogEvent(eventCode, 6,
                    billingResult, null, LogSource.BROADCAST_ACTION_UNSPECIFIED).toBuilder();
            ProtoHeaderBuilder headerBuilder = (ProtoHeaderBuilder) ProtoHeader.DEFAULT_INSTANCE.createBuilder();
            headerBuilder.copyOnWrite();
            ProtoHeader header = (ProtoHeader) headerBuilder.instance;
            header.bitField0_ |= 8;
            header.isReconnectAttempt = platformResultCode > 0;
            headerBuilder.copyOnWrite();
            header = (ProtoHeader) headerBuilder.instance;
            header.bitField0_ |= 0x10;
            header.reconnectAttempt = platformResultCode;
            headerBuilder.copyOnWrite();
            header = (ProtoHeader) headerBuilder.instance;
            header.connectionTrigger = clientInfo - 1;
            header.bitField0_ |= 0x40;
            builderBuilder.copyOnWrite();
            LogEventBuilder event = (LogEventBuilder) builderBuilder.instance;
            event.payload = (ProtoHeader) headerBuilder.build();
            event.payloadCase = 6;
            LogEventBuilder builtEvent = (LogEventBuilder) builderBuilder.build();
            try {
                LogEventParamsBuilder paramsBuilder = new LogEventParamsBuilder();
                paramsBuilder.apiLevel = clientApiLevel;
                int clientMode = getClientMode();
                paramsBuilder.autoReconnectEnabled = clientMode == 2 || clientMode == 4;
                paramsBuilder.clientMode = clientMode;
                LogEventParams params = new LogEventParams(paramsBuilder);
                eventLogger.logEvent(builtEvent, params);
            } catch (Throwable t) {
                BillingLogger.logError("BillingClient", "Unable to log.", t);
            }
        } catch (Throwable t) {
            BillingLogger.logError("BillingClient", "Unable to log.", t);
        }
    }


    /**
     * Returns null when the outcome will arrive asynchronously (bind started or listener parked),
     * and a result for the caller to deliver otherwise. Under the lock it handles the connected,
     * connecting and closed cases, then moves to connecting and creates a new
     * BillingServiceConnection. The Play Store lookup happens outside the lock, and the state is
     * checked again before binding. Any failure to bind resets the state to disconnected and
     * returns UNAVAILABLE.
     */
    public final BillingResult connectToService(BillingClientStateListener listener, int mode, int clientInfo) {
        BillingResult result;
        synchronized (stateLock) {
            // An already usable service returns OK at once with a capability-check log event,
            // without rebinding.
            if (isServiceReady()) {
                return logCapabilityCheck(mode, clientInfo);
            }
            // With analyticsEnabled, a second caller during a connect is queued and later finished
            // by endConnection; without it, the caller gets SERVICE_BUSY at once.
            if (AppConfig2.analyticsEnabled) {
                synchronized (stateLock) {
                    if (connectionState == 1) {
                        if (Log.isLoggable("BillingClient", 5)) {
                            Log.w("BillingClient", "Client is already in the process of connecting to billing service, queuing listener.");
                        }
                        parkedListeners.add(listener);
                        return null;
                    }
                }
            } else if (connectionState == 1) {
                if (Log.isLoggable("BillingClient", 5)) {
                    Log.w("BillingClient", "Client is already in the process of connecting to billing service.");
                }
                result = BillingResults.SERVICE_BUSY;
                logSetupEvent(37, result, mode, clientInfo);
                return result;
            }
            // A closed client never reconnects; callers must build a new instance.
            if (connectionState == 3) {
                if (Log.isLoggable("BillingClient", 5)) {
                    Log.w("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                }
                result = BillingResults.SERVICE_DISCONNECTED;
                logSetupEvent(38, result, mode, clientInfo);
                return result;
            }
            synchronized (this.stateLock) {
                if (this.connectionState != 3) {
                    this.connectionState = 1;
                }
            }

            // Only a first connection (mode 0) replaces the stored listener; reconnects keep it.
            if (mode == 0) {
                this.billingListener = listener;
                mode = 0;
            }
            // Releases any previous binding before replacing the connection object, so the old
            // connection is not left bound.
            this.unbindService();
            this.serviceConnection = new BillingServiceConnection(this, listener, mode, clientInfo);
            BillingServiceConnection serviceConnection = this.serviceConnection;

            // The connection's own stopwatch starts when it is created, separately from the
            // client's connected-duration stopwatch.
            synchronized (serviceConnection.client.stateLock) {
                Stopwatch stopwatch = serviceConnection.stopwatch;
                stopwatch.elapsed = 0L;
                stopwatch.running = true;
                stopwatch.startTime = stopwatch.ticker.read();
            }
        }
        // Resolves the bind action explicitly in the Play Store package and uses only the first
        // match, which must belong to that package and name a class.
        Intent playStoreIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        playStoreIntent.setPackage("com.android.vending");
        List<ResolveInfo> services =
                applicationContext.getPackageManager().queryIntentServices(playStoreIntent, 0);
        // 41 is kept when nothing resolves, 40 is used when the match is not a valid Play Store
        // service, and 39 when bindService refuses. The code goes into the setup log event.
        int responseCode = 41;
        if (services != null && !services.isEmpty()) {
            ResolveInfo info = services.get(0);
            if (info.serviceInfo != null) {
                String pkg = info.serviceInfo.packageName;
                String cls = info.serviceInfo.name;
                if ("com.android.vending".equals(pkg) && cls != null) {
                    ComponentName cn = new ComponentName(pkg, cls);
                    Intent serviceIntent = new Intent(playStoreIntent);
                    serviceIntent.setComponent(cn);
                    serviceIntent.putExtra("playBillingLibraryVersion", this.libraryVersion);
                    BillingServiceConnection connection;
                    // The lock was released during the lookup, so the state is checked again;
                    // another path may have connected or closed the client meanwhile.
                    synchronized (this.stateLock) {
                        if (this.connectionState == 2) {
                            return this.logCapabilityCheck(mode, clientInfo);
                        }
                        if (this.connectionState != 1) {
                            if (Log.isLoggable("BillingClient", 5)) {
                                Log.w("BillingClient", "Client state no longer CONNECTING, returning service disconnected.");
                            }
                            result = BillingResults.SERVICE_DISCONNECTED;
                            this.logSetupEvent(117, result, mode, clientInfo);
                            return result;
                        }
                        connection = this.serviceConnection;
                    }
                    // Parses as (mode > 0 && SDK >= 29) ? executor bind : classic bind. Reconnects
                    // on API 29 and above use the overload that runs connection callbacks on the
                    // executor, while first connections and older devices use the classic one.
                    // Flag 1 is Context.BIND_AUTO_CREATE in both.
                    if (mode > 0 && Build.VERSION.SDK_INT >= 29
                            ? this.applicationContext.bindService(serviceIntent, 1, this.getExecutor(), connection)
                            : this.applicationContext.bindService(serviceIntent, connection, 1)) {
                        // The connection object now owns the outcome and reports it through its
                        // callbacks.
                        return null;
                    }
                    if (Log.isLoggable("BillingClient", 5)) {
                        Log.w("BillingClient", "Connection to Billing service is blocked.");
                    }
                    responseCode = 39;
                } else {
                    if (Log.isLoggable("BillingClient", 5)) {
                        Log.w("BillingClient", "The device doesn't have valid Play Store.");
                    }
                    responseCode = 40;
                }
            } else {
                if (Log.isLoggable("BillingClient", 5)) {
                    Log.w("BillingClient", "The device doesn't have valid Play Store.");
                }
                responseCode = 40;
            }
        }
        // Every failure after the move to connecting lands here and returns the state to
        // disconnected, unless the client was closed in the meantime.
        synchronized (stateLock) {
            if (connectionState != 3) {
                connectionState = 0;
            }
        }
        result = BillingResults.UNAVAILABLE;
        logSetupEvent(responseCode, result, mode, clientInfo);
        return result;
    }

    /**
     * Maps connectionMode to the logged client mode: 2 stays 2 and 3 stays 3. Anything else
     * becomes 4 when featureFlag (or AppConfig2.debugMode while featureFlag is null) is true, and
     * 5 otherwise. For example, connectionMode 1 with featureFlag null and debugMode false gives
     * 5, which disables auto-reconnect; only 2 and 4 enable it.
     */
    public final int getClientMode() {
        int mode = connectionMode;
        int i = 2;
        if (mode != 2) {
            i = 3;
            if (mode != 3) {
                Boolean flag = featureFlag;
                boolean enabled = flag != null ? flag.booleanValue() : AppConfig2.debugMode;
                i = enabled ? 4 : 5;
            }
        }
        return i;
    }

    /**
     * Builds the same settings, logger and asynchronous bind as the other constructor, but takes
     * no purchase listener or ConfigFlag. broadcastManager, purchaseListener and
     * firstPartyListener are left null here. As a result, handleConnectionChange registers no
     * receivers, launchBillingFlow returns LISTENER_NULL, and pending purchases are not requested
     * unless the public fields are set elsewhere.
     */
    public PlayBillingClient(String clientId, Context context, ExecutorService executor, BillingClientBuilder builder) {

        this.clientId        = clientId;
        libraryVersion       = "9.2.0";

        // Read version name from ktx BuildConfig via reflection.
        String vn = null;
        try {
            Class c = Class.forName("com.android.billingclient.ktx.BuildConfig");
            vn = (String) c.getField("VERSION_NAME").get(null);
        } catch (Exception e) { /* ignore */ }
        versionName  = vn;
        injectedExecutor = executor;

        applicationContext = context.getApplicationContext();
        connectionMode     = builder.connectionMode;

        // Build the BillingSettings proto for the event logger
        BillingSettingsBuilder settingsBuilder = (BillingSettingsBuilder) BillingSettings.DEFAULT_INSTANCE.createBuilder();
        settingsBuilder.copyOnWrite();
        BillingSettings settings = (BillingSettings) settingsBuilder.instance;
        settings.bitField0_ |= 1;
        settings.libraryVersion = "9.2.0";
        if (versionName != null) {
            settingsBuilder.copyOnWrite();
            settings = (BillingSettings) settingsBuilder.instance;
            settings.bitField0_ |= 2;
            settings.versionName = versionName;
        }
        String packageName = applicationContext.getPackageName();
        settingsBuilder.copyOnWrite();
        settings = (BillingSettings) settingsBuilder.instance;
        settings.bitField0_ |= 4;
        settings.packageName = packageName;
        settingsBuilder.copyOnWrite();
        settings = (BillingSettings) settingsBuilder.instance;
        settings.bitField0_ |= 0x10;
        settings.sessionId = sessionId;
        int clientMode = getClientMode();
        boolean autoReconnectEnabled = clientMode == 2 || clientMode == 4;
        settingsBuilder.copyOnWrite();
        settings = (BillingSettings) settingsBuilder.instance;
        settings.bitField0_ |= 0x40;
        settings.autoReconnectEnabled = autoReconnectEnabled;
        settingsBuilder.copyOnWrite();
        settings = (BillingSettings) settingsBuilder.instance;
        settings.clientMode = clientMode - 1;
        settings.bitField0_ |= 0x8000;
        settingsBuilder.copyOnWrite();
        settings = (BillingSettings) settingsBuilder.instance;
        settings.bitField0_ |= 0x80;
        settings.sdkVersion = Build.VERSION.SDK_INT;
        settingsBuilder.copyOnWrite();
        settings = (BillingSettings) settingsBuilder.instance;
        settings.bitField0_ |= 0x200;
        settings.libraryBuildId = 1022148504L;
        populateDeviceInfo(settingsBuilder, context);

        try {
            int vc = applicationContext.getPackageManager()
                    .getPackageInfo(applicationContext.getPackageName(), 0).versionCode;
            settingsBuilder.copyOnWrite();
            settings = (BillingSettings) settingsBuilder.instance;
            settings.bitField0_ |= 0x100;
            settings.appVersionCode = vc;
        } catch (Throwable t) {
            BillingLogger.logError("BillingClient", "Error getting app version code.", t);
        }
        eventLogger = new ProtoEventLogger(new ContextHolder2(applicationContext),
                (BillingSettings) settingsBuilder.build());

        applicationContext.getPackageName();

        ListenableFuture bindFuture;
        try {
            bindFuture = ServiceBinderFuture.bind(applicationContext);
        } catch (RuntimeException e) {
            bindFuture = Futures.immediateFailedFuture(e);
        }
        ServiceConnectedCallback callback = new ServiceConnectedCallback();
        ExecutorService exe = getExecutor();
        Futures.addCallback(bindFuture, callback, exe);

        Ticker builderTicker = builder.ticker;
    }

}
