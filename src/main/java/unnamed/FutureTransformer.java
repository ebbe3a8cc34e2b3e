/*
 * Connects the cached pair's first observable source to a future: a success value sets the future,
 * and an error sets its exception.
 */
package unnamed;


public final class FutureTransformer implements Transformer {

  public final CachedSourcePair source;

  public FutureTransformer(CachedSourcePair cachedSourcePair) {
    source = cachedSourcePair;
  }

  @Override
  public final Object transform(FutureCompleter futureCompleter) {
    ValueConsumer success = value -> futureCompleter.set(value);

    ValueConsumer failure =
        value -> futureCompleter.setException((Throwable) value);

    SubscribeObserver subscriber = new SubscribeObserver(success, failure);

    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
    bvkf source = this.source.firstSource;
    // A NullPointerException passes through unchanged. Fatal throwables are rethrown by
    // throwIfFatal, and any other throwable is wrapped in a NullPointerException with the message
    // subscribeActual failed, keeping the original as its cause.
    try {
      SubscribeEmitter emitter = new SubscribeEmitter((ObservableSource2) source, subscriber);
      ((ObservableSource2) source).upstream.subscribe(emitter);
      return subscriber;
    } catch (NullPointerException npe) {
      throw npe;
    } catch (Throwable th) {
      Exceptions.throwIfFatal(th);
      NullPointerException npe = new NullPointerException("subscribeActual failed");
      npe.initCause(th);
      throw npe;
    }
  }
}
