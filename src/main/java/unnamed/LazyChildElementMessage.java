/*
 * Exposes a native upb element message through ElementContract, reading scalars straight from its
 * memory and wrapping sub-messages on demand. Presence bits live in two bytes. The byte at address
 * + 8 marks the first, fourth, primary, tertiary and secondary children (bits 1, 4, 8, 0x20, 0x40)
 * plus flag bit 0x80. The byte at address + 9 marks the fifth to eighth children (bits 4, 8, 0x10,
 * 0x20). Each getter wraps its child pointer once, caches it in a volatile field and returns null
 * while the bit is clear; each has method checks the cache, then the bit, without building a
 * wrapper.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

/** Message whose sub-messages are wrapped lazily and cached. */
@Deprecated
public class LazyChildElementMessage extends UpbBaseMessage implements ElementContract {

  /**
   * Cached wrappers, null until the matching getter finds its bit set; the five PlainMessage
   * children use ItemMiniTables.TABLE.
   */
  volatile PlainMessage firstChild;
  volatile PlainMessage primaryChild;
  volatile PlainMessage secondaryChild;
  volatile PlainMessage tertiaryChild;
  volatile PlainMessage fourthChild;
  /**
   * The fifth and sixth children use MultiTableMiniTable.table; the seventh and eighth use
   * ChildMiniTableHolder.table.
   */
  volatile DerivedEntryMessage fifthChild;
  volatile DerivedEntryMessage sixthChild;
  volatile ChildMessage4 seventhChild;
  volatile ChildMessage4 eighthChild;

  public LazyChildElementMessage() {
    super(UpbMessage.a(ElementTables.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  @Override
  protected final void prepareForSerialization() {}

  @Override
  public final int getValue() {
    // Read fresh on every call, with no cache and no presence check: the int at offset 0x14, or
    // 0x10 when debug is true.
    return Memory.peekInt(address + (debug ? 0x10 : 0x14), false);
  }

  @Override
  public final LayoutNode getPrimaryChild() {
    if (primaryChild == null) {
      // Bit 8 of byte 8 marks the primary child; its pointer is at 0x1c, or 0x30 with debug, read
      // as a long or an int as UnsafeMemory.c says, and wrapped on this message's arena.
      if ((Memory.peekByte(address + 8L) & 8) != 0) {
        long fieldAddress = address + (debug ? 0x30 : 0x1c);
        primaryChild =
            new PlainMessage(
                new UpbMessage(
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false),
                    ItemMiniTables.TABLE,
                    message.c));
      }
    }

    // Stays null while the bit is clear, so a later call rechecks memory; once set, the cached
    // wrapper is returned without reading memory again.
    return primaryChild;
  }

  @Override
  public final LayoutNode getSecondaryChild() {
    if (secondaryChild == null) {
      // Secondary child: bit 0x40 of byte 8, pointer at 0x24, or 0x40 with debug.
      if ((Memory.peekByte(address + 8L) & 0x40) != 0) {
        long fieldAddress = address + (debug ? 0x40 : 0x24);
        secondaryChild =
            new PlainMessage(
                new UpbMessage(
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false),
                    ItemMiniTables.TABLE,
                    message.c));
      }
    }

    return secondaryChild;
  }

  @Override
  public final LayoutNode getTertiaryChild() {
    if (tertiaryChild == null) {
      // Tertiary child: bit 0x20 of byte 8, pointer at 0x20, or 0x38 with debug.
      if ((Memory.peekByte(address + 8L) & 0x20) != 0) {
        long fieldAddress = address + (debug ? 0x38 : 0x20);
        tertiaryChild =
            new PlainMessage(
                new UpbMessage(
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false),
                    ItemMiniTables.TABLE,
                    message.c));
      }
    }

    return tertiaryChild;
  }

  @Override
  public final LayoutNode getFirstChild() {
    if (firstChild == null) {
      // First child: bit 1 of byte 8, pointer at 0x10, or 0x20 with debug.
      if ((Memory.peekByte(address + 8L) & 1) != 0) {
        long fieldAddress = address + (debug ? 0x20 : 0x10);
        firstChild =
            new PlainMessage(
                new UpbMessage(
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false),
                    ItemMiniTables.TABLE,
                    message.c));
      }
    }

