/*
 * Gives a CreationExtras key a readable toString made of its hash code in hex, then
 * ExtraValueType's name in angle brackets.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.ClassReference;

public final class CreationExtrasKey implements CreationExtras.Key {
   @Override
   public final String toString() {
      // For example, a hash code of 255 prints as ff.
      String hexString = Integer.toString(this.hashCode(), 16);
      return "CreationExtras.Key@" + hexString + "<" + ClassNames.nameOf(new ClassReference(ExtraValueType.class).getJClass()) + ">";
   }
}
