/*
 * Wraps a native upb message laid out by DescriptorTable.table and exposes two submessage fields
 * as InnerMessage wrappers. Each getter tests a presence bit in the native message and, when it is
 * set, reads the stored submessage pointer at an offset that depends on debug. It then caches the
 * wrapper in a volatile field. When the bit is clear, the getter returns the shared
 * EmptyMessageHolder default instead. The no-argument constructor allocates a new message in a
 * fresh arena; the other wraps an existing message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class DescriptorBase extends UpbBaseMessage implements ExtensionMessage7 {
  public DescriptorBase() {
    super(UpbMessage.a(DescriptorTable.table, new UpbArena(UpbArena.jniNewInstance())));
  }

  public volatile InnerMessage primaryMessage;

  public final InnerMessage getPrimaryMessage() {
    // Wrap the native submessage lazily when its presence bit is set
    if (primaryMessage == null && (Memory.peekByte(address + 8L) & 1) != 0) {
      int offset = debug ? 48 : 16;
      long address = this.address + offset;
      // Reads the pointer as 8 bytes or 4 bytes depending on UnsafeMemory.c, the same width the
      // flush code in this package uses when storing pointers.
      long messagePointer =
          UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
      // The wrapper reuses this message's arena (message.c) rather than a new one.
      primaryMessage =
          new InnerMessage(new UpbMessage(messagePointer, MessageTable3.table, message.c));
    }
    // Callers never get null here: an absent field yields the shared empty InnerMessage.
    return primaryMessage == null ? EmptyMessageHolder.defaultInstance : primaryMessage;
  }

  public volatile UpbBaseMessage detailCache;

  public volatile PanelMessage2 extraCache;

  public volatile SubmessageBaseMessage labelCache;

  public volatile SubmessageBaseMessage iconCache;

  public volatile SubmessageBaseMessage bodyCache;

  public volatile SubmessageBaseMessage footerCache;

  public volatile InnerMessage optionalMessage;

  public final InnerMessage getOptionalMessage() {
    // Wrap the native submessage lazily when its presence bit is set
    if (optionalMessage == null && (Memory.peekByte(address + 9L) & 0x20) != 0) {
      // The pointer slot is at 56, or 88 when debug is set.
      int offset = debug ? 88 : 56;
      long address = this.address + offset;
      long messagePointer =
          UnsafeMemory.c ? Memory.peekLong(address, false) : Memory.peekInt(address, false);
      optionalMessage =
          new InnerMessage(new UpbMessage(messagePointer, MessageTable3.table, message.c));
    }
    return optionalMessage == null ? EmptyMessageHolder.defaultInstance : optionalMessage;
  }

  @Override
  protected final void prepareForSerialization() {}

  public DescriptorBase(UpbMessage msg) {
    super(msg);
  }
}
