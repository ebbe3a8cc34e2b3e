/*
 * Wraps a message holding a repeated list of StyleItem elements read from offset 12 (debug false)
 * or 16 (debug true). The list is built on first access and published through an AtomicReference,
 * so concurrent first calls end up sharing one list.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class StyleListBase extends UpbBaseMessage implements LayerValue {

  final AtomicReference items = new AtomicReference();

  @Override
  protected final void prepareForSerialization() {}

  @Override
  public final MarkerValue getMarker() {
    // Returns the first element and throws IndexOutOfBoundsException when the list is empty.
    initItems();
    ArrayList arrayList = (ArrayList) items.get();
    return (StyleItem) arrayList.get(0);
  }

  public StyleListBase() {
    super(UpbMessage.a(StyleListMiniTable.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));
  }

  public StyleListBase(UpbMessage message) {
    super(message);
  }

  @Override
  public final int getIndex() {
    initItems();
    ArrayList arrayList = (ArrayList) items.get();
    return arrayList.size();
  }

  final void initItems() {
    AtomicReference field = items;
    if (field.get() == null) {
      ArrayList newValue =
          getRepeatedMessages(
              true != debug ? 12 : 16,
              StyleMiniTables.MINI_TABLE,
              new StyleItemFactory());
      // If another thread publishes first, compareAndSet fails and the loop sees a non-null value.
      // It then keeps that thread's list and drops this one.
      while (!field.compareAndSet(null, newValue))  {
        if (field.get() != null) {
          break;
        }
      }
    }
  }
}
