/*
 * Reads a upb message in place through its native address: the byte at offset 8 carries presence
 * bits, the int at offset 12 a count code, and two child pointers lie further in. Each child
 * getter checks its bit, wraps the pointed-to message with ChildMiniTableHolder.table and the
 * parent's message.c, and caches the wrapper in a volatile field that the matching flag getter
 * also checks. The no-argument constructor starts a message on TableHolderGroup.table in a new
 * arena.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class PairMessage3 extends UpbBaseMessage implements ViewThree{

  /**
   * secondaryCache pairs with bit 4 and getFirstChild, primaryCache with bit 2 and getSecondChild;
   * once set, the flag getters answer true without reading memory.
   */
  volatile ChildMessage4 primaryCache;
  volatile ChildMessage4 secondaryCache;

  public PairMessage3(UpbMessage upbMessage) {
    super(upbMessage);
  }

  public PairMessage3() {
    super(UpbMessage.a(TableHolderGroup.table,new UpbArena (UpbArena.jniNewInstance())));
  }

  @Override
  protected final void prepareForSerialization() {
  }

  @Override
  public final boolean isFlagA() {
    return secondaryCache != null ||
        (Memory
            .peekByte(address + 8L)
            & 4) != 0;
  }

  @Override
  public final boolean isFlagB() {
    return primaryCache != null ||
        (Memory
            .peekByte(address + 8L)
            & 2) != 0;
  }

  @Override
  public final int getCount() {
    // Stored 0, 1 and 2 map to 1, 2 and 3; any other value, e.g. 7, maps to 0, which the return
    // turns into 1.
    int fieldValue = Memory.peekInt(address + 12L, false);
    int value;
    switch (fieldValue) {
      case 0:
        value = 1;
        break;
      case 1:
        value = 2;
        break;
      case 2:
        value = 3;
        break;
      default:
        value = 0;
    }
    return value != 0 ? value : 1;
  }

  @Override
  public final BaseMessage9 getFirstChild() {
    ChildMessage4 messagesKey;
    if ((messagesKey = secondaryCache) == null) {
      if ((Memory
          .peekByte(address + 8L)
          & 4) != 0) {
        // With UnsafeMemory.c true the child address is read as a long, otherwise as an int
        // widened to long; debug picks offset 24 or 20.
        messagesKey = new ChildMessage4(new UpbMessage(
            (long) (UnsafeMemory.c ?
                Memory.peekLong(address + (debug ? 24 : 20),false) :
                Memory.peekInt(address + (((debug ? 24 : 20))),false)),
            ChildMiniTableHolder.table,
            message.c), 0);
        secondaryCache = messagesKey;
        return messagesKey;
      } else {
        return null;
      }
    }
    return messagesKey;
  }

  @Override
  public final BaseMessage9 getSecondChild() {
    ChildMessage4 messagesKey;
    if ((messagesKey = primaryCache) == null) {
      if ((Memory
          .peekByte(address + 8L)
          & 2) != 0) {
        // Same read as getFirstChild, but the child address sits at the fixed offset 16.
        messagesKey = new ChildMessage4(new UpbMessage(
            (long) (UnsafeMemory.c ?
                Memory.peekLong(address + ((16L)),false) :
                Memory.peekInt(address + ((16L)),false)),
            ChildMiniTableHolder.table,
            message.c), 0);
        primaryCache = messagesKey;
        return messagesKey;
      } else {
        return null;
      }
    }
    return messagesKey;
  }
}
