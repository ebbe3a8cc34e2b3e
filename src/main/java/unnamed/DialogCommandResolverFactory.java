/*
 * Creates a new DialogCommandResolver on each get() from a context, a FlagServiceClient and a
 * ComponentRegistry taken from providers. The dialog provider is passed on without calling it, so
 * the navigator is fetched only when a dialog is shown.
 */
package unnamed;

import android.content.Context;

public final class DialogCommandResolverFactory
        implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider cartServiceProvider;
    private final InjectProvider dialogProvider;
    private final InjectProvider experimentsProvider;

    public DialogCommandResolverFactory(InjectProvider contextProvider,
                                    InjectProvider cartServiceProvider,
                                    InjectProvider dialogProvider,
                                    InjectProvider experimentsProvider) {
        this.contextProvider = contextProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.dialogProvider = dialogProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final Object get() {
        // The context is read from fields of the bufy provider rather than through get(), so
        // contextProvider must be a bufy.
        Context context = ((bufy) contextProvider).a.a;
        FlagServiceClient client = (FlagServiceClient) cartServiceProvider.get();
        ComponentRegistry regis = (ComponentRegistry) experimentsProvider.get();
        InjectProvider prov = dialogProvider;
        return new DialogCommandResolver(context, client, prov, regis);
    }
}
