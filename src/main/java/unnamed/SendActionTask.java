/*
 * Logs one intent event: run builds the event from the held builder, wraps it in a LogEvent and
 * sends it through the client behind the owner's logger provider.
 */
package unnamed;

public final class SendActionTask implements Runnable
{
  public final IntentEventLogger owner;
  public final IntentEventBuilder builder;

  public SendActionTask(IntentEventLogger owner, IntentEventBuilder builder)
  {
    this.owner = owner;
    this.builder = builder;
  }

  @Override
  public final void run()
  {
    InjectProvider clientProvider = ((DelegatingProvider) owner.loggerProvider).delegate;
    if (clientProvider == null) {
      throw new IllegalStateException();
    }
    EventLogClient client = (EventLogClient) clientProvider.get();
    LogEventBuilder path = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite must come before the direct writes to path.instance, so they land in the
    // builder's own copy and not the shared default instance.
    path.copyOnWrite();
    LogEvent message = (LogEvent) path.instance;
    IntentEvent event = (IntentEvent) builder.build();
    // Rejects a null event before it is stored.
    event.getClass();
    message.event = event;
    message.eventCase = 488;
    client.logEvent((LogEvent) path.build());
  }
}
