/*
 * Keeps a ring of variable-size items inside a mapped region, each item starting with a packed bit
 * header of valid flag, next-item link, checksum, 2-bit generation, size and epoch, whose bit
 * positions load derives from the header at the start of the region. load checks or creates that
 * header, validates the item lists named by getRoots plus the list whose header sits at byte 24,
 * and then condense trims unflagged leading items and rebuilds headOffset and tailOffset from the
 * lists' ends. Writers call addItem to reserve and stamp space after the tail, fill the item, then
 * call updateEntry to checksum it and append it to a list. Items of the list at byte 24 carry
 * packed epoch values, kept inline, in an overflow file or in a map, which loadOverflow writes
 * into the root lists' items. close clears every derived value, so another load must run before
 * the buffer is used again.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

import j$.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

import libcore.io.Memory;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

/**
 * Circular buffer of linked items kept in a memory-mapped region. Item and list fields are described
 * by layouts: the low 16 bits hold the bit offset of the field, the bits above hold its width.
 */
public abstract class MemoryMappedCircularBuffer extends MemoryMappedBuffer {
    /**
     * Layout of a 64-bit field that exists only in overflow-list items; loadOverflow copies it
     * into the header's epochStart at bits 128 to 191.
     */
    public int bitmapOffset;
    /**
     * One presence bit followed by a sizeLog2-bit offset of the next item; a clear presence bit is
     * read as "no child", which ends every list walk here.
     */
    public int childLayout;
    /**
     * (1 << checksumBits) - 1; zero turns off item checksums in validateItemList, updateEntry and
     * loadOverflow.
     */
    public long checksumMask;
    /**
     * Items must end at or before this offset; load sets it from length and firstOffset.
     */
    public int endOffset;
    public int epochLayout;
    public long epochStart;
    /**
     * Equals the extraCapacity given to the constructor, the bytes mapped beyond 1 << sizeLog2.
     */
    public int firstOffset;
    /**
     * Two bits wide, so generations run 0 to 3 and wrap modulo 4.
     */
    public int generationLayout;
    /**
     * Offset of the oldest item of the ring; 0 means the ring is empty, and addItem in strict mode
     * demands tailOffset is then 0 too.
     */
    public int headOffset;
    /**
     * Bit length of the common item header; (itemBitCount + 7) >>> 3 is the smallest item size in
     * bytes.
     */
    public int itemBitCount;
    /**
     * Layout of the count of packed values in an overflow item.
     */
    public int leafOffset;
    /**
     * Layout of the value width minus one for the packed values in an overflow item.
     */
    public int listOffset;
    /**
     * Header bits 32 to 51; load rejects the header unless this is at least 128 and not above
     * rootsOffset.
     */
    public int maxSize;
    /**
     * A 4-bit field right after the item header; load replays a valid overflow-list item through
     * loadOverflow only while it is 0.
     */
    public int overflowLayout;
    /**
     * Directory holding external overflow payloads, one file per item offset, named by the decimal
     * offset.
     */
    public File overflowFile;
    /** Set once the overflow directory has been created (or tried), so it is made at most once. */
    public boolean dirCreated;
    /** Receives warnings from the quiet overflow file operations; may be null. No file in the tree sets it. */
    public WarningLogger errorHandler;
    /**
     * Wraps this buffer's overflow items for loadOverflow; created on each successful header check
     * in load and dropped by close.
     */
    public Item overflowCache;
    /**
     * Overflow payloads keyed by item offset, used in place of files when the buffer has no file.
     */
    public SparseArray inMemoryOverflow;
    /**
     * Header bits 52 to 71: the first byte available to items; a fresh header sets it to
     * headerSize.
     */
    public int rootsOffset;
    /**
     * Offset of the newest placed item; addItem places the next one at this offset plus its size
     * field.
     */
    private int tailOffset;
    public int sizeLayout;
    public int checksumLayout;
    /**
     * Byte size of an overflow item's header fields; an overflow item exactly this long keeps its
     * payload outside the mapping.
     */
    public int paddedSize;
    public long epochEnd;
    /**
     * Sits at bit 0 of every item, 1 to 8 bits wide; a nonzero value marks an item that pruneList
     * keeps and validateItemList counts.
     */
    public int validLayout;
    public final int rootLayout;
    public final int sizeLog2;
    public final int headerLayout;
    private final boolean allowWrap;
    /**
     * When set, calls check loaded and verified state and throw IllegalStateException on a
     * mismatch.
     */
    public final boolean strict;
    /**
     * Byte 3 of the header; after load only version 1 is accepted.
     */
    private int headerVersion;
    /**
     * Generation stamped on new items by addItem and rebuilt by condense from the lists' ends.
     */
    private int generation;
    /**
     * Counts successful loads since the last clear or setOverflowFile; full list validation in
     * load runs only while it is 0.
     */
    public int loadCount;
    public boolean verified;
    public boolean modified;
    /**
     * Low 5 bits of header byte 0; a zero there makes load treat the header as unwritten.
     */
    public int itemSizeBits;
    public boolean condensable;

    /**
     * Maps (1 << sizeLog2) + extraCapacity bytes; extraCapacity later becomes firstOffset and
     * selects endOffset in load. Only the layouts that depend on sizeLog2 alone are set here, the
     * others wait for load to read the header.
     */
    public MemoryMappedCircularBuffer(final int sizeLog2, final int extraCapacity, final boolean strict, final boolean allowWrap) {
        super(null, (1 << sizeLog2) + extraCapacity);
        this.overflowFile = null;
        this.sizeLog2 = sizeLog2;
        this.headerLayout = (sizeLog2 << 1) + 1 << 16;
        // Example with sizeLog2 20: headerLayout has offset 0 and width 41 (a selector bit plus
        // two 20-bit head slots), and rootLayout is the 20-bit tail field at bit 41, so a whole
        // list header takes 61 bits.
        this.rootLayout = (char) this.headerLayout + (this.headerLayout >>> 16 & 0xFFF) | sizeLog2 << 16;
        this.strict = strict;
        this.allowWrap = allowWrap;
    }

    /**
     * The stored checksum is the 64-bit field at bit 960 (byte 120), which lies past byte 112. The
     * longs at bytes 24 and 32 are subtracted from checksum(0, 112), and only the upper 32 bits of the
     * one at 32 are added back. Every header field change must be followed by storing this value
     * again, as load and loadOverflow do.
     */
    public static long computeHeaderChecksum(MemoryMappedBuffer buffer) {
        final long base = buffer.address;
        final long high = Memory.peekLong(32L + base, false);
        final long sum = Memory.peekLong(base + 24L, false) + high;
        // With checksum summing 8-byte words, as the computeChecksum javadoc describes, the word
        // at byte 24 cancels entirely and the word at byte 32 contributes only B >>> 32, so bytes
        // 24 to 31, where the header of list 24 starts, never change the result.
        return buffer.checksum(0, 112) - sum + (high >>> 32);
    }

