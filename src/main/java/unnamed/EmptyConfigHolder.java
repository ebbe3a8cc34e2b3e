/*
 * Holds one shared EmptyConfigProvider instance as a static constant.
 */
package unnamed;

public final class EmptyConfigHolder {
	public static final EmptyConfigProvider PROVIDER = new EmptyConfigProvider();
}
