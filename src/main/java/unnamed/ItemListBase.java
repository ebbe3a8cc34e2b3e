/*
 * Message laid out by ItemListTable whose repeated elements are read on demand. loadItems fetches
 * them through getRepeatedMessages and wraps each one with LinkItemFactory as a WrappedMessage. It
 * then publishes the list once into items. items stays null until loadItems runs, so callers must
 * call it before reading.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ItemListBase extends UpbBaseMessage implements ExtensionMessage7 {
  public final AtomicReference<java.util.List<ExtensionMessage7>> items = new AtomicReference<>();

  public ItemListBase() {
    super(UpbMessage.a(ItemListTable.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ItemListBase(UpbMessage upbMessage) {
    super(upbMessage);
  }

  @Override
  protected final void prepareForSerialization() {
  }

  public final void loadItems() {
    AtomicReference atomicReference = this.items;
    // Later calls skip the native read. Racing first callers may each build a list, and the
    // unpublished ones are discarded.
    if (atomicReference.get() == null) {
      ArrayList arrayList = this.getRepeatedMessages((int)8, MessageTable2.miniTable, new LinkItemFactory());
      // Keep whichever list was published first.
      while (!atomicReference.compareAndSet(null, arrayList) && atomicReference.get() == null) {
      }
    }
  }
}
