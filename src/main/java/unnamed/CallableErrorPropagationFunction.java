/*
 * Kotlin function reference bound to an ErrorPropagation receiver. It turns a Callable into an
 * ErrorPropagatingCallable for that receiver. When tracing is active, it wraps that again in a
 * CallableFuture carrying the current span.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.concurrent.Callable;

final class CallableErrorPropagationFunction extends FunctionReferenceImpl implements bwqh {
    public CallableErrorPropagationFunction(Object receiver) {
        // Arity 1, plus the method name and JVM signature, identifies the referenced
        // ErrorPropagation method to Kotlin reflection.
        super(1, receiver, ErrorPropagation.class, "asErrorPropagatingCallable",
                "asErrorPropagatingCallable(Ljava/util/concurrent/Callable;)Ljava/util/concurrent/Callable;", 0);
    }

    @Override
    public final Object a(Object value) {
        Callable callable = (Callable) value;
        ErrorPropagation propagation = (ErrorPropagation) this.receiver;
        Callable wrapped = new ErrorPropagatingCallable(callable, propagation);
        long timestamp = TaskWrapper.baseTime;
        // Carry the current trace into the callable when tracing is active.
        if (TaskWrapper.isTracing()) {
            TraceSpan span = TaskWrapper.currentSpan();
            wrapped = new CallableFuture(span, wrapped);
        }
        return wrapped;
    }
}
