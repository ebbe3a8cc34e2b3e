/*
 * Falls back to switching identity when an account lookup fails. DefaultAccountIdResolver.get
 * wraps it in a trace callable and passes it to Futures.catchingAsync for
 * AccountNotFoundException. It reads the enabler and the executor through the resolver's
 * CachingProviders and returns the future from TikTokBridge.switchIdentity.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class AccountEnablerFunction implements AsyncFunction {
    public final DefaultAccountIdResolver resolver;
    public final Identity identity;

    public AccountEnablerFunction(DefaultAccountIdResolver defaultAccountIdResolver, Identity identity) {
        this.resolver = defaultAccountIdResolver;
        this.identity = identity;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        AccountNotFoundException accountNotFoundException = (AccountNotFoundException) input;

        DefaultAccountIdResolver defaultAccountIdResolver = this.resolver;
        CachingProvider enablerSupplier = (CachingProvider) defaultAccountIdResolver.enablerProvider;
        // An unscoped provider is asked for a new instance on every call; otherwise the stored
        // cached value is used. The executor below is read the same way.
        Object enabler = enablerSupplier.isUnscoped ? enablerSupplier.provider.get() : enablerSupplier.cached;
        CachingProvider executorSupplier = (CachingProvider) defaultAccountIdResolver.executorProvider;
        boolean isUnscoped = executorSupplier.isUnscoped;
        TikTokBridge bridge = (TikTokBridge) enabler;
        Object executor = isUnscoped ? executorSupplier.provider.get() : executorSupplier.cached;

        return bridge.switchIdentity(this.identity, (Executor) executor);
    }
}
