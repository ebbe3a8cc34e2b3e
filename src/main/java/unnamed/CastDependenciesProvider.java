/*
 * Makes a new CastDependencies on each get call from the context held by the context provider and
 * the helper returned by the helper provider. CastContextHolderProvider reads the two public
 * provider fields directly.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailability;

public final class CastDependenciesProvider implements Provider2
{
    public final InjectProvider contextProvider;
    public final InjectProvider helperProvider;
    
    public CastDependenciesProvider(final InjectProvider contextProvider, final InjectProvider helperProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }
    
    @Override
    public final Object get() {
        // contextProvider must be a bufy, or this cast throws ClassCastException.
        final Context context = ((bufy)this.contextProvider).a.a;
        return new CastDependencies(context, (GoogleApiAvailability)this.helperProvider.get());
    }
}
