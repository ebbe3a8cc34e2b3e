/*
 * Immutable pair of a DeliveryStatus and optional BatchCallbacks returned from request handling,
 * with field-wise equality, hashing and a bracketed string form.
 */
package unnamed;

import j$.util.Objects;

public final class DeleteResult extends ValueBase {
	
	public final DeliveryStatus status;
	public final BatchCallbacks whyDelete;

	public DeleteResult(DeliveryStatus s, BatchCallbacks hh) {
		status = s;
		// whyDelete may be null; handleRequest passes null.
		whyDelete = hh;
	}

	@Override
	public final boolean equals(Object o) {
		boolean b = false;
		if(o instanceof DeleteResult) {
			DeleteResult o1 = (DeleteResult)o;
			if(Objects.equals(status, o1.status)) {
				if(Objects.equals(whyDelete, o1.whyDelete)) {
					b = true;
				}
			}
		}
		return b;
	}

	@Override
	public final int hashCode() {
		// Null parts hash to 0. For example, status hash 3 with a null whyDelete gives 0 + 31 * 3
		// = 93.
		return Objects.hashCode(whyDelete) + 31 * Objects.hashCode(status);
	}

	@Override
	public final String toString() {
		Object[] os = new Object[2];
		os[0] = status;
		os[1] = whyDelete;
		// Names are matched to os by index, so the order must stay status then whyDelete.
		String[] aa = "status;whyDelete".split(";");
		StringBuilder b = new StringBuilder();
		b.append("apfg[");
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
