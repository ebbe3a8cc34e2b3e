/*
 * Implements a CreationExtras key whose string form is "CreationExtras.Key@", then its hash code
 * in base 16, then the simple name of Bundle in angle brackets.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.os.Bundle;
import kotlin.jvm.internal.ClassReference;

public final class CreationExtrasKey2 implements CreationExtras.Key
{
    @Override
    public final String toString() {
        final String s = Integer.toString(this.hashCode(), 16);
        s.getClass();
        return "CreationExtras.Key@" + s + "<" + ClassReference.Companion.getClassSimpleName(new ClassReference(Bundle.class).getJClass()) + ">";
    }
}
