/*
 * Holds one shared zero-length int array, created when the class loads.
 */
package unnamed;

public final class IntArrayConstants {
	public static final int[] EMPTY_INT_ARRAY;

	static {
		new CompactLongSet(0);
		EMPTY_INT_ARRAY = new int[0];
	}
}
