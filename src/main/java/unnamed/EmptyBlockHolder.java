package unnamed;

public final class EmptyBlockHolder
{
    public static final BlockMessage emptyBlock;

    static {
        // Shared default returned by BlockExtensionDescriptor.parse when no message is given.
        emptyBlock = new BlockMessage(0);
    }
}
