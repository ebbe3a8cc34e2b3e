/*
 * Subscribes the stored observer to the source when run; SubscribeObserver runs it inside a traced
 * section.
 */
package unnamed;

public final class SubscribeRunnable implements Runnable {
  public final bvjr source;
  public final CompletableObserver observer;

  public SubscribeRunnable(bvjr source, CompletableObserver observer) {
    this.source = source;
    this.observer = observer;
  }

  @Override
  public final void run() {
    // Throws NullPointerException at once on a null observer.
    this.observer.getClass();
    bvjr source = this.source;
    try {
      SubscribeHook v1 = ErrorReporter6.onSubscribe;
      source.subscribe(this.observer);
    } catch (NullPointerException e) {
      throw e;
    } catch (Throwable e) {
      // Other failures that Exceptions.throwIfFatal does not rethrow are passed to
      // ErrorReporter6.onError, then rethrown as a NullPointerException carrying the cause.
      Exceptions.throwIfFatal(e);
      ErrorReporter6.onError(e);
      NullPointerException e2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
      e2.initCause(e);
      throw e2;
    }
  }
}
