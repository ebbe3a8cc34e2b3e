/*
 * Maps inputs 0 to 3 onto 1 to 4 by adding one; every other input, negatives included, maps to 0.
 */
package unnamed;

public final class ValueMapper4 {

  public static int mapValue(int value) {
    switch (value) {
      case 0:
        return value + 1;
      case 1:
        return value + 1;
      case 2:
        return value + 1;
      case 3:
        return value + 1;
      default:
        return 0;
    }
  }
}
