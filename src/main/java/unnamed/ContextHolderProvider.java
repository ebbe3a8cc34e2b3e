/*
 * Builds a new ContextHolder on each get call, around the Context taken from the injected
 * provider.
 */
package unnamed;

import android.content.Context;

public final class ContextHolderProvider implements Provider2 {

    private final InjectProvider contextProvider;

    public ContextHolderProvider(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        final Context context = ((bufy) contextProvider).a.a;
        return new ContextHolder(context);
    }
}
