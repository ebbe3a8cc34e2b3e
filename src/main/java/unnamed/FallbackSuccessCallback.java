/*
 * Reports how a fallback-chain result was obtained once it succeeds. If the predicate accepts the
 * unwrapped value, the FallbackResult reason is mapped to a reporting code and sent to the sink
 * together with the reason text and fallbackType. Otherwise reporting is handed to a
 * FallbackReasonRecorder attached to the stored future. Failures of the watched future are
 * ignored.
 */
package unnamed;

import com.google.common.base.Optional;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

final class FallbackSuccessCallback implements FutureCallback {

    final ResultPredicate predicate;
    final OfflineEventSink sink;
    final String reason;
    final int fallbackType;
    final ListenableFuture future;
    final Executor executor;

    public FallbackSuccessCallback(ResultPredicate predicate, OfflineEventSink sink, String reason, int fallbackType, ListenableFuture listenableFuture2, Executor executor) {
        this.predicate = predicate;
        this.sink = sink;
        this.reason = reason;
        this.fallbackType = fallbackType;
        this.future = listenableFuture2;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable throwable) {}

    @Override
    public final void onSuccess(Object result) {
        int fallbackReason;

        // The watched future must yield a FallbackResult; any other value throws
        // ClassCastException inside the callback.
        FallbackResult fallbackResult = (FallbackResult) result;
        Object value = fallbackResult.value;
        if (predicate.apply(value)) {
            int fallbackReason2 = fallbackResult.fallbackReason;
            // Reason 1, set only for a TimeoutException in TimeoutFallbackFunction, becomes 3, and
            // reason 2 becomes 4. Every other reason, including 0 from a direct primary result,
            // becomes 1 and triggers the log below.
            if (fallbackReason2 != 1) {
                if (fallbackReason2 != 2) {
                    fallbackReason = 1;
                } else {
                    fallbackReason = 4;
                }
            } else {
                fallbackReason = 3;
            }
            if (fallbackReason == 1) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.newEntry())
                        .withLogSite("com/google/android/libraries/youtube/offline/player/OfflineFallbackStrategyFutureUtil$1", "onSuccess", 293, "OfflineFallbackStrategyFutureUtil.java"))
                        .logMessage("[Offline] Encountered unknown fallback reason. Likely bug in fallback strategy.");
            }
            // A null or empty reason string is recorded as Optional.absent().
            sink.reportPlaybackFallback(
                    !TextUtils.isEmpty(reason)
                            ? Optional.of(Objects.requireNonNull(reason))
                            : Optional.absent(),
                    fallbackType,
                    fallbackReason
            );
        } else {

            // Rejected values are not reported here; the recorder is attached to the stored future
            // and runs on the given executor.
            ListenableFuture future = this.future;
            FallbackReasonRecorder fallbackFailureCallback = new FallbackReasonRecorder(
                    sink,
                    reason,
                    fallbackType
            );
            Futures.addCallback(future, fallbackFailureCallback, executor);
        }
    }

}
