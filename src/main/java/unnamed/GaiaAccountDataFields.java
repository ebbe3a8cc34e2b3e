/*
 * Immutable value holding a G1 flag and a unicorn state, with value equality against any
 * GaiaAccountData.
 */
package unnamed;

public final class GaiaAccountDataFields extends GaiaAccountData {
   public final boolean isG1User;
   public final int unicornUserState;

   public GaiaAccountDataFields(boolean isG1User, int unicornUserState) {
      super();
      this.isG1User = isG1User;
      this.unicornUserState = unicornUserState;
   }

   @Override
   public final boolean isG1User() {
      return this.isG1User;
   }

   @Override
   public final int unicornUserState() {
      return this.unicornUserState;
   }

   /**
    * Compares through the other object's accessors, so any GaiaAccountData implementation with the
    * same two values is equal to this one.
    */
   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other == this) {
         return true;
      } else if (other instanceof GaiaAccountData) {
         GaiaAccountData data = (GaiaAccountData) other;
         if (this.isG1User == data.isG1User()) {
            int ownState = this.unicornUserState;
            int otherState = data.unicornUserState();
            if (ownState == otherState) {
               return equal;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   /**
    * The boolean maps to 1231 for true and 1237 for false, is XORed with and multiplied by 1000003
    * with int overflow, and then the state is XORed in.
    */
   @Override
   public final int hashCode() {
      boolean g1User = this.isG1User;
      int booleanHash;
      if (g1User) {
         booleanHash = 1231;
      } else {
         booleanHash = 1237;
      }

      int hash = 1000003 * (booleanHash ^ 1000003);
      return hash ^ this.unicornUserState;
   }

   /**
    * State 1 prints UNKNOWN and state 2 prints TRUE; every other value, including 0 and negatives,
    * prints FALSE.
    */
   @Override
   public final String toString() {
      String unicornUser;
      switch (this.unicornUserState) {
         case 1:
            unicornUser = "UNKNOWN";
            break;
         case 2:
            unicornUser = "TRUE";
            break;
         default:
            unicornUser = "FALSE";
      }

      return "GaiaAccountData{isG1User=" + this.isG1User + ", isUnicornUser=" + unicornUser + "}";
   }
}
