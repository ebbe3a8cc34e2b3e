package unnamed;

/**
 * Called with each observer that subscribes to a TracedObservable; it decides how (and on which
 * trace) the observer gets subscribed to the real stream.
 */
public interface SubscribeHandler {
  void onSubscribe(CompletableObserver observer);
}
