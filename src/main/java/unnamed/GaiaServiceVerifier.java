package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class GaiaServiceVerifier implements EnumVerifier {
  static final EnumVerifier INSTANCE = new GaiaServiceVerifier();

  @Override
  public final boolean isInRange(int number) {
    // A number counts as out of range only when forNumber maps it to 0.
    return ServiceRequestTypes.forNumber(number) != 0;
  }

  public GaiaServiceVerifier() {}
}
