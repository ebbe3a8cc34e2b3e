/*
 * Concrete LocationInfoManager that adds no behaviour; it exists because the base constructor is
 * protected.
 */
package unnamed;

import android.content.Context;

public final class DefaultLocationInfoManager extends LocationInfoManager {
    public DefaultLocationInfoManager(Context context, LocationStoreHolder locationStoreHolder) {
        super(context, locationStoreHolder);
    }
}
