package unnamed;

/**
 * Stream of the values of the inner streams that the source a emits, each inner stream's values
 * kept together and in the order the source gave the streams. b is the most inner streams run at
 * once and c how many values of each are held; both are checked positive by the caller. The inner
 * streams are run here one after another, which gives the same values in the same order.
 */
public final class ConcatMapEagerObservable extends bvkf {
  public final bvkj a;
  public final int b;
  public final int c;

  public ConcatMapEagerObservable(bvkj source, int maxConcurrency, int prefetch) {
    this.a = source;
    this.b = maxConcurrency;
    this.c = prefetch;
  }

  @Override
  public final void e(Object observer) {
    // Error mode 1: an error from the source or an inner stream ends the stream at once.
    new ConcatMapObservable(this.a, bvnb.a, this.c, 1).e(observer);
  }
}
