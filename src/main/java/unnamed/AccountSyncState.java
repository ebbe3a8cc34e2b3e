/*
 * Sync state for a set of account ids, holding a timestamp and an optional Long value; merge
 * combines two states over the same ids.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.HashSet;
import java.util.Set;

public abstract class AccountSyncState {

  public static AccountSyncState merge(AccountSyncState first, AccountSyncState second) {
    // Both states must cover equal id sets, otherwise merge throws IllegalStateException.
    if (!first.getAccountIds().equals(second.getAccountIds())) {
      throw new IllegalStateException();
    }

    Set accountState = new HashSet<>();
    Optional value = Optional.absent();

    accountState.addAll(first.getAccountIds());
    // The earlier of the two timestamps is kept.
    long timestamp = Math.min(first.getTimestamp(), second.getTimestamp());

    Optional firstValue = first.getNullableValue();
    Optional secondValue = second.getNullableValue();

    // Both present gives the smaller value, for example 5 and 3 give 3; one present gives that
    // value; neither gives absent.
    if (firstValue.isPresent() && secondValue.isPresent()) {
      Long oValue =
          Math.min(((Long) firstValue.get()).longValue(), ((Long) secondValue.get()).longValue());
      value = Optional.of(oValue);
    } else if (!firstValue.isPresent()) {
      value = !secondValue.isPresent() ? value : secondValue;
    } else {
      value = firstValue;
    }
    return new SimpleAccountSyncState(accountState, timestamp, value);
  }

  public abstract long getTimestamp();

  public abstract Optional getNullableValue();

  public abstract Set getAccountIds();
}