    return firstChild;
  }

  @Override
  public final LayoutNode getFourthChild() {
    if (fourthChild == null) {
      // Fourth child: bit 4 of byte 8, pointer at 0x18, or 0x28 with debug.
      if ((Memory.peekByte(address + 8L) & 4) != 0) {
        long fieldAddress = address + (debug ? 0x28 : 0x18);
        fourthChild =
            new PlainMessage(
                new UpbMessage(
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false),
                    ItemMiniTables.TABLE,
                    message.c));
      }
    }

    return fourthChild;
  }

  @Override
  public final boolean hasPrimaryChild() {
    // True once a wrapper is cached, otherwise the presence bit decides; no wrapper is built here.
    return primaryChild != null || (Memory.peekByte(address + 8L) & 8) != 0;
  }

  @Override
  public final boolean hasSecondaryChild() {
    return secondaryChild != null || (Memory.peekByte(address + 8L) & 0x40) != 0;
  }

  @Override
  public final boolean hasTertiaryChild() {
    return tertiaryChild != null || (Memory.peekByte(address + 8L) & 0x20) != 0;
  }

  @Override
  public final boolean hasFlag() {
    // No cached child exists for this one, so bit 0x80 of byte 8 alone decides.
    return (Memory.peekByte(address + 8L) & 0x80) != 0;
  }

  @Override
  public final boolean hasSixthChild() {
    // The fifth to eighth children take their bits from the byte at address + 9 instead.
    return sixthChild != null || (Memory.peekByte(address + 9L) & 8) != 0;
  }

  @Override
  public final boolean hasFifthChild() {
    return fifthChild != null || (Memory.peekByte(address + 9L) & 4) != 0;
  }

  @Override
  public final boolean hasEighthChild() {
    return eighthChild != null || (Memory.peekByte(address + 9L) & 0x20) != 0;
  }

  @Override
  public final boolean hasSeventhChild() {
    return seventhChild != null || (Memory.peekByte(address + 9L) & 0x10) != 0;
  }

  @Override
  public final boolean hasFirstChild() {
    return firstChild != null || (Memory.peekByte(address + 8L) & 1) != 0;
  }

  @Override
  public final boolean hasFourthChild() {
    return fourthChild != null || (Memory.peekByte(address + 8L) & 4) != 0;
  }

  // Maps the stored value 0..3 to 1..4; any other value maps to 1.
  @Override
  public final int getMode() {
    // Read fresh each call from offset 0x2c, or 0x18 with debug; the result is never 0.
    switch (Memory.peekInt(address + (debug ? 0x18 : 0x2c), false)) {
      default:
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
    }
  }

  @Override
  public final ChildMessage5 getEighthChild() {
    if (eighthChild == null) {
      // Eighth child: bit 0x20 of byte 9, pointer at 0x3c, or 0x60 with debug, built as
      // ChildMessage4 and returned as ChildMessage5.
      if ((Memory.peekByte(address + 9L) & 0x20) != 0) {
        long fieldAddress = address + (debug ? 0x60 : 0x3c);
        eighthChild =
            new ChildMessage4(
                new UpbMessage(
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false),
                    ChildMiniTableHolder.table,
                    message.c),
                0);
      }
    }

    return eighthChild;
  }

  @Override
  public final ChildMessage5 getSeventhChild() {
    if (seventhChild == null) {
      // Seventh child: bit 0x10 of byte 9, pointer at 0x38, or 0x58 with debug.
      if ((Memory.peekByte(address + 9L) & 0x10) != 0) {
        long fieldAddress = address + (debug ? 0x58 : 0x38);
        seventhChild =
            new ChildMessage4(
                new UpbMessage(
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false),
                    ChildMiniTableHolder.table,
                    message.c),
                0);
      }
    }

    return seventhChild;
  }

  @Override
  public final LazyMessageView getSixthChild() {
    if (sixthChild == null) {
      // Sixth child: bit 8 of byte 9, pointer at 0x34, or 0x50 with debug.
      if ((Memory.peekByte(address + 9L) & 8) != 0) {
        long fieldAddress = address + (debug ? 0x50 : 0x34);
        sixthChild =
            new DerivedEntryMessage(
                new UpbMessage(
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false),
                    MultiTableMiniTable.table,
                    message.c));
      }
    }

    return sixthChild;
  }

  @Override
  public final LazyMessageView getFifthChild() {
    if (fifthChild == null) {
      // Fifth child: bit 4 of byte 9, pointer at 0x30, or 0x48 with debug.
      if ((Memory.peekByte(address + 9L) & 4) != 0) {
        long fieldAddress = address + (debug ? 0x48 : 0x30);
        fifthChild =
            new DerivedEntryMessage(
                new UpbMessage(
                    UnsafeMemory.c
                        ? Memory.peekLong(fieldAddress, false)
                        : Memory.peekInt(fieldAddress, false),
                    MultiTableMiniTable.table,
                    message.c));
      }
    }

    return fifthChild;
  }

  /**
   * Wraps a native message that already exists, without allocating an arena.
   */
  public LazyChildElementMessage(UpbMessage base) {
    super(base);
  }
}
