package unnamed;

/**
 * Accepts exactly the numbers EntityType.forNumber maps, 0 through 9.
 */
final class EntityTypeVerifier implements bdhx {
   static final bdhx VERIFIER = new EntityTypeVerifier();

   @Override
   public final boolean isInRange(int number) {
      return EntityType.forNumber(number) != null;
   }

   public EntityTypeVerifier() {}
}
