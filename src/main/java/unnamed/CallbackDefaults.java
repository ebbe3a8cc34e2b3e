package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Defaults read by future callbacks: an executor (the callers read it, then add their callback on
 * the direct executor), a success consumer that ignores the result, and the consumer for failures
 * the caller does not handle itself. Nothing shows the real values: the direct executor and a
 * consumer that logs the failure (tag and text are not the product's) stand in for them.
 */
public final class CallbackDefaults {
    private static final String TAG = "CallbackDefaults";

    public static final Executor executor = DirectExecutor.INSTANCE;

    /** The same executor, under the name SignOutEventListener reads. */
    public static final Executor foregroundNotificationProvider = executor;

    public static final ResultConsumer ignoreSuccess = new IgnoreVoidConsumer();

    /** The same success consumer that ignores the result, under the name SignOutEventListener reads. */
    public static final ResultConsumer noOpConsumer = ignoreSuccess;

    public static final ErrorAwareConsumer defaultFailureConsumer = new ErrorAwareConsumer() {
        @Override
        public void accept(Object value) {
            accept((Throwable) value);
        }

        @Override
        public void accept(Throwable error) {
            Log.e(TAG, "Callback failed", error);
        }
    };

    /** The same consumer for unhandled failures, under the name other callers read. */
    public static final ErrorAwareConsumer errorConsumer = defaultFailureConsumer;

    /** The same executor, under the name PlatypusMetadataStore reads. */
    public static final Executor defaultExecutor = executor;

    /** The same consumer for unhandled failures, under the name PlatypusMetadataStore reads. */
    public static final ErrorAwareConsumer failureHandler = defaultFailureConsumer;

    private CallbackDefaults() {
    }
}
