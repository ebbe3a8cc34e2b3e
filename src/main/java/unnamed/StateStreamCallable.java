/*
 * On call, feeds sourceStream, unwrapped, and triggerStream into CombineLatest2 with
 * StateCombiner2. sourceStream must therefore emit PanelStateInput values and triggerStream
 * Booleans. A bwhv wrapping a VisibilityLogger for owner, with bvnb.e and bvnb.c, subscribes and
 * is returned.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StateStreamCallable implements Callable {
    public final PanelLogging owner;
    public final Observable2 sourceStream;
    public final Observable2 triggerStream;

    public StateStreamCallable(PanelLogging owner2, Observable2 observable, Observable2 observable2) {
        this.owner = owner2;
        this.sourceStream = observable;
        this.triggerStream = observable2;
    }

    @Override
    public final Object call() {
        Observable2 observable = new CombineLatest2(this.sourceStream, new StateCombiner2(), this.triggerStream);
        Scheduler3 scheduler2 = ErrorReporter6.assemblyHook;
        VisibilityLogger consumer = new VisibilityLogger(this.owner);
        ValueConsumer action = bvnb.e;
        Action5 action2 = bvnb.c;
        bwhv subscriber = new bwhv(consumer, action, action2);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            observable.subscribe(subscriber);
            return subscriber;
        } catch (NullPointerException nullPointerException) {
            throw nullPointerException;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException2.initCause(th);
            throw nullPointerException2;
        }
    }
}
