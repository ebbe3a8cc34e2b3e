/*
 * Wraps a native message holding a presence-flagged child, two integer fields and a repeated list,
 * exposed through HasSizedItem. Each accessor picks one of two fixed offsets by the debug flag.
 * getUnit caches its child wrapper in a volatile field, and loadList publishes the repeated
 * elements once through an AtomicReference.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class ParentMessage2 extends UpbBaseMessage implements HasSizedItem {
  /**
   * Holds the ArrayList built by loadList; null until a first call stores one.
   */
  public final AtomicReference listCache;

  public volatile ByteBuffer buffer;

  volatile ChildMessageC cachedChild;

  /**
   * Descriptor for field 7 of GroupMiniTables2, checked when the class loads.
   */
  public static final MiniTableField fieldSevenInfo;

  static {
    UpbMiniTable table = GroupMiniTables2.miniTable;
    MiniTableField fieldViewName = MiniTableField.fromArray(
        table.jniGetField(table.b, 7));
    if (fieldViewName.value != 7) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    fieldSevenInfo = fieldViewName;
  }

  public ParentMessage2(UpbMessage message) {
    super(message);
    listCache = new AtomicReference();
  }

  @Override
  public final boolean isFixed() {
    // A cached child counts as present without re-reading bit 0x2 of byte 8.
    return cachedChild != null
        || (Memory.peekByte(this.address + 8L) & 0x2) != 0;
  }

  @Override
  protected final void prepareForSerialization() {}

  @Override
  public final int getMin() {
    // Offset 24 when debug is false, 16 otherwise; e.g. stored 3 gives 4, stored 7 or -1 gives 1.
    int value = Memory.peekInt(this.address + (true != debug ? 24L : 16L), false);
    // Stored values 0..5 map to 1..6; anything else falls back to 1.
    return value >= 0 && value <= 5 ? value + 1 : 1;
  }

  @Override
  public final int getMax() {
    // A zero from IndexMapper2.mapIndex becomes 1, so this method never returns 0.
    int value =
        IndexMapper2.mapIndex(
            Memory.peekInt(this.address + (true != debug ? 16L : 12L), false));
    return value != 0 ? value : 1;
  }

  @Override
  public final ItemView2 getUnit() {
    ChildMessageC child;
    if (cachedChild == null) {
      if ((Memory.peekByte(this.address + 8L) & 0x2) != 0) {
        // Pointer at offset 20, or 48 when debug is true, read as a long or int depending on
        // UnsafeMemory.c.
        long pointerAddress = this.address + (true != debug ? 20 : 48);
        long childAddress =
            UnsafeMemory.c
                ? Memory.peekLong(pointerAddress, false)
                : Memory.peekInt(pointerAddress, false);
        UpbArena arena = message.c;
        // The child uses the ItemMiniTables2 layout and shares this message's arena.
        child =
            new ChildMessageC(
                new UpbMessage(childAddress, ItemMiniTables2.miniTable, arena));
        cachedChild = child;
      } else {
        child = null;
      }
    } else {
      child = cachedChild;
    }
    return child;
  }

  public final void loadList() {
    if (listCache.get() == null) {
      ArrayList newList;
      // Elements at offset 12, or 40 when debug is true, use the RootMiniTables layout and are
      // wrapped by ChildViewFactory.
      newList =
          getRepeatedMessages(
              true != debug ? 12 : 40,
              RootMiniTables.miniTable,
              new ChildViewFactory());
      // The list is built before publishing, so racing threads may each build one; only the first
      // stored list is kept and a losing thread drops its own.
      while (!listCache.compareAndSet(null, newList)) {
        if (listCache.get() != null) {
          break;
        }
      }
    }
  }
}
