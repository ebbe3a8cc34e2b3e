/*
 * Maps an AccountId to that account's AccountSettingsClient by looking up the
 * AccountSettingsProvider registered for the account under the stored Android context.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.base.Function;

public final class AccountIdSettingsLookup implements Function {
    public final AccountSettingsContext dependencies;

    public AccountIdSettingsLookup(AccountSettingsContext dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object apply(Object obj) {
        AccountId accountId = (AccountId) obj;
        return ((AccountSettingsProvider) AccountComponentLookup.get(this.dependencies.context, AccountSettingsProvider.class, accountId)).getAccountSettingsClient();
    }
}
