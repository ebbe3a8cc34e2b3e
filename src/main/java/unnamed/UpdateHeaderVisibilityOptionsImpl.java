/*
 * Value class for the update options, in which equality, hash and string form all come from the
 * single Optional visibility.
 */
package unnamed;

import j$.util.Optional;

public final class UpdateHeaderVisibilityOptionsImpl extends UpdateHeaderVisibilityOptions {

   /**
    * Must not be null: equals, hashCode and toString all dereference it.
    */
   public final Optional headerVisibility;

   public UpdateHeaderVisibilityOptionsImpl(Optional headerVisibility) {
      this.headerVisibility = headerVisibility;
   }

   @Override
   public final Optional getHeaderVisibility() {
      return this.headerVisibility;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if(o == this) {
         result = true;
      } else if(o instanceof UpdateHeaderVisibilityOptions) {
         UpdateHeaderVisibilityOptions other = (UpdateHeaderVisibilityOptions)o;
         Optional own = this.headerVisibility;
         Optional theirs = other.getHeaderVisibility();
         if(own.equals(theirs)) {
            result = true;
            return result;
         }

         result = false;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The XOR with 1000003 depends only on the Optional's hash, so options that are equal by
      // equals get equal hashes.
      return this.headerVisibility.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      String visibility = this.headerVisibility.toString();
      StringBuilder sb = (new StringBuilder("UpdateHeaderVisibilityOptions{headerVisibility=")).append(visibility).append("}");
      return sb.toString();
   }
}
