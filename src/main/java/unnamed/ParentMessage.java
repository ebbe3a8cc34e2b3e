/*
 * Exposes one optional child message, read lazily from native memory and then cached.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class ParentMessage extends UpbBaseMessage implements ExtensionMessage7 {

  public volatile ExtraMessage cachedExtra;

  @Override
  protected final void prepareForSerialization() {}

  public final ViewFive getExtra() {
    ExtraMessage value = this.cachedExtra;
    if (value != null) {
      return value;
    }
    // Bit 1 of the byte at offset 8 marks the child present, and an absent child is never cached.
    int _flags = Memory.peekByte(address + 8L);
    if ((1 != (1 & _flags))) {
      value = null;
    } else {
      // The pointer sits at offset 16 in debug layout and 12 otherwise. It is read with peekLong
      // when UnsafeMemory.c is true and peekInt otherwise, then wrapped with
      // NamedMiniTableHolder.table.
      _flags = (debug ? 16 : 12);
      value =
          new ExtraMessage(
              new UpbMessage(
                  (UnsafeMemory.c ? Memory.peekLong(address + _flags, false) : Memory.peekInt(address + _flags,
                      false)),
                  NamedMiniTableHolder.table,
                  message.c));
      cachedExtra = value;
    }
    return value;
  }

  public ParentMessage(UpbMessage owner) {
    super(owner);
  }
}
