/*
 * Creates a fresh FallbackErrorHandler on each get call. Every handler shares the same session,
 * request and partReceived flag, while the action logger is fetched from its source at that
 * moment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

public final class FallbackHandlerSupplier implements Supplier {
    public final StreamingSession session;
    public final InnerTubeRequest request;
    public final ActionLoggerSource loggerSource;
    public final AtomicBoolean partReceived;

    public FallbackHandlerSupplier(StreamingSession streamingSession, InnerTubeRequest innerTubeRequest, ActionLoggerSource loggerSource, AtomicBoolean atomicBoolean) {
        this.session = streamingSession;
        this.request = innerTubeRequest;
        this.loggerSource = loggerSource;
        this.partReceived = atomicBoolean;
    }

    @Override
    public final Object get() {
        // The logger is asked for on each call, so a handler built later sees the logger current
        // at that time. It may be null, and the handler checks for that.
        ActionLogger actionLogger = this.loggerSource.getActionLogger();
        return new FallbackErrorHandler(this.session, this.partReceived, actionLogger, this.request);
    }
}
