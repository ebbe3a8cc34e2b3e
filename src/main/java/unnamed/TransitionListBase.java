/*
 * Wraps a message with an optional child behind a pointer slot and a repeated list of
 * TransitionListItem elements. The child is flagged by bit 1 of the byte at offset 8, wrapped as
 * ChildMessage4 on first get and cached. The list is read from offset 12 or 16, depending on
 * debug, and published once through an AtomicReference, so getLayer and getCount share it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class TransitionListBase extends UpbBaseMessage implements LayerListValue {

  volatile ChildMessage4 firstCache;

  final AtomicReference items = new AtomicReference();

  @Override
  protected final void prepareForSerialization() {}

  @Override
  public final boolean isEmpty() {
    // Returns true when the child is present, meaning the cache is filled or bit 1 is set; it does
    // not look at the list.
    return firstCache != null || (Memory.peekByte(address + 8L) & 1) != 0;
  }

  @Override
  public final BaseMessage9 getFirst() {
    ChildMessage4 result = firstCache;
    if (result == null) {
      // Returns null while bit 1 is clear. Otherwise it wraps the pointer at offset 16 (debug
      // false) or 24 (debug true) with the ChildMiniTableHolder layout.
      if ((Memory.peekByte(address + 8L) & 1) != 0) {
        // pointer width depends on UnsafeMemory.c
        long pointer = address + (true != debug ? 16 : 24);
        result =
            new ChildMessage4(
                new UpbMessage(
                    UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false),
                    ChildMiniTableHolder.table,
                    message.c),
                0);
        firstCache = result;
      }
    }
    return result;
  }

  @Override
  public final AnimationBase getLayer(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getCount()-1. The cast holds
    // because TransitionListFactory builds every element.
    initItems();
    ArrayList arrayList = (ArrayList) items.get();
    return (TransitionListItem) arrayList.get(index);
  }

  public TransitionListBase() {
    super(UpbMessage.a(TransitionListMiniTables.MINI_TABLE, new UpbArena(UpbArena.jniNewInstance())));
  }

  public TransitionListBase(UpbMessage message) {
    super(message);
  }

  @Override
  public final int getCount() {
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
              TransitionListItemMiniTables.MINI_TABLE,
              new TransitionListFactory());
      // When another thread has already published its list, that list stays in place and this one
      // is discarded.
      while (!field.compareAndSet(null, newValue))  {
        if (field.get() != null) {
          break;
        }
      }
    }
  }
}
