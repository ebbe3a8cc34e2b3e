/*
 * Pairs a service graph with an AccountId that callers assign after construction.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;

public final class AccountIdHolder {
    public AccountId accountId;
    public final ServiceGraph component;

    public AccountIdHolder(ServiceGraph component) {
        this.component = component;
    }
}
