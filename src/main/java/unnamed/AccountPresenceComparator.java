/*
 * Orders Accounts by an optional timestamp looked up by account name. Accounts with a timestamp
 * come before those without, two without compare equal, and names missing from the map count as
 * empty.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.accounts.Account;

import j$.util.Optional;

import java.util.Comparator;

public final class AccountPresenceComparator implements Comparator {
    public final ImmutableMap optionalsByName;

    public AccountPresenceComparator(ImmutableMap optionalsByName) {
        this.optionalsByName = optionalsByName;
    }

    @Override
    public final int compare(Object accountObj1, Object accountObj2) {
        Account account1 = (Account) accountObj1;
        Account account2 = (Account) accountObj2;
        String name1 = account1.name;
        ImmutableMap optionalsByName = this.optionalsByName;
        Object emptyTime1 = Optional.empty();
        Object storedTime1 = optionalsByName.get(name1);
        Optional accountTime1 = (Optional) (storedTime1 != null ? storedTime1 : emptyTime1);
        String name2 = account2.name;
        Object emptyTime2 = Optional.empty();
        Object storedTime2 = optionalsByName.get(name2);
        Optional accountTime2 = (Optional) (storedTime2 != null ? storedTime2 : emptyTime2);
        if (accountTime1.isPresent() && accountTime2.isPresent()) {
            TimestampValue ts1 = (TimestampValue) accountTime1.get();
            TimestampValue ts2 = (TimestampValue) accountTime2.get();
            // The arguments are swapped, so two timestamped accounts come out in the reverse of
            // TimestampComparison's order.
            return TimestampComparison.compare(ts2, ts1);
        }
        if (accountTime1.isEmpty() && accountTime2.isEmpty()) {
            return 0;
        }
        // Exactly one side is present here: -1 when only account1 has a timestamp, putting it
        // first, and 1 otherwise.
        return !accountTime2.isPresent() ? -1 : 1;
    }
}
