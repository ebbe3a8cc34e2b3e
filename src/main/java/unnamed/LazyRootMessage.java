/*
 * Message laid out by RootTables, allocated in a fresh native arena or wrapping an existing
 * message; its two volatile Submessage fields are never written here, and its serialization hook
 * does nothing.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

public class LazyRootMessage extends UpbBaseMessage implements ExtensionMessage7 {
    public volatile Submessage lazyFirst;
    public volatile Submessage lazySecond;

    public LazyRootMessage() {
        super(UpbMessage.a(RootTables.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void prepareForSerialization() {}

    public LazyRootMessage(UpbMessage message) {
        super(message);
    }
}
