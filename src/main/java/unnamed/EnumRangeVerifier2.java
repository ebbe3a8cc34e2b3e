/*
 * Accepts only enum numbers 0, 1 and 2 for a protobuf lite enum field; any other number is out of
 * range.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class EnumRangeVerifier2 implements EnumVerifier {
  static final EnumVerifier instance = new EnumRangeVerifier2();

  @Override public boolean isInRange(int number) {
    return ((number) == (0)
        ||
        ((number) == (1)
        ||
        (number) == (2)))
        ;
  }

  public EnumRangeVerifier2() {}
}
