/*
 * Builds a new CastContextHolder on each get call. It takes one context from the context provider
 * and builds a fresh CastDependencies from the pieces held by the dependencies provider. It reads
 * that provider's fields directly instead of calling its get, so each holder gets its own
 * CastDependencies instance.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailability;

public final class CastContextHolderProvider implements Provider2
{
    private final InjectProvider contextProvider;
    private final InjectProvider dependenciesProvider;
    
    public CastContextHolderProvider(final InjectProvider contextProvider, final InjectProvider dependenciesProvider) {
        this.contextProvider = contextProvider;
        this.dependenciesProvider = dependenciesProvider;
    }
    
    @Override
    public final Object get() {
        final Context context = ((bufy)this.contextProvider).a.a;
        // dependenciesProvider must be a CastDependenciesProvider and both context providers must
        // be bufy holders, or these casts throw ClassCastException.
        final CastDependenciesProvider dependencies = (CastDependenciesProvider)this.dependenciesProvider;
        final Context dependenciesContext = ((bufy)dependencies.contextProvider).a.a;
        // The helper provider is called on every get. If it returns anything other than a
        // GoogleApiAvailability, the cast throws ClassCastException.
        final GoogleApiAvailability helper = (GoogleApiAvailability)dependencies.helperProvider.get();
        final CastDependencies castDependencies = new CastDependencies(dependenciesContext, helper);
        return new CastContextHolder(context, castDependencies);
    }
}
