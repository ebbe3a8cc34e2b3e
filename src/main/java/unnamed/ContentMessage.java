/*
 * Wraps a native message laid out by TableHolder.TABLE and exposes three string fields plus a
 * lazily loaded repeated field. Each getter tests a presence bit in the message header, decodes
 * the string once and caches it in a volatile field. loadItems builds the element list once and
 * publishes it through an AtomicReference. The class initializer must resolve every field
 * descriptor before any getter runs, because the getters add each descriptor's number to the
 * message address.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class ContentMessage extends UpbBaseMessage implements ExtensionMessage7 {
  /**
   * Null means not yet read. An absent field caches "" so that the native lookup runs only once
   * per field.
   */
  volatile String name;
  volatile String subtitle;
  volatile String label;
  public volatile String description;
  public volatile String summary;
  public volatile BaseMessage4 metadata;
  /**
   * Stays null until loadItems runs; afterwards it holds the TextMessage wrappers produced by
   * ContentItemFactory.
   */
  public final AtomicReference<java.util.List<ExtensionMessage7>> items = new AtomicReference<>();
  static final MiniTableField nameDescriptor;
  static final MiniTableField subtitleDescriptor;
  static final MiniTableField labelDescriptor;
  public static final MiniTableField codeDescriptor;
  public static final MiniTableField valueDescriptor;

  public ContentMessage() {
    super(UpbMessage.a(TableHolder.TABLE, new UpbArena(UpbArena.jniNewInstance())));
  }

  public ContentMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }

  @Override
  protected final void prepareForSerialization() {
  }

  /**
   * Two threads calling this for the first time may both decode; each writes the volatile field,
   * and the last write wins.
   */
  public final String getSubtitle() {
    if (this.subtitle == null) {
      long address = this.address;
      // Presence bit of the field in the message's hasbits.
      if ((Memory.peekByte(8L + address) & 0x80) != 0) {
        // The field's location is the message address plus the descriptor's number. The
        // short-string conversion is tried first, and the long one only when it returns null.
        long l2 = address + subtitleDescriptor.number;
        String string = UpbMessageValueUtils.jniConvertToShortString(l2);
        this.subtitle = string == null ? UpbMessageValueUtils.jniConvertToLongString(l2) : string;
      } else {
        this.subtitle = "";
      }
    }
    return this.subtitle;
  }

  public final String getName() {
    if (this.name == null) {
      long address = this.address;
      // Example: a header byte of 0x81 at address+8 marks name (bit 0, mask 1) and subtitle (bit
      // 7, mask 0x80) as present, but says nothing about label.
      if ((Memory.peekByte(8L + address) & 1) != 0) {
        long l2 = address + nameDescriptor.number;
        String string = UpbMessageValueUtils.jniConvertToShortString(l2);
        this.name = string == null ? UpbMessageValueUtils.jniConvertToLongString(l2) : string;
      } else {
        this.name = "";
      }
    }
    return this.name;
  }

  public final String getLabel() {
    if (this.label == null) {
      long address = this.address;
      // label's presence bit is in the next header byte, address+9, bit 0.
      if ((Memory.peekByte(9L + address) & 1) != 0) {
        long l2 = address + labelDescriptor.number;
        String string = UpbMessageValueUtils.jniConvertToShortString(l2);
        this.label = string == null ? UpbMessageValueUtils.jniConvertToLongString(l2) : string;
      } else {
        this.label = "";
      }
    }
    return this.label;
  }

  public final void loadItems() {
    AtomicReference atomicReference = this.items;
    // Checked first so that later calls skip the native read. Concurrent first callers may each
    // build a list; only the published one is kept, and the others are dropped.
    if (atomicReference.get() == null) {
      // The first argument depends on the inherited debug flag. The elements are laid out by
      // TextTable.miniTable.
      ArrayList arrayList = this.getRepeatedMessages(debug ? 104 : 24, TextTable.miniTable, new ContentItemFactory());
      // Keep whichever list was published first.
      while (!atomicReference.compareAndSet(null, arrayList) && atomicReference.get() == null) {
      }
    }
  }

  static {
    // Each lookup asks for a field by number and checks that the returned value matches it. A
    // mismatch throws InternalError out of the class initializer, which leaves ContentMessage
    // unusable: later uses fail with NoClassDefFoundError.
    MiniTableField miniTableField = MiniTableField.fromArray(TableHolder.TABLE.jniGetField(TableHolder.TABLE.b, 1));
    if (miniTableField.value != 1) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    nameDescriptor = miniTableField;
    MiniTableField miniTableField2 = MiniTableField.fromArray(TableHolder.TABLE.jniGetField(TableHolder.TABLE.b, 8));
    if (miniTableField2.value != 8) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    subtitleDescriptor = miniTableField2;
    MiniTableField miniTableField3 = MiniTableField.fromArray(TableHolder.TABLE.jniGetField(TableHolder.TABLE.b, 9));
    if (miniTableField3.value != 9) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    labelDescriptor = miniTableField3;
    // Fields 10 and 11 are exposed only as public descriptors; no getter in this class reads them.
    MiniTableField miniTableField4 = MiniTableField.fromArray(TableHolder.TABLE.jniGetField(TableHolder.TABLE.b, 10));
    if (miniTableField4.value != 10) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    codeDescriptor = miniTableField4;
    MiniTableField miniTableField5 = MiniTableField.fromArray(TableHolder.TABLE.jniGetField(TableHolder.TABLE.b, 11));
    if (miniTableField5.value != 11) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    valueDescriptor = miniTableField5;
  }
}
