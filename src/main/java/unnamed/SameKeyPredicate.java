/*
 * Guava Predicate that MergeStatsFunction uses to find an entry matching a target GroupEntry.
 */
package unnamed;

import com.google.common.base.Predicate;

/**
 * Matches entries with the same group key, status and timestamp, ignoring their counts.
 */
public final class SameKeyPredicate implements Predicate {
  public final GroupEntry target;

  public SameKeyPredicate(GroupEntry stats) {
    target = stats;
  }

  @Override
  public final boolean apply(Object o) {
    GroupEntry test = (GroupEntry) o;
    GroupEntry current = target;
    // A missing key on either side compares as the default key, so two keyless entries with equal
    // status and timestamp match.
    GroupKeyMessage key = (current.key == null) ? GroupKeyMessage.DEFAULT_INSTANCE : current.key;
    GroupKeyMessage other =
        test.key == null
            ? GroupKeyMessage.DEFAULT_INSTANCE
            : test.key;
    return key.equals(other)
        && current.status == test.status
        && current.timestamp == test.timestamp;
  }
}
