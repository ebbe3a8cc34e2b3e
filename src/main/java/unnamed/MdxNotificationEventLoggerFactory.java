/*
 * Creates a new MdxNotificationEventLogger on each get, taking the EventSender from a delegating
 * provider and throwing IllegalStateException if that provider's delegate is still null.
 */
package unnamed;

public final class MdxNotificationEventLoggerFactory implements Provider2 {
  public final InjectProvider senderProvider;

  public MdxNotificationEventLoggerFactory(InjectProvider senderProvider) {
    this.senderProvider = senderProvider;
  }

  @Override
  public final Object get() {
    InjectProvider context = ((DelegatingProvider) this.senderProvider).delegate;
    if (context == null) throw new IllegalStateException();
    EventSender context2 = (EventSender) context.get();
    return new MdxNotificationEventLogger(context2);
  }
}
