package unnamed;

/**
 * Count argument check the set builders run: an expected size may not be negative.
 */
public final class CountChecks {
  private CountChecks() {
  }

  public static int checkNonNegative(int value, String name) {
    return CollectionChecks.checkNonnegative(value, name);
  }
}
