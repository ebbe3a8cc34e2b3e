/*
 * A CreationExtras key whose text form names HiltViewModelExtras as its value type.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class HiltViewModelExtrasKey implements CreationExtras.Key {

    @Override
    public final String toString() {
        // The identity hash in hexadecimal, e.g. hash 255 gives "ff", tells key instances apart in
        // the output.
        String hexString = Integer.toString(this.hashCode(), 16);
        // Reading the field makes sure the class is initialised first.
        int check = Preconditions3.CLASS_LOADED;
        return "CreationExtras.Key@" + hexString + "<" + ClassReference.Companion.getClassQualifiedName(new ClassReference(HiltViewModelExtras.class).getJClass()) + ">";
    }
}
