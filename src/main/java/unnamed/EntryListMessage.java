/*
 * Exposes a repeated field of a upb message as a list of EntryMessage2 built on first use.
 * getItemAt and getCount both call ensureLoaded, which fetches the elements at offset 12 (16 when
 * debug is true) with EntryMessageFactory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class EntryListMessage extends UpbBaseMessage implements ViewTwelve {

  /**
   * Null until ensureLoaded stores the list and never set back to null, so once it is non-null it
   * stays that way.
   */
  final AtomicReference items;

  public EntryListMessage(UpbMessage upbMessage) {
    super(upbMessage);
    items = new AtomicReference();
  }

  @Override
  protected final void prepareForSerialization() {}

  public EntryListMessage() {
    super(UpbMessage.a(ItemListMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
    items = new AtomicReference();
  }

  // Builds the entry list once; concurrent callers keep the first list stored.
  final void ensureLoaded() {
    AtomicReference atomicReference = items;
    if (atomicReference.get() == null) {
      ArrayList list =
          getRepeatedMessages(
              true != debug ? 12 : 16,
              EntryMiniTable.table,
              new EntryMessageFactory());
      while (true) {
        // This fails only when another thread has stored a list first; the check below then breaks
        // and that list is kept, so the loop ends on its first pass.
        if (atomicReference.compareAndSet(null, list)) {
          break;
        }
        if (atomicReference.get() != null) {
          break;
        }
      }
    }
  }

  @Override
  public final ViewThirteen getItemAt(int i) {
    ensureLoaded();
    // ArrayList.get throws IndexOutOfBoundsException for i outside 0 to getCount()-1.
    return (EntryMessage2) ((ArrayList) items.get()).get(i);
  }

  @Override
  public final int getCount() {
    ensureLoaded();
    return ((ArrayList) items.get()).size();
  }
}
