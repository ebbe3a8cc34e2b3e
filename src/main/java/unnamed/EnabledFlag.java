/*
 * Value object whose enabled field is always true.
 */
package unnamed;

public final class EnabledFlag {
	public final boolean enabled = true;
}
