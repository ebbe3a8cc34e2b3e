package unnamed;

/**
 * A completable that completes instead of failing when its source fails with an error the
 * predicate accepts; other errors pass on (the tap handlers use it with an accept-all predicate).
 */
public final class ErrorCompleteCompletable extends bvjr {
  public final bvjr source;
  public final Predicate2 predicate;

  public ErrorCompleteCompletable(bvjr source, Predicate2 predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public final void b(Object observer) {
    this.source.subscribe(new SubscribeTask(this, (CompletableObserver) observer));
  }
}
