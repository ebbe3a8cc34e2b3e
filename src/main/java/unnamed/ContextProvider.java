/*
 * Builds a new AppContextHolder on every get call, reading the Context through a chain of fields
 * on the injected component provider.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Provider2 {
    public final InjectProvider componentProvider;

    public ContextProvider(InjectProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException unless componentProvider is a bufy.
        Context context = ((bufy) componentProvider).a.a;
        return new AppContextHolder(context);
    }
}
