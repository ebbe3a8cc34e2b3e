/*
 * Immutable value pair of a Runnable and an IntConsumer, with field-wise equality, a hash that
 * combines both fields and a bracketed name=value string form.
 */
package unnamed;

import j$.util.Objects;

import java.util.function.IntConsumer;

public final class BatchCallbacks extends ValueBase {
	
	public final Runnable batchIncrementer;
	public final IntConsumer eventAdder;

	public BatchCallbacks(Runnable h, IntConsumer ic) {
		batchIncrementer = h;
		eventAdder = ic;
	}

	@Override
	public final boolean equals(Object o) {
		boolean b = false;
		if(o instanceof BatchCallbacks) {
			BatchCallbacks o1 = (BatchCallbacks)o;
			if(Objects.equals(batchIncrementer, o1.batchIncrementer)) {
				if(Objects.equals(eventAdder, o1.eventAdder)) {
					b = true;
				}
			}
		}
		return b;
	}

	@Override
	public final int hashCode() {
		// Null fields hash as 0. For example, eventAdder hash 2 and batchIncrementer hash 5 give 2
		// + 31 * 5 = 157.
		return Objects.hashCode(eventAdder) + 31 * Objects.hashCode(batchIncrementer);
	}

	@Override
	public final String toString() {
		Object[] os = new Object[2];
		os[0] = batchIncrementer;
		os[1] = eventAdder;
		// Names are split from one ';'-separated string and matched to os by index, so both must
		// keep the same order and length.
		String str = "batchIncrementer;eventAdder";
		String[] aa = str.split(";");
		StringBuilder b = new StringBuilder();
		b.append("apfh[");
		int i = 0;
		while(true) {
			if(i < aa.length) {
				b.append(aa[i]);
				b.append('=');
				b.append(os[i]);
				int comp = aa.length - 1;
				// The separator goes after every entry but the last, giving for example
				// apfh[batchIncrementer=x, eventAdder=y].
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
