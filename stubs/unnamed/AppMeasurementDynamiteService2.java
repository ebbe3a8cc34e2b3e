// Stand-in for the Play services measurement Binder interface
// com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService (closed SDK): the calls
// AppMeasurementDynamiteServiceProxy sends to the remote measurement service, as that proxy declares them.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.measurement.api.internal.IEventHandlerProxy;
import com.google.android.gms.measurement.api.internal.InitializationParams;
import com.google.android.gms.measurement.api.internal.ScionActivityInfo;

import java.util.Map;

/**
 * The Binder interface this imitates declares RemoteException on each of its methods, but none of
 * the methods here declares a checked exception, so callers are not made to catch one.
 */
public interface AppMeasurementDynamiteService2 extends IInterface {
    void beginAdUnitExposure(String adUnitExposureId, long currentTimeMillis);

    void clearConditionalUserProperty(String origin, String name, Bundle ignoredUserParameterName);

    void clearMeasurementEnabled(long j);

    void endAdUnitExposure(String adUnitExposureId, long currentTimeMillis);

    void generateEventId(BundleReceiver receiver);

    void getAppInstanceId(BundleReceiver callback);

    void getCachedAppInstanceId(BundleReceiver callback);

    void getConditionalUserProperties(String origin, String name, BundleReceiver callback);

    void getCurrentScreenClass(BundleReceiver callback);

    void getCurrentScreenName(BundleReceiver callback);

    void getGmpAppId(BundleReceiver callback);

    void getMaxUserProperties(String origin, BundleReceiver callback);

    void getSessionId(BundleReceiver callback);

    void getTestFlag(BundleReceiver context, int i);

    void getUserProperties(String origin, String name, boolean z, BundleReceiver callback);

    void initForTests(Map map);

    void initialize(IObjectWrapper context, InitializationParams initializationParams, long originTimestampMillis);

    void initializeWithElapsedTime(IObjectWrapper context, InitializationParams initializationParams, long originFrameworkElapsedRealtimeMillis, long originTimestampMillis);

    void isDataCollectionEnabled(BundleReceiver callback);

    void logEvent(String origin, String name, Bundle params, boolean z, boolean z2, long originTimestampMillis);

    void logEventAndBundle(String str, String str2, Bundle bundle, BundleReceiver callback, long j);

    void logEventWithElapsedTime(String origin, String name, Bundle params, boolean z, boolean z2, long originTimestampMillis, long originFrameworkElapsedRealtimeMillis);

    void logHealthData(int i, String str, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, IObjectWrapper iObjectWrapper3);

    void onActivityCreated(IObjectWrapper activity, Bundle bundle, long timestampInMillis);

    void onActivityCreatedByScionActivityInfo(ScionActivityInfo scionActivityInfo, Bundle bundle, long timestampInMillis);

    void onActivityDestroyed(IObjectWrapper activity, long timestampInMillis);

    void onActivityDestroyedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long timestampInMillis);

    void onActivityPaused(IObjectWrapper activity, long timestampInMillis);

    void onActivityPausedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long timestampInMillis);

    void onActivityResumed(IObjectWrapper activity, long timestampInMillis);

    void onActivityResumedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long timestampInMillis);

    void onActivitySaveInstanceState(IObjectWrapper activity, BundleReceiver callback, long timestampInMillis);

    void onActivitySaveInstanceStateByScionActivityInfo(ScionActivityInfo scionActivityInfo, BundleReceiver bundleReceiver, long timestampInMillis);

    void onActivityStarted(IObjectWrapper activity, long timestampInMillis);

    void onActivityStartedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long timestampInMillis);

    void onActivityStopped(IObjectWrapper activity, long timestampInMillis);

    void onActivityStoppedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long timestampInMillis);

    void performAction(Bundle bundle, BundleReceiver callback, long j);

    void registerOnMeasurementEventListener(IEventHandlerProxy listener);

    void resetAnalyticsData(long j);

    void resetAnalyticsDataWithElapsedTime(long originTimestampMillis, long originFrameworkElapsedRealtimeMillis);

    void retrieveAndUploadBatches(UploadBatchesCallback listener);

    void setConditionalUserProperty(Bundle conditionalUserProperty, long originFrameworkElapsedRealtimeMillis);

    void setConsent(Bundle consent, long timestamp);

    void setConsentThirdParty(Bundle consentThirdParty, long timestamp);

    void setCurrentScreen(IObjectWrapper activity, String screenName, String className, long timestampInMillis);

    void setCurrentScreenByScionActivityInfo(ScionActivityInfo scionActivityInfo, String screenName, String className, long timestampInMillis);

    void setDataCollectionEnabled(boolean z);

    void setDefaultEventParameters(Bundle bundle);

    void setEventInterceptor(IEventHandlerProxy listener);

    void setInstanceIdProvider(InstanceIdProvider instanceIdProvider);

    void setMeasurementEnabled(boolean enabled, long originTimestampMillis);

    void setMinimumSessionDuration(long j);

    void setSessionTimeoutDuration(long j);

    void setSgtmDebugInfo(Intent intent);

    void setUserData(Bundle userData);

    void setUserId(String userId, long j);

    void setUserProperty(String origin, String name, IObjectWrapper value, boolean overrideExistingValue, long originTimestampMillis);

    void unregisterOnMeasurementEventListener(IEventHandlerProxy listener);
}
