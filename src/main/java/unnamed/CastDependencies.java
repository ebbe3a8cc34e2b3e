/*
 * Holds a context and a GoogleApiAvailability helper in final fields. Both providers build one,
 * and CastContextHolder keeps it.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailability;

public final class CastDependencies
{
    public final Context context;
    public final GoogleApiAvailability helper;
    
    public CastDependencies(final Context context, final GoogleApiAvailability helper) {
        this.context = context;
        this.helper = helper;
    }
}
