package unnamed;

import android.content.Context;

public final class ClipboardCopyResolverFactory implements Provider2 {
    private final InjectProvider moduleProvider;
    private final InjectProvider handlerProvider;

    public ClipboardCopyResolverFactory(InjectProvider moduleProvider, InjectProvider handlerProvider) {
        this.moduleProvider = moduleProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // moduleProvider must be the application context provider. The handler provider is passed unresolved and is
        // read per dispatched command.
        Context context = ((bufy) this.moduleProvider).a.a;
        return new ClipboardCopyResolver(context, this.handlerProvider);
    }
}
