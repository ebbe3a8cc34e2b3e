/*
 * Value pairing a LeafEntry array with an int array of undeleted item counts, with equality,
 * hashing and a labelled string form.
 */
package unnamed;

import j$.util.Objects;

public final class RootsAndCounts extends ValueBase 
{
	public final LeafEntry[] roots;
	public final int[] undeletedItemCounts;

	public RootsAndCounts(LeafEntry[] roots, int[] undeletedItemCounts) {
		this.roots = roots;
		this.undeletedItemCounts = undeletedItemCounts;
	}

	@Override
	public final boolean equals(Object ob) {
		if (!(ob instanceof RootsAndCounts)) {
			return false;
		}
		RootsAndCounts other = (RootsAndCounts) ob;
		// Both arrays are compared by identity through Objects.equals, not element by element.
		return Objects.equals(this.roots, other.roots) &&
			   Objects.equals(this.undeletedItemCounts, other.undeletedItemCounts);
	}

	@Override
	public final int hashCode() {
		// A null array hashes as 0; otherwise each array contributes its identity hash, with roots
		// weighted by 31.
		return (Objects.hashCode(this.roots) * 31) + Objects.hashCode(this.undeletedItemCounts);
	}

	@Override
	public final String toString() {
		LeafEntry[] rootArray = this.roots;
		int[] countsArray = this.undeletedItemCounts;
		Object[] objects = new Object[2];
		objects[0] = rootArray;
		objects[1] = countsArray;
		// Labels pair with values by index; the arrays print as type and identity hash, so the
		// counts themselves do not appear.
		String[] split = "roots;undeletedItemCounts".split(";");
		StringBuilder sb = new StringBuilder("agul[");
		int i = 0;
		while (true) {
			int length = split.length;
			if (i < length) {
				sb.append(split[i]);
				sb.append('=');
				sb.append(objects[i]);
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
