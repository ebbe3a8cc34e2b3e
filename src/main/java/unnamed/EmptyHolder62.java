/*
 * Holds one shared empty MessageImpl6, built when this class is first initialized.
 */
package unnamed;

public final class EmptyHolder62 {
	public static final MessageImpl6 defaultInstance6 = new MessageImpl6();
}
