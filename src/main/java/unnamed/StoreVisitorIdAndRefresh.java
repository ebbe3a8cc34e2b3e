/*
 * AsyncFunction that ignores its input, stores the given visitor id under "incognito_visitor_id"
 * in the store's preferences, and returns the future from refreshing the store's current identity.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class StoreVisitorIdAndRefresh implements AsyncFunction {
    public final String visitorId;
    public final IncognitoAccountStore store;

    public StoreVisitorIdAndRefresh(IncognitoAccountStore incognitoAccountStore, String str) {
        this.store = incognitoAccountStore;
        this.visitorId = str;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        String str = this.visitorId;
        IncognitoAccountStore incognitoAccountStore = this.store;
        incognitoAccountStore.prefs.edit().putString("incognito_visitor_id", str).apply();
        // The id is saved before the refresh starts, and currentIdentity is read when apply runs,
        // not when this object is built.
        return incognitoAccountStore.refreshAccount(incognitoAccountStore.currentIdentity(), false);
    }
}
