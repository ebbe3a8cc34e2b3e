/*
 * Value pairing a count of undeleted items with a BufferStatus, with field-based equality, hashing
 * and a labelled string form.
 */
package unnamed;

import j$.util.Objects;

final class CountResult extends ValueBase {
	public final int countUndeletedItems;
	public final BufferStatus result;

	public CountResult(int i, BufferStatus bufferStatus) {
		this.countUndeletedItems = i;
		this.result = bufferStatus;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof CountResult)) {
			return false;
		}
		CountResult countResult = (CountResult) obj;
		return this.countUndeletedItems == countResult.countUndeletedItems && Objects.equals(this.result, countResult.result);
	}

	@Override
	public final int hashCode() {
		// A null result hashes as 0, so a count of 3 with a null result gives 93.
		return (this.countUndeletedItems * 31) + Objects.hashCode(this.result);
	}

	@Override
	public final String toString() {
		Integer valueOf = this.countUndeletedItems;
		BufferStatus bufferStatus = this.result;
		Object[] objArr = new Object[2];
		objArr[0] = valueOf;
		objArr[1] = bufferStatus;
		// Each label is joined to the value at the same index, so the output reads
		// countUndeletedItems=<n>, result=<status> between the fixed prefix and the closing
		// bracket.
		String[] split = "countUndeletedItems;result".split(";");
		StringBuilder sb = new StringBuilder("agum[");
		int i = 0;
		while (true) {
			int length = split.length;
			if (i < length) {
				sb.append(split[i]);
				sb.append('=');
				sb.append(objArr[i]);
				if (i != length - 1) {
					sb.append(", ");
				}
				i++;
			} else {
				return sb.append(']').toString();
			}
		}
	}
}
