/*
 * Keeps per-scenario sequence counters and a stream ID for each account, persisted in a 16384-byte
 * memory-mapped file under the app's reliability_monitor directory; incognito identities use
 * in-memory counters and an in-memory stream ID instead. The public methods are synchronized and
 * route non-incognito calls through loadStreamId. That method remaps the file when the account key
 * changes or the buffer is unmapped, validates or initializes the header, and deletes other store
 * files older than 30 days. The file holds a checksum at 0, a magic value at 8, the version at 16,
 * the stream UUID at 24 and 32, and 8-byte counters from 256.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;
import com.google.android.libraries.youtube.net.identity.Identity;

import java.io.File;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import libcore.io.Memory;

/**
 * Implements a synchronized, mmap-backed on-disk ledger of per-scenario sequence numbers and the
 * stream ID.
 */
public final class SequenceStore implements AutoCloseable {
    /** Read by DirectoryCallable, which forces this class to be initialized. */
    public static final int CLASS_INIT_MARKER;
    /**
     * 30 days is 2,592,000,000 ms; other store files last modified before now minus this are
     * deleted.
     */
    private static final long MAX_FILE_AGE_MS = TimeUnit.DAYS.toMillis(30);
    private String cachedAccountKey;
    private final Context context;
    /**
     * Indexed by scenario - 2, so incognito scenarios must lie in 2..201. The counters are zeroed
     * when a non-incognito identity is next loaded.
     */
    private final long[] incognitoSequences = new long[200];
    /**
     * Set once an incognito identity asks for a stream ID; loadStreamId clears it.
     */
    private String incognitoStreamId;
    private final TimeSource clock;
    private String streamId;
    /**
     * Starts with no file; loadStreamId assigns the account's file and maps it.
     */
    private final MemoryMappedBuffer storeBuffer;

    static {
        CLASS_INIT_MARKER = 0;
    }

    public SequenceStore(Context context, TimeSource clock) {
        clock.getClass();
        this.context = context;
        this.clock = clock;
        this.storeBuffer = new MemoryMappedBuffer(null, 16384);
    }

