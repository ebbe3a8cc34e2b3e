/*
 * A protobuf enum verifier that accepts exactly the numbers 0 to 3: 3 passes, while 4 and -1 fail.
 * INSTANCE is one shared instance.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ValidLevelRange implements EnumVerifier {

  static final EnumVerifier INSTANCE = new ValidLevelRange();

  @Override
  public boolean isInRange(int number) {
    return number == 0
        || number == 1
        || number == 2
        || number == 3;
  }

  public ValidLevelRange() {}
}
