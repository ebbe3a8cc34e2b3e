package unnamed;

import android.content.Context;

public final class AppContextHolderValueFactory implements Provider2 {
    public final InjectProvider sourceProvider;

    public AppContextHolderValueFactory(InjectProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    /**
     * sourceProvider must be a bufy. Each call wraps its context in a new
     * ContextHolder.
     */
    @Override
    public final Object get() {
        bufy appContextHolder = (bufy) this.sourceProvider;
        Context context = appContextHolder.a.a;

        return new ContextHolder(context);
    }
}
