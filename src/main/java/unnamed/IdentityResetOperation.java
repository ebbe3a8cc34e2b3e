/*
 * Passes the store's Identity and the Context to offlineSettings.updateIdentity and returns TRUE.
 * This happens only when that identity reports itself pseudonymous or incognito; otherwise it
 * throws IllegalStateException without updating anything.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class IdentityResetOperation implements DatabaseOperation {
    public final Context context;
    public final Storage store;

    public IdentityResetOperation(Storage entityStore, Context context) {
        this.store = entityStore;
        this.context = context;
    }

    @Override
    public final Object execute(SqlDatabase sqlDatabase) {
        Storage entityStore = this.store;
        Identity identity = entityStore.notificationHelper;
        if (identity.isPseudonymousOrIncognito()) {
            entityStore.offlineSettings.updateIdentity(this.context, identity);
            return Boolean.TRUE;
        }
        throw new IllegalStateException();
    }
}
