package unnamed;

import android.content.Context;

/** A context paired with the type key ContextProviderImpl creates for it. */
public final class TypedContext {
    public final Context context;
    public final Object key;

    public TypedContext(Context context, Object key) {
        this.context = context;
        this.key = key;
    }
}
