/*
 * Abstract sink handed a ListenableFuture; subclasses define what happens to it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class FutureConsumer {
    public abstract void accept(ListenableFuture future);
}
