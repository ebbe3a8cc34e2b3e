package unnamed;

/**
 * The observer an ErrorCompleteCompletable puts on its source: passes on the subscription and the
 * completion, and turns an error its predicate accepts into a completion.
 */
public final class SubscribeTask implements CompletableObserver {
  public final ErrorCompleteCompletable parent;
  public final CompletableObserver downstream;

  public SubscribeTask(ErrorCompleteCompletable parent, CompletableObserver downstream) {
    this.parent = parent;
    this.downstream = downstream;
  }

  @Override
  public final void onSubscribe(Disposable d) {
    this.downstream.onSubscribe(d);
  }

  @Override
  public final void onError(Throwable e) {
    boolean complete;
    try {
      complete = this.parent.predicate.test(e);
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      this.downstream.onError(t);
      return;
    }
    if (complete) {
      this.downstream.onComplete();
    } else {
      this.downstream.onError(e);
    }
  }

  @Override
  public final void onComplete() {
    this.downstream.onComplete();
  }
}
