/*
 * Runnable posted by DefaultNetEventLogger.logClientEventWithExtension. The tier travels inside
 * the stored context, and run() forwards the message and context to the log sink.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LogWithExtensionTask
        implements Runnable
{
    public final DefaultNetEventLogger logger;
    public final ClientLogEvent request;
    public final InteractionEventContext event;
    
    public LogWithExtensionTask(final DefaultNetEventLogger logger, final ClientLogEvent request, final InteractionEventContext event) {
        this.logger = logger;
        this.request = request;
        this.event = event;
    }
    
    @Override
    public final void run() {
        final InjectProvider eventSink = ((DelegatingProvider)this.logger.eventSinkProvider).delegate;
        // The sink is resolved only at run time; a missing delegate throws on the executor thread
        // rather than to the caller.
        if (eventSink == null) {
            throw new IllegalStateException();
        }
        final InteractionEventContext event = this.event;
        final GeneratedMessageLite request = this.request;
        ((LogSink2)eventSink.get()).log((ClientLogEventBuilder)request.toBuilder(), event);
    }
}
