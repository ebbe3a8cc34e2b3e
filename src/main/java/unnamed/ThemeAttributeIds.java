/*
 * Holds three attribute resource ids in a fixed order, filled once by the static initializer.
 */
package unnamed;

public final class ThemeAttributeIds {
	public static final int[] attributes;
	static {
		int[] iArr = new int[3];
		iArr[0] = 2130969317;
		iArr[1] = 2130969358;
		iArr[2] = 2130970341;
		attributes = iArr;
	}
}
