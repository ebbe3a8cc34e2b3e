/*
 * Exposes a repeated field as a list of ItemMessage7 built on first use. It works like
 * EntryListMessage, but uses a fixed offset of 8 whatever debug is, together with
 * ContainerMiniTable.table and ItemMessageFactory2; getItemAt and getCount call ensureLoaded
 * first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ListMessage4 extends UpbBaseMessage implements ViewTen {

  /**
   * Null until ensureLoaded stores the list, and never reset afterwards.
   */
  final AtomicReference items;

  public ListMessage4(UpbMessage upbMessage) {
    super(upbMessage);
    items = new AtomicReference();
  }

  @Override
  protected final void prepareForSerialization() {}

  public ListMessage4() {
    super(UpbMessage.a(ListMiniTable.table, new UpbArena(UpbArena.jniNewInstance())));
    items = new AtomicReference();
  }

  // Builds the item list once; concurrent callers keep the first list stored.
  final void ensureLoaded() {
    AtomicReference atomicReference = items;
    if (atomicReference.get() == null) {
      ArrayList list =
          getRepeatedMessages(
              8, ContainerMiniTable.table, new ItemMessageFactory2());
      while (true) {
        // This fails only if another thread has already stored a list, which the next check then
        // keeps.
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
  public final ContainerMessage5 getItemAt(int i) {
    ensureLoaded();
    // ArrayList.get throws IndexOutOfBoundsException for i outside 0 to getCount()-1.
    return (ItemMessage7) ((ArrayList) items.get()).get(i);
  }

  @Override
  public final int getCount() {
    ensureLoaded();
    return ((ArrayList) items.get()).size();
  }
}
