package unnamed;

import android.accounts.Account;

import java.util.Comparator;

public final class AccountComparator implements Comparator {
    public final AccountsHelper accountFilter;
    public final Comparator delegateComparator;

    public AccountComparator(AccountsHelper accountFilter, Comparator delegateComparator) {
        this.accountFilter = accountFilter;
        this.delegateComparator = delegateComparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        Account account = (Account) first;
        Account otherAccount = (Account) second;
        AccountComparisonTask comparison = new AccountComparisonTask(accountFilter, account, otherAccount);
        Integer result;
        // compare cannot throw checked exceptions, so they are wrapped in
        // WrappedException2; runtime exceptions pass through. A null result throws
        // NullPointerException on unboxing.
        try {
            result = comparison.filter.compareAccounts(comparison.first, comparison.second);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new WrappedException2(e);
        }
        return result;
    }
}
