package unnamed;

import java.util.Objects;

/**
 * Helpers of the cast device client's status updates.
 */
public final class PersonalityCore {
  private PersonalityCore() {}

  /** Whether the two values are equal, two nulls counting as equal. */
  public static boolean areEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
