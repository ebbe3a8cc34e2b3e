/*
 * Builds, without throwing, an IllegalStateException that describes one dispatch slot. It loads
 * the slot's payload as getEvents does: inline bytes, an overflow file with an optional trailing
 * checksum, or the in-memory overflow map, then optional decompression. It appends the slot's
 * size, event count, RLE and custom-size fields and the packed payload size to the message.
 */
package unnamed;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

import libcore.io.Memory;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/** Diagnostic wrapper that annotates dispatch errors with state snapshots. */
final class DispatchDiagnostics {
  /**
   * Passed to the overflow store as the item slot size when dispatchError reads a payload.
   */
  public final int dispatchKey;
  public int lastDispatch;
  public int lastSize;
  public final OverflowItems overflowStore;
  final EventTable table;
  public int retries;

  public DispatchDiagnostics(EventTable table, int dispatchKey, int maxDispatches) {
    this.table = table;
    this.dispatchKey = dispatchKey;
    EventPage store = table.store;
    overflowStore = new OverflowItems(store, maxDispatches, 65638);
  }

  /**
   * Any failure while reading the payload is reported to the overflow buffer's error sink and
   * leaves bytes null, which appends a "data is null." line to the message.
   */
  final IllegalStateException dispatchError(int dispatchKey, String message) {
    OverflowItems items = overflowStore;
    int slotSize = this.dispatchKey;
    items.checkItemBounds(dispatchKey, slotSize);
    MemoryMappedCircularBuffer overflowBuffer = items.overflow;
    int prefix = overflowBuffer.sizeLayout;
    int shift = dispatchKey << 3;
    int size = (int) overflowBuffer.readBits((char) prefix + shift, prefix >>> 16);
    ByteString bytes = null;
    read: {
      ByteString data;
      // A stored width equal to the slot size means the payload lives in overflow storage.
      if (size == slotSize) {
        MemoryMappedCircularBuffer fileBuffer = items.overflow;
        if (fileBuffer.fileOverflow != null) {
          try {
            File file = fileBuffer.overflowFile;
            String key1 = String.valueOf(dispatchKey);
            File file1 = new File(file, key1);
            verified: {
              try (FileInputStream storage = new FileInputStream(file1)) {
                data = ByteString.readFrom(storage);
                long checksumMask = fileBuffer.checksumMask;
                long total = 0L;
                // A zero checksum mask keeps the whole file unverified.
                if (checksumMask == 0L) {
                  break verified;
                }
                // The last 8 bytes of the file hold the checksum of the preceding data.
                int length = data.size();
                for (int byteIndex = 1; byteIndex <= 8; byteIndex++) {
                  total = total << 8 | data.byteAt(length - byteIndex) & 255;
                }
                length -= 8;
                data = data.substring(0, length);
                if (MemoryMappedCircularBuffer.checksum(data) == total) {
                  break verified;
                }
                fileBuffer.errors.report(FaultKind.CORRUPT_OVERFLOW_CHECKSUM);
              }
              // Reached only after a checksum mismatch, which leaves bytes null.
              break read;
            }
          } catch (Exception e) {
            MemoryMappedBuffer errorBuffer = items.overflow;
            errorBuffer.errors.report(FaultKind.COULD_NOT_DESERIALIZE_OVERFLOW);
            e.getMessage();
            break read;
          }
        } else {
          MemoryMappedCircularBuffer memoryBuffer = items.overflow;
          data = (ByteString) memoryBuffer.inMemoryOverflow.get(dispatchKey);
          if (data == null) {
            memoryBuffer.errors.report(FaultKind.LOST_OVERFLOW);
            break read;
          }
        }
      } else {
        int sizeLayout = overflowBuffer.sizeLayout;
        // The inline length is the stored width minus the slot size; a length of zero or less is
        // reported as corrupt.
        int inlineSize = (int) overflowBuffer.readBits((char) sizeLayout + shift, sizeLayout >>> 16) - slotSize;
        if (inlineSize <= 0) {
          overflowBuffer.errors.report(FaultKind.CORRUPT_ITEM_SIZE_TOO_SMALL);
          break read;
        }
        byte[] inlineData = new byte[inlineSize];
        long start = overflowBuffer.address + (slotSize + dispatchKey);
        for (int i = 0; i < inlineSize; i++) {
          inlineData[i] = Memory.peekByte(i + start);
        }
        ByteString empty = ByteString.EMPTY;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          data = ByteString.copyFrom(inlineData);
        } catch (InvalidProtocolBufferException e) {
          throw new AssertionError("Expected no InvalidProtocolBufferException as data "
              + "UTF8 validity is not checked.", e);
        }
      }
      MemoryMappedBuffer flagBuffer = items.overflow;
      int bitIndex = items.index;
      // The item's compression flag decides whether the payload must be decompressed before it is
      // measured.
      if (((Memory.peekByte(flagBuffer.address + dispatchKey + (bitIndex >> 3 & 0x1fff)) & 0xff)
          >>> (bitIndex & 7) & 1) != 0) {
        ByteString inflated = MemoryMappedBuffer.decompress(data);
        if (inflated == null) {
          flagBuffer.errors.report(FaultKind.FAILED_DECOMPRESS);
        } else {
          bytes = inflated;
        }
      } else {
        bytes = data;
      }
    }
    String text = bytes == null ? String.valueOf(message).concat("\ndata is null.") : message;
    EventPage store = table.store;
    int layoutField = store.sizeLayout;
    int entrySize = (int) store.readBits(
        (char) layoutField + shift, layoutField >>> 16);
    int eventCount = EventTable.OFFSET_MAGIC;
    int flag = (int) store.readBits(
        (char) eventCount + shift, eventCount >>> 16);
    int ruleCount = EventTable.STATE_MAGIC;
    int flagVal = (int) store.readBits(
        (char) ruleCount + shift, ruleCount >>> 16);
    int sizeBits = EventTable.LIMIT_MAGIC;
    int sizeOffset = (int) store.readBits(
        (char) sizeBits + shift, sizeBits >>> 16);
    // The packed size is the payload size minus the custom-size field, so 120 bytes with a custom
    // size of 20 gives 100; it is 0 when no payload was loaded.
    int packedSize = bytes == null ? 0 : bytes.size() - sizeOffset;
    Object[] args = new Object[6];
    args[0] = Integer.valueOf(dispatchKey);
    args[1] = Integer.valueOf(entrySize);
    args[2] = Integer.valueOf(flag);
    args[3] = Integer.valueOf(flagVal);
    args[4] = Integer.valueOf(sizeOffset);
    args[5] = Integer.valueOf(packedSize);
    String formatted = String.format(Locale.US, ": dispatch(%d) size(%d) events(%d) "
        + "RLEs(%d) customSize(%d) packedSize(%d)", args);
    return new IllegalStateException(
        "<N0_P!!>".concat(String.valueOf(text).concat(String.valueOf(formatted))));
  }
}
