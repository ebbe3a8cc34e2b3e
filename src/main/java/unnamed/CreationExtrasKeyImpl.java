/*
 * A CreationExtras key with no state of its own, told apart from other keys only by object
 * identity.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistryOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.ClassReference;

public final class CreationExtrasKeyImpl implements CreationExtras.Key {
   @Override
   public final String toString() {
      // The identity hash is shown in hex, so 255 prints as "ff" and -1 as "-1".
      String hexName = Integer.toString(this.hashCode(), 16);
      return "CreationExtras.Key@" + hexName + "<" + ClassReference.Companion.getClassSimpleName(new ClassReference(SavedStateRegistryOwner.class).getJClass()) + ">";
   }
}
