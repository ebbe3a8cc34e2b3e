/*
 * Runnable posted by DefaultNetEventLogger.logClientEvent. It forwards the stored message, as a
 * new builder, to the log sink together with the context captured at call time.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LogDefaultEventTask
        implements Runnable
{
    public final DefaultNetEventLogger logger;
    public final ClientLogEvent request;
    public final InteractionEventContext event;
    
    public LogDefaultEventTask(final DefaultNetEventLogger logger, final ClientLogEvent request, final InteractionEventContext event) {
        this.logger = logger;
        this.request = request;
        this.event = event;
    }
    
    @Override
    public final void run() {
        final InjectProvider eventSink = ((DelegatingProvider)this.logger.eventSinkProvider).delegate;
        // The sink delegate is read at run time; an unset one throws on the executor thread.
        if (eventSink == null) {
            throw new IllegalStateException();
        }
        final InteractionEventContext event = this.event;
        final GeneratedMessageLite request = this.request;
        ((LogSink2)eventSink.get()).log((ClientLogEventBuilder)request.toBuilder(), event);
    }
}
