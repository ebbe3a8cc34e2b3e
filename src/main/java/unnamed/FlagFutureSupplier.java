/*
 * Adapts the source's configFuture stream to a CallbackToFutureAdapter future. It subscribes a
 * take-first observer that completes the completer with the first emitted config, or fails it with
 * the stream's error. The returned observer serves as the future's debug tag.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FlagFutureSupplier implements CallbackToFutureAdapter.Resolver {
    public final LoadingConfigSource source;

    public FlagFutureSupplier(LoadingConfigSource source) {
        this.source = source;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        TakeFirstObservable observable = new TakeFirstObservable(source.configFuture);
        Scheduler3 scheduler;
        scheduler = ErrorReporter6.l;
        // The first callback sets the completer's value and the second sets its exception; bvnb.c
        // is passed as the third argument.
        CallbackObserver observer = new CallbackObserver(
                value -> completer.set(value),
                value -> completer.setException((Throwable) value),
                bvnb.c
        );
        try {
            bvlt subscribeHook = ErrorReporter6.t;
            TakeFirstObserver wrapped = new TakeFirstObserver(observer);
            // Subscribes the take-first wrapper to the observable's inner source a; completion
            // then arrives through the observer's callbacks.
            observable.a.i(wrapped);
            return observer;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
