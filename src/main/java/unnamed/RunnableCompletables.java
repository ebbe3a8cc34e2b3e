/*
 * Builds a two-level completable chain around a runnable, subscribes it at once and returns the
 * ResultObserver as the Disposable.
 */
package unnamed;

public final class RunnableCompletables {
    // The source never ends; the runnable runs when the returned subscription is disposed.
    public static Disposable fromRunnable(Runnable runnable) {
        // The source chain starts from a NoOpSubscriber, so it never completes.
        SourceCompletable callbackObservable = new SourceCompletable(new NoOpSubscriber());
        Scheduler3 scheduler3 = ErrorReporter6.onComputation;
        // The runnable is the fifth argument of the inner ObservableChain; the other slots take
        // bvnb values.
        Action5 action5 = new Action5() {
            @Override
            public final void run() {
                runnable.run();
            }
        };
        ObservableChain observableChain = new ObservableChain(callbackObservable, bvnb.d, bvnb.d, bvnb.c, action5);
        Scheduler3 scheduler32 = ErrorReporter6.onComputation;
        // The outer chain adds RethrowSubscriberError as its error hook, so an error routed there
        // is thrown as RxRuntimeException.
        ObservableChain observableChain2 = new ObservableChain(observableChain, bvnb.d, new RethrowSubscriberError(), bvnb.c, bvnb.c);
        Scheduler3 scheduler33 = ErrorReporter6.onComputation;
        ResultObserver resultObserver = new ResultObserver();
        try {
            SubscribeHook extensionRegistry = ErrorReporter6.onCompletable;
            // Subscription happens before returning, so the chain is live by the time the caller
            // receives resultObserver.
            observableChain2.source.subscribe(new ChainObserver(observableChain2, resultObserver));
            return resultObserver;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            ErrorReporter6.onError(e2);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(e2);
            throw nullPointerException;
        }
    }
}
