/*
 * Reads fields of a native message directly from memory at this.address, picking each offset by
 * useAltLayout. Presence bits sit in the bytes at address+8, +9 and +10. Each submessage getter
 * checks its bit, reads the child pointer, wraps it in a new UpbMessage built with the child's
 * mini table and this.upbMessage.c, and caches the wrapper in a volatile field. The matching has
 * method treats either a cached wrapper or the bit as set. Scalar getters read raw ints, and the
 * switch-based getters map stored numbers to values starting at 1.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class LazyFieldMessage extends UpbBaseMessage implements LayoutProperties {
  /**
   * One cache per submessage getter, null until that getter first sees its presence bit set;
   * nothing here clears them. Byte 8's bits 0x1 through 0x80 belong to D, E, F, G, H, I, J and K
   * in that order. Their pointer slots run from 12 in steps of 4, or from 56 in steps of 8 with
   * useAltLayout. L continues at 44 or 120.
   */
  volatile DerivedEntryMessage cachedMessageD;
  volatile ChildMessage5 cachedMessageE;
  volatile ChildMessage5 cachedMessageF;
  volatile ChildMessage5 cachedMessageG;
  volatile ChildMessage5 cachedMessageH;
  volatile ChildMessage5 cachedMessageI;
  volatile ChildMessage5 cachedMessageJ;
  volatile DerivedEntryMessage cachedMessageK;
  volatile DerivedEntryMessage cachedMessageL;
  volatile ChildMessage5 cachedMessageM;
  volatile ElementWrapper cachedMessageN;

  /**
   * Creates a new message laid out by ExtendedItemTable.extendedItemTable in a newly created
   * arena.
   */
  public LazyFieldMessage() {
    super(
        UpbMessage.a(ExtendedItemTable.extendedItemTable, new UpbArena(UpbArena.jniNewInstance())));
  }

  /**
   * Wraps an existing message; all caches start empty, so each field is read from memory on first
   * access.
   */
  public LazyFieldMessage(UpbMessage message) {
    super(message);
  }

  @Override
  protected final void prepareForSerialization() {
  }

  @Override
  public final LazyMessageView getFieldK() {
    if (cachedMessageK == null) {
      // peekByte sign-extends, but the mask still isolates the top bit: a stored 0x80 reads as
      // -128, and -128 & 0x80 is 0x80.
      int bitField0_ = Memory.peekByte(this.address + 8);
      if ((bitField0_ & 0x80) != 0) {
        // Child pointers are read as 8 bytes when UnsafeMemory.c is set, else as 4 bytes.
        long fieldAddress = this.address + (useAltLayout ? 112 : 40);
        long msgPtr = UnsafeMemory.c
            ? Memory.peekLong(fieldAddress, false)
            : Memory.peekInt(fieldAddress, false);
        DerivedEntryMessage result = new DerivedEntryMessage(
            new UpbMessage(msgPtr, MultiTableMiniTable.table, this.upbMessage.c));
        // Once cached, later calls skip every memory read. No lock is held, so threads making a
        // first call at the same time may each build a wrapper.
        cachedMessageK = result;
        return result;
      }
    } else {
      return cachedMessageK;
    }

    return null;
  }

  @Override
  public final LazyMessageView getFieldL() {
    if (cachedMessageL == null) {
      int bitField0_ = Memory.peekByte(this.address + 9);
      if ((bitField0_ & 0x1) != 0) {
        long fieldAddress = this.address + (useAltLayout ? 120 : 44);
        long msgPtr = UnsafeMemory.c
            ? Memory.peekLong(fieldAddress, false)
            : Memory.peekInt(fieldAddress, false);
        DerivedEntryMessage result = new DerivedEntryMessage(
            new UpbMessage(msgPtr, MultiTableMiniTable.table, this.upbMessage.c));
        cachedMessageL = result;
        return result;
      }
    } else {
      return cachedMessageL;
    }

    return null;
  }

  @Override
  public final LazyMessageView getFieldD() {
    if (cachedMessageD == null) {
      int bitField0_ = Memory.peekByte(this.address + 8);
      if ((bitField0_ & 0x1) != 0) {
        long fieldAddress = this.address + (useAltLayout ? 56 : 12);
        long msgPtr = UnsafeMemory.c
            ? Memory.peekLong(fieldAddress, false)
            : Memory.peekInt(fieldAddress, false);
        DerivedEntryMessage result = new DerivedEntryMessage(
            new UpbMessage(msgPtr, MultiTableMiniTable.table, this.upbMessage.c));
        cachedMessageD = result;
        return result;
      }
    } else {
      return cachedMessageD;
    }

    return null;
  }

  @Override
  public final MessageBase8 getFieldM() {
    if (cachedMessageM == null) {
      int bitField0_ = Memory.peekByte(this.address + 9);
      if ((bitField0_ & 0x40) != 0) {
        long fieldAddress = this.address + (useAltLayout ? 128 : 68);
        long msgPtr = UnsafeMemory.c
            ? Memory.peekLong(fieldAddress, false)
            : Memory.peekInt(fieldAddress, false);
        ChildMessage5 result = new ChildMessage5(
            new UpbMessage(msgPtr, ChildMessageMiniTable.table, this.upbMessage.c));
        cachedMessageM = result;
        return result;
      }
    } else {
      return cachedMessageM;
    }

    return null;
  }

  @Override
  public final MessageBase8 getFieldE() {
    if (cachedMessageE == null) {
      int bitField0_ = Memory.peekByte(this.address + 8);
      if ((bitField0_ & 0x2) != 0) {
        long fieldAddress = this.address + (useAltLayout ? 64 : 16);
        long msgPtr = UnsafeMemory.c
            ? Memory.peekLong(fieldAddress, false)
            : Memory.peekInt(fieldAddress, false);
        ChildMessage5 result = new ChildMessage5(
            new UpbMessage(msgPtr, ChildMessageMiniTable.table, this.upbMessage.c));
        cachedMessageE = result;
        return result;
      }
    } else {
      return cachedMessageE;
    }

    return null;
  }

  @Override
  public final MessageBase8 getFieldJ() {
    if (cachedMessageJ == null) {
      int bitField0_ = Memory.peekByte(this.address + 8);
      if ((bitField0_ & 0x40) != 0) {
        long fieldAddress = this.address + (useAltLayout ? 104 : 36);
        long msgPtr = UnsafeMemory.c
            ? Memory.peekLong(fieldAddress, false)
            : Memory.peekInt(fieldAddress, false);
        ChildMessage5 result = new ChildMessage5(
            new UpbMessage(msgPtr, ChildMessageMiniTable.table, this.upbMessage.c));
        cachedMessageJ = result;
        return result;
      }
    } else {
      return cachedMessageJ;
    }

    return null;
  }

  @Override
  public final MessageBase8 getFieldI() {
    if (cachedMessageI == null) {
      int bitField0_ = Memory.peekByte(this.address + 8);
      if ((bitField0_ & 0x20) != 0) {
        long fieldAddress = this.address + (useAltLayout ? 96 : 32);
        long msgPtr = UnsafeMemory.c
            ? Memory.peekLong(fieldAddress, false)
            : Memory.peekInt(fieldAddress, false);
        ChildMessage5 result = new ChildMessage5(
            new UpbMessage(msgPtr, ChildMessageMiniTable.table, this.upbMessage.c));
        cachedMessageI = result;
        return result;
      }
    } else {
      return cachedMessageI;
    }

    return null;
  }

  @Override
  public final MessageBase8 getFieldH() {
    if (cachedMessageH == null) {
      int bitField0_ = Memory.peekByte(this.address + 8);
      if ((bitField0_ & 0x10) != 0) {
        long fieldAddress = this.address + (useAltLayout ? 88 : 28);
        long msgPtr = UnsafeMemory.c
            ? Memory.peekLong(fieldAddress, false)
            : Memory.peekInt(fieldAddress, false);
        ChildMessage5 result = new ChildMessage5(
            new UpbMessage(msgPtr, ChildMessageMiniTable.table, this.upbMessage.c));
        cachedMessageH = result;
        return result;
      }
    } else {
      return cachedMessageH;
    }

    return null;
  }

  @Override
  public final MessageBase8 getFieldG() {
    if (cachedMessageG == null) {
      int bitField0_ = Memory.peekByte(this.address + 8);
      if ((bitField0_ & 0x8) != 0) {
        long fieldAddress = this.address + (useAltLayout ? 80 : 24);
        long msgPtr = UnsafeMemory.c
            ? Memory.peekLong(fieldAddress, false)
            : Memory.peekInt(fieldAddress, false);
        ChildMessage5 result = new ChildMessage5(
            new UpbMessage(msgPtr, ChildMessageMiniTable.table, this.upbMessage.c));
        cachedMessageG = result;
        return result;
      }
    } else {
      return cachedMessageG;
    }

    return null;
  }

  @Override
  public final MessageBase8 getFieldF() {
    if (cachedMessageF == null) {
      int bitField0_ = Memory.peekByte(this.address + 8);
      if ((bitField0_ & 0x4) != 0) {
        long fieldAddress = this.address + (useAltLayout ? 72 : 20);
        long msgPtr = UnsafeMemory.c
            ? Memory.peekLong(fieldAddress, false)
            : Memory.peekInt(fieldAddress, false);
        ChildMessage5 result = new ChildMessage5(
            new UpbMessage(msgPtr, ChildMessageMiniTable.table, this.upbMessage.c));
        cachedMessageF = result;
        return result;
      }
    } else {
      return cachedMessageF;
    }

    return null;
  }

  @Override
  public final BaseWrapper2 getFieldN() {
    if (cachedMessageN == null) {
      int bitField0_ = Memory.peekByte(this.address + 10);
      if ((bitField0_ & 0x20) != 0) {
        long fieldAddress = this.address + (useAltLayout ? 136 : 96);
        long msgPtr = UnsafeMemory.c
            ? Memory.peekLong(fieldAddress, false)
            : Memory.peekInt(fieldAddress, false);
        ElementWrapper result = new ElementWrapper(
            new UpbMessage(msgPtr, ColorTables.table, this.upbMessage.c));
        cachedMessageN = result;
        return result;
      }
    } else {
      return cachedMessageN;
    }

    return null;
  }

  @Override
  public final float getFloatValue() {
    return Float.intBitsToFloat(Memory.peekInt(this.address + (useAltLayout ? 40 : 80), false));
  }

  @Override
  public final float getOtherFloatValue() {
    return Float.intBitsToFloat(Memory.peekInt(this.address + (useAltLayout ? 24 : 60), false));
  }

  @Override
  public final float getOptionalFloatValue() {
    int mask = 0x20;
    int bitMask = Memory.peekByte(this.address + 9);
    if ((bitMask & mask) != 0) {
      return Float.intBitsToFloat(Memory.peekInt(this.address + (useAltLayout ? 28 : 64), false));
    }
    return 1.0f;
  }

  @Override
  public final boolean hasFieldM() {
    return cachedMessageM != null || (Memory.peekByte(this.address + 9) & 0x40) != 0;
  }

  @Override
  public final boolean hasFieldN() {
    return cachedMessageN != null || (Memory.peekByte(this.address + 10) & 0x20) != 0;
  }

  @Override
  public final boolean hasFlagH() {
    int bitMask = Memory.peekByte(this.address + 9);
    return (bitMask & 0x10) != 0;
  }

  @Override
  public final boolean hasFlagI() {
    int bitMask = Memory.peekByte(this.address + 9);
    return (bitMask & 0x20) != 0;
  }

  @Override
  public final boolean hasFieldE() {
    return cachedMessageE != null || (Memory.peekByte(this.address + 8) & 0x2) != 0;
  }

  @Override
  public final boolean hasFieldK() {
    return cachedMessageK != null || (Memory.peekByte(this.address + 8) & 0x80) != 0;
  }

  @Override
  public final boolean hasFieldJ() {
    return cachedMessageJ != null || (Memory.peekByte(this.address + 8) & 0x40) != 0;
  }

  @Override
  public final boolean hasFieldI() {
    return cachedMessageI != null || (Memory.peekByte(this.address + 8) & 0x20) != 0;
  }

  @Override
  public final boolean hasFieldH() {
    return cachedMessageH != null || (Memory.peekByte(this.address + 8) & 0x10) != 0;
  }

  @Override
  public final boolean hasFieldG() {
    return cachedMessageG != null || (Memory.peekByte(this.address + 8) & 0x8) != 0;
  }

  @Override
  public final boolean hasFieldL() {
    return cachedMessageL != null || (Memory.peekByte(this.address + 9) & 0x1) != 0;
  }

  @Override
  public final boolean hasFieldD() {
    return cachedMessageD != null || (Memory.peekByte(this.address + 8) & 0x1) != 0;
  }

  @Override
  public final boolean hasFieldF() {
    return cachedMessageF != null || (Memory.peekByte(this.address + 8) & 0x4) != 0;
  }

  @Override
  public final int getPaddingValue() {
    int value;
    int bitField0_ = Memory.peekByte(this.address + 10);
    if ((bitField0_ & 0x10) != 0) {
      value = EnumUtilB.toEnumValue(
          Memory.peekInt(this.address + (useAltLayout ? 52L : 92L), false));
      if (value != 0) {
        return value;
      }
    }
    // Reached both when the bit is clear and when the stored value maps to 0, so both cases return
    // the same value.
    value = EnumUtilB.toEnumValue(0);
    return value;
  }

  @Override
  public final int getLineCount() {
    int value =
        EnumUtilB.toEnumValue(Memory.peekInt(this.address + (useAltLayout ? 20L : 56L), false));
    return value != 0 ? value : 1;
  }

  @Override
  public final int getMaxWidth() {
    int value =
        EnumUtilB.toEnumValue(Memory.peekInt(this.address + (useAltLayout ? 32L : 72L), false));
    return value != 0 ? value : 1;
  }

  // Stored values 0..n map to 1..n+1; unknown values fall back to 1.
  @Override
  public final int getStyleIndex() {
    // Reads the slot at 48, or 12 with useAltLayout; for example, raw 4 gives 5 and raw 5 gives 1.
    switch (Memory.peekInt(this.address + (useAltLayout ? 12L : 48L), false)) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      default:
        break;
    }
    return 1;
  }

  @Override
  public final int getAlignValue() {
    switch (Memory.peekInt(this.address + (useAltLayout ? 48L : 88L), false)) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      default:
        break;
    }
    return 1;
  }

  @Override
  public final int getModeValue() {
    switch (Memory.peekInt(this.address + (useAltLayout ? 16L : 52L), false)) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      case 5:
        return 6;
      case 6:
        return 7;
      default:
        break;
    }
    return 1;
  }

  @Override
  public final int getWrapValue() {
    switch (Memory.peekInt(this.address + (useAltLayout ? 36L : 76L), false)) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      default:
        break;
    }
    return 1;
  }

  @Override
  public final int getGravityValue() {
    switch (Memory.peekInt(this.address + (useAltLayout ? 44L : 84L), false)) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      default:
        break;
    }
    return 1;
  }

}
