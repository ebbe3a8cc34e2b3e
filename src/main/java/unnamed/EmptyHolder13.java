/*
 * Shares one DefaultMessage7, built with its own arena at class initialization.
 */
package unnamed;

public final class EmptyHolder13 {

	public static final DefaultMessage7 INSTANCE = new DefaultMessage7();

}
