package unnamed;

import android.content.Context;

public final class OpenUrlHandlerFactory implements Provider2 {
    private final InjectProvider contextProvider;

    @Override
    public Object get() {
        // Requires the source to be a bufy. The handler keeps its module's context.
        Context context = ((bufy) this.contextProvider).a.a;
        return new OpenUrlHandler(context);
    }

    public OpenUrlHandlerFactory(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }
}
