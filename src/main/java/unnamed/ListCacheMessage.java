/*
 * Message on ListMiniTableHolder.table that caches its repeated submessages in an AtomicReference.
 * The reference stays null until fillList stores a list, and after that the list is not replaced.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ListCacheMessage extends UpbBaseMessage implements ExtensionMessage7 {
    @Override
    protected final void prepareForSerialization() {
    }

    public final void fillList() {
        if (this.cache.get() == null) {
            ArrayList messages =
                    getRepeatedMessages(8, SubmessageTables.table, new LazyMessageFactory());
            // The loop exits once this thread's list is stored or another thread's list is already
            // present, so every caller sees a single list; a list built by a losing thread is
            // dropped.
            while (!cache.compareAndSet(null, messages) && cache.get() == null) {
                // Do nothing.
            }
        }
    }

    public final AtomicReference cache;

    public ListCacheMessage() {
        super(UpbMessage.a(ListMiniTableHolder.table, new UpbArena(UpbArena.jniNewInstance())));
        cache = new AtomicReference();
    }

    public ListCacheMessage(UpbMessage message) {
        super(message);
        cache = new AtomicReference();
    }
}
