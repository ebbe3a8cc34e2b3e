package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Single-value stream of the list of every value the source a emits, in order, given once the
 * source completes; an error of the source is passed on instead.
 */
public final class ToListSingle extends bvkq {
  public final bvkj a;

  public ToListSingle(bvkj source) {
    this.a = source;
  }

  @Override
  public final void d(Object observer) {
    this.a.i(new ListObserver((SingleObserver) observer));
  }

  /** Collects the source's values and hands the list on when it completes. */
  static final class ListObserver implements ObservableObserver, Disposable {
    final SingleObserver downstream;
    final AtomicReference<Disposable> upstream = new AtomicReference<>();
    List values = new ArrayList();

    ListObserver(SingleObserver downstream) {
      this.downstream = downstream;
    }

    @Override
    public final void c(Disposable disposable) {
      if (DisposableHelper.setOnce(this.upstream, disposable)) {
        this.downstream.onSubscribe(this);
      }
    }

    @Override
    public final void b(Object value) {
      List list = this.values;
      if (list != null) {
        list.add(value);
      }
    }

    @Override
    public final void a(Throwable throwable) {
      this.values = null;
      this.downstream.onError(throwable);
    }

    @Override
    public final void fb() {
      List list = this.values;
      if (list != null) {
        this.values = null;
        this.downstream.onSuccess(list);
      }
    }

    @Override
    public final void dispose() {
      DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
      return this.upstream.get() == DisposableHelper.DISPOSED;
    }
  }
}
