/*
 * Mapper that takes an AccountId, passes it to notifyAccountChanged on the bridge from the store's
 * tikTokBridge.get(), discards that call's result, and returns null.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;

public final class NotifyAccountChanged implements Mapper {
    public final AccountStore store;

    public NotifyAccountChanged(AccountStore accountStore) {
        this.store = accountStore;
    }

    @Override
    public final Object apply(Object obj) {
        ((TikTokBridge) this.store.tikTokBridge.get()).notifyAccountChanged((AccountId) obj);
        return null;
    }
}
