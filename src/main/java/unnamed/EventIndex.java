/*
 * Maps event slots in a memory-mapped page to their decoded entries and keeps the per-slot state
 * fields consistent with those entries. Each index is a byte offset into the page, and small
 * fields are read through packed layouts whose low 16 bits give a bit position and whose upper
 * bits give a width. loadEntry fetches an entry's payload from one of three places: inline in the
 * overflow buffer, a per-index file, or an in-memory map. It then decodes a bit-packed list of
 * event offsets plus a trailing header, validates each event and caches the result in a single
 * slot. setState changes a slot's state and, when clearing, releases events that entries no longer
 * reference; lookupState, checkState and hasPendingState read the same state bytes. Key
 * mismatches, corrupt entries and entries without events are tallied on a shared store record
 * through its editor.
 */
package unnamed;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.Supplier;

import libcore.io.Memory;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

/**
 * Every read and write goes straight to native memory at store.address through Memory.peekByte and
 * Memory.pokeByte, so the page must stay mapped for the whole of each call.
 */
public final class EventIndex {
    // Bit layouts: the low 16 bits give the bit offset within a slot, the bits above give the width.
    static final int HEADER_MAGIC = 3735662;
    /**
     * Layout of the slot code that setState maps to a group page; as with the others, the field
     * sits at the low 16 bits plus index*8.
     */
    static final int SLOT_MAGIC = 1245351;
    /**
     * Layout of the number of event offsets an entry decodes to; a count of 0 leaves the entry
     * without an event list.
     */
    static final int OFFSET_MAGIC = 1048762;
    /**
     * Layout of how many packed codes precede the header; a run code and its following count each
     * take one.
     */
    static final int STATE_MAGIC = 1179850;
    /**
     * Layout of the length in bytes of the header kept at the tail of an entry's payload.
     */
    static final int LIMIT_MAGIC = 1048796;
    /**
     * Layout of the flag field hasPendingState reads; any nonzero value makes that entry count as
     * pending.
     */
    static final int FLAGS_MAGIC = 65772;
    /**
     * Passed to the overflow dispatcher together with the page's base level when the index is
     * built.
     */
    static final int TIER_COUNT = 30;
    /**
     * Tier argument setState gives DispatchIterator when it gathers the events of all entries.
     */
    static final int MAX_TIER_INDEX = 4;
    /**
     * Supplies the overflow store and dispatch key that loadEntry reads payloads through, and
     * builds the errors thrown for invalid events.
     */
    public final OverflowDispatcher overflowLoader;
    final Supplier entryFactory;
    /**
     * Single-slot cache of the last decoded entry, failed ones included, so repeated loads of one
     * index skip decoding and count a problem only once.
     */
    public EntryData cachedEntry;
    /**
     * Index the cached entry belongs to; setState resets it to 0 and nulls the entry when that
     * index changes state.
     */
    public int cachedIndex;
    public final EventPage store;

    static {
        // Reading the field initializes MemoryMappedBuffer together with this class.
        int ignored = MemoryMappedBuffer.i;
    }

    public EventIndex(EventPage store) {
        this.store = store;
        this.overflowLoader = new OverflowDispatcher(this, TIER_COUNT, store.baseLevel);
        this.entryFactory = new EntryFactory(store);
    }

    /**
     * Picks a cap from the page capacity in steps: above 32768 there is no cap, above 16384 it is
     * 512, above 4096 it is 256, otherwise 0. For example, 20000 gives 512 and exactly 4096 gives
     * 0.
     */
    static Integer entryLimit(EventPage store) {
        int capacity = store.capacity();
        return capacity > 32768 ? Integer.MAX_VALUE : capacity > 16384 ? 512 : capacity > 4096 ? 256 : 0;
    }

