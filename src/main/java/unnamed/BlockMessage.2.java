package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class BlockMessage extends BlockBase
{
    public static final ExtensionField factory;

    public BlockMessage() {
    }

    /**
     * The int is ignored, but BlockBase still allocates a fresh message and arena.
     */
    public BlockMessage(final int ignored) {
    }

    public BlockMessage(final UpbMessage m) {
        super(m);
    }

    static {
        factory = new BlockExtensionDescriptor();
    }
}
