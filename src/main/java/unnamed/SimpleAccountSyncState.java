/*
 * Each getter returns exactly the reference or value the constructor stored, so the set is not
 * copied and later changes to it show through getAccountIds.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Set;

/** AccountSyncState holding the values it is built with. */
public final class SimpleAccountSyncState extends AccountSyncState {
  private final Set accountIds;
  private final long timestamp;
  /**
   * Stored as passed with no null check, so a null argument comes back from getNullableValue.
   */
  private final Optional nullableValue;

  public SimpleAccountSyncState(Set accountIds, long timestamp, Optional nullableValue) {
    this.accountIds = accountIds;
    this.timestamp = timestamp;
    this.nullableValue = nullableValue;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public Optional getNullableValue() {
    return nullableValue;
  }

  @Override
  public Set getAccountIds() {
    return accountIds;
  }
}
