/*
 * Raises a level in the range 0 to 5 by one; any other value gives 1, so 5 gives 6 and 6 gives 1.
 */
package unnamed;

public final class LevelUtil {

  public static int boundedIncrement(int level) {
    if (level >= 0 && (level <= 5)) {
      return level + 1;
    } else {
      return 1;
    }
  }
}
