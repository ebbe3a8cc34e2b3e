/*
 * Handles a failed cache creation for an account: the cause is wrapped in an Exception, logged
 * through the supervisor's logger under code 9, and the account's entry is removed from
 * cacheByAccount.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;

public final class CacheCreateErrorConsumer implements ErrorAwareConsumer {
    public final CacheSupervisor manager;
    public final AccountId accountId;

    public CacheCreateErrorConsumer(final CacheSupervisor manager, final AccountId accountId) {
        this.manager = manager;
        this.accountId = accountId;
    }

    @Override
    public final void accept(final Object o) {
        Throwable t = (Throwable) o;
        final Exception ex = new Exception(t);
        final CacheSupervisor manager = this.manager;
        ClientErrors.logClientError(manager.logger, 9, ex);
        manager.cacheByAccount.remove(this.accountId);
    }

    @Override
    public final void accept(Throwable t) {
        final Exception ex = new Exception(t);
        final CacheSupervisor manager = this.manager;
        ClientErrors.logClientError(manager.logger, 9, ex);
        manager.cacheByAccount.remove(this.accountId);
    }
}
