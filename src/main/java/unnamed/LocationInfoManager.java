/*
 * Keeps the device's last known location in a persisted LocationProto store and turns it into
 * request-ready ClientLocationInfo. The store is a SessionSource fetched from LocationStoreHolder
 * on each call. updateLocation and resetLocation rewrite the stored proto through an update task.
 * getLocation reads it back as a Location, or clears it when system location services are off.
 * buildLocationInfo waits briefly on getLocation and adds the clock format and time zone. All
 * store access holds this object's monitor; getLocation calls resetLocation while already holding
 * it, which works because Java monitors are reentrant.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.ContentResolver;
import android.content.Context;
import android.location.Location;
import android.provider.Settings;
import android.text.format.DateFormat;

import com.google.common.util.concurrent.ListenableFuture;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class LocationInfoManager {
    /**
     * Shared static pattern producing year.month.day, the literal "at", 24-hour time and a zone
     * name; LocationTimeFormatter formats with it.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd 'at' HH:mm z");
    private static final batd logger = batd.forEnclosingClass();
    private final ContentResolver contentResolver;
    private final LocationStoreHolder store;

    protected LocationInfoManager(Context context, LocationStoreHolder locationStoreHolder) {
        this.contentResolver = context.getContentResolver();
        this.store = locationStoreHolder;
    }

    private final boolean isLocationEnabled() {
        try {
            // A location_mode of 0 means location is off; any other value counts as enabled.
            return Settings.Secure.getInt(this.contentResolver, "location_mode") != 0;
        } catch (Settings.SettingNotFoundException unused) {
            ((basz) ((basz) logger.atWarning())
                    .withSourceLocation("com/google/android/apps/youtube/unplugged/shared/location/UnpluggedLocationInfoManager", "isLocationEnabled", 131, "UnpluggedLocationInfoManager.java"))
                    .log("%s", (Object) "Failed to determine if location services are enabled!");
            // If the setting cannot be read, a warning is logged and location is treated as
            // enabled, so lookups continue instead of wiping the store.
            return true;
        }
    }

    /**
     * Merges the given Location into the stored proto. The update runs LocationToProtoFunction
     * against the current value on the direct executor, so the merge happens on whichever thread
     * completes the read.
     */
    public final synchronized ListenableFuture updateLocation(Location location) {
        SessionSource taskRunner = (SessionSource) this.store.storeProvider.get();
        LocationToProtoFunction locationToProtoFunction = new LocationToProtoFunction(location);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        AsyncFunctionAdapter functionAdapter = new AsyncFunctionAdapter(locationToProtoFunction);
        long epochNanos = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentTrace = traceState.currentSpan;
        // Reuses the caller's current trace span. Only when there is none, or it is the no-op
        // trace, is a new root span created, so the update is always attached to a real trace.
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
        return taskRunner.update(new ContextCallable3(trace, functionAdapter), directExecutor);
    }

    public final synchronized ListenableFuture resetLocation() {
        SessionSource taskRunner = (SessionSource) this.store.storeProvider.get();
        DefaultStoreFunction defaultStoreFunction = new DefaultStoreFunction();
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        AsyncFunctionAdapter functionAdapter = new AsyncFunctionAdapter(defaultStoreFunction);
        long epochNanos = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentTrace = traceState.currentSpan;
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
        return taskRunner.update(new ContextCallable3(trace, functionAdapter), directExecutor);
    }

    /**
     * Returns a future for the stored Location, which can be null. When location services are off,
     * the stored proto is reset first and the result is forced to null. Otherwise the read result
     * goes through ProtoToLocationFunction.
     */
    public final ListenableFuture getLocation() {
        synchronized (this) {
            if (!isLocationEnabled()) {
                final ListenableFuture resetLocation = resetLocation();
                NullResultFunction3 nullResultFunction3 = new NullResultFunction3();
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                ListenableFuture afterFuture = Futures.transform(resetLocation, nullResultFunction3, directExecutor);
                return afterFuture;
            }
            // read(null) fetches the current stored proto.
            final ListenableFuture fetch = ((SessionSource) this.store.storeProvider.get()).read(null);
            ProtoToLocationFunction protoToLocationFunction = new ProtoToLocationFunction();
            DirectExecutor directExecutor2 = DirectExecutor.INSTANCE;
            ListenableFuture afterFuture2 = Futures.transform(fetch, protoToLocationFunction, directExecutor2);
            return afterFuture2;
        }
    }

    /**
     * Builds the location info for a request. Clock format and time zone are always set;
     * coordinates, timestamp and accuracy are set only when a stored location is obtained.
     */
    public final ClientLocationInfo buildLocationInfo(Context context) {
        Location location;
        try {
            // Waits at most one second. On interruption, failure or timeout the location is
            // treated as missing rather than failing the whole call.
            location = (Location) getLocation().get(1L, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException
                | TimeoutException unused) {
            location = null;
        }
        boolean is24HourFormat = DateFormat.is24HourFormat(context);
        TimeZone timeZone = TimeZone.getDefault();
        // Each field write first sets its presence bit in bitField0_: 32 for the 24-hour flag, 16
        // for the zone ID, 1 latitude, 2 longitude, 4 timestamp and 64 accuracy.
        ClientLocationInfoBuilder builder = (ClientLocationInfoBuilder) ClientLocationInfo.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((ClientLocationInfo) builder.instance).bitField0_ |= 32;
        ((ClientLocationInfo) builder.instance).is24HourFormat_ = is24HourFormat;
        String id = timeZone.getID();
        builder.copyOnWrite();
        id.getClass();
        ((ClientLocationInfo) builder.instance).bitField0_ |= 16;
        ((ClientLocationInfo) builder.instance).timeZoneId_ = id;
        if (location != null) {
            location.getElapsedRealtimeNanos();
            // Coordinates are stored as integer degrees times ten million, truncated toward zero:
            // 37.4219999 becomes 374219999.
            double d = location.getLatitude() * 1.0E7d;
            builder.copyOnWrite();
            ((ClientLocationInfo) builder.instance).bitField0_ |= 1;
            ((ClientLocationInfo) builder.instance).latitudeE7_ = (int) d;
            double d2 = location.getLongitude() * 1.0E7d;
            builder.copyOnWrite();
            ((ClientLocationInfo) builder.instance).bitField0_ |= 2;
            ((ClientLocationInfo) builder.instance).longitudeE7_ = (int) d2;
            long time = location.getTime();
            builder.copyOnWrite();
            ((ClientLocationInfo) builder.instance).bitField0_ |= 4;
            ((ClientLocationInfo) builder.instance).timestampMillis_ = time;
            // Accuracy is truncated to whole meters, so 12.7 becomes 12.
            int i = (int) location.getAccuracy();
            builder.copyOnWrite();
            ((ClientLocationInfo) builder.instance).bitField0_ |= 64;
            ((ClientLocationInfo) builder.instance).accuracyMeters_ = i;
        }
        return (ClientLocationInfo) builder.build();
    }
}
