package unnamed;

import android.content.Context;

/**
 * Holds the context and the Play Services checker. Both fields are final.
 */
public final class CastDependencies
{
    public final Context context;
    public final PlayServicesChecker helper;
    
    public CastDependencies(final Context context, final PlayServicesChecker helper) {
        this.context = context;
        this.helper = helper;
    }
}
