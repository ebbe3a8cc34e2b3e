/*
 * Subscriber that, when constructed, wraps its EventSource in a SourceAdapter, creates an
 * EventSubscription and registers itself; a dispatch with -1 runs only when registry.add returns
 * true.
 */
package unnamed;

public final class ScopedEventSubscriber extends AbstractEventSubscriber {
  final EventSource parent;
  public final EventSubscription subscriber;

  public ScopedEventSubscriber(EventSource source) {
    super();
    parent = source;
    EventSubscription subscription = new EventSubscription(new SourceAdapter(source));
    if (subscription.registry.add(this)) {
      subscription.dispatcher.dispatch(subscription, this, -1);
    }
    subscriber = subscription;
  }

  @Override
  protected final void onStart() {}
}
