/*
 * A upb-backed message base. The no-argument constructor allocates a new native arena and a new
 * message from PairTableHolder2's mini table. The other constructor wraps an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class PairPartBase extends UpbBaseMessage implements ExtensionMessage7 {

    public PairPartBase() {
        super(UpbMessage.a(PairTableHolder2.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {}

    public PairPartBase(UpbMessage upbMessage) {
        super(upbMessage);
    }

    /**
     * Volatile caches; prepareForSerialization is empty, so nothing here clears them.
     */
    public volatile LazyBuilder partOne;
    public volatile LazyBuilder partTwo;
}
