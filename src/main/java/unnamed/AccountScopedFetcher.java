/*
 * Looks up the AccountSession for an AccountId: apply passes the dependencies' context, the
 * AccountComponent class and the id to azch.a, then calls getAccountData on what comes back.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.base.Function;

public final class AccountScopedFetcher implements Function {
    public final ResolverDependencies dependencies;

    public AccountScopedFetcher(ResolverDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object apply(Object o) {
        return ((AccountComponent) azch.a(this.dependencies.context, AccountComponent.class, (AccountId) o)).getAccountData();
    }
}
