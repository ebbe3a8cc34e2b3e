/*
 * Injection factory that builds a new AdInfoCache on each get(). It reads the Context from the
 * context provider and gets the executor through a DelegatingProvider. It pairs the AdInfoSource
 * with an AdInfoCallable made from the EomControllerSource and that Context.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

public final class AdInfoCacheFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider sourceProvider;
    private final InjectProvider eomSourceProvider;

    public AdInfoCacheFactory(InjectProvider contextProvider, InjectProvider executorProvider, InjectProvider sourceProvider, InjectProvider eomSourceProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.sourceProvider = sourceProvider;
        this.eomSourceProvider = eomSourceProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        DelegatingProvider provider = (DelegatingProvider) this.executorProvider;
        InjectProvider defaultProvider = provider.delegate;
        // A DelegatingProvider with no delegate means the executor binding is not set, so get()
        // throws IllegalStateException before the source providers are queried.
        if (defaultProvider != null) {
            ListeningExecutorService executorService = (ListeningExecutorService) defaultProvider.get();
            AdInfoSource source = (AdInfoSource) this.sourceProvider.get();
            EomControllerSource eomSource = (EomControllerSource) this.eomSourceProvider.get();
            return new AdInfoCache(executorService, source, new AdInfoCallable(eomSource, context));
        } else {
            throw new IllegalStateException();
        }
    }
}
