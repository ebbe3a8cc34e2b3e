/*
 * Runs one single-notification refresh job from the values in its Bundle and returns a job result.
 * It returns a failure result when the bundle's retry count has reached a limit read from a long
 * device flag, or when the thread ID is missing. Otherwise it decodes the optional account and
 * maps the reason name to a RefreshReason. If the job's store has no registration for that account
 * and thread, it returns success without refreshing. Otherwise it calls the job's refresher and
 * turns the result into success, an image-loading failure, or the refresher's own error.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gnp_android.features.Job;

import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

final class RefreshSingleNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public RefreshSingleNotificationCoroutine(Bundle bundle, SingleNotificationRefreshJob job, Continuation continuation) {
        super(2, continuation);
        this.bundle = bundle;
        this.job = job;
    }
    final Bundle bundle;
    final SingleNotificationRefreshJob job;
    /**
     * Holds 0 before the refresher call and 1 after it, so a resume skips straight to result
     * handling.
     */
    int state;
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        RefreshSingleNotificationCoroutine coroutine = new RefreshSingleNotificationCoroutine(bundle, job, continuation2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Breaking out of this labelled block means success: both the unregistered case and a
            // found result end with StorageResultFound(Unit).
            done: {
                if (state == 0) {
                    if (result instanceof Result.Failure) {
                        throw ((Result.Failure) result).exception;
                    }
                    GnpLogger logger = SingleNotificationRefreshJob.logger;
                    Bundle bundle = this.bundle;
                    // A missing retry-count key reads as 0 from getInt. For example, if the limit
                    // resolves to 3, counts 0, 1 and 2 proceed and 3 returns the failure.
                    long retryCount = bundle.getInt("com.google.android.libraries.notifications.platform.JOB_RETRY_COUNT");
                    JobFlagsImpl flagsImpl = Job.instance.impl;
                    // The flag object is taken from the cache under key 4 and created on a cache
                    // miss.
                    Object cachedFlag = JobFlagsImpl.flagCache.get(4);
                    DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (cachedFlag == null
                            ? JobFlagsImpl.flagFactory.createLongFlag(4, "45721315", 3L) : cachedFlag);
                    int c = flag.c;
                    long maxRetryCount;
                    // When c is not -1 and at least d.b, the limit is read from b. Otherwise it
                    // comes from ef, whose result must be a non-null Long.
                    if (c != -1 && c >= flag.d.b) {
                        maxRetryCount = flag.b;
                    } else {
                        Object flagValue = flag.ef(flag, null);
                        flagValue.getClass();
                        maxRetryCount = (Long) flagValue;
                    }
                    // Reaching the limit returns a failure result with no refresh attempt and no
                    // further bundle reads.
                    if (retryCount >= maxRetryCount) {
                        ((basz) SingleNotificationRefreshJob.logger.atLevel()).log("Max retry count reached, will not retry.");
                        ChimeJobErrorCode errorCode = ChimeJobErrorCode.MAX_NOTIFICATION_REFRESH_RETRY_COUNT_REACHED;
                        Exception e = new Exception("Max retry count reached, will not retry refresh notification job.");
                        return new ChimeTaskFailureResult(e, errorCode);
                    }
                    bundle.getClass();
                    // The account is optional: a missing or empty string leaves it null, and null
                    // is still passed to the store and the refresher.
                    String string = bundle.getString("com.google.android.libraries.notifications.ACCOUNT_REPRESENTATION");
                    AccountRepresentation account;
                    if (string != null && string.length() != 0) {
                        // Base64 flags 10 are URL_SAFE plus NO_WRAP. A malformed string, or bytes
                        // that fail protobuf parsing, throw and propagate out of the coroutine.
                        byte[] bytes = Base64.decode(string, 10);
                        AccountRepresentationProto proto = (AccountRepresentationProto) AccountRepresentationProto.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);
                        proto.getClass();
                        account = AccountRepresentationConverter.convert(proto);
                    } else {
                        account = null;
                    }
                    String threadId = bundle.getString("GNP_THREAD_ID_KEY");
                    // Unlike the account, the thread ID is required; a null or empty value ends
                    // the job with a failure result.
                    if (threadId == null || threadId.length() == 0) {
                        ((basz) SingleNotificationRefreshJob.logger.atLevel()).log("Thread ID is empty, will not retry refresh notification job.");
                        ChimeJobErrorCode errorCode = ChimeJobErrorCode.REFRESH_NOTIFICATION_JOB_EMPTY_THREAD_ID;
                        Exception e = new Exception("Thread ID is empty, will not retry refresh notification job.");
                        return new ChimeTaskFailureResult(e, errorCode);
                    }
                    String reasonName = bundle.getString("EXTRA_REFRESH_REASON_KEY");
                    // A missing reason becomes the empty string, which matches no enum name and so
                    // falls back to UNKNOWN.
                    if (reasonName == null) {
                        reasonName = "";
                    }
                    // Looks up the refresh reason whose name matches the bundle value.
                    EnumEntriesList entries = (EnumEntriesList) RefreshReason.VALUES;
                    bwli iterator = new bwli(entries);
                    Object match;
                    String name;
                    do {
                        int index = iterator.a;
                        EnumEntriesList list = iterator.b;
                        // Running past the end leaves match null, which selects UNKNOWN below.
                        if (index >= list.getSize()) {
                            match = null;
                            break;
                        }
                        if (index >= list.getSize()) {
                            throw new NoSuchElementException();
                        }
                        // The position advances before each read, so values are compared in
                        // declaration order. The comparison is case-sensitive, so a lower-case
                        // spelling of a reason matches nothing.
                        iterator.a = index + 1;
                        match = list.get(index);
                        name = ((RefreshReason) match).name();
                    } while (name == null ? true : !name.equals(reasonName));
                    RefreshReason matchedReason = (RefreshReason) match;
                    RefreshReason refreshReason = matchedReason == null ? RefreshReason.UNKNOWN : matchedReason;
                    SingleNotificationRefreshJob job = this.job;
                    // An account and thread pair with no registration counts as success without a
                    // refresh, through the labelled break.
                    if (!job.storeProvider.isRegistered(account, threadId)) {
                        break done;
                    }
                    NotificationRefresher refresher = job.refreshHandler;
                    // The event is stamped with SystemClock uptime, which excludes time spent in
                    // deep sleep.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    SystemTrayEvent event = new SystemTrayEvent(null, uptimeMillis);
                    // Set before the call, so that a resume continues at the result handling
                    // below.
                    state = 1;
                    result = refresher.refresh(account, threadId, event, null, refreshReason, this);
                    if (result == suspended) {
                        return suspended;
                    }
                } else if (result instanceof Result.Failure) {
                    // Resume path: a failed refresh is rethrown; otherwise the resumed value is
                    // handled as the refresh result.
                    throw ((Result.Failure) result).exception;
                }
                // For a found value, a PostEvent whose imagesLoaded is false produces a failure
                // result. A null event, or loaded images, count as success.
                AuthTokenResult refreshResult = (AuthTokenResult) result;
                if (refreshResult != null) {
                    if (refreshResult instanceof StorageResultFound) {
                        PostEvent postEvent = ((ImageLoadResult) ((StorageResultFound) refreshResult).value).event;
                        if (postEvent != null && !postEvent.imagesLoaded) {
                            ChimeJobErrorCode errorCode = ChimeJobErrorCode.REFRESH_NOTIFICATION_JOB_FAILED_TO_LOAD_IMAGES;
                            Exception e = new Exception("Not all images loaded successfully after refreshing the notification.");
                            return new ImageLoadFailureResult(e, errorCode);
                        }
                        break done;
                    }
                    // An error result is logged and returned unchanged as the job's result.
                    if (refreshResult instanceof StorageResultError) {
                        StorageResultError failure = (StorageResultError) refreshResult;
                        ((basz) SingleNotificationRefreshJob.logger.atLevel()).logFormat("Refresh notification failed with failure: %s", failure.getError());
                        return failure;
                    }
                }
                // A null result, or any other result type, ends in NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            return new StorageResultFound(Unit.INSTANCE);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    @Override
    public final Continuation create(Object in, Continuation continuation) {
        return new RefreshSingleNotificationCoroutine(bundle, job, continuation);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
