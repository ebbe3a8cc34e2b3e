/*
 * Defines the one-off CHIME_REFRESH_SINGLE_NOTIFICATION job: id 18, not recurring, zero interval,
 * fixed priority and network values, and empty start and stop hooks. runJob creates a
 * RefreshSingleNotificationCoroutine for the bundle and runs it, wrapped in a JobCoroutineWrapper,
 * through withContext. The context used is one of two, chosen by a boolean device flag. The
 * coroutine reads the public logger, refresher and registration store from this object.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gnp_android.features.Infrastructure;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SingleNotificationRefreshJob implements JobDefinition {
    /**
     * Shared by every instance; the refresh coroutine logs through it.
     */
    public static final GnpLogger logger = new GnpLogger(Tags.forName("GnpSdk"));
    private final CoroutineContext fallbackContext;
    public final NotificationRefresher refreshHandler;
    public final RegistrationStore storeProvider;
    /**
     * Context used when the flag resolves true; fallbackContext is used otherwise.
     */
    private final CoroutineContext singleContext;
    private final String jobName;
    public SingleNotificationRefreshJob(NotificationRefresher refreshHandler, CoroutineContext fallbackContext, CoroutineContext refreshDispatcherHolder, RegistrationStore registrationStore) {
        this.refreshHandler = refreshHandler;
        this.fallbackContext = fallbackContext;
        this.singleContext = refreshDispatcherHolder;
        this.storeProvider = registrationStore;
        this.jobName = "CHIME_REFRESH_SINGLE_NOTIFICATION";
    }
    @Override
    public final void onStart() {
    }
    @Override
    public final void onStop() {
    }
    @Override
    public final int getJobId() {
        return 18;
    }
    @Override
    public final long getIntervalMillis() {
        return 0;
    }
    @Override
    public final String getName() {
        return jobName;
    }
    @Override
    public final boolean isRecurring() {
        return false;
    }
    @Override
    public final int getPriority() {
        return 3;
    }
    @Override
    public final int getRequiredNetwork() {
        return 1;
    }
    @Override
    public final Object runJob(Bundle bundle, Continuation continuation) {
        // The coroutine gets a null continuation here and is started through the wrapper rather
        // than directly.
        RefreshSingleNotificationCoroutine coroutine = new RefreshSingleNotificationCoroutine(bundle, this, null);
        InfrastructureFlagsImpl flagsImpl = Infrastructure.instance.impl;
        // The flag is looked up under key 10 and created on a cache miss.
        Object cachedFlag = InfrastructureFlagsImpl.flagCache.get(10);
        DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) (cachedFlag == null
                ? InfrastructureFlagsImpl.flagFactory.createBooleanFlag(10, "45886604", false) : cachedFlag);
        int c = flag.c;
        boolean useSingleContext;
        // This follows the same resolution as the retry limit: b when c is not -1 and at least
        // d.b, otherwise ef, which must return a non-null Boolean.
        if (c != -1 && c >= flag.d.b) {
            useSingleContext = flag.b;
        } else {
            Object flagValue = flag.ef(flag, null);
            flagValue.getClass();
            useSingleContext = (Boolean) flagValue;
        }
        CoroutineContext fallbackContext = this.fallbackContext;
        CoroutineContext singleContext = this.singleContext;
        // true selects singleContext and false selects fallbackContext. Whatever withContext
        // returns, including a suspension marker, goes back to the caller.
        return BuildersKt.withContext(true == useSingleContext ? singleContext : fallbackContext, new JobCoroutineWrapper(coroutine, null), continuation);
    }
}