    /**
     * Returns the slot's state only when the slot is occupied and its stored key equals data; in
     * every other case it returns 0. An occupied slot whose key differs is treated as a stale hit
     * and is counted on the store record.
     */
    final int lookupState(int index, long data) {
        boolean debug = DebugFlags.debugEnabled;
        if (debug && this.store.loadState != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
        }
        EventPage store = this.store;
        int layout = store.stateLayout;
        // Extracts the state field: layout>>3 & 0x1fff is the byte offset, layout&7 the shift and
        // layout>>>16 the width. A layout of (2<<16)|13 reads byte index+1, shifts right by 5 and
        // keeps 2 bits.
        int state = (1 << (layout >>> 16)) - 1 & (Memory.peekByte(store.address + index + (layout >> 3 & 0x1fff)) & 0xff) >>> (layout & 7);
        if (state != 0) {
            if (debug && store.loadState != 2) {
                throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
            }
            if (store.strict && store.loadState != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
            int layout2 = store.sizeLayout;
            int size = layout2 >>> 16;
            int rangeSize = index << 3;
            // Rebuilds the stored key from two fields: the size-layout bits form the low part, and
            // 18 more bits at bit 78 of the slot are shifted above them. The comparison runs on
            // long values because only the first read is cast to int.
            if (((int) store.readBits((char) layout2 + rangeSize, size) | store.readBits(rangeSize + 78, 18) << size) == data) {
                return state;
            }
            // Counts the mismatch by reading the count before copyOnWrite and writing count+1 to
            // the copied record, with flag 0x80 set to mark that field dirty.
            PageSource source = store.pageSource;
            if (DebugFlags.debugEnabled && !source.clock.isHeld()) {
                throw new IllegalStateException("<N0_P!!>store !locked");
            }
            StoreEditor editor = source.context.recorder.editor;
            int count = ((StoreRecord) editor.instance).mismatchCount + 1;
            editor.copyOnWrite();
            StoreRecord target = (StoreRecord) editor.instance;
            target.dirtyFlags |= 0x80;
            target.mismatchCount = count;
        }
        return 0;
    }

    /**
     * Returns the entry for index and never returns null: payload, decode and validation failures
     * all yield an entry whose events and header are null. A call for the index already cached
     * returns the cached object without touching the page.
     */
    public final EntryData loadEntry(int index) {
        if (DebugFlags.debugEnabled && this.store.loadState != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
        }
        // checkState throws only in debug builds, and only for a slot whose state is 0 or 3.
        checkState(index);
        EntryData entryData = this.cachedEntry;
        if (entryData == null || index != this.cachedIndex) {
            // The index is recorded before decoding, while cachedEntry is replaced only once
            // decoding below has produced a result.
            this.cachedIndex = index;
            OverflowDispatcher ctx = this.overflowLoader;
            if (DebugFlags.debugEnabled && ctx.table.store.loadState != 2) {
                throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
            }
            OverflowStore store = ctx.overflowStore;
            int key = ctx.dispatchKey;
            store.checkItemBounds(index, key);
            MemoryMappedCircularBuffer overflow = store.overflow;
            int offset = index << 3;
            int cl = overflow.sizeLayout;
            ByteString bytes = null;
            // A size field equal to the dispatch key marks a payload stored out of line; any other
            // value is the inline payload length plus the key.
            if ((int) overflow.readBits((char) cl + offset, cl >>> 16) == key) {
                MemoryMappedCircularBuffer mem = store.overflow;
                // With a backing file, the payload is the file named after the index inside
                // overflowFile. Without one it must be in the in-memory map, and a missing map
                // entry is reported as lost.
                if (mem.backing != null) {
                    try (FileInputStream in = new FileInputStream(new File(mem.overflowFile, String.valueOf(index)))) {
                        ByteString buf = ByteString.readFrom(in);
                        // When checksumMask is nonzero the file ends with an 8-byte checksum whose
                        // final byte is the most significant. A 20-byte file therefore yields a
                        // 12-byte payload, which is kept only if checksumOf matches.
                        if (mem.checksumMask == 0L) {
                            bytes = buf;
                        } else {
                            int len = buf.size();
                            long checksum = 0L;
                            for (int i = 1; i <= 8; i++) {
                                checksum = checksum << 8 | buf.byteAt(len - i) & 0xff;
                            }
                            int maskedLen = len - 8;
                            ByteString payload = buf.substring(0, maskedLen);
                            if (MemoryMappedCircularBuffer.checksumOf(payload) == checksum) {
                                bytes = payload;
                            } else {
                                OverflowError overflowError = OverflowError.CORRUPT_OVERFLOW_CHECKSUM;
                                mem.errors.report(overflowError);
                            }
                        }
                    } catch (Exception e) {
                        MemoryMappedCircularBuffer mem2 = store.overflow;
                        OverflowError overflowError2 = OverflowError.COULD_NOT_DESERIALIZE_OVERFLOW;
                        mem2.errors.report(overflowError2);
                        e.getMessage();
                        bytes = null;
                    }
                } else {
                    MemoryMappedCircularBuffer mem2 = store.overflow;
                    bytes = (ByteString) mem2.inMemoryOverflow.get(index);
                    if (bytes == null) {
                        OverflowError overflowError3 = OverflowError.LOST_OVERFLOW;
                        mem2.errors.report(overflowError3);
                    }
                }
            } else {
                // Inline case: the payload length is the size field minus the key, and the bytes
                // start at address + key + index. For key 8 and a size field of 40, that is 32
                // bytes; a length of 0 or less is reported as corrupt.
                int size2 = (int) overflow.readBits((char) cl + offset, cl >>> 16) - key;
                if (size2 <= 0) {
                    OverflowError overflowError5 = OverflowError.CORRUPT_ITEM_SIZE_TOO_SMALL;
                    overflow.errors.report(overflowError5);
                } else {
                    // Copies byte by byte out of native memory into a fresh array, which
                    // ByteString.copyFrom copies again.
                    byte[] value = new byte[size2];
                    long mh = overflow.address + (key + index);
                    for (int ix = 0; ix < size2; ix++) {
                        value[ix] = Memory.peekByte(ix + mh);
                    }
                    bytes = ByteString.copyFrom(value);
                }
            }
            // A one-bit flag for this index, read from the overflow buffer through the layout in
            // store.index, selects replacing the bytes with the result of MemoryMappedBuffer.d. A
            // null result is reported as FAILED_DECOMPRESS and leaves the entry empty.
            if (bytes != null) {
                MemoryMappedCircularBuffer mem3 = store.overflow;
                int compran = store.index;
                if (((Memory.peekByte(mem3.address + index + (compran >> 3 & 0x1fff)) & 0xff) >>> (compran & 7) & 1) != 0) {
                    bytes = MemoryMappedBuffer.d(bytes);
                    if (bytes == null) {
                        OverflowError overflowError4 = OverflowError.FAILED_DECOMPRESS;
                        mem3.errors.report(overflowError4);
                    }
                }
            }
            // With no payload the entry is empty, and the missing-entry counter below still
            // records it.
            if (bytes == null) {
                entryData = new EntryData(null, null);
            } else {
                try {
                    EventPage eventPage = ctx.table.store;
                    // The three counts come from the page slot, not from the payload. offsetCount
                    // is the number of events, stateCount the number of packed codes and
                    // headerBytes the size of the trailing header; the codes fill everything
                    // before the header.
                    int offsetCount = (int) eventPage.readBits((char) OFFSET_MAGIC + offset, OFFSET_MAGIC >>> 16);
                    int stateCount = (int) eventPage.readBits((char) STATE_MAGIC + offset, STATE_MAGIC >>> 16);
                    int headerBytes = (int) eventPage.readBits(offset + (char) LIMIT_MAGIC, LIMIT_MAGIC >>> 16);
                    int bitCount = bytes.size() - headerBytes;
                    int[] events;
                    if (offsetCount > 0) {
                        // Copies the code section into a plain array for bit reading; an empty
                        // section uses the shared empty array.
                        ByteString encoded = bytes.substring(0, bitCount);
                        int size3 = encoded.size();
                        byte[] bs;
                        if (size3 == 0) {
                            bs = Internal.EMPTY_BYTE_ARRAY;
                        } else {
                            bs = new byte[size3];
                            encoded.copyTo(bs, 0, 0, size3);
                        }
                        // Codes are variable width; a code with the raw bit set starts a run of linked events.
                        int[] encodedStates = new int[stateCount];
                        // Codes are read least-significant bit first from a 64-bit buffer that is
                        // refilled one byte at a time. With codeBits 10, the full width is 11 and
                        // the raw bit is 1024.
                        int codeBits = eventPage.codeBits;
                        int rawStateMask = 1 << codeBits;
                        int width = codeBits + 1;
                        int winBits = width;
                        long buffer = 0L;
                        int byteIndex = 0;
                        int bufferBits = 0;
                        for (int i2 = 0; i2 < stateCount; i2++) {
                            // Refills until the next code fits. A code section shorter than
                            // stateCount codes runs past the end of bs and throws, which the catch
                            // below counts as corruption.
                            while (bufferBits < winBits) {
                                buffer |= (long) (bs[byteIndex] & 0xff) << bufferBits;
                                bufferBits += 8;
                                byteIndex++;
                            }
                            int state = encodedStates[i2] = (int) (buffer & (1L << winBits) - 1L);
                            buffer >>>= winBits;
                            bufferBits -= winBits;
                            // Only a full-width code with the raw bit switches the next read to 7
                            // bits; after a 7-bit count the width returns to full. With width 11,
                            // code 1024|37 makes the next read 7 bits wide, and the read after
                            // that is 11 bits again.
                            winBits = (winBits == 7 || (state & rawStateMask) == 0) ? width : 7;
                        }
                        events = new int[offsetCount];
                        int eventIndex = 0;
                        // Expands codes into event offsets. A plain code is one event; a raw code
                        // gives a starting event, and the code after it holds the run length minus
                        // 2.
                        for (int stateIndex = 0; stateIndex < stateCount; stateIndex++) {
                            int word = encodedStates[stateIndex];
                            if ((word & rawStateMask) != 0) {
                                int edgeKey = word & ~rawStateMask;
                                stateIndex++;
                                // A stored count of 3 yields 5 events: the start plus four
                                // successors reached through child links. Writing more events than
                                // offsetCount overruns the array and throws, which is counted as
                                // corruption below.
                                int count = encodedStates[stateIndex] + 2;
                                while (count > 0) {
                                    events[eventIndex] = edgeKey;
                                    eventIndex++;
                                    count--;
                                    // A child link is a presence bit followed by width-1 bits of
                                    // successor index; when the bit is clear, the successor is 0.
                                    int childLayout = eventPage.childLayout;
                                    int rail = (edgeKey << 3) + (char) childLayout;
                                    long next;
                                    if (((Memory.peekByte(eventPage.address + (rail >> 3)) & 0xff) >>> (rail & 7) & 1) == 0) {
                                        next = 0L;
                                    } else {
                                        next = eventPage.readBits(rail + 1, (childLayout >>> 16) - 1);
                                    }
                                    edgeKey = (int) next;
                                }
                            } else {
                                events[eventIndex] = word;
                                eventIndex++;
                            }
                        }
                    } else {
                        events = null;
                    }
                    // Checks each decoded event against the page before the entry is accepted; any
                    // violation throws the error built by dispatchError with this index.
                    if (events != null) {
                        boolean strict = eventPage.strict;
                        if (strict && eventPage.loadState != 2) {
                            throw new IllegalStateException("mmcb !loaded");
                        }
                        int i3 = eventPage.firstEvent;
                        if (strict && eventPage.loadState != 2) {
                            throw new IllegalStateException("mmcb !loaded");
                        }
                        int i4 = eventPage.extent;
                        if (DebugFlags.debugEnabled && eventPage.loadState != 2) {
                            throw new IllegalStateException("<N0_P!!>!loaded");
                        }
                        int i5 = eventPage.slotSize;
                        for (int event : events) {
                            // An event must start at or after firstEvent, and its fixed slotSize
                            // header must end within extent. Its recorded size must be at least
                            // slotSize and must also end within extent. With slotSize 16 and
                            // extent 4096, event 4088 fails the first extent test.
                            if (event < i3) {
                                throw ctx.dispatchError(index, String.format(Locale.US, "event(%d) < first(%d)", Integer.valueOf(event), Integer.valueOf(i3)));
                            }
                            int end = event + i5;
                            if (end > i4) {
                                throw ctx.dispatchError(index, String.format(Locale.US, "event(%d) > extent(%d)", Integer.valueOf(event), Integer.valueOf(i4)));
                            }
                            int cl2 = eventPage.sizeLayout;
                            int eventOffset = event << 3;
                            int size4 = (int) eventPage.readBits(eventOffset + (char) cl2, cl2 >>> 16);
                            if (size4 < i5) {
                                throw ctx.dispatchError(index, String.format(Locale.US, "event(%d) size(%d) < header(%d)", Integer.valueOf(event), Integer.valueOf(size4), Integer.valueOf(i5)));
                            }
                            if (event + size4 > i4) {
                                throw ctx.dispatchError(index, String.format(Locale.US, "event(%d) size(%d) > extent(%d)", Integer.valueOf(event), Integer.valueOf(size4), Integer.valueOf(i4)));
                            }
                            // Every event must point at an occupied slot, so state 0 is rejected.
                            int layout = eventPage.stateLayout;
                            if (((1 << (layout >>> 16)) - 1
                                    & (Memory.peekByte(eventPage.address + event + (layout >> 3 & 0x1fff)) & 0xff) >>> (layout & 7)) == 0) {
                                throw ctx.dispatchError(index, String.format(Locale.US, "event(%d) state(%d)", Integer.valueOf(event), Integer.valueOf(0)));
                            }
                            // The stored checksum must equal checksumMask applied to checksumRange
                            // over the event body. The range starts at the header end rounded up
                            // to a multiple of 8 and ends at event+size-8 rounded down to a
                            // multiple of 8. For event 96, slotSize 20 and size 60, it runs from
                            // 120 to 144.
                            long mask2 = eventPage.checksumMask;
                            int cl3 = eventPage.sizeLayout;
                            int rail3 = (int) eventPage.readBits(eventOffset + (char) cl3, cl3 >>> 16);
                            int checksumLayout = eventPage.checksumLayout;
                            long required = eventPage.readBits(eventOffset + (char) checksumLayout, checksumLayout >>> 16);
                            if (rail3 < i5) {
                                if (required == 0L) {
                                    continue;
                                }
                            } else if (required == (mask2 & eventPage.checksumRange(end + 7 & ~7, rail3 + event - 8 & ~7))) {
                                continue;
                            }
                            throw ctx.dispatchError(index, String.format(Locale.US, "event(%d) checksum failed", Integer.valueOf(event)));
                        }
                    }
                    // The header is the last headerBytes bytes of the payload, or null when
                    // headerBytes is 0.
                    ByteString header = headerBytes == 0 ? null : bytes.substring(bitCount, bytes.size());
                    entryData = new EntryData(events, header);
                } catch (RuntimeException e3) {
                    PageSource source2 = ctx.table.store.pageSource;
                    if (DebugFlags.debugEnabled && !source2.clock.isHeld()) {
                        throw new IllegalStateException("<N0_P!!>store !locked");
                    }
                    StoreEditor editor = source2.context.recorder.editor;
                    long count3 = ((StoreRecord) editor.instance).corruptCount + 1L;
                    editor.copyOnWrite();
                    StoreRecord target2 = (StoreRecord) editor.instance;
                    target2.dirtyBits |= Integer.MIN_VALUE;
                    target2.corruptCount = count3;
                    e3.toString();
                    entryData = new EntryData(null, null);
                }
            }
            // Failed and empty entries are cached as well, so loading the same index again returns
            // them without counting a second time.
            this.cachedEntry = entryData;
            // Any entry without events bumps missingCount and sets flag 0x10, whether offsetCount
            // was 0 or loading or decoding failed.
            if (entryData.events == null) {
                PageSource source3 = this.store.pageSource;
                if (DebugFlags.debugEnabled && !source3.clock.isHeld()) {
                    throw new IllegalStateException("<N0_P!!>store !locked");
                }
                StoreEditor editor2 = source3.context.recorder.editor;
                int count4 = ((StoreRecord) editor2.instance).missingCount + 1;
                editor2.copyOnWrite();
                StoreRecord target3 = (StoreRecord) editor2.instance;
                target3.dirtyFlags |= 0x10;
                target3.missingCount = count4;
            }
        }
        return entryData;
    }

    /**
     * Moves the slot at index to state 0 or 2 and does nothing if it already holds that state.
     * skip lists the first skipLen related slots: a move to 2 sets each of them to 2, and a move
     * to 0 clears them. When skip is null, a move to 0 instead rebuilds the set of live events
     * from all entries and clears every page node that no entry references.
     */
    final void setState(int index, int[] skip, int skipLen, int state) {
        if (state != 2 && state != 0) {
            throw new IllegalStateException("<N0_P!!>".concat(String.valueOf(String.format(Locale.US, "invalid state(%d)", Integer.valueOf(1)))));
        }
        if (DebugFlags.debugEnabled && this.store.loadState != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
        }
        EventPage store = this.store;
        int layout = store.stateLayout;
        long base = index;
        int lastState = (1 << (layout >>> 16)) - 1 & (Memory.peekByte(store.address + base + (layout >> 3 & 0x1fff)) & 0xff) >>> (layout & 7);
        if (lastState != state) {
            // Resolves the slot's group page: slot code 0 means page 0, and any other code is
            // shifted by groupOffset-1, so code 5 with groupOffset 10 gives page 14. The page's
            // event type is the byte at bit 39 of that page record.
            int slotCode = (int) store.readBits((index << 3) + (char) SLOT_MAGIC, SLOT_MAGIC >>> 16);
            store.checkPageGroup(slotCode);
            int page = slotCode == 0 ? 0 : slotCode + store.groupOffset - 1;
            store.checkGroupRange(page);
            int type = (int) store.readBits((page << 3) + 39, 8);
            store.checkEventType(page, type);
            // Only related slots not already in state 2 are rewritten, and the masked poke leaves
            // the other bits of the shared byte untouched.
            if (state == 2) {
                for (int i = 0; i < skipLen; i++) {
                    int ix = skip[i];
                    int layout2 = store.stateLayout;
                    int shift = layout2 & 7;
                    long idx = store.address + ix + (layout2 >> 3 & 0x1fff);
                    int prev = Memory.peekByte(idx) & 0xff;
                    int bits = (1 << (layout2 >>> 16)) - 1;
                    if ((prev >>> shift & bits) != 2) {
                        Memory.pokeByte(idx, (byte) (Memory.peekByte(idx) & ~(bits << shift) | (bits & 2) << shift));
                    }
                }
            } else {
                // Unless the slot is already in state 3 it is marked 3 here, and it stays 3 only
                // until the final write at the end. Each related slot that is still occupied is
                // then cleared, its slotSize bytes are released to the dispatchers and its type's
                // count is lowered; type 255 has no counter.
                if (lastState != 3) {
                    int layout2 = store.stateLayout;
                    long base2 = store.address + base;
                    int shift = layout2 & 7;
                    int bits2 = (1 << (layout2 >>> 16)) - 1;
                    long idx = base2 + (layout2 >> 3 & 0x1fff);
                    Memory.pokeByte(idx, (byte) (Memory.peekByte(idx) & ~(bits2 << shift) | (bits2 & 3) << shift));
                    if (skip != null) {
                        for (int i = 0; i < skipLen; i++) {
                            int ix = skip[i];
                            int layout3 = store.stateLayout;
                            int shift2 = layout3 & 7;
                            long a = store.address + ix + (layout3 >> 3 & 0x1fff);
                            int prev = Memory.peekByte(a) & 0xff;
                            int bits3 = (1 << (layout3 >>> 16)) - 1;
                            if ((prev >>> shift2 & bits3) != 0) {
                                Memory.pokeByte(a, (byte) (Memory.peekByte(a) & ~(bits3 << shift2)));
                                store.dispatchers.release(ix, store.slotSize);
                                store.checkEventType(0, type);
                                if (type != 255) {
                                    store.eventCounts[type]--;
                                }
                            }
                        }
                    }
                }
                // With no related list, the live events are gathered from every entry the dispatch
                // iterator yields, so clearing follows what the entries still reference.
                if (skip == null) {
                    boolean debug = DebugFlags.debugEnabled;
                    if (debug && store.loadState != 2) {
                        throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
                    }
                    // Starts with room for 1000 events and grows to twice the needed length
                    // whenever an entry would not fit.
                    int[] merged = new int[1000];
                    if (debug && store.loadState != 2) {
                        throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
                    }
                    if (debug && !store.owner.isHeld()) {
                        throw new IllegalStateException("<N0_P!!>!locked");
                    }
                    DispatchIterator collect = new DispatchIterator(store, MAX_TIER_INDEX);
                    int mergedLen = 0;
                    while (true) {
                        // A node value of 0 ends the iteration, and 0 also serves as the
                        // terminator of the sorted lists below.
                        int idx2 = collect.nextValue;
                        if (idx2 == 0) {
                            break;
                        }
                        EventPage store8 = collect.table;
                        // Follows the current node's child chain past children whose state is not
                        // in the iterator's mask and stops at the first child whose state is. That
                        // child, or 0, goes to advance to pick the next node. State s matches when
                        // bit s of the mask is set, so mask 0b0100 accepts only state 2.
                        int cl = store8.childLayout;
                        int left = (idx2 << 3) + (char) cl;
                        long b = ((Memory.peekByte(store8.address + (left >> 3)) & 0xff) >>> (left & 7) & 1) == 0 ? 0L
                                : store8.readBits(left + 1, (cl >>> 16) - 1);
                        int mask = collect.mask;
                        int next = (int) b;
                        while (next != 0) {
                            int layout5 = store8.stateLayout;
                            long address = store8.address;
                            if ((1 << ((1 << (layout5 >>> 16)) - 1
                                    & (Memory.peekByte(address + next + (layout5 >> 3 & 0x1fff)) & 0xff) >>> (layout5 & 7)) & mask) != 0) {
                                break;
                            }
                            int cl2 = store8.childLayout;
                            int left2 = (next << 3) + (char) cl2;
                            long a2;
                            if (((Memory.peekByte(address + (left2 >> 3)) & 0xff) >>> (left2 & 7) & 1) == 0) {
                                a2 = 0L;
                            } else {
                                a2 = store8.readBits(left2 + 1, (cl2 >>> 16) - 1);
                            }
                            next = (int) a2;
                        }
                        collect.nextValue = collect.advance(next);
                        // Entries that fail to load add no events, so page nodes only they
                        // referred to are cleared as unreferenced below.
                        int[] events4 = loadEntry(idx2).events;
                        if (events4 != null) {
                            int length = events4.length;
                            int nextLen = mergedLen + length;
                            if (merged.length < nextLen) {
                                merged = Arrays.copyOf(merged, nextLen << 1);
                            }
                            System.arraycopy(events4, 0, merged, mergedLen, length);
                            mergedLen = nextLen;
                        }
                    }
                    // Sorting plus a trailing 0 let the per-page scan below compare both lists in
                    // a single merge pass.
                    Arrays.sort(merged, 0, mergedLen);
                    int mergedLen2 = mergedLen + 1;
                    if (merged.length < mergedLen2) {
                        merged = Arrays.copyOf(merged, mergedLen2 << 1);
                    }
                    merged[mergedLen] = 0;
                    int[] ite = new int[1000];
                    if (DebugFlags.debugEnabled && store.loadState != 2) {
                        throw new IllegalStateException("<N0_P!!>!loaded");
                    }
                    // Finds the first group from the head record, whose flag bit picks one of two
                    // link fields of equal width. A total field width of 39 gives two 19-bit
                    // links, at bit 1 or bit 20 after the flag.
                    int index2 = store.groupHead;
                    int cl3 = store.groupLayout;
                    long address = store.address;
                    int left3 = (index2 << 3) + (char) cl3;
                    int headByte = Memory.peekByte(address + (left3 >> 3)) & 0xff;
                    int groupWidth = (cl3 >>> 16 & 0xfff) - 1 >> 1;
                    int next2 = (int) store.readBits(left3 + 1 + (headByte >>> (left3 & 7) & 1) * groupWidth, groupWidth);
                    store.checkPageGroup(next2);
                    int page2;
                    // Link 0 means there is no further group; any other value is shifted by
                    // groupOffset-1 to give the page.
                    if (next2 == 0) {
                        page2 = 0;
                    } else {
                        page2 = next2 + store.groupOffset - 1;
                    }
                    while (page2 != 0) {
                        store.checkGroupRange(page2);
                        int pageOffset = page2 << 3;
                        int type2 = (int) store.readBits(pageOffset + 39, 8);
                        store.checkEventType(page2, type2);
                        if (DebugFlags.debugEnabled) {
                            if (store.loadState != 2) {
                                throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
                            }
                            if (!store.owner.isHeld()) {
                                throw new IllegalStateException("<N0_P!!>!locked");
                            }
                        }
                        store.checkPage(page2);
                        // Collects every node this page's tree cursor yields into ite, using the
                        // same child-chain skip as above; ite is then sorted and zero-terminated.
                        TreeCursor collect2 = new TreeCursor(store, page2, 4);
                        int iteLen = 0;
                        int needed;
                        while (true) {
                            // needed is recomputed before the exit test, so when the loop breaks
                            // it still equals the used length plus room for the terminator.
                            needed = iteLen + 1;
                            int idx4 = collect2.next;
                            if (idx4 == 0) {
                                break;
                            }
                            EventPage store17 = collect2.tree;
                            int cl4 = store17.childLayout;
                            int left4 = (idx4 << 3) + (char) cl4;
                            long b2 = ((Memory.peekByte(store17.address + (left4 >> 3)) & 0xff) >>> (left4 & 7) & 1) == 0 ? 0L
                                    : store17.readBits(left4 + 1, (cl4 >>> 16) - 1);
                            int mask2 = collect2.mask;
                            int next3 = (int) b2;
                            while (next3 != 0) {
                                int layout6 = store17.stateLayout;
                                long address2 = store17.address;
                                if ((1 << ((1 << (layout6 >>> 16)) - 1
                                        & (Memory.peekByte(address2 + next3 + (layout6 >> 3 & 0x1fff)) & 0xff) >>> (layout6 & 7)) & mask2)
                                        != 0) {
                                    break;
                                }
                                int cl5 = store17.childLayout;
                                int left5 = (next3 << 3) + (char) cl5;
                                next3 = (int) (((Memory.peekByte(address2 + (left5 >> 3)) & 0xff) >>> (left5 & 7) & 1) == 0 ? 0L
                                        : store17.readBits(left5 + 1, (cl5 >>> 16) - 1));
                            }
                            collect2.next = collect2.seekNext(next3);
                            if (ite.length < needed) {
                                ite = Arrays.copyOf(ite, needed << 1);
                            }
                            ite[iteLen] = idx4;
                            iteLen = needed;
                        }
                        Arrays.sort(ite, 0, iteLen);
                        if (ite.length < needed) {
                            ite = Arrays.copyOf(ite, needed << 1);
                        }
                        ite[iteLen] = 0;
                        int i = 0;
                        int ite2 = 0;
                        // Both lists are sorted and zero-terminated; page events missing from the entries are cleared.
                        while (true) {
                            // With merged [4, 9, 0] and ite [2, 4, 7, 12, 0], this loop clears 2
                            // and 7 and keeps 4. It stops once merged reaches its terminator,
                            // leaving 12 for the tail loop.
                            int mval = merged[i];
                            if (mval == 0) {
                                break;
                            }
                            int evident = ite[ite2];
                            if (evident == 0) {
                                break;
                            }
                            // A page node smaller than the current live event is referenced by no
                            // entry, so its state is cleared, its slot released and its type count
                            // lowered.
                            if (evident < mval) {
                                ite2++;
                                int layout7 = store.stateLayout;
                                int shift2 = layout7 & 7;
                                long idx5 = store.address + evident + (layout7 >> 3 & 0x1fff);
                                int state2 = Memory.peekByte(idx5) & 0xff;
                                int mask3 = (1 << (layout7 >>> 16)) - 1;
                                if ((state2 >>> shift2 & mask3) != 0) {
                                    Memory.pokeByte(idx5, (byte) (Memory.peekByte(idx5) & ~(mask3 << shift2)));
                                    store.dispatchers.release(evident, store.slotSize);
                                    store.checkEventType(0, type2);
                                    if (type2 != 255) {
                                        store.eventCounts[type2]--;
                                    }
                                }
                                continue;
                            }
                            // Equal values keep the node and advance both lists; a larger node
                            // advances only the live list.
                            i++;
                            if (evident <= mval) {
                                ite2++;
                            }
                        }
                        // Page nodes beyond the last live event are unreferenced and are cleared
                        // in the same way.
                        while (true) {
                            int evident2 = ite[ite2];
                            if (evident2 == 0) {
                                break;
                            }
                            ite2++;
                            int layout9 = store.stateLayout;
                            int shift3 = layout9 & 7;
                            long mh3 = store.address + evident2 + (layout9 >> 3 & 0x1fff);
                            int state3 = Memory.peekByte(mh3) & 0xff;
                            int mask4 = (1 << (layout9 >>> 16)) - 1;
                            if ((state3 >>> shift3 & mask4) != 0) {
                                Memory.pokeByte(mh3, (byte) (Memory.peekByte(mh3) & ~(mask4 << shift3)));
                                store.dispatchers.release(evident2, store.slotSize);
                                store.checkEventType(0, type2);
                                if (type2 != 255) {
                                    store.eventCounts[type2]--;
                                }
                            }
                        }
                        // The page record's first bit picks the next group link from two 19-bit
                        // fields, at bit 1 or bit 20, and the link is mapped to a page in the same
                        // way as the head link.
                        int nextGroup = (int) store.readBits(pageOffset + 1
                                + ((Memory.peekByte(store.address + (pageOffset >> 3)) & 0xff) >>> (pageOffset & 7) & 1) * 19, 19);
                        store.checkPageGroup(nextGroup);
                        if (nextGroup == 0) {
                            page2 = 0;
                        } else {
                            page2 = nextGroup + store.groupOffset - 1;
                        }
                    }
                }
                // Drops the cached entry for this index before its overflow payload is deleted, so
                // a later loadEntry decodes afresh instead of returning the old result.
                OverflowDispatcher ctx2 = this.overflowLoader;
                EventIndex table = ctx2.table;
                if (table.cachedIndex == index) {
                    table.cachedIndex = 0;
                    table.cachedEntry = null;
                }
                ctx2.overflowStore.deleteItem(index, ctx2.dispatchKey);
            }
            // The final write replaces the transient state 3 with the requested state and keeps
            // the other bits of the shared byte.
            int layout4 = store.stateLayout;
            long idx6 = store.address + base;
            int bits4 = (1 << (layout4 >>> 16)) - 1;
            int shift4 = layout4 & 7;
            long i4 = idx6 + (layout4 >> 3 & 0x1fff);
            Memory.pokeByte(i4, (byte) (Memory.peekByte(i4) & ~(bits4 << shift4) | (state & bits4) << shift4));
        }
    }

    /**
     * Checks the owner lock only in debug builds; otherwise the call does nothing.
     */
    public final void checkLocked() {
        if (DebugFlags.debugEnabled && !this.store.owner.isHeld()) {
            throw new IllegalStateException("<N0_P!!>!locked");
        }
    }

    /**
     * In debug builds, throws when the slot's state is 0 or 3 and returns for any other value.
     * Outside debug builds it reads the byte and returns without checking.
     */
    public final void checkState(int idx) {
        boolean debug = DebugFlags.debugEnabled;
        if (debug && this.store.loadState != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
        }
        EventPage store = this.store;
        int layout = store.stateLayout;
        long base = store.address + idx;
        int width = layout >>> 16;
        int current = Memory.peekByte(base + (layout >> 3 & 0x1fff)) & 0xff;
        if (debug) {
            int state = (1 << width) - 1 & current >>> (layout & 7);
            if (state != 0) {
                if (state != 3) {
                    return;
                }
                state = 3;
            }
            throw new IllegalStateException("<N0_P!!>".concat(String.valueOf(String.format(Locale.US, "state(%d) != allowed", Integer.valueOf(state)))));
        }
    }

    /**
     * Only debug builds check: indices 4 and above throw, and negative values are not rejected.
     */
    public final void checkTierIndex(int idx) {
        if (DebugFlags.debugEnabled && idx >= 4) {
            throw new IllegalStateException("<N0_P!!>".concat(String.valueOf(String.format(Locale.US, "bad tierIndex %d/%d", Integer.valueOf(idx), Integer.valueOf(4)))));
        }
    }

    /**
     * Returns true as soon as an entry yielded by the dispatch iterator has a nonzero flags field,
     * and false once the iterator is exhausted. The per-node child-chain skip is the same as in
     * setState.
     */
    final boolean hasPendingState() {
        boolean debug = DebugFlags.debugEnabled;
        if (debug && this.store.loadState != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
        }
        EventPage store = this.store;
        if (debug && !store.owner.isHeld()) {
            throw new IllegalStateException("<N0_P!!>!locked");
        }
        DispatchIterator collect = new DispatchIterator(store, -2);
        while (true) {
            int idx = collect.nextValue;
            if (idx == 0) {
                return false;
            }
            EventPage store2 = collect.table;
            int cl = store2.childLayout;
            int left = (idx << 3) + (char) cl;
            long h;
            if (((Memory.peekByte(store2.address + (left >> 3)) & 0xff) >>> (left & 7) & 1) == 0) {
                h = 0L;
            } else {
                h = store2.readBits(left + 1, (cl >>> 16) - 1);
            }
            int mask = collect.mask;
            int next = (int) h;
            while (next != 0) {
                int layout = store2.stateLayout;
                long address = store2.address;
                if ((1 << ((1 << (layout >>> 16)) - 1 & (Memory.peekByte(next + address + (layout >> 3 & 0x1fff)) & 0xff) >>> (layout & 7))
                        & mask) != 0) {
                    break;
                }
                int cl2 = store2.childLayout;
                int left2 = (next << 3) + (char) cl2;
                long h2;
                if (((Memory.peekByte(address + (left2 >> 3)) & 0xff) >>> (left2 & 7) & 1) == 0) {
                    h2 = 0L;
                } else {
                    h2 = store2.readBits(left2 + 1, (cl2 >>> 16) - 1);
                }
                next = (int) h2;
            }
            collect.nextValue = collect.advance(next);
            // In debug builds, an entry in state 0 or 3 throws here instead of simply not counting
            // as pending.
            checkState(idx);
            int flagsLayout = FLAGS_MAGIC;
            if (((1 << (flagsLayout >>> 16)) - 1
                    & (Memory.peekByte(store.address + idx + (flagsLayout >> 3 & 0x1fff)) & 0xff) >>> (flagsLayout & 7)) != 0) {
                return true;
            }
        }
    }
}
