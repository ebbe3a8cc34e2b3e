package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

final class DoOnFirstSubscriber implements ItemObserver {

  final ItemObserver downstream;
  final DoOnFirstOperator parent;
  private final AtomicBoolean firstItemSeen;

  /**
   * Wraps {@code downstream} so that the parent's {@code action} runs on the first item seen.
   */
  public DoOnFirstSubscriber(
      DoOnFirstOperator parent, ItemObserver downstream) {
    this.downstream =  downstream;
    this.parent = parent;
    this.firstItemSeen = new AtomicBoolean();
  }

  @Override
  public final void onError(Throwable t) {
    downstream.onError(t);
  }

  /**
   * Applies {@code action} to the first item before passing it downstream. All items, including
   * the first, are also sent downstream.
   *
   * @param item the item emitted.
   */
  @Override
  public final void onNext(Object item) {
    // If this is the first time we are seeing an item
    if (firstItemSeen.compareAndSet(false, true)) {
      try {
        parent.action.accept(item);
      } catch (Exception e) {
        // If the action throws, the first item is not sent downstream. The flag is already set, so
        // no later item retries the action.
        throw new CacheIntegrityException("Error happened with doOnFirst Action", e);
      }
    }
    downstream.onNext(item);
  }

  @Override
  public final void onSubscribe(DisposableResource s) {
    downstream.onSubscribe(s);
  }

  @Override
  public final void onComplete() {
    downstream.onComplete();
  }
}
