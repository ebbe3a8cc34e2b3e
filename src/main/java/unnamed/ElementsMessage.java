/*
 * Reads a message's fields straight from native memory at address plus fixed offsets, and each
 * offset depends on debug. Presence checks test single bits in the bytes at offsets 8, 9 and 10,
 * or test whole bytes at 15 to 17. Each sub-message getter tests the same bit as its matching
 * has-method and reads a pointer, using peekLong when UnsafeMemory.c is true and peekInt
 * otherwise. It wraps that pointer with the child's mini table and this message's message.c, then
 * caches the wrapper in a volatile field. The has-methods check that cache first, and the repeated
 * items are built once into itemsRef.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class ElementsMessage extends UpbBaseMessage implements ViewFour {
  /**
   * Each cache holds the wrapper built on the first read that found its field present. Null means
   * either not built yet or absent, so an absent field is checked again in memory on every call.
   */
  volatile DerivedEntryMessage cachedMeta;
  volatile NamedSub cachedContent;
  volatile ChildMessage4 cachedOptions;
  volatile ChildMessage4 cachedLabel;
  volatile ChildMessage4 cachedHint;
  volatile ElementSubMessage cachedFooter;
  volatile WrapperMessage3 cachedDetail;

  /**
   * Null until ensureItemsLoaded stores a list, and this class only ever sets it from null.
   */
  final AtomicReference itemsRef = new AtomicReference();

  @Override
  public final boolean hasFieldB() {
    // Any non-zero byte at offset 15 counts as set, not one bit; hasFieldC and hasFieldE do the
    // same at 16 and 17.
    int _flags = Memory.peekByte(address + 15L);
    return (0 != _flags);
  }

  @Override
  protected final void prepareForSerialization() {}

  @Override
  public final ElementStyleMessage getUnknownFields() {
    ElementSubMessage value = this.cachedFooter;
    if (value != null) {
      return value;
    }
    // Bit 8 of the byte at offset 10 marks the footer present, the same bit hasFieldL tests, so
    // the two always agree.
    int _flags = Memory.peekByte(address + 10L);
    if ((8 != (8 & _flags))) {
      value = null;
    } else {
      // The variable _flags is reused to hold the pointer offset, which is 104 in debug layout and
      // 72 otherwise.
      _flags = (debug ? 104 : 72);
      value =
          new ElementSubMessage(
              new UpbMessage(
                  (UnsafeMemory.c ? Memory.peekLong(address + _flags, false) : Memory.peekInt(address + _flags,
                      false)),
                  ListTables.table,
                  message.c));
      // Only a present child is cached. Two threads racing here may each build a wrapper, and the
      // later write stays in the field.
      cachedFooter = value;
    }
    return value;
  }

  @Override
  public final boolean hasFieldC() {
    int _flags = Memory.peekByte(address + 16L);
    return (0 != _flags);
  }

  @Override
  public final boolean hasFieldE() {
    int _flags = Memory.peekByte(address + 17L);
    return (0 != _flags);
  }

  @Override
  public final boolean hasFieldG() {
    NamedSub value = this.cachedContent;
    if (value != null) {
      return true;
    }
    // Tests bit 64 at offset 9. For example, a byte of 44 (32 + 8 + 4) makes hasFieldH, hasFieldN
    // and hasFieldO true and this method false.
    int _flags = Memory.peekByte(address + 9L);
    return (64 == (64 & _flags));
  }

  @Override
  public final boolean hasFieldH() {
    WrapperMessage3 value = this.cachedDetail;
    if (value != null) {
      return true;
    }
    int _flags = Memory.peekByte(address + 9L);
    return (32 == (32 & _flags));
  }

  @Override
  public final boolean hasFieldI() {
    DerivedEntryMessage value = this.cachedMeta;
    if (value != null) {
      return true;
    }
    int _flags = Memory.peekByte(address + 8L);
    return (4 == (4 & _flags));
  }

  @Override
  public final boolean hasFieldJ() {
    // hasFieldJ and hasFieldK test bits 2 and 4 of the byte at offset 10, and they have no cached
    // wrapper to consult.
    int _flags = Memory.peekByte(address + 10L);
    return (2 == (2 & _flags));
  }

  @Override
  public final boolean hasFieldK() {
    int _flags = Memory.peekByte(address + 10L);
    return (4 == (4 & _flags));
  }

  @Override
  public final boolean hasFieldL() {
    ElementSubMessage value = this.cachedFooter;
    if (value != null) {
      return true;
    }
    int _flags = Memory.peekByte(address + 10L);
    return (8 == (8 & _flags));
  }

  @Override
  public final boolean hasFieldM() {
    ChildMessage4 value = this.cachedOptions;
    if (value != null) {
      return true;
    }
    int _flags = Memory.peekByte(address + 8L);
    return (128 == (128 & _flags));
  }

  @Override
  public final boolean hasFieldN() {
    ChildMessage4 value = this.cachedLabel;
    if (value != null) {
      return true;
    }
    int _flags = Memory.peekByte(address + 9L);
    return (4 == (4 & _flags));
  }

  @Override
  public final boolean hasFieldO() {
    ChildMessage4 value = this.cachedHint;
    if (value != null) {
      return true;
    }
    int _flags = Memory.peekByte(address + 9L);
    return (8 == (8 & _flags));
  }

  @Override
  public final int getIndexP() {
    int _flags = (debug ? 32 : 44);
    int _e = Memory.peekInt(address + _flags, false);
    int _index = 0;
    // Shifts the stored value up by one, so 0 to 3 become 1 to 4. Any other value, such as 7,
    // leaves _index at 0, and the return falls back to 1.
    switch ((int) _e) {
      case 1:
        _index = 2;
        break;
      case 2:
        _index = 3;
        break;
      case 3:
        _index = 4;
        break;
      case 0:
        _index = 1;
        break;
    }
    return (0 != _index ? _index : 1);
  }

  @Override
  public final int getIndexQ() {
    int _flags = (debug ? 20 : 24);
    int _e = Memory.peekInt(address + _flags, false);
    int _index = 0;
    // Only 0 to 2 are mapped here, to 1 to 3. A stored 3 or higher leaves _index at 0 and yields
    // 1; getIndexS and getIndexT behave the same way.
    switch ((int) _e) {
      case 1:
        _index = 2;
        break;
      case 2:
        _index = 3;
        break;
      case 0:
        _index = 1;
        break;
    }
    return (0 != _index ? _index : 1);
  }

  @Override
  public final int getIndexR() {
    int _flags = (debug ? 36 : 56);
    int _e = Memory.peekInt(address + _flags, false);
    int _index = 0;
    // Same mapping as getIndexP: 0 to 3 become 1 to 4, and anything else yields 1.
    switch ((int) _e) {
      case 1:
        _index = 2;
        break;
      case 2:
        _index = 3;
        break;
      case 3:
        _index = 4;
        break;
      case 0:
        _index = 1;
        break;
    }
    return (0 != _index ? _index : 1);
  }

  @Override
  public final int getIndexS() {
    int _flags = (debug ? 28 : 40);
    int _e = Memory.peekInt(address + _flags, false);
    int _index = 0;
    switch ((int) _e) {
      case 1:
        _index = 2;
        break;
      case 2:
        _index = 3;
        break;
      case 0:
        _index = 1;
        break;
    }
    return (0 != _index ? _index : 1);
  }

  @Override
  public final int getIndexT() {
    int _flags = (debug ? 40 : 68);
    int _e = Memory.peekInt(address + _flags, false);
    int _index = 0;
    switch ((int) _e) {
      case 1:
        _index = 2;
        break;
      case 2:
        _index = 3;
        break;
      case 0:
        _index = 1;
        break;
    }
    return (0 != _index ? _index : 1);
  }

  @Override
  public final BaseWrapper getSubmessageU() {
    WrapperMessage3 value = this.cachedDetail;
    if (value != null) {
      return value;
    }
    // The detail child is present when bit 32 at offset 9 is set. Its pointer lies at 88 in debug
    // layout or 60 otherwise, and it is wrapped with TableHolderPoint.table.
    int _flags = Memory.peekByte(address + 9L);
    if ((32 != (32 & _flags))) {
      value = null;
    } else {
      _flags = (debug ? 88 : 60);
      value =
          new WrapperMessage3(
              new UpbMessage(
                  (UnsafeMemory.c ? Memory.peekLong(address + _flags, false) : Memory.peekInt(address + _flags,
                      false)),
                  TableHolderPoint.table,
                  message.c));
      cachedDetail = value;
    }
    return value;
  }

  @Override
  @Deprecated
  public final ItemListMessage4 getItemAt(int index) {
    // Loads the list on first use. An index outside 0 to size minus 1 makes ArrayList.get throw
    // IndexOutOfBoundsException.
    ensureItemsLoaded();
    return (ItemMessage6) ((ArrayList) itemsRef.get()).get(index);
  }

  final void ensureItemsLoaded() {
    if (itemsRef.get() == null) {
      // The list is built without a lock, so concurrent first callers may each build one. The loop
      // stops once any list is visible, and a losing thread's list is dropped, so every caller
      // sees the same list.
      ArrayList items = getRepeatedMessages((debug ? 48 : 20), ItemMiniTableHolder2.table, new MessageFactory7());
      while (!itemsRef.compareAndSet(null, items) && itemsRef.get() == null);
    }
  }

  @Override
  @Deprecated
  public final int getLegacyCount() {
    // Triggers loading on first use, then returns the size of the cached list.
    ensureItemsLoaded();
    return ((ArrayList) itemsRef.get()).size();
  }

  @Override
  public final BaseMessage9 getTextW() {
    // The three text getters share ChildMiniTableHolder.table and differ only in bit and offset.
    // Options use bit 128 at byte 8 and offset 64 or 36, label uses bit 4 at byte 9 and 72 or 48,
    // and hint uses bit 8 at byte 9 and 80 or 52.
    ChildMessage4 value = this.cachedOptions;
    if (value != null) {
      return value;
    }
    int _flags = Memory.peekByte(address + 8L);
    if ((128 != (128 & _flags))) {
      value = null;
    } else {
      _flags = (debug ? 64 : 36);
      value =
          new ChildMessage4(
              new UpbMessage(
                  (UnsafeMemory.c ? Memory.peekLong(address + _flags, false) : Memory.peekInt(address + _flags,
                      false)),
                  ChildMiniTableHolder.table,
                  message.c),
              0);
      cachedOptions = value;
    }
    return value;
  }

  @Override
  public final BaseMessage9 getTextX() {
    ChildMessage4 value = this.cachedLabel;
    if (value != null) {
      return value;
    }
    int _flags = Memory.peekByte(address + 9L);
    if ((4 != (4 & _flags))) {
      value = null;
    } else {
      _flags = (debug ? 72 : 48);
      value =
          new ChildMessage4(
              new UpbMessage(
                  (UnsafeMemory.c ? Memory.peekLong(address + _flags, false) : Memory.peekInt(address + _flags,
                      false)),
                  ChildMiniTableHolder.table,
                  message.c),
              0);
      cachedLabel = value;
    }
    return value;
  }

  @Override
  public final BaseMessage9 getTextY() {
    ChildMessage4 value = this.cachedHint;
    if (value != null) {
      return value;
    }
    int _flags = Memory.peekByte(address + 9L);
    if ((8 != (8 & _flags))) {
      value = null;
    } else {
      _flags = (debug ? 80 : 52);
      value =
          new ChildMessage4(
              new UpbMessage(
                  (UnsafeMemory.c ? Memory.peekLong(address + _flags, false) : Memory.peekInt(address + _flags,
                      false)),
                  ChildMiniTableHolder.table,
                  message.c),
              0);
      cachedHint = value;
    }
    return value;
  }

  @Override
  public final LazyMessageView getNestedZ() {
    DerivedEntryMessage value = this.cachedMeta;
    if (value != null) {
      return value;
    }
    // Meta is present when bit 4 at offset 8 is set. Its pointer is at 56 in debug layout or 32
    // otherwise, and it is wrapped with MultiTableMiniTable.table.
    int _flags = Memory.peekByte(address + 8L);
    if ((4 != (4 & _flags))) {
      value = null;
    } else {
      _flags = (debug ? 56 : 32);
      value =
          new DerivedEntryMessage(
              new UpbMessage(
                  (UnsafeMemory.c ? Memory.peekLong(address + _flags, false) : Memory.peekInt(address + _flags,
                      false)),
                  MultiTableMiniTable.table,
                  message.c));
      cachedMeta = value;
    }
    return value;
  }

  @Override
  public final MultiChildMessage getMetadata() {
    NamedSub value = this.cachedContent;
    if (value != null) {
      return value;
    }
    // Content is present when bit 64 at offset 9 is set. Its pointer is at 96 in debug layout or
    // 64 otherwise, and it is wrapped with TableHolderBundle.table.
    int _flags = Memory.peekByte(address + 9L);
    if ((64 != (64 & _flags))) {
      value = null;
    } else {
      _flags = (debug ? 96 : 64);
      value =
          new NamedSub(
              new UpbMessage(
                  (UnsafeMemory.c ? Memory.peekLong(address + _flags, false) : Memory.peekInt(address + _flags,
                      false)),
                  TableHolderBundle.table,
                  message.c));
      cachedContent = value;
    }
    return value;
  }

  /**
   * Creates a new uninitialized instance of {@code ElementsMessage}.
   */
  public ElementsMessage() {
    // Each call allocates its own UpbArena through jniNewInstance and passes it, together with
    // TableHolderRoot.table, to UpbMessage.a.
    super(UpbMessage.a(TableHolderRoot.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ElementsMessage(UpbMessage owner) {
    // Nothing is read here, because every getter reads memory lazily on first call.
    super(owner);
  }
}
