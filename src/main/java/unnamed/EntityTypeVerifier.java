/*
 * Accepts an enum wire number only when EntityType.forNumber recognizes it, so 0 through 9 pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class EntityTypeVerifier implements EnumVerifier {
   static final EnumVerifier VERIFIER = new EntityTypeVerifier();

   @Override
   public final boolean isInRange(int number) {
      return EntityType.forNumber(number) != null;
   }

   public EntityTypeVerifier() {}
}
