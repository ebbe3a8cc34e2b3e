/*
 * Wraps a native message with three panel children and four icon children, each guarded by a
 * presence bit in bytes 8 and 9. Every getter checks its cache, then its bit, then reads the child
 * pointer at one of two offsets chosen by the debug flag, wraps it with the matching mini-table
 * and the parent's arena, and caches it. Each is* method reports presence from the same cache or
 * the same bit, so it agrees with its getter. Two integer fields are mapped into the range 1 to 3.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class ParentNode2 extends UpbBaseMessage implements HasPanels {
  /**
   * Cache for getPanelC, backed by bit 0x1 of byte 8.
   */
  volatile ChildMessageB firstChildCache;

  /**
   * Cache for getPanelA, backed by bit 0x2 of byte 8.
   */
  volatile ChildMessageB secondChildCache;

  /**
   * Cache for getPanelB, backed by bit 0x4 of byte 8.
   */
  volatile ChildMessageB thirdChildCache;

  /**
   * Cache for getIconD, backed by bit 0x20 of byte 8.
   */
  volatile SubmessageBaseMessage fourthChildCache;

  /**
   * Cache for getIconC, backed by bit 0x40 of byte 8.
   */
  volatile SubmessageBaseMessage fifthChildCache;

  /**
   * Cache for getIconA, backed by bit 0x80 of byte 8.
   */
  volatile SubmessageBaseMessage sixthChildCache;

  /**
   * Cache for getIconB, backed by bit 0x1 of byte 9, the ninth presence bit.
   */
  volatile SubmessageBaseMessage seventhChildCache;

  /**
   * Creates an empty message laid out by AllMiniTables in a newly allocated arena.
   */
  public ParentNode2() {
    super(UpbMessage
        .a(AllMiniTables.miniTable,
            new UpbArena(UpbArena.jniNewInstance())));
  }

  public ParentNode2(UpbMessage upbMessage) {
    super(upbMessage);
  }

  @Override
  public final HasSizedItem getPanelA() {
    ChildMessageB child;
    if (secondChildCache == null) {
      if ((Memory.peekByte(this.address + 8L) & 0x2) != 0) {
        // Pointer at offset 16, or 32 when debug is true, read as a long or int depending on
        // UnsafeMemory.c.
        long pointerAddress = this.address + (true != debug ? 16 : 32);
        long childAddress =
            UnsafeMemory.c
                ? Memory.peekLong(pointerAddress, false)
                : Memory.peekInt(pointerAddress, false);
        UpbArena arena = message.c;
        // Panels use the GroupMiniTables2 layout and reuse this message's arena from message.c.
        child =
            new ChildMessageB(
                new UpbMessage(childAddress, GroupMiniTables2.miniTable, arena));
        secondChildCache = child;
      } else {
        // An absent panel returns null and is not cached, so the bit is checked again on the next
        // call.
        child = null;
      }
    } else {
      child = secondChildCache;
    }
    return child;
  }

  @Override
  protected final void prepareForSerialization() {}

  @Override
  public final HasSizedItem getPanelB() {
    ChildMessageB child;
    if (thirdChildCache == null) {
      if ((Memory.peekByte(this.address + 8L) & 0x4) != 0) {
        // Pointer at offset 20, or 40 when debug is true.
        long pointerAddress = this.address + (true != debug ? 20 : 40);
        long childAddress =
            UnsafeMemory.c
                ? Memory.peekLong(pointerAddress, false)
                : Memory.peekInt(pointerAddress, false);
        UpbArena arena = message.c;
        child =
            new ChildMessageB(
                new UpbMessage(childAddress, GroupMiniTables2.miniTable, arena));
        thirdChildCache = child;
      } else {
        child = null;
      }
    } else {
      child = thirdChildCache;
    }
    return child;
  }

  @Override
  public final HasSizedItem getPanelC() {
    ChildMessageB child;
    if (firstChildCache == null) {
      if ((Memory.peekByte(this.address + 8L) & 0x1) != 0) {
        // Pointer at offset 12, or 24 when debug is true.
        long pointerAddress = this.address + (true != debug ? 12 : 24);
        long childAddress =
            UnsafeMemory.c
                ? Memory.peekLong(pointerAddress, false)
                : Memory.peekInt(pointerAddress, false);
        UpbArena arena = message.c;
        child =
            new ChildMessageB(
                new UpbMessage(childAddress, GroupMiniTables2.miniTable, arena));
        firstChildCache = child;
      } else {
        child = null;
      }
    } else {
      child = firstChildCache;
    }
    return child;
  }

  @Override
  public final boolean isExpanded() {
    // Same presence rule as getPanelA: a cached wrapper or bit 0x2.
    return secondChildCache != null
        || (Memory.peekByte(this.address + 8L) & 0x2) != 0;
  }

  @Override
  public final boolean isCollapsed() {
    // Same presence rule as getPanelB.
    return thirdChildCache != null
        || (Memory.peekByte(this.address + 8L) & 0x4) != 0;
  }

  @Override
  public final boolean isDraggable() {
    // Same presence rule as getPanelC.
    return firstChildCache != null
        || (Memory.peekByte(this.address + 8L) & 0x1) != 0;
  }

  @Override
  public final boolean isResizable() {
    // Same presence rule as getIconA.
    return sixthChildCache != null
        || (Memory.peekByte(this.address + 8L) & 0x80) != 0;
  }

  @Override
  public final boolean isClosable() {
    // Same presence rule as getIconB, which tests byte 9 rather than byte 8.
    return seventhChildCache != null
        || (Memory.peekByte(this.address + 9L) & 0x1) != 0;
  }

  @Override
  public final boolean isPinned() {
    // Same presence rule as getIconC.
    return fifthChildCache != null
        || (Memory.peekByte(this.address + 8L) & 0x40) != 0;
  }

  @Override
  public final boolean isLocked() {
    // Same presence rule as getIconD.
    return fourthChildCache != null
        || (Memory.peekByte(this.address + 8L) & 0x20) != 0;
  }

  @Override
  public final int getWidthPx() {
    // Offset 28 when debug is false, 16 otherwise.
    int value = Memory.peekInt(this.address + (true != debug ? 28L : 16L), false);
    // Stored values 0..2 map to 1..3; anything else falls back to 1.
    return value >= 0 && value <= 2 ? value + 1 : 1;
  }

  @Override
  public final int getHeightPx() {
    // Offset 24, or 12 when debug is true; e.g. stored 2 gives 3, stored 5 or -1 gives 1.
    int value = Memory.peekInt(this.address + (true != debug ? 24L : 12L), false);
    return value >= 0 && value <= 2 ? value + 1 : 1;
  }

  @Override
  public final BlockView getIconA() {
    SubmessageBaseMessage child;
    if (sixthChildCache == null) {
      if ((Memory.peekByte(this.address + 8L) & 0x80) != 0) {
        // Pointer at offset 40, or 64 when debug is true.
        long pointerAddress = this.address + (true != debug ? 40 : 64);
        long childAddress =
            UnsafeMemory.c
                ? Memory.peekLong(pointerAddress, false)
                : Memory.peekInt(pointerAddress, false);
        UpbArena arena = message.c;
        // Icons use the SubmessageTables layout and this message's arena.
        child =
            new SubmessageBaseMessage(
                new UpbMessage(childAddress, SubmessageTables.table, arena), 0);
        sixthChildCache = child;
      } else {
        child = null;
      }
    } else {
      child = sixthChildCache;
    }
    return child;
  }

  @Override
  public final BlockView getIconB() {
    SubmessageBaseMessage child;
    if (seventhChildCache == null) {
      if ((Memory.peekByte(this.address + 9L) & 0x1) != 0) {
        // Pointer at offset 44, or 72 when debug is true; this is the only child guarded by byte
        // 9.
        long pointerAddress = this.address + (true != debug ? 44 : 72);
        long childAddress =
            UnsafeMemory.c
                ? Memory.peekLong(pointerAddress, false)
                : Memory.peekInt(pointerAddress, false);
        UpbArena arena = message.c;
        child =
            new SubmessageBaseMessage(
                new UpbMessage(childAddress, SubmessageTables.table, arena), 0);
        seventhChildCache = child;
      } else {
        child = null;
      }
    } else {
      child = seventhChildCache;
    }
    return child;
  }

  @Override
  public final BlockView getIconC() {
    SubmessageBaseMessage child;
    if (fifthChildCache == null) {
      if ((Memory.peekByte(this.address + 8L) & 0x40) != 0) {
        // Pointer at offset 36, or 56 when debug is true.
        long pointerAddress = this.address + (true != debug ? 36 : 56);
        long childAddress =
            UnsafeMemory.c
                ? Memory.peekLong(pointerAddress, false)
                : Memory.peekInt(pointerAddress, false);
        UpbArena arena = message.c;
        child =
            new SubmessageBaseMessage(
                new UpbMessage(childAddress, SubmessageTables.table, arena), 0);
        fifthChildCache = child;
      } else {
        child = null;
      }
    } else {
      child = fifthChildCache;
    }
    return child;
  }

  @Override
  public final BlockView getIconD() {
    SubmessageBaseMessage child;
    if (fourthChildCache == null) {
      if ((Memory.peekByte(this.address + 8L) & 0x20) != 0) {
        // Pointer at offset 32, or 48 when debug is true.
        long pointerAddress = this.address + (true != debug ? 32 : 48);
        long childAddress =
            UnsafeMemory.c
                ? Memory.peekLong(pointerAddress, false)
                : Memory.peekInt(pointerAddress, false);
        UpbArena arena = message.c;
        child =
            new SubmessageBaseMessage(
                new UpbMessage(childAddress, SubmessageTables.table, arena), 0);
        fourthChildCache = child;
      } else {
        child = null;
      }
    } else {
      child = fourthChildCache;
    }
    return child;
  }
}
