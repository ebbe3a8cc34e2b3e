/*
 * Clamps a long into [min, max], throwing when min exceeds max.
 */
package unnamed;

public final class LongRanges {
  public static long clamp(long value, long min, long max) {
    if (min > max) {
      throw new IllegalArgumentException(min + " > " + max);
    }
    return Math.min(max, Math.max(value, min));
  }
}
