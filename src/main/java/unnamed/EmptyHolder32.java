/*
 * Holds one shared empty MessageImpl3, built when this class is first initialized.
 */
package unnamed;

public final class EmptyHolder32 {
    public static final MessageImpl3 defaultInstance3 = new MessageImpl3(0);
}