    /**
     * Requires verified even outside strict mode. Trims unflagged leading items from every root
     * list and list 24, then rebuilds generation, headOffset and tailOffset from the first and
     * last item of each non-empty root list. Returns true only when headOffset moved; addItem
     * takes that as freed space and retries its placement, and the same outcome goes to errors as
     * CONDENSED or CONDENSE_FAILED.
     */
    public boolean condense() {
        if (!this.verified) {
            throw new IllegalStateException();
        }
        final int previousHead = this.headOffset;
        final LeafEntry[] roots = this.getRoots();
        final int length = roots.length;
        for (int i = 0; i < length; i++) {
            this.pruneList(roots[i].list);
        }
        this.pruneList(24);
        // Generations lie in 0 to 3, so 4 and -1 are replaced by the first non-empty list;
        // maxGeneration still -1 after the scan means every root list is empty.
        int minGeneration = 4;
        int maxGeneration = -1;
        for (int i = 0; i < length; i++) {
            final int list = roots[i].list;
            final int headerLayout = this.headerLayout;
            final int listBit = list << 3;
            final long base = this.address;
            final int headBit = (char) headerLayout + listBit;
            final int selector = Memory.peekByte(base + (headBit >> 3)) & 0xFF;
            final int slotWidth = (headerLayout >>> 16 & 0xFFF) - 1 >> 1;
            // The selector bit at headBit picks which of the two head slots is current; the value
            // read is the list's oldest item, or 0 for an empty list.
            final int first = (int) this.readBits(headBit + 1 + (selector >>> (headBit & 7) & 1) * slotWidth, slotWidth);
            if (first != 0) {
                final int generationLayout = this.generationLayout;
                final int firstGeneration = (int) this.readBits((first << 3) + (char) generationLayout, generationLayout >>> 16);
                if (firstGeneration < minGeneration) {
                    minGeneration = firstGeneration;
                }
                if (firstGeneration > maxGeneration) {
                    maxGeneration = firstGeneration;
                }
                final int rootLayout = this.rootLayout;
                // The root field after the head slots holds the list's last item, which
                // validateItemList and updateEntry keep current.
                final int last = (int) this.readBits(listBit + (char) rootLayout, rootLayout >>> 16);
                final int lastGenerationLayout = this.generationLayout;
                final int lastGeneration = (int) this.readBits((last << 3) + (char) lastGenerationLayout, lastGenerationLayout >>> 16);
                if (lastGeneration < minGeneration) {
                    minGeneration = lastGeneration;
                }
                if (lastGeneration > maxGeneration) {
                    maxGeneration = lastGeneration;
                }
            }
        }
        int newHead;
        if (maxGeneration == -1) {
            this.generation = 0;
            this.tailOffset = 0;
            this.headOffset = 0;
            newHead = 0;
        } else {
            // Chooses the newer generation across a wrap: {2, 3} gives 3; {3, 0} has max 3, not
            // min + 1, so min 0, the step after 3 modulo 4, wins; a single generation gives
            // itself.
            this.generation = maxGeneration == minGeneration + 1 ? maxGeneration : minGeneration;
            if (this.strict && this.state != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
            final int endOffset = this.endOffset;
            // newHead starts at Integer.MAX_VALUE so the first non-empty list sets it; both loops
            // work on positions where current-generation items are moved up by endOffset.
            newHead = Integer.MAX_VALUE;
            int newTail = 0;
            for (int i = 0; i < length; i++) {
                final int list = roots[i].list;
                final int headerLayout = this.headerLayout;
                final int listBit = list << 3;
                final long base = this.address;
                final int headBit = (char) headerLayout + listBit;
                final int selector = Memory.peekByte(base + (headBit >> 3)) & 0xFF;
                final int slotWidth = (headerLayout >>> 16 & 0xFFF) - 1 >> 1;
                int first = (int) this.readBits(headBit + 1 + (selector >>> (headBit & 7) & 1) * slotWidth, slotWidth);
                if (first != 0) {
                    // Items of the current generation sit after the wrap point, so shift them past the end.
                    final int generationLayout = this.generationLayout;
                    if ((int) this.readBits((first << 3) + (char) generationLayout, generationLayout >>> 16) == this.generation) {
                        first += endOffset;
                    }
                    if (first < newHead) {
                        newHead = first;
                    }
                    final int rootLayout = this.rootLayout;
                    int last = (int) this.readBits(listBit + (char) rootLayout, rootLayout >>> 16);
                    final int lastGenerationLayout = this.generationLayout;
                    if ((int) this.readBits((last << 3) + (char) lastGenerationLayout, lastGenerationLayout >>> 16) == this.generation) {
                        last += endOffset;
                    }
                    if (last > newTail) {
                        newTail = last;
                    }
                }
            }
            // Worked case: endOffset 1000, list A from 800 to 950 in generation 1, list B from 200
            // to 300 in generation 2. Generation becomes 2, B's ends become 1200 and 1300, newHead
            // is 800 and newTail 1300 folds back to 300, leaving a wrapped ring with tail before
            // head.
            if (newHead >= endOffset) {
                newHead -= endOffset;
            }
            this.headOffset = newHead;
            this.tailOffset = newTail >= endOffset ? newTail - endOffset : newTail;
        }
        // In the empty case newHead is 0, so condense reports success there only if the ring was
        // not empty before.
        final boolean condensed = previousHead != newHead;
        final BufferStatus result = condensed ? BufferStatus.CONDENSED : BufferStatus.CONDENSE_FAILED;
        this.errors.onError(result);
        return condensed;
    }

    /**
     * Writes the nodes as runs of chained nodes. A run longer than one node is marked with bit
     * {@code sizeLog2} and followed by its extra length. Returns the number of ints written.
     */
    public final int countPathNodes(final int[] output, final int[] nodes, final int count) {
        int written = 0;
        if (count > 0) {
            final int sizeLog2 = this.sizeLog2;
            int node = nodes[0];
            int runLength = 0;
            int index = 0;
            int runStart = 0;
            while (true) {
                // runCount is the number of nodes in the current run including node; runLength is
                // the number of child links followed so far.
                final int runCount = runLength + 1;
                int step = 1;
                index++;
                if (runLength == 0) {
                    runStart = node;
                }
                if (index != count) {
                    final int nextNode = nodes[index];
                    final int childLayout = this.childLayout;
                    final long base = this.address;
                    int childBit = (node << 3) + (char) childLayout;
                    long child;
                    // The child field is a presence bit then a (width - 1)-bit offset; a clear bit
                    // is taken as child 0, which never matches a real node.
                    if (((Memory.peekByte(base + (childBit >> 3)) & 0xFF) >>> (childBit & 7) & 1) == 0) {
                        child = 0L;
                    } else {
                        childBit++;
                        child = this.readBits(childBit, (childLayout >>> 16) - 1);
                    }
                    // A run grows only while the next array entry is exactly node's child, and
                    // stops at 129 nodes so the stored extra length, runCount - 2, stays in 0 to
                    // 127.
                    if (nextNode == (int) child && runCount != 129) {
                        runLength = runCount;
                        node = nextNode;
                        continue;
                    }
                    node = nextNode;
                }
                // With a null output only the slot count is computed.
                if (output != null) {
                    // Trace: nodes {a, b, c} with b a's child and c b's child give runCount 3, so
                    // output[0] = a | 1 << sizeLog2, output[1] = 1 and 2 is returned; an unlinked
                    // node takes one slot with no marker.
                    if (runCount > 1) {
                        runStart |= 1 << sizeLog2;
                        runLength--;
                        output[written + 1] = runLength;
                    }
                    output[written] = runStart;
                }
                if (runCount > 1) {
                    step = 2;
                }
                written += step;
                if (index == count) {
                    return written;
                }
                runLength = 0;
            }
        }
        return written;
    }

    /** Drops the leading items of a list that are not flagged as valid. */
    final void pruneList(final int list) {
        final int listBit = list << 3;
        final int headerLayout = this.headerLayout;
        final int headBit = (char) headerLayout + listBit;
        final int selector = Memory.peekByte(this.address + (headBit >> 3)) & 0xFF;
        final int slotWidth = (headerLayout >>> 16 & 0xFFF) - 1 >> 1;
        final int first = (int) this.readBits(headBit + 1 + (selector >>> (headBit & 7) & 1) * slotWidth, slotWidth);
        int node = first;
        // Stops at the first item whose valid field is nonzero; every item before it leaves the
        // list when the head moves past it, while its bytes stay untouched.
        while (node != 0) {
            final int validLayout = this.validLayout;
            final long base = this.address;
            // The valid field is read from one byte using its byte offset and bit shift, which
            // holds because load puts it at bit 0 of the item with a width of 1 to 8 bits.
            if (((1 << (validLayout >>> 16)) - 1 & (Memory.peekByte(node + base + (validLayout >> 3 & 0x1FFF)) & 0xFF) >>> (validLayout & 7)) != 0) {
                break;
            }
            final int childLayout = this.childLayout;
            int childBit = (node << 3) + (char) childLayout;
            long child;
            if (((Memory.peekByte(base + (childBit >> 3)) & 0xFF) >>> (childBit & 7) & 1) == 0) {
                child = 0L;
            } else {
                childBit++;
                child = this.readBits(childBit, (childLayout >>> 16) - 1);
            }
            node = (int) child;
        }
        // Nothing is written when the first item is already valid or the list was empty.
        if (first != node) {
            this.writeListHead(list, headerLayout, node);
            // An emptied list must also lose its tail, since updateEntry appends to any nonzero
            // tail and would link onto a dropped item.
            if (node == 0) {
                final int rootLayout = this.rootLayout;
                this.writeBits(listBit + (char) rootLayout, rootLayout >>> 16, 0L);
            }
        }
    }

    @Override
    public BufferStatus load() {
        BufferStatus status;
        // A buffer already in state 2 returns SUCCESS without remapping or rechecking anything.
        if (this.state != 2) {
            status = super.load();
            final BufferStatus success = BufferStatus.SUCCESS;
            // A failed super.load is returned as it is, with none of the checks below.
            if (status == success) {
                final boolean strict = this.strict;
                if (strict && this.state != 2) {
                    throw new IllegalStateException("mmcb !loaded");
                }
                // The low 5 bits of byte 0 hold itemSizeBits; when they are zero the header counts
                // as unwritten and is built from getHeader, which must then return a HeaderConfig.
                final boolean freshBuffer = this.readBits(0, 5) == 0L;
                if (freshBuffer) {
                    // Clear the header region and write a new header from the configuration.
                    final HeaderConfig header = (HeaderConfig) this.getHeader();
                    final int headerSize = header.headerSize;
                    final long headerLength = headerSize;
                    long address = this.address;
                    final long headerEnd = address + headerLength;
                    for (; address < headerEnd; address++) {
                        Memory.pokeByte(address, (byte) 0);
                    }
                    address = this.address;
                    // Header map built here: byte 0 low 5 bits itemSizeBits, byte 1 bits 0-2
                    // validBits minus one and bits 3-7 sizeBits, byte 2 low 6 bits epochBits, byte
                    // 3 version 1, bits 32-51 the value 128 read back as maxSize, bits 52-71
                    // rootsOffset, byte 12 low 6 bits checksumBits, bits 128-191 epochStart, bits
                    // 960-1023 the checksum.
                    Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~0xE0));
                    address = this.address + 3L;
                    Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~0xFF | 1));
                    this.writeBits(128, 64, header.epochStart);
                    // Stored minus one in 3 bits, so the valid field can be 1 to 8 bits wide; the
                    // read below adds the 1 back.
                    final int validBits = header.validBits - 1;
                    address = this.address + 1L;
                    Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~7 | validBits & 7));
                    final int sizeBits = header.sizeBits;
                    address = this.address + 1L;
                    Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~0xF8 | sizeBits << 3 & 0xF8));
                    final int checksumBits = header.checksumBits;
                    address = this.address + 12L;
                    Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~0x3F | checksumBits));
                    final int epochBits = header.epochBits;
                    address = this.address + 2L;
                    Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~0x3F | epochBits));
                    // rootsOffset becomes headerSize, so items start right after the header bytes
                    // zeroed above.
                    this.writeBits(52, 20, headerLength);
                    this.writeBits(32, 20, 128L);
                    final int itemSizeBits = header.itemSizeBits;
                    address = this.address;
                    Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~0x1F | itemSizeBits));
                    // Stored after every other header field so it covers their final values;
                    // loadOverflow repeats this after each header change.
                    this.writeBits(960, 64, computeHeaderChecksum(this));
                }
                final int version = this.headerVersion = Memory.peekByte(this.address + 3L) & 0xFF;
                if (!freshBuffer) {
                    // A version 0 header is accepted only while its checksum slot is still zero;
                    // it is then stamped version 1 and checksummed so the test below passes.
                    if (version == 0) {
                        if (this.readBits(960, 64) != 0L) {
                            this.close();
                            final BufferStatus corrupt = BufferStatus.CORRUPT_HEADER;
                            this.errors.onError(corrupt);
                            return corrupt;
                        }
                        // Unversioned header without a checksum: upgrade it to version 1.
                        final long versionAddress = this.address + 3L;
                        Memory.pokeByte(versionAddress, (byte) (Memory.peekByte(versionAddress) & ~0xFF | 1));
                        this.writeBits(960, 64, computeHeaderChecksum(this));
                        this.headerVersion = 1;
                    }
                    final boolean checksumValid = this.readBits(960, 64) == computeHeaderChecksum(this);
                    if (!checksumValid || this.headerVersion != 1) {
                        this.close();
                        // A matching checksum with the wrong version reports CORRUPT_HEADER; a
                        // mismatch reports CORRUPT_HEADER_CHECKSUM whatever the version.
                        final BufferStatus corrupt = checksumValid ? BufferStatus.CORRUPT_HEADER : BufferStatus.CORRUPT_HEADER_CHECKSUM;
                        this.errors.onError(corrupt);
                        return corrupt;
                    }
                }
                // With no file, overflow data is kept in memory, keyed by item offset.
                this.inMemoryOverflow = this.file != null ? null : new SparseArray<>();
                final int capacity = this.length;
                int sizeLog2 = this.sizeLog2;
                final int firstOffset = capacity - (1 << sizeLog2);
                this.firstOffset = firstOffset;
                // Example: sizeLog2 16 and extraCapacity 4096 give length 69632, firstOffset 4096
                // and endOffset 65536; with extraCapacity 0, endOffset is length - 8 = 65528.
                this.endOffset = capacity - (firstOffset == 0 ? 8 : firstOffset);
                final long base = this.address;
                final long byte1 = base + 1L;
                final int validBits = (Memory.peekByte(byte1) & 7) + 1;
                final int sizeFlags = Memory.peekByte(byte1) & 0xFF;
                final byte epochFlags = Memory.peekByte(base + 2L);
                final int checksumBits = Memory.peekByte(base + 12L) & 0x3F;
                this.checksumMask = (1L << checksumBits) + -1L;
                this.itemSizeBits = Memory.peekByte(base) & 0x1F;
                this.rootsOffset = (int) this.readBits(52, 20);
                this.maxSize = (int) this.readBits(32, 20);

                // Per-item fields follow each other bit by bit.
                this.validLayout = validBits << 16;
                // Example with validBits 1, sizeLog2 20, checksumBits 32, sizeBits 16, epochBits
                // 20: valid bit 0, child bits 1-21, checksum 22-53, generation 54-55, size 56-71,
                // epoch 72-91, so itemBitCount is 92 and the smallest item is 12 bytes.
                this.childLayout = (char) this.validLayout + (this.validLayout >>> 16 & 0xFFF) | sizeLog2 + 1 << 16;
                this.checksumLayout = (char) this.childLayout + (this.childLayout >>> 16 & 0xFFF) | checksumBits << 16;
                this.generationLayout = (char) this.checksumLayout + (this.checksumLayout >>> 16) | 2 << 16;
                this.sizeLayout = (char) this.generationLayout + (this.generationLayout >>> 16) | sizeFlags >>> 3 << 16;
                this.epochLayout = (char) this.sizeLayout + (this.sizeLayout >>> 16) | (epochFlags & 0x3F) << 16;
                this.itemBitCount = (char) this.epochLayout + (this.epochLayout >>> 16);
                // The fields from here on are read only in overflow-list items. Continuing the
                // example: overflow field 92-95, 64-bit field 96-159, compressed bit 160, count
                // 161-177 (sizeLog2 - 3 = 17 bits), width 178-183, and paddedSize (184 + 7) >>> 3
                // = 23.
                this.overflowLayout = this.itemBitCount | 4 << 16;
                this.bitmapOffset = (char) this.overflowLayout + (this.overflowLayout >>> 16) | 64 << 16;
                // Only the local copy shrinks; the count field is three bits narrower than an item
                // offset.
                sizeLog2 -= 3;
                final int compressedLayout = (char) this.bitmapOffset + (this.bitmapOffset >>> 16) | 1 << 16;
                this.leafOffset = (char) compressedLayout + 1 | sizeLog2 << 16;
                this.listOffset = (char) this.leafOffset + (this.leafOffset >>> 16 & 0xFFF) | 6 << 16;
                this.paddedSize = (char) this.listOffset + (this.listOffset >>> 16) + 7 >>> 3;

                final int rootsOffset = this.rootsOffset;
                // rootsOffset must be at least maxSize and below endOffset, and maxSize at least
                // 128; any other combination closes the buffer as CORRUPT_HEADER.
                if (rootsOffset >= this.maxSize) {
                    if (strict && this.state != 2) {
                        throw new IllegalStateException("mmcb !loaded");
                    }
                    if (rootsOffset < this.endOffset && this.maxSize >= 128) {
                        this.overflowCache = new Item(this, 1024, compressedLayout);
                        // Must follow the layout setup, since it reads epochLayout and throws
                        // while that is 0.
                        this.updateEpochRange();
                        // A true verifyBody marks the buffer verified with no list validation or
                        // condense. Otherwise full validation runs only on the first load since
                        // the last clear or setOverflowFile; later loads go straight to condense.
                        if (!this.verifyBody(freshBuffer)) {
                            if (this.loadCount == 0) {
                                final LeafEntry[] roots = this.getRoots();
                                validate: {
                                    if (roots != null) {
                                        // counts[i] receives the flagged-item count of roots[i]
                                        // for commitRoots.
                                        final int[] counts = new int[roots.length];
                                        for (int i = 0; i < roots.length; i++) {
                                            final CountResult validation = this.validateItemList(roots[i]);
                                            status = validation.result;
                                            if (status != success) {
                                                break validate;
                                            }
                                            counts[i] = validation.countUndeletedItems;
                                        }
                                        // List 24 holds overflow items; it is validated with
                                        // paddedSize as the header size its checksums skip.
                                        final LeafEntry overflowList = new LeafEntry(24, this.paddedSize);
                                        status = this.validateItemList(overflowList).result;
                                        if (status == success) {
                                            // Load the overflow data of valid items that have none yet.
                                            final int list = overflowList.list;
                                            final int headerLayout = this.headerLayout;
                                            final long listBase = this.address;
                                            final int headBit = (list << 3) + (char) headerLayout;
                                            final int selector = Memory.peekByte(listBase + (headBit >> 3)) & 0xFF;
                                            final int slotWidth = (headerLayout >>> 16 & 0xFFF) - 1 >> 1;
                                            long next;
                                            for (int node = (int) this.readBits(headBit + 1 + (selector >>> (headBit & 7) & 1) * slotWidth, slotWidth);
                                                    node != 0; node = (int) next) {
                                                final int nodeBit = node << 3;
                                                final int validLayout = this.validLayout;
                                                if (((1 << (validLayout >>> 16)) - 1
                                                        & (Memory.peekByte(this.address + node + (validLayout >> 3 & 0x1FFF)) & 0xFF) >>> (validLayout & 7)) != 0) {
                                                    final int overflowLayout = this.overflowLayout;
                                                    // Only valid overflow items whose 4-bit overflow
                                                    // field is 0 are replayed; loadOverflow clears their
                                                    // valid field, so condense can prune them from list
                                                    // 24 afterwards.
                                                    if ((int) this.readBits((char) overflowLayout + nodeBit, overflowLayout >>> 16) == 0) {
                                                        this.loadOverflow(node, roots);
                                                    }
                                                }
                                                final int childLayout = this.childLayout;
                                                final int childBit = nodeBit + (char) childLayout;
                                                // loadOverflow only masks the valid bits of the
                                                // node's first byte, so the child link read here
                                                // after it is unchanged.
                                                if (((Memory.peekByte(this.address + (childBit >> 3)) & 0xFF) >>> (childBit & 7) & 1) == 0) {
                                                    next = 0L;
                                                } else {
                                                    next = this.readBits(childBit + 1, (childLayout >>> 16) - 1);
                                                }
                                            }
                                        }
                                        if (status == success) {
                                            // commitRoots gets the roots with their flagged
                                            // counts, and its status decides whether load
                                            // succeeds.
                                            status = this.commitRoots(new RootsAndCounts(roots, counts));
                                        }
                                    } else {
                                        status = BufferStatus.CORRUPT_NO_ROOTS;
                                    }
                                }
                                // Any failure closes the buffer, which resets its state and
                                // derived fields before the status is returned.
                                if (status != success) {
                                    this.close();
                                    this.errors.onError(status);
                                    return status;
                                }
                            }
                            this.verified = true;
                            // verified must be set first, as condense throws otherwise.
                            this.condense();
                        } else {
                            this.verified = true;
                        }
                        this.loadCount++;
                        return success;
                    }
                }
                // Reached only when the rootsOffset, maxSize and endOffset checks fail.
                this.close();
                status = BufferStatus.CORRUPT_HEADER;
                this.errors.onError(status);
            }
        } else {
            // state is already 2, so nothing is reloaded.
            status = BufferStatus.SUCCESS;
        }
        return status;
    }

    @Override
    public boolean close() {
        final boolean reset = super.close();
        // Every value derived from the header is cleared once super.close() returns true, so
        // updateEpochRange throws and strict calls see verified false until the next load.
        if (reset) {
            // headerLayout, rootLayout and sizeLog2 are final and survive, since they depend only
            // on constructor arguments.
            this.inMemoryOverflow = null;
            this.rootsOffset = 0;
            this.headOffset = 0;
            this.tailOffset = 0;
            this.headerVersion = 0;
            this.itemSizeBits = 0;
            this.maxSize = 0;
            this.generation = 0;
            this.epochStart = 0L;
            this.epochEnd = 0L;
            this.epochLayout = 0;
            this.sizeLayout = 0;
            this.childLayout = 0;
            this.generationLayout = 0;
            this.validLayout = 0;
            this.listOffset = 0;
            this.bitmapOffset = 0;
            this.leafOffset = 0;
            this.overflowLayout = 0;
            this.itemBitCount = 0;
            this.paddedSize = 0;
            this.checksumLayout = 0;
            this.checksumMask = 0L;
            this.firstOffset = 0;
            this.endOffset = 0;
            this.overflowCache = null;
            this.verified = false;
        }
        return reset;
    }

    @Override
    protected void clear() {
        // Removes the overflow directory of external payloads and resets loadCount, so a later
        // load validates every list again when verifyBody returns false.
        final File overflowFile = this.overflowFile;
        if (overflowFile != null) {
            CrashFileDeleter.delete(overflowFile, this.errors);
        }
        this.loadCount = 0;
    }

    public final int getStartOffset() {
        if (this.strict && this.state != 2) {
            throw new IllegalStateException("mmcb !loaded");
        }
        int n;
        // Returns 0 without extra capacity, else length - 8; length 69632 gives 69624.
        if (this.firstOffset == 0) {
            n = 0;
        }
        else {
            n = this.length - 8;
        }
        return n;
    }

    public final int getAvailableBytes() {
        final boolean checkLoaded;
        if (this.strict) {
            if (!this.verified) {
                throw new IllegalStateException("mmcb !verified");
            }
            if (this.state != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
            checkLoaded = true;
        } else {
            checkLoaded = false;
        }
        // Empty ring: everything from rootsOffset up to endOffset is free.
        if (this.headOffset == 0) {
            if (checkLoaded && this.state != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
            return this.endOffset - this.rootsOffset;
        }
        final int sizeLayout = this.sizeLayout;
        final int tailSize = (int) this.readBits((this.tailOffset << 3) + (char) sizeLayout, sizeLayout >>> 16);
        final int tail = this.tailOffset;
        final int head = this.headOffset;
        // Wrapped, tail before head: the only gap runs from the tail item's end to head. Example:
        // head 600 and tail 200 of size 40 give 360.
        if (tail < head) {
            return head - tail - tailSize;
        }
        if (checkLoaded && this.state != 2) {
            throw new IllegalStateException("mmcb !loaded");
        }
        // Unwrapped: the larger of the room after the tail item and the room before head. Example:
        // rootsOffset 128, endOffset 1000, head 300, tail 700 of size 50 give max(250, 172) = 250.
        return Math.max(this.endOffset - tail - tailSize, head - this.rootsOffset);
    }

    /**
     * Reserves itemSize bytes after the current tail and returns the new item's offset, -2 when
     * epoch is past epochEnd, or -1 when condense frees no room. The item is stamped with size,
     * generation and epoch but joins no list; updateEntry links it once its payload is written.
     * reserveSize is the free space that must remain after the item.
     */
    public final int addItem(final int itemSize, final long epoch, final int clearSize, final int reserveSize) {
        boolean checkLoaded = false;
        if (this.strict) {
            if (!this.verified) {
                throw new IllegalStateException("mmcb !verified");
            }
            // Strict mode rejects items smaller than the packed header or larger than the size
            // field can express, for example 65535 bytes with a 16-bit size field.
            if (itemSize < this.itemBitCount + 7 >>> 3) {
                throw new IllegalStateException(String.format("mmcb bad item size=%d", Integer.valueOf(itemSize)));
            }
            if (this.state != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
            if (itemSize > (1 << (this.sizeLayout >>> 16)) - 1) {
                throw new IllegalStateException(String.format("mmcb bad item size=%d", Integer.valueOf(itemSize)));
            }
            checkLoaded = true;
        }
        // epoch 0 means no epoch and skips both this check and the epoch write below.
        if (epoch != 0L && epoch > this.epochEnd) {
            final BufferStatus exceeded = BufferStatus.ADD_EXCEEDED_EPOCH;
            this.errors.onError(exceeded);
            return -2;
        }
        if (checkLoaded && this.state != 2) {
            throw new IllegalStateException("mmcb !loaded");
        }
        final int endOffset = this.endOffset;
        // wrapped is the ring's wrap state before this call; comparing it with wrappedAfter
        // decides whether the generation steps.
        boolean wrapped = this.tailOffset < this.headOffset;
        boolean wrappedAfter = wrapped;
        int offset;
        while (true) {
            if (checkLoaded) {
                final int head = this.headOffset;
                if (head == 0 ? this.tailOffset != 0 : this.tailOffset == 0) {
                    throw new IllegalStateException(String.format(Locale.US, "bad circularHead/Tail: %d, %d",
                            Integer.valueOf(this.headOffset), Integer.valueOf(this.tailOffset)));
                }
            }
            // The first item of an empty ring goes at rootsOffset and becomes both head and tail.
            if (this.headOffset == 0) {
                offset = this.rootsOffset;
                this.tailOffset = offset;
                this.headOffset = offset;
                break;
            }
            final int tail = this.tailOffset;
            final int sizeLayout = this.sizeLayout;
            // The new item starts right after the tail item, at tail plus the tail's size field.
            offset = tail + (int) this.readBits((tail << 3) + (char) sizeLayout, sizeLayout >>> 16);
            int end = offset + itemSize;
            // Past endOffset the item restarts at rootsOffset, unless allowWrap is set and the
            // ring is already wrapped.
            if (end > endOffset && (!this.allowWrap || !wrapped)) {
                offset = this.rootsOffset;
                end = offset + itemSize;
            }
            final int head = this.headOffset;
            wrappedAfter = offset <= head;
            // Space test: unwrapped, the room after the new item up to endOffset plus the room
            // before head must cover reserveSize; wrapped, the gap from the item's end to head
            // must. Example: endOffset 1000, rootsOffset 128, head 300 and an item ending at 900
            // leave 100 + 172 = 272.
            if (!wrappedAfter ? endOffset - end + head - this.rootsOffset >= reserveSize : head - end >= reserveSize) {
                this.tailOffset = offset;
                break;
            }
            // A condense that leaves head where it was has nothing more to drop, so the call gives
            // up with ADD_NO_SPACE.
            if (!this.condense()) {
                final BufferStatus noSpace = BufferStatus.ADD_NO_SPACE;
                this.errors.onError(noSpace);
                return -1;
            }
            // Only with allowWrap is the wrap state re-read after condense moved head and tail.
            if (this.allowWrap) {
                wrappedAfter = this.tailOffset < this.headOffset;
                wrapped = wrappedAfter;
            }
        }
        // Steps the generation modulo 4 whenever this placement changes the wrap state, the order
        // condense and validateItemList rely on.
        if (wrappedAfter != wrapped) {
            this.generation = this.generation + 1 & 3;
        }
        // Zeroes at least the packed header, so the valid field, child link and checksum start at
        // 0 and the item ends any list it is appended to; clearSize can widen this up to itemSize.
        // Example: itemSize 100 and a 12-byte header zero 12 bytes with clearSize 0, all 100 with
        // clearSize 200.
        final int zeroCount = Math.min(itemSize, Math.max(clearSize, this.itemBitCount + 7 >>> 3));
        final long start = this.address + offset;
        final long count = zeroCount;
        for (long address = start; address < start + count; address++) {
            Memory.pokeByte(address, (byte) 0);
        }
        final int sizeLayout = this.sizeLayout;
        final int itemBit = offset << 3;
        this.writeBits((char) sizeLayout + itemBit, sizeLayout >>> 16, itemSize);
        final int generation = this.generation;
        final int generationLayout = this.generationLayout;
        this.writeBits((char) generationLayout + itemBit, generationLayout >>> 16, generation);
        if (epoch != 0L) {
            final int epochLayout = this.epochLayout;
            // Stored relative to epochStart and clamped at 0; the epochEnd check above keeps the
            // difference within the field.
            this.writeBits(itemBit + (char) epochLayout, epochLayout >>> 16, Math.max(epoch - this.epochStart, 0L));
        }
        return offset;
    }

    /**
     * Walks the list from its head and checks each item's bounds, size, generation, order and
     * checksum. On success the list's tail field is rewritten to the last item seen, and the
     * result holds the count of flagged items. An empty list gets tail 0. Only list 24 or lists at
     * 128 and above are accepted, and their fields must end before length - 8.
     */
    public final CountResult validateItemList(final LeafEntry itemList) {
        final int list = itemList.list;
        final int limit = this.length - 8;
        final int headerLayout = this.headerLayout;
        final int headerBits = headerLayout >>> 16;
        if (list == 24 || list >= 128) {
            final int headerWidth = headerBits & 0xFFF;
            final int rootLayout = this.rootLayout;
            final int rootBits = rootLayout >>> 16;
            // Example: with sizeLog2 20 the list header is 41 + 20 = 61 bits, rounded to 8 bytes,
            // so list must be below length - 16.
            if (list < limit - (headerWidth + rootBits + 7 >>> 3)) {
                final long base = this.address;
                final int listBit = list << 3;
                final int headBit = (char) headerLayout + listBit;
                final int selector = Memory.peekByte(base + (headBit >> 3)) & 0xFF;
                final int slotWidth = headerWidth - 1 >> 1;
                int node = (int) this.readBits(headBit + 1 + (selector >>> (headBit & 7) & 1) * slotWidth, slotWidth);
                // An empty list passes; its tail field is reset to 0 to match.
                if (node == 0) {
                    this.writeBits(listBit + (char) rootLayout, rootBits, 0L);
                    return new CountResult(0, BufferStatus.SUCCESS);
                }
                final int rootsOffset = this.rootsOffset;
                if (this.strict && this.state != 2) {
                    throw new IllegalStateException("mmcb !loaded");
                }
                final int minItemSize = this.itemBitCount + 7 >>> 3;
                final int endOffset = this.endOffset;
                // A node must lie in [rootsOffset, endOffset - minItemSize), and its size must be
                // at least minItemSize and end by endOffset.
                final int lastStart = endOffset - minItemSize;
                final int headerSize = itemList.headerSize;
                final long checksumMask = this.checksumMask;
                int last = 0;
                int previousEnd = 0;
                int flaggedCount = 0;
                int generation = -1;
                while (node != 0) {
                    check: {
                        if (node >= rootsOffset && node < lastStart) {
                            final int sizeLayout = this.sizeLayout;
                            final int nodeBit = node << 3;
                            final int size = (int) this.readBits(nodeBit + (char) sizeLayout, sizeLayout >>> 16);
                            if (size >= minItemSize && size + node <= endOffset) {
                                final int generationLayout = this.generationLayout;
                                final int itemGeneration = (int) this.readBits(nodeBit + (char) generationLayout, generationLayout >>> 16);
                                if (itemGeneration != generation) {
                                    // A list may only step to the next generation, modulo 4.
                                    if (generation == -1) {
                                        generation = itemGeneration;
                                    } else {
                                        generation = generation + 1 & 3;
                                    }
                                    if (itemGeneration != generation) {
                                        return new CountResult(0, BufferStatus.CORRUPT_ITEM_GEN_OUT_OF_RANGE);
                                    }
                                } else if (previousEnd > node) {
                                    break check;
                                }
                                if (checksumMask != 0L) {
                                    final int checksumLayout = this.checksumLayout;
                                    final long checksum = this.readBits(nodeBit + (char) checksumLayout, checksumLayout >>> 16);
                                    // Items shorter than headerSize must store 0; longer ones must
                                    // match the masked sum over the 8-byte-aligned span
                                    // updateEntry writes. Example: node 1000, headerSize 23, size
                                    // 100 sum from 1024 to 1088.
                                    if (size < headerSize ? checksum != 0L
                                            : checksum != (checksumMask & this.checksum(node + headerSize + 7 & ~7, node + size - 8 & ~7))) {
                                        return new CountResult(0, BufferStatus.CORRUPT_ITEM_CHECKSUM);
                                    }
                                }
                                final int validLayout = this.validLayout;
                                final long itemBase = this.address;
                                if (((1 << (validLayout >>> 16)) - 1
                                        & (Memory.peekByte(node + itemBase + (validLayout >> 3 & 0x1FFF)) & 0xFF) >>> (validLayout & 7)) != 0) {
                                    flaggedCount++;
                                }
                                previousEnd = node + size;
                                final int childLayout = this.childLayout;
                                final int childBit = nodeBit + (char) childLayout;
                                final long next = ((Memory.peekByte(itemBase + (childBit >> 3)) & 0xFF) >>> (childBit & 7) & 1) == 0 ? 0L
                                        : this.readBits(childBit + 1, (childLayout >>> 16) - 1);
                                last = node;
                                node = (int) next;
                                continue;
                            }
                        }
                    }
                    return new CountResult(0, BufferStatus.CORRUPT_ITEM_OUT_OF_RANGE);
                }
                // The tail field is overwritten with the last item the walk reached, whatever it
                // held before.
                this.writeBits(listBit + (char) rootLayout, rootBits, last);
                return new CountResult(flaggedCount, BufferStatus.SUCCESS);
            }
        }
        return new CountResult(0, BufferStatus.CORRUPT_LIST_OUT_OF_RANGE);
    }

    /** Appends the item at {@code offset} to {@code list}, updating its checksum first. */
    public final void updateEntry(final int offset, final int list, final int headerSize) {
        if (this.strict && !this.verified) {
            throw new IllegalStateException("mmcb !verified");
        }
        final long value = offset;
        // The payload must already be written, since the checksum covers it: from offset +
        // headerSize rounded up to 8 to offset + size - 8 rounded down, the span validateItemList
        // checks, so both must use the same headerSize for a list.
        if (this.checksumMask != 0L) {
            final int sizeLayout = this.sizeLayout;
            final int itemBit = offset << 3;
            final long checksum = this.checksum(headerSize + offset + 7 & ~7,
                    offset + (int) this.readBits((char) sizeLayout + itemBit, sizeLayout >>> 16) - 8 & ~7);
            final int checksumLayout = this.checksumLayout;
            this.writeBits(itemBit + (char) checksumLayout, checksumLayout >>> 16, this.checksumMask & checksum);
        }
        final int rootLayout = this.rootLayout;
        final int rootBits = rootLayout >>> 16;
        final int rootBit = (list << 3) + (char) rootLayout;
        final int tail = (int) this.readBits(rootBit, rootBits);
        // A nonempty list gets the item linked from its tail's child field; an empty list gets it
        // as head.
        if (tail != 0) {
            final int childLayout = this.childLayout;
            final long base = this.address;
            final int childBit = (tail << 3) + (char) childLayout;
            final long byteOffset = childBit >> 3;
            final long address = base + byteOffset;
            final int flags = Memory.peekByte(address) & 0xFF;
            final int shift = childBit & 7;
            // With offset 0 the tail's child flag is cleared instead of linking anything.
            if (value == 0L) {
                if ((flags >>> shift & 1) == 1) {
                    Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~(1 << shift)));
                }
            } else {
                // The link bits are written first and the flag bit after them; every walker here
                // reads the link only when that flag is set.
                this.writeBits(childBit + 1, (childLayout >>> 16) - 1, value);
                final long flagAddress = this.address + byteOffset;
                Memory.pokeByte(flagAddress, (byte) (Memory.peekByte(flagAddress) | 1 << shift));
            }
        } else {
            this.writeListHead(list, this.headerLayout, value);
        }
        // The appended item becomes the tail; its own child flag is already clear from addItem's
        // zeroing.
        this.writeBits(rootBit, rootBits, value);
    }

    /**
     * Writes the epoch values stored in overflow item node into the items of the root lists. It
     * also moves the header's epochStart to the node's stored value. Needs state 2 and an overflow
     * cache. On any read failure, only the node's valid field is cleared and the header keeps its
     * values.
     */
    final void loadOverflow(final int node, final LeafEntry[] roots) {
        if (this.state != 2) {
            throw new IllegalStateException();
        }
        final Item overflowCache = this.overflowCache;
        if (overflowCache == null) {
            throw new NullPointerException();
        }
        final int leafOffset = this.leafOffset;
        final int nodeBit = node << 3;
        // Count of packed values; 0 skips all payload handling and only moves epochStart and
        // clears the valid field.
        int itemCount = (int) this.readBits((char) leafOffset + nodeBit, leafOffset >>> 16);
        final long offset = node;
        if (itemCount > 0) {
            final int listOffset = this.listOffset;
            // Each value is the 6-bit field plus one bits wide, so 1 to 64 bits.
            final int valueBits = (int) this.readBits((char) listOffset + nodeBit, listOffset >>> 16) + 1;
            final int paddedSize = this.paddedSize;
            overflowCache.checkItemBounds(node, paddedSize);
            final MemoryMappedCircularBuffer overflow = overflowCache.overflow;
            final int sizeLayout = overflow.sizeLayout;
            ByteString data;
            read: {
                failed: {
                    // An item exactly paddedSize long has no inline bytes, so its payload lives
                    // outside the mapping under its node offset.
                    if ((int) overflow.readBits((char) sizeLayout + nodeBit, sizeLayout >>> 16) == paddedSize) {
                        // The data is kept outside the buffer: in a file or in memory.
                        if (overflow.file != null) {
                            try (FileInputStream stream = new FileInputStream(new File(overflow.overflowFile, String.valueOf(node)))) {
                                data = ByteString.readFrom(stream);
                                if (overflow.checksumMask != 0L) {
                                    // The last 8 bytes hold the checksum of the rest.
                                    int length = data.size();
                                    long checksum = 0L;
                                    for (int i = 1; i <= 8; i++) {
                                        // The trailing 8 bytes are read with the final byte in the
                                        // top 8 bits, a little-endian long, then cut off before
                                        // computeChecksum runs over the rest.
                                        checksum = checksum << 8 | data.byteAt(length - i) & 0xFF;
                                    }
                                    length -= 8;
                                    data = data.substring(0, length);
                                    if (computeChecksum(data) != checksum) {
                                        overflow.errors.onError(BufferStatus.CORRUPT_OVERFLOW_CHECKSUM);
                                        break failed;
                                    }
                                }
                            } catch (Exception e) {
                                overflow.errors.onError(BufferStatus.COULD_NOT_DESERIALIZE_OVERFLOW);
                                e.getMessage();
                                break failed;
                            }
                        } else {
                            // A missing map entry means the payload is not kept here and is
                            // reported as LOST_OVERFLOW.
                            data = (ByteString) overflow.inMemoryOverflow.get(node);
                            if (data == null) {
                                overflow.errors.onError(BufferStatus.LOST_OVERFLOW);
                                break failed;
                            }
                        }
                    } else {
                        // The data follows the item's header inside the buffer.
                        final int inlineSize = (int) overflow.readBits((char) sizeLayout + nodeBit, sizeLayout >>> 16) - paddedSize;
                        // Example: size 60 with paddedSize 23 gives 37 inline bytes starting at
                        // node + 23.
                        if (inlineSize <= 0) {
                            overflow.errors.onError(BufferStatus.CORRUPT_ITEM_SIZE_TOO_SMALL);
                            break failed;
                        }
                        final byte[] inlineBytes = new byte[inlineSize];
                        final long start = overflow.address + (paddedSize + node);
                        for (int i = 0; i < inlineSize; i++) {
                            inlineBytes[i] = Memory.peekByte(i + start);
                        }
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            data = ByteString.copyFrom(inlineBytes);
                        } catch (InvalidProtocolBufferException e) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                        }
                    }
                    final int compressedLayout = overflowCache.index;
                    // When the bit chosen by overflowCache.index is set, decompress must return
                    // non-null; a null result is reported as FAILED_DECOMPRESS.
                    if (((Memory.peekByte(overflow.address + offset + (compressedLayout >> 3 & 0x1FFF)) & 0xFF) >>> (compressedLayout & 7) & 1) == 0
                            || (data = MemoryMappedBuffer.decompress(data)) != null) {
                        break read;
                    }
                    overflow.errors.onError(BufferStatus.FAILED_DECOMPRESS);
                }
                data = null;
            }
            // Every failure path ends here, before the header is touched, so a later load does not
            // replay the item.
            if (data == null) {
                final int validLayout = this.validLayout;
                final long address = this.address + offset + (validLayout >> 3 & 0x1FFF);
                Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~((1 << (validLayout >>> 16)) - 1 << (validLayout & 7))));
                return;
            }
            final int size = data.size();
            final byte[] bytes;
            if (size == 0) {
                bytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                bytes = new byte[size];
                data.copyTo(bytes, 0, 0, size);
            }
            // Unpack one valueBits-wide epoch per item, low bits first.
            final long[] epochs = new long[itemCount];
            // Trace with valueBits 12 and bytes 0xAB, 0xCD: the first value takes all 8 bits of
            // 0xAB, then the low 4 bits of 0xCD as bits 8-11, giving 0xDAB; the upper 4 bits stay
            // buffered for the next value.
            int bitsAvailable = 0;
            int byteIndex = 0;
            int bitBuffer = 0;
            for (int i = 0; i < itemCount; i++) {
                long value = 0L;
                int shift = 0;
                while (shift < valueBits) {
                    final int remaining = valueBits - shift;
                    if (bitsAvailable < remaining) {
                        bitBuffer |= (bytes[byteIndex] & 0xFF) << bitsAvailable;
                        bitsAvailable += 8;
                        byteIndex++;
                    }
                    final int taken = Math.min(remaining, bitsAvailable);
                    value |= (long) (bitBuffer & (1 << taken) - 1) << shift;
                    shift += taken;
                    bitBuffer >>>= taken;
                    bitsAvailable -= taken;
                }
                epochs[i] = value;
            }
            // itemCount now indexes epochs; items take values in the order roots are listed and
            // each list is walked from its head.
            itemCount = 0;
            for (final LeafEntry root : roots) {
                final int list = root.list;
                final int headerLayout = this.headerLayout;
                final long base = this.address;
                final int headBit = (list << 3) + (char) headerLayout;
                final int selector = Memory.peekByte(base + (headBit >> 3)) & 0xFF;
                final int slotWidth = (headerLayout >>> 16 & 0xFFF) - 1 >> 1;
                int item = (int) this.readBits(headBit + 1 + (selector >>> (headBit & 7) & 1) * slotWidth, slotWidth);
                while (item != 0) {
                    final int epochLayout = this.epochLayout;
                    final long epoch = epochs[itemCount];
                    itemCount++;
                    final int itemBit = item << 3;
                    // The unpacked value goes straight into the item's epoch field, with no
                    // rebasing against epochStart.
                    this.writeBits((char) epochLayout + itemBit, epochLayout >>> 16, epoch);
                    final int childLayout = this.childLayout;
                    final int childBit = itemBit + (char) childLayout;
                    item = (int) (((Memory.peekByte(this.address + (childBit >> 3)) & 0xFF) >>> (childBit & 7) & 1) == 0 ? 0L
                            : this.readBits(childBit + 1, (childLayout >>> 16) - 1));
                }
            }
        }
        final int bitmapOffset = this.bitmapOffset;
        this.writeBits(128, 64, this.readBits(nodeBit + (char) bitmapOffset, bitmapOffset >>> 16));
        // Must directly follow the epochStart write, since load rejects a header whose stored
        // checksum no longer matches; updateEpochRange then rebases epochEnd on the new start.
        this.writeBits(960, 64, computeHeaderChecksum(this));
        this.updateEpochRange();
        if (itemCount > 0) {
            // Only items that carried values are removed from the cache.
            overflowCache.deleteItem(node, this.paddedSize);
        }
        final int validLayout = this.validLayout;
        final long address = this.address + offset + (validLayout >> 3 & 0x1FFF);
        Memory.pokeByte(address, (byte) (Memory.peekByte(address) & ~((1 << (validLayout >>> 16)) - 1 << (validLayout & 7))));
    }

    protected final void updateEpochRange() {
        if (this.epochLayout == 0) {
            throw new IllegalStateException();
        }
        // epochEnd is the last epoch the field can hold. epochStart 5000 with 20 bits gives 5000 +
        // 1048575 = 1053575. Throws after close() has cleared the layouts.
        this.epochEnd = (this.epochStart = this.readBits(128, 64)) + ((1L << (this.epochLayout >>> 16)) - 1L);
    }

    public final void setOverflowFile(final File overflowFile) {
        // Allowed only while state is 1. Overflow files go in a sibling named after the file plus
        // ".overflow", so buf gets buf.overflow. loadCount is reset, so the next load validates
        // fully if verifyBody returns false.
        if (!Objects.equals(overflowFile, this.file)) {
            if (this.state != 1) {
                throw new IllegalStateException();
            }
            this.file = overflowFile;
            this.loadCount = 0;
            if (overflowFile == null) {
                this.overflowFile = null;
            } else {
                this.overflowFile = new File(overflowFile.getParentFile(), String.valueOf(overflowFile.getName()).concat(".overflow"));
            }
        }
    }

    /**
     * Sets the head of {@code list} to {@code head}. The list header is a selector bit followed by
     * two head slots; the new head goes into the slot the selector does not pick, and the selector
     * is flipped afterwards, so a reader sees either the old head or the new one.
     */
    final void writeListHead(final int list, final int headerLayout, final long head) {
        final int headBit = (list << 3) + (char) headerLayout;
        final int slotWidth = (headerLayout >>> 16 & 0xFFF) - 1 >> 1;
        final long selectorAddress = this.address + (headBit >> 3);
        final int selectorShift = headBit & 7;
        final int selector = (Memory.peekByte(selectorAddress) & 0xFF) >>> selectorShift & 1;
        final int other = selector ^ 1;
        // Example: sizeLog2 20 and list 128 put headBit at 1024, slot 0 at bits 1025-1044 and slot
        // 1 at 1045-1064; with selector 0 the head goes to slot 1 and the selector becomes 1.
        this.writeBits(headBit + 1 + other * slotWidth, slotWidth, head);
        Memory.pokeByte(selectorAddress,
                (byte) (Memory.peekByte(selectorAddress) & ~(1 << selectorShift) | other << selectorShift));
    }

    /**
     * Checksum of overflow data kept outside the mapping: the sum of its 8-byte little-endian
     * words, a shorter last word padded with zero bytes, as the mapped items are summed.
     */
    public static long computeChecksum(final ByteString data) {
        final int size = data.size();
        long sum = 0L;
        for (int start = 0; start < size; start += 8) {
            long word = 0L;
            final int end = Math.min(start + 8, size);
            // Bytes are folded from the top of each word down, so byte start lands in the low 8
            // bits. Example: 10 bytes give one full word plus a word of bytes 8 and 9 with six
            // zero high bytes; the sum wraps modulo 2^64.
            for (int i = end - 1; i >= start; i--) {
                word = word << 8 | data.byteAt(i) & 0xFF;
            }
            sum += word;
        }
        return sum;
    }

    /**
     * Returning true lets load mark the buffer verified with no list validation or condense;
     * freshBuffer says whether load has just written the header.
     */
    protected abstract boolean verifyBody(boolean freshBuffer);

    /**
     * load treats null as CORRUPT_NO_ROOTS; each entry's list is the byte offset of a list header
     * and must pass validateItemList's position rule.
     */
    public abstract LeafEntry[] getRoots();

    /**
     * Called once per full validation with every root and its flagged-item count; any status but
     * SUCCESS closes the buffer.
     */
    protected abstract BufferStatus commitRoots(RootsAndCounts snapshot);

    /**
     * Read only when load writes a fresh header, and the result must be a HeaderConfig.
     */
    protected abstract MessageLite getHeader();
}
