package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keys are compared by identity, since equals is not overridden here.
 */
public final class CreationExtrasKey3 implements CreationExtras.Key {
	
	public CreationExtrasKey3() {
	}
	
	@Override
	public final String toString() {
		// Object's identity hash, in hex, tells key instances apart when printed.
		String string = Integer.toString(hashCode(), 16);
		return "CreationExtras.Key@" + string + "<" + bwqx.b(new bwqy(String.class).b) + ">";
	}
}
