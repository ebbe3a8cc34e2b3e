package unnamed;

/**
 * A completion stream whose subscriptions are handed to a SubscribeHandler (the command tracer
 * subscribes the real stream inside a trace).
 */
public final class TracedObservable extends bvjr {
  final SubscribeHandler handler;

  public TracedObservable(SubscribeHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void b(Object observer) {
    this.handler.onSubscribe((CompletableObserver) observer);
  }
}
