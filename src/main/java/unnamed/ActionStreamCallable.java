/*
 * On call, sourceStream is wrapped in bvsn with bvnb.a. That is fed with triggerStream into
 * CombineLatest2, where StatePairFunction packs each PanelState and Boolean into a StatePair. A
 * bwhv built from a StateLogger for owner, bvnb.e and bvnb.c subscribes to the result and is
 * returned. Nothing is logged until a caller invokes call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ActionStreamCallable implements Callable {
    public final PanelLogging owner;
    public final Observable2 sourceStream;
    public final Observable2 triggerStream;

    public ActionStreamCallable(PanelLogging owner2, Observable2 observable, Observable2 observable2) {
        this.owner = owner2;
        this.sourceStream = observable;
        this.triggerStream = observable2;
    }

    @Override
    public final Object call() {
        bvsn observable = new bvsn(this.sourceStream, bvnb.a);
        Scheduler3 scheduler2 = ErrorReporter6.assemblyHook;
        Observable2 observable2 = new CombineLatest2(observable, new StatePairFunction(), this.triggerStream);
        Scheduler3 scheduler22 = ErrorReporter6.assemblyHook;
        StateLogger consumer = new StateLogger(this.owner);
        ValueConsumer action = bvnb.e;
        Action5 action2 = bvnb.c;
        bwhv subscriber = new bwhv(consumer, action, action2);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            observable2.subscribe(subscriber);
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
