package unnamed;

import android.content.Context;

public final class PhenotypeClientProvider implements Provider2 {
    public final InjectProvider dependencyProvider;

    public PhenotypeClientProvider(final InjectProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // The cast requires dependencyProvider to be the app-context provider (bufy). Any other
        // implementation throws ClassCastException here.
        final Context context = ((bufy) this.dependencyProvider).a.a;
        // Reads the API field so its class is initialized before the client is built.
        final ApiDescriptor api = PhenotypeApiConstants.API;
        return new PhenotypeClient(context);
    }
}
