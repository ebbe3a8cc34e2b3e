/*
 * Starts a future at construction by passing FutureRunner.create a PromiseResolver, which sets
 * result when its transform runs.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PromiseKeeper {
    public final ListenableFuture future;
    public FutureCompleter result;
    public final String name;

    public PromiseKeeper(String string) {
        this.name = string;
        this.future = FutureRunner.create(new PromiseResolver(this));
    }

}
