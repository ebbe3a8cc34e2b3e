/*
 * Future callback that turns a successful completion into one playback-fallback report to an
 * offline event sink, built from the reason and fallback type fixed at construction; the completed
 * value itself is never looked at.
 */
package unnamed;

import com.google.common.base.Optional;

import android.text.TextUtils;

import java.util.Objects;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Records fixed reason 2 once the watched future succeeds. Failures record nothing.
 */
final class FallbackReasonRecorder implements FutureCallback {

    private final String reason;
    private final OfflineEventSink sink;
    private final int fallbackType;

    public FallbackReasonRecorder(
            OfflineEventSink sink,
            String reason,
            int fallbackType) {
        this.reason = reason;
        this.sink = sink;
        this.fallbackType = fallbackType;
    }

    @Override
    public final void onFailure(Throwable t) {}

    /**
     * Each success call sends a separate report, so the sink sees one report per completion of
     * whatever future this is attached to.
     */
    @Override
    public final void onSuccess(Object result) {
        // A null or empty reason string becomes Optional.absent().
        Optional optionalValue = !TextUtils.isEmpty(reason)
                ? Optional.of(Objects.requireNonNull(reason))
                : Optional.absent();
        sink.reportPlaybackFallback(
                optionalValue,
                fallbackType,
                2
        );
    }

}
