/*
 * Builds a new DataStoreDependencies on each get() call by resolving the resolver and dispatcher
 * through delegating providers and taking the context from the context provider's nested field.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;

public final class DataStoreDependenciesProvider implements Provider2 {
    private final InjectProvider accountIdResolverProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider contextProvider;
    
    public DataStoreDependenciesProvider(InjectProvider accountIdResolverRef, InjectProvider dispatcherRef, 
                                         InjectProvider contextRef) {
        this.accountIdResolverProvider = accountIdResolverRef;
        this.dispatcherProvider = dispatcherRef;
        this.contextProvider = contextRef;
    }
    
    @Override
    public final DataStoreDependencies get() {
        // The resolver and dispatcher providers must be DelegatingProvider instances with a
        // delegate already assigned; a null delegate throws IllegalStateException, so no partly
        // built dependencies are returned.
        InjectProvider resolverBinder = ((DelegatingProvider)accountIdResolverProvider).delegate;
        if (resolverBinder == null) {
            throw new IllegalStateException();
        }
        AccountIdResolver resolver = (AccountIdResolver)resolverBinder.get();
        InjectProvider dispatcherBinder = ((DelegatingProvider)dispatcherProvider).delegate;
        if (dispatcherBinder == null) {
            throw new IllegalStateException();
        }
        Executor dispatcher = (Executor)dispatcherBinder.get();
        // The context is read directly from the provider's fields rather than through get().
        Context context = ((bufy)contextProvider).a.a;
        DataStoreDependencies deps = new DataStoreDependencies(resolver, dispatcher, context);
        return deps;
    }
}
