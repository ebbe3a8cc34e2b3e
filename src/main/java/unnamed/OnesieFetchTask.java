/*
 * Drives the result streams of a onesie fetch. The constructor subscribes handlers to a metadata
 * stream and a byte-buffer stream; each stream is passed through identity mapping, delayed by
 * delayMs on handlerScheduler, and run through an operator. Both observers are stored in the
 * shared SubscriptionHolder, and cancel() disposes them before cancelling the fetcher. start()
 * only checks its argument and the local-logging flag.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.OnesieFetcher;

import java.util.concurrent.TimeUnit;

import androidx.media3.datasource.DataSpec;

public final class OnesieFetchTask implements OnesieRequest {
  public final QoeListener qoeListener;

  @Override
  public final void cancel() {
    // Disposes both stream observers first, then cancels the fetch while holding the CommandLock
    // class monitor.
    this.subscriptions.disposables.dispose();
    synchronized (CommandLock.class) {
      this.onesieFetcher.cancelFetch();
    }
  }

  @Override
  public final void start(DataSpec dataSpec) {
    // getClass() acts as a null check and throws NullPointerException for a null dataSpec.
    dataSpec.getClass();
    if (OnesieExtension.localLoggingOnly) {
      throw new IllegalArgumentException();
    }
  }

  public final OnesieFetcher onesieFetcher;
  public final SubscriptionHolder subscriptions;
  public final boolean qoeEnabled;

  public OnesieFetchTask(OnesieFetcher onesieFetcher, Observable2 byteBufferObservable, Observable2 metadataObservable, Scheduler2 handlerScheduler, long delayMs, SubscriptionHolder subscriptions, QoeListener qoeListener, boolean qoeEnabled) {
    onesieFetcher.getClass();
    handlerScheduler.getClass();

    this.onesieFetcher = onesieFetcher;
    this.subscriptions = subscriptions;
    this.qoeListener = qoeListener;
    // Because qoeListener is final, a true flag guarantees a non-null listener.
    this.qoeEnabled = qoeEnabled && qoeListener != null;

    CompositeDisposable disposables = subscriptions.disposables;
    Disposable[] disposeOnDispose = new Disposable[2];
    Function2 identity = InternalFunctions.IDENTITY;

    Observable2 metadataStream = new TransformedObservable(
        new DelayedObservable(new MappedObservable2(metadataObservable, identity), delayMs, TimeUnit.MILLISECONDS, handlerScheduler),
        new MetadataOperator());
    bwhv metadataObserver = new bwhv(
        new MetadataConsumer(new MetadataHandler(this)),
        bvnb.e,
        bvnb.c);
    // A non-fatal subscription failure is reported, then rethrown wrapped in a
    // NullPointerException with the original as its cause; fatal ones are rethrown by
    // throwIfFatal.
    try {
      metadataStream.subscribeActual(metadataObserver);
    } catch (NullPointerException npe) {
      throw npe;
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      ErrorReporter6.onError(t);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(t);
      throw npe;
    }
    disposeOnDispose[0] = metadataObserver;

    Observable2 byteBufferStream = new TransformedObservable(
        new DelayedObservable(new MappedObservable2(byteBufferObservable, identity), delayMs, TimeUnit.MILLISECONDS, handlerScheduler),
        new ByteBufferOperator());
    bwhv byteBufferObserver = new bwhv(
        new ByteBufferConsumer(new ByteBufferHandler(this)),
        bvnb.e,
        bvnb.c);
    try {
      byteBufferStream.subscribeActual(byteBufferObserver);
    } catch (NullPointerException npe) {
      throw npe;
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      ErrorReporter6.onError(t);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(t);
      throw npe;
    }

    disposeOnDispose[1] = byteBufferObserver;
    // Both observers join the disposables together, so cancel() disposes the metadata and
    // byte-buffer subscriptions as one set.
    disposables.addAll(disposeOnDispose);
  }
}
