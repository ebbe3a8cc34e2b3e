/*
 * Compares AdBreakEntry positions by subtraction, so positions 10 and 25 give -15 and the entry at
 * 10 sorts first; equal positions give 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/** Orders breaks by ascending position. */
final class BreakPositionComparator implements Comparator, Serializable {
	@Override
	public final int compare(Object left, Object right) {
		AdBreakEntry leftBreak = (AdBreakEntry) left, rightBreak = (AdBreakEntry) right;
		int cmp = leftBreak.position - rightBreak.position;
		return cmp;
	}

	private static final long serialVersionUID = 1L;

	public BreakPositionComparator() {}
}
