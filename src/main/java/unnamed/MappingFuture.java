package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A future holding a function of another future's result, the way Futures.transform builds one:
 * its callers make it from the input and the function, then add it to the input as a listener
 * (BrowseFutureChain, BatchRequestFuture, BrowseServiceClient and ClearVisitorIdAndRefresh add it
 * with a direct executor). When run after the input completes it takes the input's value through
 * the function; an input failure or cancellation passes through, and cancelling this future
 * cancels the input.
 */
public final class MappingFuture extends AbstractFuture implements Runnable {
    private ListenableFuture input;
    private Function function;

    public MappingFuture(ListenableFuture input, Function function) {
        this.input = input;
        this.function = function;
    }

    @Override
    public final void run() {
        ListenableFuture in = this.input;
        Function fn = this.function;
        if (isCancelled() || in == null || fn == null) {
            return;
        }
        this.input = null;
        this.function = null;
        Object value;
        try {
            value = Futures.getDone(in);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        try {
            set(fn.apply(value));
        } catch (RuntimeException | Error e) {
            setException(e);
        }
    }

    @Override
    protected final void afterDone() {
        ListenableFuture in = this.input;
        if (in != null && isCancelled()) {
            in.cancel(wasInterrupted());
        }
        this.input = null;
        this.function = null;
    }
}
