/*
 * Runs one task by key as a suspend lambda and returns its AuthTokenResult. A missing task yields
 * a ChimeTaskFailureResult with CHIME_JOB_NOT_FOUND_FAILURE and records no metrics. Otherwise a
 * start event with the foreground state is recorded, the task's executeSuspend is called, and an
 * end event with token, error code and automotive flag follows. The label field splits the work at
 * that call, and the state saved before it lets invokeSuspend finish the second half when
 * re-entered after a suspension.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ChimeTaskRunCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // State kept across the suspension point.
    Object savedExecutor;
    Object savedTask;
    Object savedLogger;
    /**
     * 0 on first entry; 1 once executeSuspend has been called, so a re-entry takes the restore
     * branch.
     */
    int label;
    final ChimeTaskExecutor executor;
    final String key;
    final Bundle extras;

    public ChimeTaskRunCoroutine(ChimeTaskExecutor executor, String key, Bundle extras, Continuation continuation) {
        super(2, continuation);
        this.executor = executor;
        this.key = key;
        this.extras = extras;
    }

    /**
     * The scope argument is unused; each call builds a fresh instance with label 0, bound to the
     * given continuation.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        return new ChimeTaskRunCoroutine(executor, key, extras, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object savedLogger;
            Object savedTask;
            Object savedExecutor;
            // Re-entered after executeSuspend suspended: obj is the task's result and the locals
            // are restored from the saved fields.
            if (label != 0) {
                savedLogger = this.savedLogger;
                savedTask = this.savedTask;
                savedExecutor = this.savedExecutor;
                // On resumption, a Result.Failure carries the failure of the suspended call, and it is
                // rethrown.
                if (obj instanceof Result.Failure) {
                    throw ((Result.Failure) obj).exception;
                }
            } else {
                if (obj instanceof Result.Failure) {
                    throw ((Result.Failure) obj).exception;
                }
                ChimeTaskExecutor executor = this.executor;
                String key = this.key;
                Bundle extras = this.extras;
                ChimeTask task = executor.getTask(key);
                if (task == null) {
                    ((basz) ChimeTaskExecutor.logger.d()).t("ChimeTask NOT found. key: '%s'", key);
                    return new ChimeTaskFailureResult(new Exception("ChimeTask NOT found."), ChimeJobErrorCode.CHIME_JOB_NOT_FOUND_FAILURE);
                }
                Object loggerObject = executor.metricsProvider.get();
                // getClass makes a null logger fail with NullPointerException before any event is
                // recorded.
                loggerObject.getClass();
                Context context = executor.context;
                Context context2 = ((bufy) ((ForegroundCheckerFactory) executor.extraProvider).contextProvider).a.a;
                Logger logger = (Logger) loggerObject;
                String s = context.getPackageName();
                int sdk = Build.VERSION.SDK_INT;
                String taskName = task.getTaskName();
                Boolean foreground = (Boolean) new ForegroundChecker(context2).check().getResult();
                String foregroundStr = (foreground != null) ? String.valueOf(foreground.booleanValue()).toUpperCase(Locale.ROOT) : "CHECK_FAILED";
                logger.recordIntBooleanEvent(s, sdk, false, taskName, foregroundStr);
                // These fields are set, and label moved to 1, before the call, because a suspended
                // call resumes by re-entering invokeSuspend with only this object to restore from.
                this.savedExecutor = executor;
                this.savedTask = task;
                this.savedLogger = logger;
                label = 1;
                Object suspendResult = task.executeSuspend(extras, this);
                if (suspendResult == suspended) {
                    return suspended;
                }
                // The task finished without suspending, so its result is used at once and the
                // locals need no restoring.
                obj = suspendResult;
                savedExecutor = executor;
                savedTask = task;
                savedLogger = logger;
            }

            // Both paths meet here; obj must be an AuthTokenResult or the cast throws
            // ClassCastException.
            AuthTokenResult obj3 = (AuthTokenResult) obj;
            batd classLogger = ChimeTaskExecutor.logger;
            ChimeTaskExecutor s1 = (ChimeTaskExecutor) savedExecutor;
            Context context3 = s1.context;
            String packageName = context3.getPackageName();
            AccountRegistry accountRegistry = s1.accountRegistry;
            int sdk2 = Build.VERSION.SDK_INT;
            String taskName2 = ((ChimeTask) savedTask).getTaskName();
            String token = obj3.getAuthToken();
            ChimeJobErrorCode errorCode = obj3.getErrorCode();
            String errorCode2 = (errorCode != null) ? errorCode.name() : "";

            boolean hasSystemFeature = context3.getPackageManager().hasSystemFeature("android.hardware.type.automotive");
            ((Logger) savedLogger).recordMultiFieldEvent(packageName, sdk2, false, taskName2, false, token, errorCode2, hasSystemFeature);

            return obj3;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        return new ChimeTaskRunCoroutine(executor, key, extras, obj2);
    }

    /**
     * The unchecked cast to T lets any Throwable leave a method with no throws clause; the
     * declared return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
