/*
 * Routes Guava FutureCallback events to separate success, cancellation and error handlers.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

public final class FutureCallbackAdapter implements FutureCallback {
    final ResultConsumer successConsumer;
    final Runnable onCancel;
    final ErrorAwareConsumer errorConsumer;

    /**
     * onCancel may be null; successConsumer and errorConsumer are called without null checks.
     */
    public FutureCallbackAdapter(ResultConsumer successConsumer, Runnable onCancel, ErrorAwareConsumer errorConsumer) {
        this.successConsumer = successConsumer;
        this.onCancel = onCancel;
        this.errorConsumer = errorConsumer;
    }

    public final void onFailure(Throwable t) {
        // A CancellationException goes to onCancel only when one was given; with a null onCancel
        // it reaches errorConsumer like any other failure.
        if (onCancel == null || !(t instanceof CancellationException)) {
            errorConsumer.accept(t);
        } else {
            onCancel.run();
        }
    }

    /**
     * Calls successConsumer synchronously on the thread delivering the callback.
     */
    public final void onSuccess(Object result) {
        // On a thread exempt from thread checks, the default thread-state holder's fields are read
        // first. Either way, the result is delivered once.
        if (ExemptThreadHolder.exemptThreadLocal.get().booleanValue()) {
            ThreadStateHolder pair = ThreadStateSlot.DEFAULT_HOLDER;
            ThreadStateSlot first = pair.first;
            ThreadStateSlot second = pair.second;
            successConsumer.accept(result);
        } else {
            successConsumer.accept(result);
        }
    }
}
