/*
 * Final MessageBasePd subtype; its no-argument constructor allocates an empty message in a new
 * arena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapperPb extends MessageBasePd {
    public MessageWrapperPb() {
        super();
    }

    public MessageWrapperPb(UpbMessage wrapped) {
        super(wrapped);
    }
}
