/*
 * Receives parser events for one UmpSession and turns them into session state. Media positions
 * become buffer slices queued for reading. The first parser error goes to QoE logging.
 * Next-request policies are published to the listener taken from the request's RequestData. Each
 * callback catches any throwable, logs it to QoE and to the error reporter with a per-callback
 * message, and rethrows it unless the session's suppressCallbackErrors is true.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.VideoplaybackUmpParserCallbacks;
import com.google.protos.youtube.api.innertube.NextRequestPolicyOuterClass$NextRequestPolicy;

import java.nio.ByteBuffer;

final class UmpParserCallbacks extends VideoplaybackUmpParserCallbacks {
    private final ErrorReporter3 logger;
    final UmpSession session;
    private final QoeLogger qoeLogger;

    public UmpParserCallbacks(
        UmpSession session,
        ErrorReporter3 logger,
        QoeLogger qoeLogger
    ) {
        this.session = session;
        this.logger = logger;
        this.qoeLogger = qoeLogger;
    }

    @Override
    public final void onMedia(int offset, int length) {
        try {
            UmpSession session = this.session;
            ByteBuffer buffer = session.buffer;
            // offset and length index into the session buffer as filled and flipped by
            // UmpDataSource.read. The slice shares that memory, so its bytes must be copied out
            // before the buffer is refilled.
            buffer.position(offset);
            ByteBuffer media = buffer.slice();
            // Limiting the slice to length keeps the bytes of later parts out of this media chunk.
            media.limit(length);
            session.pendingMedia.addLast(media);
        } catch (Throwable e) {
            PlayerErrors.logToQoe(this.qoeLogger, e);
            PlayerErrors.report(this.logger, e, "Fail to onMedia");
            if (!this.session.suppressCallbackErrors) {
                throw e;
            }
        }
    }

    @Override
    public final void onError(QoeError error) {
        try {
            UmpSession session = this.session;
            // Only the first error in a session is logged to QoE; later errors are dropped.
            if (!session.errorReported) {
                session.errorReported = true;
                this.qoeLogger.logError(new ParserQoeError(error.getCode(), 0L));
            }
        } catch (Throwable e) {
            PlayerErrors.logToQoe(this.qoeLogger, e);
            PlayerErrors.report(this.logger, e, "Fail to onError");
            if (!this.session.suppressCallbackErrors) {
                throw e;
            }
        }
    }

    @Override
    public final void onNextRequestPolicy(NextRequestPolicyOuterClass$NextRequestPolicy policy) {
        try {
            UmpPartListener listener = this.session.requestPolicyListener;
            // Without a listener from RequestData, the policy is ignored.
            if (listener != null) {
                listener.eventBus.publish(policy);
            }
        } catch (Throwable e) {
            PlayerErrors.logToQoe(this.qoeLogger, e);
            PlayerErrors.report(this.logger, e, "Fail to onNextRequestPolicy");
            if (!this.session.suppressCallbackErrors) {
                throw e;
            }
        }
    }
}