    private final String loadStreamId(Identity identity) {
        if (this.incognitoStreamId != null) {
            this.incognitoStreamId = null;
            Arrays.fill(this.incognitoSequences, 0, 200, 0L);
        }
        // Pseudonymous identities share the guest store, and other identities get one store per
        // data sync ID.
        String str = identity.isPseudonymous() ? "guest" : identity.getDataSyncId();
        String accountKey = this.cachedAccountKey;
        // Remaps when the account key differs (null versus non-null counts as differing) or when
        // the buffer is not in state 2, the mapped state that is checked again after loading.
        if ((accountKey == null ? str != null : !accountKey.equals(str)) || this.storeBuffer.state != 2) {
            this.storeBuffer.unmap();
            this.cachedAccountKey = str;
            File file = new File(this.context.getFilesDir(), "reliability_monitor");
            DirectoryCallable directoryCallable = new DirectoryCallable(file);
            try {
                // mkdirs failures are swallowed; if the directory then cannot be listed, cleanup
                // is skipped.
                directoryCallable.directory.mkdirs();
            } catch (Exception unused) {
            }
            // A null data sync ID throws NullPointerException here.
            str.getClass();
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                String currentFileName = StringConcat.concatMiddle(str, "sequence_store_", ".dat");
                // For example, if now is day 100 as epoch millis, store files last modified before
                // day 70 qualify for deletion.
                long cutoffMillis = this.clock.now().toEpochMilli() - MAX_FILE_AGE_MS;
                for (int i = 0; i < listFiles.length; i++) {
                    File storeFile = listFiles[i];
                    storeFile.getClass();
                    String name = storeFile.getName();
                    name.getClass();
                    if (name.startsWith("sequence_store_")) {
                        String storeFileName = storeFile.getName();
                        // The current account's file is kept whatever its age; only other
                        // sequence_store_ files older than the cutoff are deleted.
                        if ((storeFileName == null || !storeFileName.equals(currentFileName)) && storeFile.lastModified() < cutoffMillis) {
                            CrashFileDeleter.delete(new CrashFile(storeFile), null);
                        }
                    }
                }
            }
            MemoryMappedBuffer memoryMappedBuffer = this.storeBuffer;
            File accountFile = new File(file, StringConcat.concatMiddle(str, "sequence_store_", ".dat"));
            // unmap must have left the buffer in state 1 before a file can be assigned.
            if (memoryMappedBuffer.state != 1) {
                throw new IllegalStateException();
            }
            memoryMappedBuffer.file = accountFile;
            long magic = 0L;
            // At most two load attempts are made, and a failed or invalid load deletes the file
            // before the retry.
            for (int attempt = 0; attempt < 2; attempt++) {
                if (memoryMappedBuffer.load() == BufferStatus.SUCCESS) {
                    long address = memoryMappedBuffer.address;
                    magic = Memory.peekLong(address + 8L, false);
                    // A zero magic marks a new file, which is accepted without checking version or
                    // checksum and is initialized below.
                    if (magic == 0L) {
                        break;
                    }
                    long version = Memory.peekLong(address + 16L, false);
                    long checksum = Memory.peekLong(address, false);
                    // An existing file is kept only if the magic, version 2 and the checksum over
                    // bytes 8 to 16383 all match the header.
                    if (magic == 1397969747L && version == 2L && checksum == memoryMappedBuffer.checksum(8, 16376)) {
                        break;
                    }
                }
                // Unreadable or corrupt store: drop the file and try again.
                memoryMappedBuffer.unmap();
                File mappedFile = memoryMappedBuffer.file;
                CrashFileDeleter.delete(new CrashFile(mappedFile), null);
            }
            // unmap leaves state 1, as the check above requires, so if both attempts failed this
            // throws.
            if (memoryMappedBuffer.state != 2) {
                throw new RuntimeException("Failed to map storage file for account ID: ".concat(str));
            }
            if (magic == 0L) {
                // New file: write the header (magic, version, stream ID) and its checksum.
                Memory.pokeLong(memoryMappedBuffer.address + 8L, 1397969747L, false);
                Memory.pokeLong(memoryMappedBuffer.address + 16L, 2L, false);
                UUID randomUUID = UUID.randomUUID();
                randomUUID.getClass();
                Memory.pokeLong(memoryMappedBuffer.address + 24L, randomUUID.getMostSignificantBits(), false);
                Memory.pokeLong(memoryMappedBuffer.address + 32L, randomUUID.getLeastSignificantBits(), false);
                this.streamId = randomUUID.toString();
                long checksum = memoryMappedBuffer.checksum(8, 16376);
                Memory.pokeLong(memoryMappedBuffer.address, checksum, false);
            } else {
                long address = memoryMappedBuffer.address;
                // For an existing file, the stream ID is rebuilt from the two stored UUID halves.
                this.streamId = new UUID(Memory.peekLong(24L + address, false), Memory.peekLong(address + 32L, false)).toString();
            }
            String loadedStreamId = this.streamId;
            if (loadedStreamId == null) {
                throw new IllegalStateException("Store not initialized");
            }
            return loadedStreamId;
        }
        String loadedStreamId = this.streamId;
        if (loadedStreamId == null) {
            throw new IllegalStateException("Store loaded but streamId is null");
        }
        return loadedStreamId;
    }

    /**
     * Forgets the account key as well as unmapping, so the next non-incognito call always reloads
     * the file.
     */
    private final synchronized void resetStore() {
        this.storeBuffer.unmap();
        this.cachedAccountKey = null;
        this.streamId = null;
    }

    public final synchronized String getStreamId(Identity identity) {
        // Incognito never touches the file: one random stream ID is kept until a non-incognito
        // identity is loaded.
        if (identity.isIncognito()) {
            String str = this.incognitoStreamId;
            if (str == null) {
                String uuid = UUID.randomUUID().toString();
                this.incognitoStreamId = uuid;
                uuid.getClass();
                str = uuid;
            }
            return str;
        }
        return loadStreamId(identity);
    }

    public final synchronized long nextSequenceNumber(int scenario, Identity identity) {
        // Scenario 2 maps to index 0, the same shift by 2 used for the scenario the prober
        // reports.
        int index = scenario - 2;
        if (identity.isIncognito()) {
            long[] sequences = this.incognitoSequences;
            // Counters start at 0, so the first number returned for a scenario is 1.
            long next = sequences[index] + 1L;
            sequences[index] = next;
            return next;
        }
        // Maps this identity's account file before its counters are touched; the returned stream
        // ID is not needed here.
        loadStreamId(identity);
        MemoryMappedBuffer memoryMappedBuffer = this.storeBuffer;
        // One 8-byte counter per scenario, starting at offset 256.
        long slotAddress = memoryMappedBuffer.address + ((index << 3) + 256);
        long next = Memory.peekLong(slotAddress, false) + 1L;
        Memory.pokeLong(slotAddress, next, false);
        // Keep the header checksum in step with the incremented counter.
        long headerAddress = memoryMappedBuffer.address;
        Memory.pokeLong(headerAddress, Memory.peekLong(headerAddress, false) + 1L, false);
        return next;
    }

    @Override
    public final void close() {
        // Only the file mapping is released; incognito counters and the incognito stream ID are
        // kept.
        resetStore();
    }
}
