package unnamed;

import android.accounts.Account;

import java.util.concurrent.Callable;

/**
 * One comparison of two accounts by the helper's compareAccounts, held as a task.
 */
public final class AccountComparisonTask implements Callable {
    public final AccountsHelper filter;
    public final Account first;
    public final Account second;

    public AccountComparisonTask(AccountsHelper filter, Account first, Account second) {
        this.filter = filter;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Integer call() {
        return this.filter.compareAccounts(this.first, this.second);
    }
}
