package unnamed;

import android.content.Context;

/**
 * Wraps the provided Context in a new ContextHolder on every get().
 */
public final class ContextHolderProvider implements bugp {

    private final bugu contextProvider;

    public ContextHolderProvider(bugu contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        final Context context = ((bufy) contextProvider).a.a;
        return new ContextHolder(context);
    }
}
