/*
 * A block message that can wrap a UpbMessage through BlockBase; its static extension factory is
 * one BlockExtensionDescriptor created at class load.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class BlockExtensionMessage extends BlockBase
{
    public static final ExtensionField factory;

    public BlockExtensionMessage() {
    }

    public BlockExtensionMessage(final int ignored) {
    }

    public BlockExtensionMessage(final UpbMessage m) {
        super(m);
    }

    static {
        factory = new BlockExtensionDescriptor();
    }
}
