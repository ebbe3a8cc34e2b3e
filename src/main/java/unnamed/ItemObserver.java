package unnamed;

/**
 * An observer of a stream of items: it gets the subscription first, then each item, and ends with
 * an error or a completion.
 */
public interface ItemObserver {
  void onSubscribe(DisposableResource subscription);

  void onNext(Object item);

  void onError(Throwable t);

  void onComplete();
}
