/*
 * On call, pairs bufferedStream with owner.stateStream in an ObservableFlatMap that uses
 * BooleanSelector, which keeps only the Boolean. It applies BooleanPredicate through
 * SequenceBuffer and subscribes a bwhv wrapping PanelCloseLogger, which is returned.
 * fallbackProvider goes to PanelCloseLogger, so it must be a ControllerStateSupplier or each value
 * fails a cast.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BufferedStreamCallable implements Callable {
    public final PanelLogging owner;
    public final Observable2 bufferedStream;
    public final UntypedValueSupplier fallbackProvider;

    public BufferedStreamCallable(PanelLogging owner2, Observable2 observable, UntypedValueSupplier valueSupplier) {
        this.owner = owner2;
        this.bufferedStream = observable;
        this.fallbackProvider = valueSupplier;
    }

    @Override
    public final Object call() {
        ObserverBuffer bufferFlowable = new ObserverBuffer(new BooleanSelector());
        // Order matters because BooleanSelector casts its first argument to Boolean and its second
        // to PageDelegate. bufferedStream must emit Booleans, and stateStream, which PanelLogging
        // unwraps to PageDelegate, must come second.
        bygr[] flowableArray = {this.bufferedStream, this.owner.stateStream};
        int i = Observable2.BUFFER_SIZE;
        bvnd.a(i, "bufferSize");
        ObservableFlatMap f = new ObservableFlatMap(flowableArray, bufferFlowable, i);
        Scheduler3 scheduler2 = ErrorReporter6.assemblyHook;
        Observable2 filtered = new SequenceBuffer(f, new BooleanPredicate());
        Scheduler3 scheduler22 = ErrorReporter6.assemblyHook;
        PanelCloseLogger consumer = new PanelCloseLogger(this.fallbackProvider);
        ValueConsumer action = bvnb.e;
        Action5 action2 = bvnb.c;
        bwhv subscriber = new bwhv(consumer, action, action2);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
            filtered.subscribe(subscriber);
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
