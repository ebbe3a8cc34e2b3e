/*
 * Reacts to a successful sync. While holding the store's lock, it builds a snapshot from the
 * store's cached all-accounts entry and fires the optional store listener. After releasing the
 * lock, it walks the snapshot's list and calls notifyChanged on each non-null element. Failures
 * are ignored.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

final class AccountsFutureCallback implements FutureCallback {

    final AccountStore store;

    public AccountsFutureCallback(AccountStore store) {
        this.store = store;
    }

    @Override
    public final void onSuccess(Object value) {
        bapo snapshot;

        synchronized (store.lock) {
            bajp builder = new bajp(4);
            bajs cachedAccounts = (bajs) store.cache.get("com.google.apps.tiktok.account.data.AllAccounts");
            // When the cache has no entry, nothing is added to the builder before the snapshot is
            // built.
            if (cachedAccounts != null) {
                builder.c(cachedAccounts);
            }

            bajs accounts = builder.a();

            snapshot = new bapo((bapq) accounts);
            Optional changesListener = store.listener;

            if (changesListener.isPresent()) {
                ((AccountsChangedListener) changesListener.get()).onAccountsChanged();
            }
        }

        ImmutableList list = snapshot.c;
        // The list is created on first use and stored back on the snapshot, so later reads reuse
        // the same instance.
        if (list == null) {
            list = new bakl(snapshot);
            snapshot.c = list;
        }

        barf iterator = list.listIterator(0);

        // Notify every registered callback outside the lock.
        while (iterator.hasNext()) {
            AccountsCallback callback = (AccountsCallback) iterator.next();
            // Null entries are skipped rather than failing the loop.
            if (callback != null) {
                callback.notifyChanged();
            }
        }

    }

    @Override
    public final void onFailure(Throwable throwable) {
        // No-op.
    }

}
