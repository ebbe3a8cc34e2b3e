/*
 * Copies a latency span with a new descriptor and count, then logs the copy as the payload of a
 * fresh client event under the captured interaction context. Both the thread logger and the log
 * sink are looked up only when run executes. The sink comes through the thread logger's delegating
 * flow provider.
 */
package unnamed;

public final class ActionCountRunnable implements Runnable {
  public final ActionLatencyLogger logger;
  public final LatencySpan action;
  public final String descriptor;
  public final int count;
  public final InteractionEventContext eventContext;

  public ActionCountRunnable(ActionLatencyLogger logger,
                              LatencySpan action,
                              String descriptor,
                              int count,
                              InteractionEventContext eventContext) {
    this.logger = logger;
    this.action = action;
    this.descriptor = descriptor;
    this.count = count;
    this.eventContext = eventContext;
  }

  @Override
  public final void run() {
    ThreadLatencyLogger threadLogger = (ThreadLatencyLogger) logger.eventFactoryProvider.get();

    LatencySpanBuilder builder = (LatencySpanBuilder) this.action.toBuilder();
    // Bit 2 of bitField0 is set with the descriptor, and bit 0x40 further down with the count, so
    // both fields read as present in the built span.
    builder.copyOnWrite();
    ((LatencySpan) builder.instance).bitField0 |= 2;
    ((LatencySpan) builder.instance).descriptor = descriptor;

    builder.copyOnWrite();
    ((LatencySpan) builder.instance).bitField0 |= 0x40;
    ((LatencySpan) builder.instance).count = count;

    LatencySpan newAction = (LatencySpan) builder.build();

    InjectProvider delegate = ((DelegatingProvider) threadLogger.flowProvider).delegate;
    // The delegate must be wired before run is called; an unset delegate fails at once with
    // IllegalStateException.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    LogSink2 sink = (LogSink2) delegate.get();
    // The event starts from the default instance and carries newAction as its payload, with
    // payload case 255. It goes to the sink unbuilt, together with the context.
    ClientEventBuilder eventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
    eventBuilder.copyOnWrite();
    ((ClientEvent) eventBuilder.instance).payload = newAction;
    ((ClientEvent) eventBuilder.instance).payloadCase = 255;
    sink.log(eventBuilder, eventContext);

    if (newAction.descriptor.isEmpty()) {
      LoggerState state = threadLogger.eventSink;
    } else {
      LoggerState state = threadLogger.eventSink;
    }
  }
}
