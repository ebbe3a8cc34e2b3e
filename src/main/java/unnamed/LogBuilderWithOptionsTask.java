/*
 * Runnable posted by DefaultNetEventLogger.logBuilderWithOptions. The stored function builds the
 * message from an empty builder only when the task runs, while the context was fixed when the task
 * was created.
 */
package unnamed;

import java.util.function.Function;

public final class LogBuilderWithOptionsTask
        implements Runnable
{
    public final DefaultNetEventLogger logger;
    public final Function requestBuilder;
    public final InteractionEventContext event;
    
    public LogBuilderWithOptionsTask(final DefaultNetEventLogger logger, final Function requestBuilder, final InteractionEventContext event) {
        this.logger = logger;
        this.requestBuilder = requestBuilder;
        this.event = event;
    }
    
    @Override
    public final void run() {
        final InjectProvider eventSink = ((DelegatingProvider)this.logger.eventSinkProvider).delegate;
        // An unset sink delegate throws IllegalStateException here, on the executor thread, before
        // the function is applied.
        if (eventSink == null) {
            throw new IllegalStateException();
        }
        final InteractionEventContext event = this.event;
        final Function requestBuilder = this.requestBuilder;
        ((LogSink2)eventSink.get()).log((ClientLogEventBuilder)requestBuilder.apply((ClientLogEventBuilder)ClientLogEvent.DEFAULT_INSTANCE.createBuilder()), event);
    }
}
