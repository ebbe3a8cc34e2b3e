package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ContextFetchFunction implements AsyncFunction {
    public final TimedRequest owner;
    public final Context context;

    public ContextFetchFunction(TimedRequest owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final ListenableFuture apply(Object ignored) {
        // Ignores the first stage's value; currentProvider is read at apply time, not at
        // construction.
        return ((EventProvider) this.owner.handler.currentProvider.get()).query(this.context);
    }
}
