/*
 * Keeps payload counters in an 8008-byte memory-mapped file under the app's files directory, so
 * the counts outlive the process. The constructor loads the file and, on failure, deletes it and
 * retries once. It then compares the long at offset 0 with a checksum over bytes 8 to 8007 and
 * zeroes the whole buffer on a mismatch. If loading still fails or throws a RuntimeException,
 * buffer stays null and recordPayload does nothing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

import java.io.File;

import libcore.io.Memory;

public final class DesCounterStore {

  private final MemoryMappedBuffer buffer;

  public DesCounterStore(Context context) {
    MemoryMappedBuffer tempBuffer = null;
    try {
      File delayedEventsDir = new File(context.getFilesDir(), "delayed_events");
      if (!delayedEventsDir.exists()) {
        delayedEventsDir.mkdirs();
      }
      File file = new File(delayedEventsDir, "des_payload_counters.bin");
      int totalSizeBytes = 8008;
      MemoryMappedBuffer buffer = new MemoryMappedBuffer(file, totalSizeBytes);
      BufferStatus result = buffer.load();

      if (result != BufferStatus.SUCCESS) {
        Log.w("DesCounters", "Initial buffer load failed, attempting to recreate file.");
        if (file.exists()) {
          file.delete();
        }
        result = buffer.load();
      }

      if (result == BufferStatus.SUCCESS) {
        // The 8000 counter bytes after the first 8 leave room for 1000 longs.
        int length = 8000;
        long calculatedChecksum = buffer.checksum(8, length);
        long storedChecksum = Memory.peekLong(buffer.address, false);
        if (storedChecksum != calculatedChecksum) {
          Log.w("DesCounters", "Checksum mismatch, zeroing counter data.");
          long address = buffer.address;
          long end = totalSizeBytes + address;
          for (; address < end; address++) {
            Memory.pokeByte(address, (byte) 0);
          }
        }
        tempBuffer = buffer;
      } else {
        Log.e("DesCounters", "Unrecoverable: Failed to load MmapBuffer even after recreation attempt.");
      }
    } catch (RuntimeException e) {
      Log.e("DesCounters", "Unrecoverable exception during MmapBuffer initialization", e);
    }
    this.buffer = tempBuffer;
  }

  public final void recordPayload(Payload payloadEnum) {
    synchronized (this) {
      if (this.buffer != null && payloadEnum != Payload.PAYLOAD_NOT_SET) {
        try {
          // fieldNumber must lie between 0 and 999 for the counter to fit inside the 8008 bytes;
          // for example, field 3 uses offset 32.
          int fieldNumber = payloadEnum.fieldNumber;
          MemoryMappedBuffer sharedMemory = this.buffer;
          // Per-payload counters follow the 8-byte running total at the start of the buffer.
          int offset = (fieldNumber << 3) + 8;
          long unsafeOffset = sharedMemory.address + offset;
          long currentCount = Memory.peekLong(unsafeOffset, false);
          long totalCount = Memory.peekLong(sharedMemory.address, false);
          Memory.pokeLong(unsafeOffset, currentCount + 1, false);
          // Synchronizing on this serializes calls on one instance; a RuntimeException is
          // swallowed, possibly after only the first write.
          Memory.pokeLong(sharedMemory.address, totalCount + 1, false);
        } catch (RuntimeException ignored) {}
      }
    }
  }
}
