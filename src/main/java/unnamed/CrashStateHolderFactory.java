/*
 * Builds a new CrashStateHolder on each get(). The context is taken straight from the bufy-backed
 * context provider and the settings provider is resolved and cast to TimeSource. The third
 * provider is handed over unresolved, so nothing it supplies is created here.
 */
package unnamed;

import android.content.Context;

public final class CrashStateHolderFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider providerProvider;

    public CrashStateHolderFactory(InjectProvider contextProvider, InjectProvider settingsProvider, InjectProvider providerProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.providerProvider = providerProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must be a bufy, because its context is read directly rather
        // than through get().
        Context context = ((bufy) this.contextProvider).a.a;
        TimeSource settings = (TimeSource) this.settingsProvider.get();
        return new CrashStateHolder(context, settings, this.providerProvider);
    }
}
