/*
 * Immutable wrapper around one identity string, with value equality, hashing that tolerates null
 * and a bracketed string form.
 */
package unnamed;

import j$.util.Objects;

public final class IdentityId extends ValueBase {
	
	public final String identityId;

	public IdentityId(String s) {
		identityId = s;
	}

	@Override
	public final boolean equals(Object o) {
		// Two instances whose ids are both null compare equal.
		return o instanceof IdentityId ? Objects.equals(identityId, ((IdentityId)o).identityId) : false;
	}

	@Override
	public final int hashCode() {
		return Objects.hashCode(identityId);
	}

	@Override
	public final String toString() {
		Object[] os = new Object[1];
		os[0] = identityId;
		String str = "identityId";
		// Splitting a single name gives a one-element array, so no separator is written:
		// apfe[identityId=value].
		String[] aa = str.split(";");
		StringBuilder b = new StringBuilder();
		b.append("apfe[");
		int i = 0;
		while(true) {
			if(i < aa.length) {
				b.append(aa[i]);
				b.append('=');
				b.append(os[i]);
				int comp = aa.length - 1;
				if(i != comp) {
					b.append(", ");
				}
				i++;
			} else {
				b.append(']');
				break;
			}
		}
		return b.toString();
	}

}
