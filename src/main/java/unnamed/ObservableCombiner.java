package unnamed;

/**
 * A stream of the Observable2 kind that hands on everything source emits and, for each event, first
 * calls the matching callback: onNext for a value, onError for an error, onComplete at the end, and
 * onAfterTerminate after an error or the end has been handed on.
 */
public final class ObservableCombiner extends Observable2 {
  public final bygr source;
  public final ValueConsumer onNext;
  public final ValueConsumer onError;
  public final Action5 onComplete;
  public final Action5 onAfterTerminate;

  public ObservableCombiner(bygr source, ValueConsumer onNext, ValueConsumer onError,
      Action5 onComplete, Action5 onAfterTerminate) {
    this.source = source;
    this.onNext = onNext;
    this.onError = onError;
    this.onComplete = onComplete;
    this.onAfterTerminate = onAfterTerminate;
  }

  @Override
  public final void subscribeActual(Object subscriber) {
    this.source.subscribe(new EachSubscriber((bygs) subscriber, this));
  }

  /** Calls the callbacks, then hands each event on to the downstream subscriber. */
  static final class EachSubscriber implements bygs, FlowSubscription {
    final bygs downstream;
    final ObservableCombiner parent;
    FlowSubscription upstream;
    boolean done;

    EachSubscriber(bygs downstream, ObservableCombiner parent) {
      this.downstream = downstream;
      this.parent = parent;
    }

    @Override
    public final void e(Object subscription) {
      FlowSubscription s = (FlowSubscription) subscription;
      if (this.upstream != null) {
        s.cancel();
        ErrorReporter6.onError(new IllegalStateException("Subscription already set!"));
        return;
      }
      this.upstream = s;
      this.downstream.e(this);
    }

    @Override
    public final void b(Object value) {
      if (this.done) {
        return;
      }
      try {
        this.parent.onNext.accept(value);
      } catch (Throwable e) {
        // A failing callback cancels the source and ends the stream with its error.
        Exceptions.throwIfFatal(e);
        this.upstream.cancel();
        onError(e);
        return;
      }
      this.downstream.b(value);
    }

    @Override
    public final void onError(Throwable throwable) {
      if (this.done) {
        ErrorReporter6.onError(throwable);
        return;
      }
      this.done = true;
      try {
        this.parent.onError.accept(throwable);
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        throwable.addSuppressed(e);
      }
      this.downstream.onError(throwable);
      afterTerminate();
    }

    @Override
    public final void onComplete() {
      if (this.done) {
        return;
      }
      try {
        this.parent.onComplete.run();
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        onError(e);
        return;
      }
      this.done = true;
      this.downstream.onComplete();
      afterTerminate();
    }

    private void afterTerminate() {
      try {
        this.parent.onAfterTerminate.run();
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
      }
    }

    @Override
    public final void request(long n) {
      this.upstream.request(n);
    }

    @Override
    public final void cancel() {
      this.upstream.cancel();
    }
  }
}
