package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class UnpluggedDvrStateVerifier implements EnumVerifier {
   static final EnumVerifier INSTANCE = new UnpluggedDvrStateVerifier();

   @Override
   public final boolean isInRange(int number) {
      // Accepts a number only when UnpluggedDvrState defines it. Any other number fails the check.
      return UnpluggedDvrState.forNumber(number) != null;
   }

   public UnpluggedDvrStateVerifier() {
   }
}
