/*
 * A CreationExtras key whose toString gives "CreationExtras.Key@", its identity hash in hex, then
 * the simple name of String in angle brackets.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.ClassReference;

public final class CreationExtrasKey3 implements CreationExtras.Key {
	
	public CreationExtrasKey3() {
	}
	
	@Override
	public final String toString() {
		String string = Integer.toString(hashCode(), 16);
		return "CreationExtras.Key@" + string + "<" + ClassReference.Companion.getClassSimpleName(new ClassReference(String.class).getJClass()) + ">";
	}
}
