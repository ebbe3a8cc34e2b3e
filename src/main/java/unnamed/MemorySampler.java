/*
 * Samples the process's memory use from /proc and keeps the largest sample seen. sample turns a
 * MemorySnapshot's megabyte figures into a MemoryUsage message in kilobytes. It stores that
 * message in peakUsage only if its total is higher than the one already held. readSnapshot parses
 * the entries under MemInfoParser's keys in /proc/self/status, the number in /proc/self/dmabuf_rss
 * and an entry of /proc/meminfo, all through one shared 8192-byte buffer.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.ExceptionsKt;

public final class MemorySampler {
    public final AtomicReference usageReference = new AtomicReference<>();
    private final AtomicReference peakUsage = new AtomicReference<>();
    /**
     * When true, sample returns at once without reading any file.
     */
    public final AtomicBoolean disabled = new AtomicBoolean(false);

    public final void sample() {
        if (this.disabled.get()) {
            return;
        }
        byte[] primaryKey = MemInfoParser.RSS_ANON_KEY;
        MemoryUsage usage = null;
        // A null snapshot, from an unreadable or empty status file or a missing primary entry,
        // ends the sample with nothing stored.
        MemorySnapshot snapshot = readSnapshot();
        if (snapshot != null) {
            MemoryUsageBuilder builder = (MemoryUsageBuilder) MemoryUsage.DEFAULT_INSTANCE.createBuilder();
            builder.getClass();
            // Shifting left by 10 multiplies by 1024, turning whole megabytes back into kilobytes;
            // for example, 150 MB becomes 153600 KB. The long cast is applied before the shift, so
            // large values do not overflow int.
            long primaryKb = (long) snapshot.primaryMb << 10;
            // meminfoMb is not copied.
            builder.setPrimaryKb(primaryKb);
            long secondaryKb = (long) snapshot.secondaryMb << 10;
            // Each field is written straight into the builder's instance after copyOnWrite, and
            // its bit is set in bitField: 2 for secondary, 0x10 for dmabuf and 4 for total.
            builder.copyOnWrite();
            MemoryUsage usage2 = (MemoryUsage) builder.instance;
            usage2.bitField |= 2;
            usage2.secondaryKb = secondaryKb;
            long dmabufKb = (long) snapshot.dmabufMb << 10;
            builder.copyOnWrite();
            MemoryUsage usage3 = (MemoryUsage) builder.instance;
            usage3.bitField |= 0x10;
            usage3.dmabufKb = dmabufKb;
            long totalKb = (long) snapshot.totalMb << 10;
            builder.copyOnWrite();
            MemoryUsage usage4 = (MemoryUsage) builder.instance;
            usage4.bitField |= 4;
            usage4.totalKb = totalKb;
            GeneratedMessageLite build = builder.build();
            build.getClass();
            usage = (MemoryUsage) build;
        }
        if (usage == null) {
            return;
        }
        // Keep the sample with the highest total.
        retry:
        while (true) {
            // Compare-and-set loop. A sample whose total does not exceed the stored peak is
            // dropped, ties included. Otherwise it replaces the peak, unless another thread
            // changed the peak first; in that case the comparison is redone against the new value.
            AtomicReference atomicReference = this.peakUsage;
            MemoryUsage previous = (MemoryUsage) atomicReference.get();
            if (previous != null && previous.totalKb >= usage.totalKb) {
                return;
            }
            while (!atomicReference.compareAndSet(previous, usage)) {
                if (atomicReference.get() != previous) {
                    continue retry;
                }
            }
            return;
        }
    }

    private MemorySnapshot readSnapshot() {
        try {
            // One 8192-byte buffer is reused for all three files, so each file's values are parsed
            // before the next read overwrites it. Content beyond 8192 bytes is not read.
            byte[] buffer = new byte[8192];
            FileInputStream statusStream = new FileInputStream("/proc/self/status");
            int statusLength = 0;
            int meminfoLength = 0;
            try {
                // Loops because a single read may return fewer bytes than asked. It stops at end
                // of file or when the buffer is full.
                while (statusLength < 8192) {
                    int read = statusStream.read(buffer, statusLength, 8192 - statusLength);
                    if (read == -1) {
                        break;
                    }
                    statusLength += read;
                }
            } catch (Throwable th) {
                try {
                    statusStream.close();
                } catch (Throwable closeError) {
                    if (th != closeError) {
                        ExceptionsKt.addSuppressed(th, closeError);
                    }
                }
                throw th;
            }
            statusStream.close();
            if (statusLength <= 0) {
                return null;
            }
            Long primary = MemInfoParser.findValueAfterKey(buffer, statusLength, MemInfoParser.RSS_ANON_KEY);
            if (primary == null) {
                return null;
            }
            long primaryKb = primary;
            Long secondary = MemInfoParser.findValueAfterKey(buffer, statusLength, MemInfoParser.VM_SWAP_KEY);
            long dmabufBytes = 0L;
            // A missing swap entry counts as 0 KB instead of failing the snapshot.
            long secondaryKb = secondary != null ? secondary.longValue() : 0L;
            try {
                FileInputStream dmabufStream = new FileInputStream("/proc/self/dmabuf_rss");
                int read;
                try {
                    // Only one read is made for the dmabuf file.
                    read = dmabufStream.read(buffer, 0, 8192);
                } catch (Throwable th) {
                    try {
                        dmabufStream.close();
                    } catch (Throwable closeError) {
                        if (th != closeError) {
                            ExceptionsKt.addSuppressed(th, closeError);
                        }
                    }
                    throw th;
                }
                dmabufStream.close();
                if (read > 0) {
                    // Skip to the first digit.
                    int start;
                    // If no byte is a digit, start ends equal to read.
                    for (start = 0; start < read; start++) {
                        int digit = buffer[start] - 48;
                        if (digit >= 0 && digit < 10) {
                            break;
                        }
                    }
                    Long parsed = MemInfoParser.parseLong(buffer, start, read);
                    if (parsed != null) {
                        // This figure is treated as bytes, unlike the kilobyte values from status
                        // and meminfo, and is divided by 1048576 below.
                        dmabufBytes = parsed;
                    }
                }
            } catch (Exception e) {
                // The dmabuf value stays 0 when it cannot be read.
            }
            Integer meminfoMb;
            try {
                FileInputStream meminfoStream = new FileInputStream("/proc/meminfo");
                try {
                    while (meminfoLength < 8192) {
                        int read = meminfoStream.read(buffer, meminfoLength, 8192 - meminfoLength);
                        if (read == -1) {
                            break;
                        }
                        meminfoLength += read;
                    }
                } catch (Throwable th) {
                    try {
                        meminfoStream.close();
                    } catch (Throwable closeError) {
                        if (th != closeError) {
                            ExceptionsKt.addSuppressed(th, closeError);
                        }
                    }
                    throw th;
                }
                meminfoStream.close();
                meminfoMb = null;
                if (meminfoLength > 0) {
                    Long value = MemInfoParser.findValueAfterKey(buffer, meminfoLength, MemInfoParser.MEM_AVAILABLE_KEY);
                    if (value != null) {
                        // Converts kilobytes to whole megabytes by truncating division; for
                        // example, 3,000,000 KB gives 2929 MB.
                        meminfoMb = (int) (value / 1024L);
                    }
                }
            } catch (Exception e) {
                meminfoMb = null;
            }
            // Truncating division: 1,500 KB of primary memory becomes 1 MB, which sample later
            // reports as 1024 KB.
            int primaryMb = (int) (primaryKb / 1024L);
            int secondaryMb = (int) (secondaryKb / 1024L);
            // Converts bytes to whole megabytes; for example, 5,000,000 bytes gives 4 MB.
            int dmabufMb = (int) (dmabufBytes / 1048576L);
            // The total is the sum of the three truncated megabyte values, not of the raw figures.
            return new MemorySnapshot(primaryMb, secondaryMb, dmabufMb, primaryMb + secondaryMb + dmabufMb, meminfoMb);
        } catch (Exception e) {
            return null;
        }
    }
}
