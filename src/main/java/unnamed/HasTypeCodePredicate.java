package unnamed;

import java.util.function.Predicate;

/**
 * Predicate class to check if the {@link RefMessage} holds an {@link OfflineDownloadProto} value.
 */
public final class HasTypeCodePredicate implements Predicate {
  /**
   * Matches only case 162642067, the same case PayloadExtractFunction reads.
   */
  @Override
  public final boolean test(Object o) {
    return ((RefMessage) o).b == 162642067;
  }
}
