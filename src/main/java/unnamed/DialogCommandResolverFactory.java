package unnamed;

import android.content.Context;

/**
 * Builds a DialogCommandResolver on each get().
 */
public final class DialogCommandResolverFactory
        implements bugp {
    private final bugu contextProvider;
    private final bugu cartServiceProvider;
    private final bugu dialogProvider;
    private final bugu experimentsProvider;

    public DialogCommandResolverFactory(bugu contextProvider,
                                    bugu cartServiceProvider,
                                    bugu dialogProvider,
                                    bugu experimentsProvider) {
        this.contextProvider = contextProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.dialogProvider = dialogProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final Object get() {
        // The context is read through bufy's nested field, not through get().
        Context context = ((bufy) contextProvider).a.a;
        FlagServiceClient client = (FlagServiceClient) cartServiceProvider.get();
        ComponentRegistry regis = (ComponentRegistry) experimentsProvider.get();
        // dialogProvider is passed unresolved, so DialogCommandResolver resolves it on each
        // resolve call, not here.
        bugu prov = dialogProvider;
        return new DialogCommandResolver(context, client, prov, regis);
    }
}
