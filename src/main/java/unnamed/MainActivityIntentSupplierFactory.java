/*
 * Builds a new MainActivityIntentSupplier on each get from a context and the FlagValues produced
 * by the settings provider.
 */
package unnamed;

import android.content.Context;

public final class MainActivityIntentSupplierFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider settingsProvider;

    public MainActivityIntentSupplierFactory(InjectProvider contextProvider, InjectProvider settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        // The cast requires settingsProvider to be a FlagValuesProvider; any other type throws
        // ClassCastException here.
        FlagValues flagValues = ((FlagValuesProvider) this.settingsProvider).get();
        return new MainActivityIntentSupplier(context, flagValues);
    }
}
