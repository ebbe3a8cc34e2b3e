package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

/**
 * Base class of QuxMessage.
 */
public class QuxMessageBase extends UpbBaseMessage implements ExtensionMessage7 {

  /**
   * Set on the first read that finds the child present, then reused without rereading native
   * memory.
   */
  public volatile IotaMessage cachedChild;

  /**
   * Creates an empty QuxMessageBase in a new arena.
   */
  public QuxMessageBase() {
    super(com.google.android.libraries.elements.adl.UpbMessage.a(
        MiniTableHolderEight.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  @Override
  protected final void prepareForSerialization() {
  }

  /**
   * Returns the child message, read lazily from native memory, or the
   * default instance if it is not set.
   */
  public final IotaMessage getCachedChild() {
    // Bit 2 of the presence byte marks the child as set; its pointer
    // follows at an offset that depends on the layout.
    if (cachedChild == null && (Memory.peekByte(address + 8L) & 2) != 0) {
      // With pointer 1000, the child pointer is read at 1016 when debug is set, otherwise at
      // 1012.
      int offset = QuxMessageBase.debug ? 16 : 12;
      UpbMiniTable childTable = MessageTable.miniTable;
      long address = this.address + offset;
      // Eight bytes are read when UnsafeMemory.c is true, otherwise four.
      long childPointer = UnsafeMemory.c
          ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
      UpbArena arena = message.c;
      UpbMessage message = new UpbMessage(childPointer, childTable, arena);
      cachedChild = new IotaMessage(message, 0);
    }
    IotaMessage result;
    // Nothing is cached while the child is absent, so a later call still sees it once it is set.
    if (cachedChild == null) {
      result = DefaultInstances.defaultInstance;
    } else {
      result = cachedChild;
    }
    return result;
  }

  /**
   * Wraps an existing message.
   */
  public QuxMessageBase(UpbMessage parsedMessage) {
    super(parsedMessage);
  }
}
