/*
 * Reading AttributePatterns.DEFAULT_FLAGS forces that class's static initializer to run. begun is
 * always true.
 */
package unnamed;

public interface Initializer2 {
	final boolean begun = begin();

	static boolean begin() {
		int flags = AttributePatterns.DEFAULT_FLAGS;
		return true;
	}
}
