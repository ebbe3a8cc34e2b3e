package unnamed;

/**
 * A stream that is also an observer: what it is handed through the observer methods it hands on
 * to its own subscribers, as the subclass implements it.
 */
public abstract class bwkf extends bvkf implements ObservableObserver {
  /** Hands the value on to the subscribers; the same as onNext. */
  public final void post(Object value) {
    onNext(value);
  }

  /** Hands the value on to the subscribers, under the name PlayPauseClickListener calls. */
  public final void update(Object value) {
    onNext(value);
  }

  /** Hands the value on to the subscribers, under the name the event-bus callers (AccountMenuController, ShortDurationConsumer, ...) call. */
  public void publish(Object value) {
    onNext(value);
  }
}
