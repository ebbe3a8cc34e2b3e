package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class TokenFetchFunction implements AsyncFunction {
    public final TimedRequest owner;
    public final Context context;
    public final String key;

    public TokenFetchFunction(TimedRequest owner, Context context, String key) {
        this.owner = owner;
        this.context = context;
        this.key = key;
    }

    @Override
    public final ListenableFuture apply(Object ignored) {
        // The first stage's value is ignored; currentProvider is read when this runs, not when it
        // is constructed.
        return ((EventProvider) this.owner.handler.currentProvider.get()).click(this.context, this.key);
    }
}
