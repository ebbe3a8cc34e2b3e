/*
 * Reads fields of a native upb message straight from memory at address: flags from the bytes at
 * offsets 8 to 10, a long, an int list, a string and two byte buffers. Whether the string and each
 * buffer are present is tested by bits of the byte at address+8. Each decoded value is cached in a
 * field on first read, so later calls skip the native conversion. The static block resolves fields
 * 2, 3 and 6 of ComplexMessageTable.TABLE once, and their number values serve as byte offsets for
 * the string and buffer reads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import libcore.io.Memory;

public class BlobNameMessage extends UpbBaseMessage implements ViewSeven {

  /**
   * Field 2 of ComplexMessageTable.TABLE; its number is the offset getByteData reads from.
   */
  static final MiniTableField dataField;

  static final MiniTableField payloadField;

  static final MiniTableField nameField;

  /**
   * Cache for getByteData; volatile so a buffer stored by one thread is visible to the others.
   */
  volatile ByteBuffer dataBuffer;

  volatile ByteBuffer payloadBuffer;

  /**
   * Built on the first getCount or getIntAt call and then shared by both.
   */
  ArrayList entries;

  public BlobNameMessage() {
    // Allocates a fresh message for ComplexMessageTable.TABLE in a new UpbArena of its own.
    super(UpbMessage.a(ComplexMessageTable.TABLE, new UpbArena(UpbArena.jniNewInstance())));
  }

  public BlobNameMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }

  @Override
  public final long getLongValue() {
    // The offset is 40 when debug is false and 64 when it is true; the 8 bytes there are returned
    // as they are.
    return Memory.peekLong(address + (true != debug ? 40 : 64), false);
  }

  @Override
  protected final void prepareForSerialization() {}

  @Override
  public final boolean isFlagI() {
    return Memory.peekByte(address + 10) != 0;
  }

  @Override
  public final boolean isFlagJ() {
    return Memory.peekByte(address + 9) != 0;
  }

  @Override
  public final boolean isFlagK() {
    // Tests bit 0x04 of the byte at address+8, the same bit getBytes checks before reading the
    // payload.
    return (Memory.peekByte(address + 8) & 4) != 0;
  }

  @Override
  public final boolean isFlagL() {
    // Bit 0x10 is the bit getText checks, so this is true whenever getText has a stored string to
    // decode.
    return (Memory.peekByte(address + 8) & 0x10) != 0;
  }

  @Override
  public final int getCount() {
    ArrayList list = entries;
    // The offset is 12 when debug is false and 72 when it is true; the list built here is reused
    // by getIntAt.
    if (list == null) {
      list =
          entries =
              UpbMessageValueUtils.c(
                  address + (true != debug ? 12 : 72));
    }
    return list.size();
  }

  @Override
  public final int getIntAt(int i) {
    ArrayList list = entries;
    if (list == null) {
      list =
          entries =
              UpbMessageValueUtils.c(
                  address + (true != debug ? 12 : 72));
    }
    // ArrayList.get throws IndexOutOfBoundsException for i outside 0 to getCount()-1.
    return ((Integer) list.get(i)).intValue();
  }

  /**
   * Stays null while bit 0x10 is clear, so each such call re-reads the flag byte.
   */
  volatile String name;

  @Override
  public final String getText() {
    String str = name;
    if (str == null) {
      // Example: a flag byte of 0x14 has bit 0x10 set and the text is decoded; 0x04 does not, and
      // null is returned.
      if ((Memory.peekByte(address + 8) & 16) != 0) {
        long l = address + BlobNameMessage.nameField.number;

        // The short-string conversion is tried first, and the long-string one runs only when it
        // returns null.
        str = UpbMessageValueUtils.jniConvertToShortString(l);
        if (str == null) {
          str = UpbMessageValueUtils.jniConvertToLongString(l);
        }

        this.name = str;
      }
    }
    return str;
  }

  @Override
  public final ByteBuffer getBytes() {
    // When bit 0x04 is clear, null is returned and nothing is cached.
    if ((Memory.peekByte(address + 8) & 4) != 0) {
      ByteBuffer buffer = payloadBuffer;
      if (payloadBuffer == null) {
        if ((Memory.peekByte(address + 8) & 4) != 0) {
          // Wraps the string view at payloadField's offset together with message.c through
          // UpbMessageValueUtils.a; the result is cached just below.
          buffer =
              UpbMessageValueUtils.a(
                  UpbMessageValueUtils.jniByteBufferFromStringView(
                      address + BlobNameMessage.payloadField.number),
                  message.c);
        } else {
          buffer = ByteBuffer.allocate(0);
        }

        payloadBuffer = buffer;
      }

      // Each call hands out a fresh read-only view, so callers cannot write the cached buffer and
      // their position and limit changes stay separate.
      return buffer.asReadOnlyBuffer();
    }
    return null;
  }

  @Override
  public final ByteBuffer getByteData() {
    // Follows the same steps as getBytes, keyed on bit 0x02 and on dataField's offset.
    if ((Memory.peekByte(address + 8) & 2) != 0) {
      ByteBuffer buffer = dataBuffer;
      if (dataBuffer == null) {
        if ((Memory.peekByte(address + 8) & 2) != 0) {
          buffer =
              UpbMessageValueUtils.a(
                  UpbMessageValueUtils.jniByteBufferFromStringView(
                      address + BlobNameMessage.dataField.number),
                  message.c);
        } else {
          buffer = ByteBuffer.allocate(0);
        }

        dataBuffer = buffer;
      }

      return buffer.asReadOnlyBuffer();
    }
    return null;
  }

  static {
    UpbMiniTable upbMiniTable = ComplexMessageTable.TABLE;
    // If the field returned reports a value other than 2, class initialization throws
    // InternalError and the class cannot be used afterwards.
    MiniTableField miniTableField =
        MiniTableField.fromArray(
            upbMiniTable.jniGetField(
                upbMiniTable.b, 2));
    if (miniTableField.value != 2) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    dataField = miniTableField;

    upbMiniTable = ComplexMessageTable.TABLE;
    miniTableField =
        MiniTableField.fromArray(
            upbMiniTable.jniGetField(
                upbMiniTable.b, 3));
    if (miniTableField.value != 3) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    payloadField = miniTableField;

    upbMiniTable = ComplexMessageTable.TABLE;
    miniTableField =
        MiniTableField.fromArray(
            upbMiniTable.jniGetField(
                upbMiniTable.b, 6));
    if (miniTableField.value != 6) {
      throw new InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    nameField = miniTableField;
  }
}
