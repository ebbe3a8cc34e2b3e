/*
 * Tells the protobuf runtime which DeletionStatus numbers are known, accepting exactly those that
 * forNumber maps.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class DeletionStatusVerifier implements EnumVerifier {
  static final EnumVerifier INSTANCE = new DeletionStatusVerifier();

  @Override
  public final boolean isInRange(int number) {
    // So 0, 1 and 2 pass; 3 or -1 fail.
    return DeletionStatus.forNumber(number) != null;
  }

  public DeletionStatusVerifier() {}
}
