package unnamed;

import android.content.Context;

/**
 * Each get() builds a new CastDependencies from the current context and checker.
 */
public final class CastDependenciesProvider implements ObjectFactory
{
    public final ObjectProvider contextProvider;
    public final ObjectProvider helperProvider;
    
    public CastDependenciesProvider(final ObjectProvider contextProvider, final ObjectProvider helperProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }
    
    @Override
    public final Object get() {
        // contextProvider must be a ValueProvider, or this cast throws ClassCastException.
        final Context context = ((ValueProvider)this.contextProvider).value.context;
        return new CastDependencies(context, (PlayServicesChecker)this.helperProvider.get());
    }
}
