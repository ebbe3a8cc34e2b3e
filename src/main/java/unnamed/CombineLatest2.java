package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream that pairs each value of the source with the latest value of the other stream through
 * the combiner. Source values that come before the other stream's first value are dropped.
 */
public final class CombineLatest2 extends Observable2 {
  public final Observable2 source;
  public final bvlt combiner;
  public final Observable2 other;

  public CombineLatest2(Observable2 source, bvlt combiner, Observable2 other) {
    this.source = source;
    this.combiner = combiner;
    this.other = other;
  }

  @Override
  public final void subscribeActual(Object subscriber) {
    WithLatestSubscriber main = new WithLatestSubscriber((bygs) subscriber, this.combiner);
    // The other stream is subscribed first, so its current value is there for the first source value.
    this.other.subscribe(new OtherSubscriber(main));
    this.source.subscribe(main);
  }

  /** Combines each source value with the latest other value; after an end nothing more passes. */
  static final class WithLatestSubscriber implements bygs, FlowSubscription {
    final bygs downstream;
    final bvlt combiner;
    final AtomicReference latest = new AtomicReference();
    final AtomicReference otherSubscription = new AtomicReference();
    FlowSubscription upstream;
    boolean done;

    WithLatestSubscriber(bygs downstream, bvlt combiner) {
      this.downstream = downstream;
      this.combiner = combiner;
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
      Object other = this.latest.get();
      if (other == null) {
        // No other value yet: this one is dropped and replaced by a new request.
        this.upstream.request(1);
        return;
      }
      Object combined;
      try {
        combined = this.combiner.a(value, other);
        if (combined == null) {
          throw new NullPointerException("The combiner returned a null value");
        }
      } catch (Throwable t) {
        if (t instanceof VirtualMachineError) {
          throw (VirtualMachineError) t;
        }
        cancel();
        onError(t);
        return;
      }
      this.downstream.b(combined);
    }

    @Override
    public final void onError(Throwable throwable) {
      if (this.done) {
        ErrorReporter6.onError(throwable);
        return;
      }
      this.done = true;
      cancelOther();
      this.downstream.onError(throwable);
    }

    @Override
    public final void onComplete() {
      if (this.done) {
        return;
      }
      this.done = true;
      cancelOther();
      this.downstream.onComplete();
    }

    /** An error of the other stream ends this stream too. */
    final void otherError(Throwable throwable) {
      if (this.upstream != null) {
        this.upstream.cancel();
      }
      onError(throwable);
    }

    final void cancelOther() {
      FlowSubscription s = (FlowSubscription) this.otherSubscription.getAndSet(null);
      if (s != null) {
        s.cancel();
      }
    }

    @Override
    public final void request(long n) {
      this.upstream.request(n);
    }

    @Override
    public final void cancel() {
      if (this.upstream != null) {
        this.upstream.cancel();
      }
      cancelOther();
    }
  }

  /** Keeps the other stream's latest value for the main subscriber; it takes every value. */
  static final class OtherSubscriber implements bygs {
    final WithLatestSubscriber parent;

    OtherSubscriber(WithLatestSubscriber parent) {
      this.parent = parent;
    }

    @Override
    public final void e(Object subscription) {
      FlowSubscription s = (FlowSubscription) subscription;
      if (this.parent.otherSubscription.compareAndSet(null, s)) {
        s.request(Long.MAX_VALUE);
      } else {
        s.cancel();
      }
    }

    @Override
    public final void b(Object value) {
      this.parent.latest.lazySet(value);
    }

    @Override
    public final void onError(Throwable throwable) {
      this.parent.otherError(throwable);
    }

    @Override
    public final void onComplete() {
      // The last value stays in use after the other stream completes.
    }
  }
}
