/*
 * Wraps a caller-supplied upb message; hasFlagL reports presence when either cachedE holds a
 * wrapper or bit 0x02 of the byte at offset 8 is set.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class MessageBasePg extends MessageBase implements ExtensionMessage7 {


    public volatile ShortMessageWrapper cachedD;
    public volatile ShortMessageWrapper cachedE;

    public MessageBasePg(UpbMessage wrapped) {
        super(wrapped);
    }

    @Override
    protected final void prepareForSerialization() {}

    public final boolean hasFlagL() {
        return (cachedE != null) || ((Memory.peekByte(this.address + 8) & 2) != 0);
    }

}
