/*
 * Message laid out by ListTable2 whose repeated NodeTable-shaped elements are loaded on demand.
 * loadItems calls getRepeatedMessages with a NodeMessageFactory and publishes the resulting list
 * once into items, which stays null until then.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class NodeListBase extends UpbBaseMessage implements ExtensionMessage7 {
  public final AtomicReference<java.util.List<ExtensionMessage7>> items = new AtomicReference<>();

  public NodeListBase() {
    super(UpbMessage.a(ListTable2.miniTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  public NodeListBase(UpbMessage upbMessage) {
    super(upbMessage);
  }

  @Override
  protected final void prepareForSerialization() {
  }

  public final void loadItems() {
    AtomicReference atomicReference = this.items;
    // Later calls return without a native read. When first callers race, each may build a list,
    // but only the one stored first survives.
    if (atomicReference.get() == null) {
      ArrayList arrayList = this.getRepeatedMessages(8, NodeTable.miniTable, new NodeMessageFactory());
      // Keep whichever list was published first.
      while (!atomicReference.compareAndSet(null, arrayList) && atomicReference.get() == null) {
      }
    }
  }
}
