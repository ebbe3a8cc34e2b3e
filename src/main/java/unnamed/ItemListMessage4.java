/*
 * Holds a message whose repeated field at offset 8 is read only once into itemsRef. The read goes
 * through getRepeatedMessages, with ContainerMiniTable2.TABLE and ItemFactory2 as the wrapper
 * factory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ItemListMessage4 extends UpbBaseMessage implements ExtensionMessage7 {

  @Override
  protected final void prepareForSerialization() {}

  public final AtomicReference itemsRef = new AtomicReference();

  public final void ensureItemsLoaded() {
    // Concurrent first callers may each build a list, but only the first stored list survives. The
    // loop ends as soon as itemsRef is non-null.
    if (itemsRef.get() == null) {
      ArrayList items = getRepeatedMessages(8, ContainerMiniTable2.TABLE, new ItemFactory2());
      while (!itemsRef.compareAndSet(null, items) && itemsRef.get() == null);
    }
  }

  /**
   * Creates a new uninitialized instance of {@code ItemListMessage4}.
   */
  public ItemListMessage4() {
    // Each call gets a fresh arena.
    super(UpbMessage.a(ItemMiniTableHolder2.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ItemListMessage4(UpbMessage owner) {
    super(owner);
  }
}
