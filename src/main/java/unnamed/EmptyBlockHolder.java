/*
 * Holds one shared BlockExtensionMessage, built once at class load with the argument 0.
 */
package unnamed;

public final class EmptyBlockHolder
{
    public static final BlockExtensionMessage emptyBlock;

    static {
        emptyBlock = new BlockExtensionMessage(0);
    }
}
