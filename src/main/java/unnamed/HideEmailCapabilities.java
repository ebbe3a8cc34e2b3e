/*
 * A value object for one boolean capability: equality, hash and text all derive from
 * shouldHideEmail alone.
 */
package unnamed;

/**
 * Equal to any AccountCapabilitiesBase that has the same shouldHideEmail.
 */
public final class HideEmailCapabilities extends AccountCapabilitiesBase {
   public final boolean shouldHideEmail;

   public HideEmailCapabilities(boolean shouldHideEmail) {
      super();
      this.shouldHideEmail = shouldHideEmail;
   }

   @Override
   public final boolean shouldHideEmail() {
      return this.shouldHideEmail;
   }

   /**
    * A null argument, or one that is not an AccountCapabilitiesBase, falls to the last branch and
    * yields false.
    */
   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other == this) {
         return true;
      } else if (other instanceof AccountCapabilitiesBase) {
         AccountCapabilitiesBase capabilities = (AccountCapabilitiesBase) other;
         if (this.shouldHideEmail == capabilities.shouldHideEmail()) {
            return equal;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    */
   @Override
   public final int hashCode() {
      int booleanHash;
      if (this.shouldHideEmail) {
         booleanHash = 1231;
      } else {
         booleanHash = 1237;
      }

      // This gives 1231 ^ 1000003 for true and 1237 ^ 1000003 for false.
      return booleanHash ^ 1000003;
   }

   @Override
   public final String toString() {
      // Prints, for example, AccountCapabilities{shouldHideEmail=true}, using the base type's name
      // rather than this class's.
      return "AccountCapabilities{shouldHideEmail=" + this.shouldHideEmail + "}";
   }
}
