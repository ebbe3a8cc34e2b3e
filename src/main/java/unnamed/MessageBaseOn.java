/*
 * Wraps a upb message built from ProtoTableHolderOm's table, either freshly allocated in its own
 * arena or adopted from an existing UpbMessage, with a volatile slot for a MessageWrapperOf.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class MessageBaseOn extends MessageBase implements ExtensionMessage7 {

    public MessageBaseOn() {
        super(UpbMessage.a(ProtoTableHolderOm.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public MessageBaseOn(UpbMessage wrapped) {
        super(wrapped);
    }

    @Override
    protected final void prepareForSerialization() {}

    public volatile MessageWrapperOf cachedMessage;

}
