/*
 * Client-side Binder proxy for the measurement service. Every method that builds a parcel flattens
 * its arguments into a freshly obtained Parcel headed by the interface token, then sends it to the
 * remote binder through the superclass transact with a fixed numeric code. Arguments are written
 * strictly in the order the remote side reads them. Nullable Bundles carry a 0/1 presence marker
 * before their contents, and callbacks travel as live binders. The reply parcel is never read, and
 * both parcels are recycled in a finally block whether transact returns or throws.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.measurement.api.internal.InitializationParams;
import com.google.android.gms.measurement.api.internal.ScionActivityInfo;
import com.google.android.gms.measurement.api.internal.IEventHandlerProxy;

import java.util.Map;

/**
 * Holds no per-call state of its own: each call obtains its own pair of parcels, so concurrent
 * calls share no buffers.
 */
public final class AppMeasurementDynamiteServiceProxy extends BinderProxy implements AppMeasurementDynamiteService2 {
  public AppMeasurementDynamiteServiceProxy(IBinder remote) {
    // Binds this proxy to the given remote binder under a fixed interface name. The token each
    // method writes first lets the receiving side verify that the call targets this interface.
    super(remote, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
  }
    @Override
    public final void beginAdUnitExposure(String adUnitExposureId, long currentTimeMillis) {
    // Obtains a pooled data parcel, which must be recycled once; the finally block below does that
    // after transact.
    final Parcel parcel = Parcel.obtain();
    // The interface token must come before every argument, because the receiving side checks it
    // before reading any payload.
    parcel.writeInterfaceToken(descriptor);
    // Order matters: the remote reads the id string and then the long, so swapping these writes
    // would misalign every field after them.
    parcel.writeString(adUnitExposureId);
    parcel.writeLong(currentTimeMillis);
    Parcel result = Parcel.obtain();
    try {
      // Code 23 selects the remote method and must stay paired with this argument layout, since
      // the receiver decodes by code alone.
      super.transact(23, parcel, result);
      }
     finally {
      // Both parcels go back to the pool here, after transact has completed or thrown, and must
      // not be touched afterwards.
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle ignoredUserParameterName) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    parcel.writeString(origin);
    parcel.writeString(name);
    ClassLoader classLoader = ParcelHelper.classLoader;
    // A nullable Bundle is sent as a presence marker: 0 alone for null, or 1 followed by the
    // bundle's contents, so the reader knows whether to unparcel one.
    if (ignoredUserParameterName == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      ignoredUserParameterName.writeToParcel(parcel, 0);
    }
    Parcel result = Parcel.obtain();
    try {
      // Code 9. The bundle marker written above must sit right after the two strings for the
      // remote to decode it.
      super.transact(9, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void clearMeasurementEnabled(long j) {
      throw null;
    }
    @Override
    public final void endAdUnitExposure(String adUnitExposureId, long currentTimeMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    parcel.writeString(adUnitExposureId);
    parcel.writeLong(currentTimeMillis);
    Parcel result = Parcel.obtain();
    try {
      // Same layout as beginAdUnitExposure, an id string then a long, but sent under code 24, so
      // only the code tells begin from end.
      super.transact(24, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void generateEventId(BundleReceiver receiver) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    // The receiver is cast to IBinder and written as a live binder so the remote can call back
    // into it. An object that is not an IBinder fails here with a ClassCastException, before
    // anything is sent.
    parcel.writeStrongBinder((IBinder) receiver);
    Parcel result = Parcel.obtain();
    try {
      // The reply is not read, so any answer has to come back through the receiver binder.
      super.transact(22, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void getAppInstanceId(BundleReceiver callback) {
      throw null;
    }
    @Override
    public final void getCachedAppInstanceId(BundleReceiver callback) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeStrongBinder((IBinder) callback);
    Parcel result = Parcel.obtain();
    try {
      // Code 19. As with the other single-callback getters, the payload is just the token and the
      // callback binder.
      super.transact(19, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void getConditionalUserProperties(String origin, String name, BundleReceiver callback) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    parcel.writeString(origin);
    parcel.writeString(name);
    ClassLoader classLoader = ParcelHelper.classLoader;
    // The callback binder goes after both strings, and the remote reads origin, name, then the
    // binder, in that order.
    parcel.writeStrongBinder((IBinder) callback);
    Parcel result = Parcel.obtain();
    try {
      super.transact(10, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void getCurrentScreenClass(BundleReceiver callback) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeStrongBinder((IBinder) callback);
    Parcel result = Parcel.obtain();
    try {
      // Differs from getCurrentScreenName only in its code, 17 versus 16, so these two numbers
      // must not be swapped.
      super.transact(17, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void getCurrentScreenName(BundleReceiver callback) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeStrongBinder((IBinder) callback);
    Parcel result = Parcel.obtain();
    try {
      super.transact(16, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void getGmpAppId(BundleReceiver callback) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeStrongBinder((IBinder) callback);
    Parcel result = Parcel.obtain();
    try {
      // The payload is identical to the other single-callback getters, so code 21 is the only
      // thing that picks this query.
      super.transact(21, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void getMaxUserProperties(String origin, BundleReceiver callback) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    // Only origin is sent before the callback, under code 6.
    parcel.writeString(origin);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeStrongBinder((IBinder) callback);
    Parcel result = Parcel.obtain();
    try {
      super.transact(6, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void getSessionId(BundleReceiver callback) {
      throw null;
    }
    @Override
    public final void getTestFlag(BundleReceiver context, int i) {
      throw null;
    }
    @Override
    public final void getUserProperties(String origin, String name, boolean z, BundleReceiver callback) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    parcel.writeString(origin);
    parcel.writeString(name);
    ClassLoader classLoader = ParcelHelper.classLoader;
    // The boolean travels as an int, 1 for true and 0 for false, placed between the strings and
    // the callback binder.
    parcel.writeInt(z ? 1 : 0);
    parcel.writeStrongBinder((IBinder) callback);
    Parcel result = Parcel.obtain();
    try {
      super.transact(5, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void initForTests(Map map) {
      throw null;
    }
    @Override
    public final void initialize(IObjectWrapper context, InitializationParams initializationParams, long originTimestampMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeStrongBinder((IBinder) context);
    // The params get an unconditional 1 marker with no null check, so a null initializationParams
    // throws a NullPointerException on the next line, before any transaction.
    parcel.writeInt(1);
    initializationParams.writeToParcel(parcel, 0);
    // The origin timestamp follows the params and is last in the layout for code 1.
    parcel.writeLong(originTimestampMillis);
    Parcel result = Parcel.obtain();
    try {
      super.transact(1, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void initializeWithElapsedTime(IObjectWrapper context, InitializationParams initializationParams, long originFrameworkElapsedRealtimeMillis, long originTimestampMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeStrongBinder((IBinder) context);
    parcel.writeInt(1);
    initializationParams.writeToParcel(parcel, 0);
    // Elapsed realtime is written before the wall-clock timestamp here. The two longs look the
    // same on the wire, so swapping them would silently swap their meanings.
    parcel.writeLong(originFrameworkElapsedRealtimeMillis);
    parcel.writeLong(originTimestampMillis);
    Parcel result = Parcel.obtain();
    try {
      // Code 60 sets this apart from initialize, which sends one long fewer under code 1.
      super.transact(60, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void isDataCollectionEnabled(BundleReceiver callback) {
      throw null;
    }
    @Override
    public final void logEvent(String origin, String name, Bundle params, boolean z, boolean z2, long originTimestampMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    parcel.writeString(origin);
    parcel.writeString(name);
    ClassLoader classLoader = ParcelHelper.classLoader;
    // Example: logEvent("app", "e", null, false, anything, 1000) writes "app", "e", 0, 0, 1, 1000.
    // A non-null bundle turns that first 0 into 1 followed by the bundle's contents.
    if (params == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      params.writeToParcel(parcel, 0);
    }
    // The first flag is sent as given, 1 for true and 0 for false.
    parcel.writeInt(z ? 1 : 0);
    // The second flag is always sent as true.
    parcel.writeInt(1);
    parcel.writeLong(originTimestampMillis);
    Parcel result = Parcel.obtain();
    try {
      super.transact(2, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void logEventAndBundle(String str, String str2, Bundle bundle, BundleReceiver callback, long j) {
      throw null;
    }
    @Override
    public final void logEventWithElapsedTime(String origin, String name, Bundle params, boolean z, boolean z2, long originTimestampMillis, long originFrameworkElapsedRealtimeMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    parcel.writeString(origin);
    parcel.writeString(name);
    ClassLoader classLoader = ParcelHelper.classLoader;
    if (params == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      params.writeToParcel(parcel, 0);
    }
    parcel.writeInt(z ? 1 : 0);
    // The second flag is always sent as true.
    parcel.writeInt(1);
    // Unlike initializeWithElapsedTime, the wall-clock timestamp comes before elapsed realtime
    // here, so the two elapsed-time variants order their longs differently.
    parcel.writeLong(originTimestampMillis);
    parcel.writeLong(originFrameworkElapsedRealtimeMillis);
    Parcel result = Parcel.obtain();
    try {
      // Code 59. Otherwise the payload matches logEvent, with one extra long at the end.
      super.transact(59, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void logHealthData(int i, String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    // Level and message are fixed; the passed ones are not sent.
    parcel.writeInt(5);
    parcel.writeString("Error with data collection. Data lost.");
    ClassLoader classLoader = ParcelHelper.classLoader;
    // The three wrappers are cast to IBinder and sent as binders in argument order. A wrapper that
    // is not an IBinder makes the cast throw before the transaction.
    parcel.writeStrongBinder((IBinder) iObjectWrapper);
    parcel.writeStrongBinder((IBinder) iObjectWrapper2);
    parcel.writeStrongBinder((IBinder) iObjectWrapper3);
    Parcel result = Parcel.obtain();
    try {
      super.transact(33, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void onActivityCreated(IObjectWrapper activity, Bundle bundle, long timestampInMillis) {
      throw null;
    }
    @Override
    public final void onActivityCreatedByScionActivityInfo(ScionActivityInfo scionActivityInfo, Bundle bundle, long timestampInMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    // The activity info gets an unconditional 1 marker, so it must be non-null, while the bundle
    // below keeps a real null check and may be null.
    parcel.writeInt(1);
    scionActivityInfo.writeToParcel(parcel, 0);
    if (bundle == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      bundle.writeToParcel(parcel, 0);
    }
    // The timestamp comes last, after the optional bundle, in the layout for code 53.
    parcel.writeLong(timestampInMillis);
    Parcel result = Parcel.obtain();
    try {
      super.transact(53, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void onActivityDestroyed(IObjectWrapper activity, long timestampInMillis) {
      throw null;
    }
    @Override
    public final void onActivityDestroyedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long timestampInMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeInt(1);
    scionActivityInfo.writeToParcel(parcel, 0);
    parcel.writeLong(timestampInMillis);
    Parcel result = Parcel.obtain();
    try {
      // Codes 51 to 56 cover started, stopped, created, destroyed, paused and resumed. All but
      // created share this info-then-timestamp layout, so the code alone tells them apart.
      super.transact(54, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void onActivityPaused(IObjectWrapper activity, long timestampInMillis) {
      throw null;
    }
    @Override
    public final void onActivityPausedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long timestampInMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeInt(1);
    scionActivityInfo.writeToParcel(parcel, 0);
    parcel.writeLong(timestampInMillis);
    Parcel result = Parcel.obtain();
    try {
      // Code 55 is for paused; only this number separates it from the destroyed, resumed, started
      // and stopped calls.
      super.transact(55, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void onActivityResumed(IObjectWrapper activity, long timestampInMillis) {
      throw null;
    }
    @Override
    public final void onActivityResumedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long timestampInMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeInt(1);
    scionActivityInfo.writeToParcel(parcel, 0);
    parcel.writeLong(timestampInMillis);
    Parcel result = Parcel.obtain();
    try {
      super.transact(56, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void onActivitySaveInstanceState(IObjectWrapper activity, BundleReceiver callback, long timestampInMillis) {
      throw null;
    }
    @Override
    public final void onActivitySaveInstanceStateByScionActivityInfo(ScionActivityInfo scionActivityInfo, BundleReceiver bundleReceiver, long timestampInMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeInt(1);
    scionActivityInfo.writeToParcel(parcel, 0);
    // The receiver binder sits between the activity info and the timestamp. The reply parcel is
    // not read, so any saved state has to come back through that binder.
    parcel.writeStrongBinder((IBinder) bundleReceiver);
    parcel.writeLong(timestampInMillis);
    Parcel result = Parcel.obtain();
    try {
      super.transact(57, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void onActivityStarted(IObjectWrapper activity, long timestampInMillis) {
      throw null;
    }
    @Override
    public final void onActivityStartedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long timestampInMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeInt(1);
    scionActivityInfo.writeToParcel(parcel, 0);
    parcel.writeLong(timestampInMillis);
    Parcel result = Parcel.obtain();
    try {
      super.transact(51, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void onActivityStopped(IObjectWrapper activity, long timestampInMillis) {
      throw null;
    }
    @Override
    public final void onActivityStoppedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long timestampInMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeInt(1);
    scionActivityInfo.writeToParcel(parcel, 0);
    parcel.writeLong(timestampInMillis);
    Parcel result = Parcel.obtain();
    try {
      super.transact(52, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void performAction(Bundle bundle, BundleReceiver callback, long j) {
      throw null;
    }
    @Override
    public final void registerOnMeasurementEventListener(IEventHandlerProxy listener) {
      throw null;
    }
    @Override
    public final void resetAnalyticsData(long j) {
      throw null;
    }
    @Override
    public final void resetAnalyticsDataWithElapsedTime(long originTimestampMillis, long originFrameworkElapsedRealtimeMillis) {
      throw null;
    }
    @Override
    public final void retrieveAndUploadBatches(UploadBatchesCallback listener) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    // The listener must be an IBinder at runtime, since it is cast and sent as a live binder under
    // code 58.
    parcel.writeStrongBinder((IBinder) listener);
    Parcel result = Parcel.obtain();
    try {
      super.transact(58, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserProperty, long originFrameworkElapsedRealtimeMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    // The property bundle is required: its 1 marker is written without a null check, followed by
    // its contents and then the long.
    parcel.writeInt(1);
    conditionalUserProperty.writeToParcel(parcel, 0);
    parcel.writeLong(originFrameworkElapsedRealtimeMillis);
    Parcel result = Parcel.obtain();
    try {
      super.transact(8, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void setConsent( Bundle consent,  long timestamp) {
          throw null;
        }
    @Override
     public final void setConsentThirdParty( Bundle consentThirdParty,  long timestamp) {
          throw null;
        }
    @Override
    public final void setCurrentScreen(IObjectWrapper activity, String screenName, String className, long timestampInMillis) {
      throw null;
    }
    @Override
    public final void setCurrentScreenByScionActivityInfo(ScionActivityInfo scionActivityInfo, String screenName, String className, long timestampInMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    parcel.writeInt(1);
    scionActivityInfo.writeToParcel(parcel, 0);
    // Screen and class names are written as plain strings after the activity info;
    // Parcel.writeString also accepts null.
    parcel.writeString(screenName);
    parcel.writeString(className);
    parcel.writeLong(timestampInMillis);
    Parcel result = Parcel.obtain();
    try {
      super.transact(50, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void setDataCollectionEnabled(boolean z) {
      throw null;
    }
    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    // Unlike the Bundle in logEvent, this one gets no null check, so a null bundle throws here
    // instead of being sent with a 0 marker.
    parcel.writeInt(1);
    bundle.writeToParcel(parcel, 0);
    Parcel result = Parcel.obtain();
    try {
      super.transact(42, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void setEventInterceptor(IEventHandlerProxy listener) {
      throw null;
    }
    @Override
    public final void setInstanceIdProvider(InstanceIdProvider instanceIdProvider) {
      throw null;
    }
    @Override
    public final void setMeasurementEnabled(boolean enabled, long originTimestampMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    ClassLoader classLoader = ParcelHelper.classLoader;
    // The flag becomes 1 or 0, followed by the timestamp, and is sent under code 11.
    parcel.writeInt(enabled ? 1 : 0);
    parcel.writeLong(originTimestampMillis);
    Parcel result = Parcel.obtain();
    try {
      super.transact(11, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void setMinimumSessionDuration(long j) {
      throw null;
    }
    @Override
    public final void setSessionTimeoutDuration(long j) {
      throw null;
    }
    @Override
    public final void setSgtmDebugInfo(Intent intent) {
      throw null;
    }
    @Override
    public final void setUserData(Bundle userData) {
      throw null;
    }
    @Override
    public final void setUserId(String userId, long j) {
      throw null;
    }
    @Override
    public final void setUserProperty(String origin, String name, IObjectWrapper value, boolean overrideExistingValue, long originTimestampMillis) {
    final Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    // Origin, name and the override flag are fixed; the passed ones are not sent.
    parcel.writeString("fcm");
    parcel.writeString("_ln");
    ClassLoader classLoader = ParcelHelper.classLoader;
    // Only the value and the timestamp come from the caller. The value wrapper is cast to IBinder
    // and sent as a binder.
    parcel.writeStrongBinder((IBinder) value);
    parcel.writeInt(1);
    parcel.writeLong(originTimestampMillis);
    Parcel result = Parcel.obtain();
    try {
      super.transact(4, parcel, result);
      }
     finally {
      parcel.recycle();
      result.recycle();
      }
    }
    @Override
    public final void unregisterOnMeasurementEventListener(IEventHandlerProxy listener) {
      throw null;
    }
}
