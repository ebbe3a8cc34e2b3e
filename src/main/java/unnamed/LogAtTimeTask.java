/*
 * Runnable posted by DefaultNetEventLogger.logClientEventAtTime. When the executor runs it, it
 * sends the stored message and its precomputed context to the log sink.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LogAtTimeTask
        implements Runnable
{
    public final DefaultNetEventLogger logger;
    public final ClientLogEvent request;
    public final InteractionEventContext event;
    
    public LogAtTimeTask(final DefaultNetEventLogger logger, final ClientLogEvent request, final InteractionEventContext event) {
        this.logger = logger;
        this.request = request;
        this.event = event;
    }
    
    @Override
    public final void run() {
        final InjectProvider eventSink = ((DelegatingProvider)this.logger.eventSinkProvider).delegate;
        // The sink is looked up at run time; if its delegate is unset, the exception is thrown on
        // the executor thread.
        if (eventSink == null) {
            throw new IllegalStateException();
        }
        final InteractionEventContext event = this.event;
        final GeneratedMessageLite request = this.request;
        ((LogSink2)eventSink.get()).log((ClientLogEventBuilder)request.toBuilder(), event);
    }
}
