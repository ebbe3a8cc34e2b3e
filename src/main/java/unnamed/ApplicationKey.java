/*
 * A CreationExtras key whose text form names Application: toString prints CreationExtras.Key@, its
 * hash code in hex, then <Application>.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

import android.app.Application;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ApplicationKey implements CreationExtras.Key
{
    @Override
    public final String toString() {
        // Signed base 16, so 255 gives ff.
        final String hexString = Integer.toString(this.hashCode(), 16);
        return "CreationExtras.Key@" + hexString + "<" + ClassReference.Companion.getClassSimpleName(new ClassReference(Application.class).getJClass()) + ">";
    }
}
