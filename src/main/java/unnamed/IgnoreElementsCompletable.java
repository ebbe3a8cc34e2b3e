package unnamed;

/**
 * Completable made from a stream: it drops every value of the stream a and hands on only its end
 * or its error.
 */
public final class IgnoreElementsCompletable extends bvjr {
  public final bvkj a;

  public IgnoreElementsCompletable(bvkj source) {
    this.a = source;
  }

  @Override
  public final void b(Object observer) {
    this.a.i(new IgnoreElementsObserver((CompletableObserver) observer));
  }
}
