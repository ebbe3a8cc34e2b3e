/*
 * Handles a failed cache initialization for an account: logs the wrapped cause under code 8 and
 * drops the account's entry from cacheByAccount.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;

public final class CacheInitErrorConsumer implements ErrorAwareConsumer {
    public final CacheSupervisor manager;
    public final AccountId accountId;

    public CacheInitErrorConsumer(final CacheSupervisor manager, final AccountId accountId) {
        this.manager = manager;
        this.accountId = accountId;
    }

    @Override
    public final void accept(final Object object) {
        accept((Throwable) object);
    }

    @Override
    public final void accept(final Throwable t) {
        final CacheSupervisor manager = this.manager;
        ClientErrors.logClientError(manager.logger, 8, new Exception(t));
        manager.cacheByAccount.remove(this.accountId);
    }
}
