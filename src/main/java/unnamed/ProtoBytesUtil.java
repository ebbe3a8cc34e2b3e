/*
 * Returns the bytes payload of the first spec item whose 16-bit type code, built from bytes 20 and
 * 21 of the item, equals 2. The payload comes back as a fresh ByteString; when no item matches,
 * EmptyByteString.EMPTY is returned.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protobuf.ByteString;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

/** Extracts the bytes value of the first entry of type 2 in a spec. */
public final class ProtoBytesUtil {

  public static ByteString extractByteString(ModeListContainer proxy) {
    proxy.ensureItems();
    AtomicReference items = proxy.items;
    int count = ((ArrayList) items.get()).size();
    for (int i = 0; i < count; i++) {
      proxy.ensureItems();
      SealedMessage2 scope = (SealedMessage2) ((ArrayList) items.get()).get(i);
      long address = scope.address;
      byte byte20 = Memory.peekByte(address + 20L);
      byte byte21 = Memory.peekByte(address + 21L);
      boolean bigEndian = UnsafeMemory.a;
      byte high = bigEndian ? byte20 : byte21;
      byte low = bigEndian ? byte21 : byte20;
      if ((short) (high << 8 | low & 0xff) != 2) {
        continue;
      }
      // The payload is cached on the item on first use. The type is read again: while it is still
      // 2, a buffer is built from the string view at the field offset within the message arena;
      // otherwise an empty buffer is stored.
      if (scope.bytesValue == null) {
        long valueAddress = scope.address;
        byte valueByte20 = Memory.peekByte(20L + valueAddress);
        byte valueByte21 = Memory.peekByte(21L + valueAddress);
        if ((short) ((bigEndian ? valueByte20 : valueByte21) << 8
            | (bigEndian ? valueByte21 : valueByte20) & 0xff) == 2) {
          long stringView = valueAddress + SealedMessageFields.bytesValueField.offset;
          UpbArena arena = scope.message.c;
          scope.bytesValue = UpbMessageValueUtils.a(
              UpbMessageValueUtils.jniByteBufferFromStringView(stringView), arena);
        } else {
          scope.bytesValue = ByteBuffer.allocate(0);
        }
      }
      // Copying through a read-only duplicate leaves the cached buffer's position untouched, so
      // repeat calls return the same bytes.
      ByteBuffer buf = scope.bytesValue.asReadOnlyBuffer();
      byte[] bytes = new byte[buf.remaining()];
      buf.get(bytes);
      return ByteString.copyFrom(bytes);
    }
    return EmptyByteString.EMPTY;
  }
}
