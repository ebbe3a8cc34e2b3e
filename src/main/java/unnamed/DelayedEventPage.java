/*
 * Manages one memory-mapped page of delayed events on top of MemoryMappedCircularBuffer.
 * verifyBody derives the group and tier layout from the page header, getRoots lists every tier
 * slot for the base class, and commitRoots walks the group list after a load to check checksums,
 * resolve event types, recount events per dispatcher and rebuild dispatch states. Groups form a
 * singly linked list whose head and tail links live in the header area at groupHead; stored links
 * are relative to groupOffset, with 0 meaning none. condense and removeGroup prune groups, while
 * load, evict and close move the page between the UNLOADED (1), LOADED (2) and DISPOSED (3) states
 * and bump counters in the shared StoreRecord. Most methods expect the owner's lock to be held,
 * which is asserted only when DebugFlags.debugEnabled is set.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import libcore.io.Memory;

/**
 * Memory mapped page of delayed events.
 *
 * Groups of events form a linked list that starts in the page header. Every group holds a fixed
 * number of tiers, and every tier points at a list of event entries.
 */
public final class DelayedEventPage extends MemoryMappedCircularBuffer {

    // immutable state //////////////////////////////////////////////////////////////////////////////

    public final PageSource pageSource;
    /**
     * Environment taken from pageSource.clock; its lock is the one that the debug assertions
     * throughout this class check with isLockHeld.
     */
    public final DelayedEventEnvironment owner;
    /**
     * When set, load and evict give the buffer no overflow file, so the page lives only in memory;
     * otherwise the file is pages/<pageId> under the owner's persist directory.
     */
    private final boolean inMemory;
    /**
     * Also names the overflow file, and load's status text shows it when the page is not current.
     */
    public final long pageId;
    public final boolean checksummed;
    /**
     * Number of events per dispatcher index.
     */
    public final int[] eventCounts;

    // cached file layout ///////////////////////////////////////////////////////////////////

    public int tierBase;
    /**
     * Tiers per group, read from the top six bits of the byte at headerOffset + 7. verifyBody
     * stores 4 there when the stored value is 0 or the page checksum failed, and close sets this
     * field back to 0.
     */
    public int tierCount;
    /**
     * verifyBody fixes this at 10, so tier i of group g starts at tierStart + g + 10 * i; for
     * example g = 200 puts tier 2 at 12 + 200 + 20 = 232.
     */
    public int tierStride; // bytes between group tiers.
    public int tierStart; // offset to first tier entry relative to group.
    /**
     * Item size that getRoots gives each group tier's LeafEntry and that removeGroup passes to
     * dispatchers.deleteItem.
     */
    public int slotSize; // size of a tier entry.

    /**
     * Set by verifyBody to the buffer's maxSize. The header region starts here, with the tier
     * count in byte 7 and the group head link at the same offset.
     */
    private int headerOffset;

    // group offset mapping;

    public int groupTable;
    /**
     * verifyBody sets it to tierCount * 10 + 18, so 4 tiers give 58 bytes. verifyRange in
     * commitRoots starts checking group data this far into the group, and commitRoots divides the
     * free space by it to bound the list length.
     */
    public int groupSpan; // minimum size of a group
    /**
     * The head link is found through headerLayout and the tail link through rootLayout, both
     * relative to groupHead << 3.
     */
    public int groupHead; // offset of the group list head and tail
    /**
     * With groupOffset = 100, a stored link of 1 maps to page offset 100 and 0 stays 0, meaning no
     * group; writers invert this with page - groupOffset + 1.
     */
    public int groupOffset; // page offset = stored group link + groupOffset - 1
    /**
     * Listing built by getRoots and reused until removeGroup, verifyBody or close set it to null.
     * An empty array cached here makes getRoots keep returning null.
     */
    public LeafEntry[] groupCache;

    /**
     * Created by verifyBody and set to null by close; removeGroup deletes each event of a dead
     * group from it.
     */
    public ItemBuffer dispatchers;
    /**
     * Dispatch entries rebuilt in commitRoots; each entry points back at its group through a link
     * read with EventStateTable.groupLayout.
     */
    public EventStateTable dispatches;

    // load state ///////////////////////////////////////////////////////////////////////////////////

    public boolean current;

    /**
     * When removeGroup unlinks this group, it and the three fields below return to 0, "?", "?" and
     * -1, the same values the constructor and close use.
     */
    public int pendingGroup;
    public String lastKey;
    public String lastName;
    public int lastIndex;

    // flush state //////////////////////////////////////////////////////////////////////////////

    public int baseLevel;
    public double ratio;

    /**
     * Requires the buffer to start UNLOADED (state 1), otherwise throws IllegalStateException. The
     * store and a PageErrorHandler for pageSource are installed before any page data is touched.
     */
    public DelayedEventPage(final PageSource pageSource, final long pageId, final boolean inMemory) {
        super(19, 4096, DebugFlags.debugEnabled,
                pageSource.clock.getConfig().getV2Tweak(8388608L)
        );

        this.owner = pageSource.clock;
        owner.isLockHeld();
        final DelayedEventStore pageStore = pageSource.clock.getStore();
        final int loadState = this.state;
        // State 1 is UNLOADED, as the status text built in load shows.
        if (loadState != 1) {
            throw new IllegalStateException();
        }
        this.store = pageStore;
        final PageErrorHandler pageErrorHandler = new PageErrorHandler(pageSource);
        if (loadState != 1) {
            throw new IllegalStateException();
        }
        this.errors = pageErrorHandler;

        this.pageSource = pageSource;
        this.pageId = pageId;
        this.inMemory = inMemory;
        this.checksummed = pageSource.clock.getConfig().getV2Tweak(2097152L);
        final PageConfig config = (PageConfig) pageSource.config;
        // ratio and baseLevel come from pageSource.config cast to PageConfig; baseLevel is later
        // handed to the ItemBuffer that verifyBody creates.
        this.ratio = config.pageRatio;
        this.baseLevel = config.pageLogMinSize;

        // "?" and -1 are the values that removeGroup and close restore, so they stand for no
        // pending group.
        this.lastKey = "?";
        this.lastName = "?";
        this.lastIndex = -1;

        // One counter per handler in pageSource.loader; commitRoots indexes it with the dispatcher
        // index stored in each group.
        eventCounts = new int[pageSource.loader.handlers.length];
    }

    // MEMORY STORE ///////////////////////////////////////////////////////////////////////////

    /**
     * Clears stale cached tier pointers and removes groups whose tiers are all empty.
     */
    @Override
    public final boolean condense() {
        // Requires the LOADED state and the owner's lock; both are checked only when debug flags
        // are on.
        if (DebugFlags.debugEnabled) {
            if (state != 2) throw new IllegalStateException("<N0_P!!>!loaded");
            if (!owner.isLockHeld()) throw new IllegalStateException("<N0_P!!>!locked");
        }
        final String tag = EventSink2.TAG;
        final boolean modifyGroups;
        // The base class condenses first, and its result is what this method returns; the group
        // scan below does not change it.
        modifyGroups = super.condense();

        final boolean debug = DebugFlags.debugEnabled;
        if (debug && state != 2) throw new IllegalStateException("<N0_P!!>!loaded");
        final int tiers = tierCount;

        if (debug && state != 2) throw new IllegalStateException("<N0_P!!>!loaded");
        final int head = groupHead;

        final int layout = headerLayout;
        final long offset = address;
        final char width = (char) layout;
        // pageOffset is a bit position: groupHead bytes times 8 plus the bit offset held in the
        // low 16 bits of headerLayout.
        final int pageOffset = (head << 3) + width;
        // rk0 is the byte that holds the selector bit; shifting it right by pageOffset & 7 brings
        // that bit to position 0.
        final int rk0 = Memory.peekByte(offset + (pageOffset >> 3)) & 0xff;
        final int rs0 = (layout >>> 16 & 0xfff) - 1 >> 1;
        // The root field at headerLayout is a selector bit followed by two slots of rs0 bits each,
        // and the selector picks which slot is read. Bits 16..27 of headerLayout give the total
        // width, so a width of 39 gives rs0 = (39 - 1) >> 1 = 19, with the slots starting at +1
        // and +20.
        final int first = (int) readBits(pageOffset + 1 + (rk0 >>> (pageOffset & 7) & 1) * rs0, rs0);
        // Debug check that the stored link lies in [0, groupOffset) before it is turned into a
        // page offset.
        checkPageGroup(first);

        // prev tracks the last group that was kept, so that removeGroup can relink that group, or
        // the head when prev is 0, around each removed one.
        int g = first == 0 ? 0 : first + groupOffset - 1;
        int prev = 0;
        int next;
        for (; g != 0; g = next) {
            // fetch nextGroup pointer
            final int e40 = g << 3;
            // A group link has the same selector form as the head, but with fixed 19-bit slots at
            // +1 and +20 from the group's first bit.
            final int groupNext = (int) readBits(e40 + 1
                    + ((Memory.peekByte(address + (e40 >> 3)) & 0xff) >>> (e40 & 7) & 1) * 19, 19);
            checkPageGroup(groupNext);
            // next is taken before any removal, so the walk can continue after the current group
            // is unlinked.
            next = groupNext == 0 ? 0 : groupNext + groupOffset - 1;

            // A group is kept when at least one of its tiers has a non-zero root.
            boolean hasEntries = false;
            for (int i = 0; i < tiers; i++) {
                checkGroupRange(g);
                checkTierIndex(i);
                // Tier i of group g starts at tierStart + g + tierStride * i, a byte offset within
                // the page.
                final int tierOffset = tierStart + g + tierStride * i;
                checkTier(tierOffset);
                int tierPos = tierOffset << 3;
                final long base = address;
                final int rootPos = tierPos + width;
                final int rootValuePos = rootPos + 1;
                final int rootShift = rootPos & 7;
                final long rootByte = rootPos >> 3;
                // The tier root is read with the header's selector layout, reusing width and rs0
                // from headerLayout.
                hasEntries |= (int) readBits(rootValuePos
                        + ((Memory.peekByte(base + rootByte) & 0xff) >>> rootShift & 1) * rs0, rs0) != 0;
                checkTier(tierOffset);
                checkTier(tierOffset);
                // The cached entry pointer is a 19-bit field 58 bits past the tier's first bit,
                // the same field that findGroupEntry reads and writes.
                tierPos += 58;
                final int cached = (int) readBits(tierPos, 19);
                if (cached != 0) {
                    checkTier(tierOffset);
                    final int root = (int) readBits(rootValuePos
                            + ((Memory.peekByte(address + rootByte) & 0xff) >>> rootShift & 1) * rs0, rs0);
                    compare:
                    {
                        // When the tier has no root, control falls out of the labelled block and
                        // the cached pointer is dropped.
                        if (root != 0) {
                            final int genLayout = generationLayout;
                            // Both keys come from generationLayout: its low 16 bits give the bit
                            // offset inside the entry and its upper bits the width.
                            final int keyA = (int) readBits((cached << 3) + (char) genLayout, genLayout >>> 16);
                            final int genLayout1 = generationLayout;
                            final int keyB = (int) readBits((root << 3) + (char) genLayout1, genLayout1 >>> 16);
                            // The cached pointer is kept when its key orders at or after the
                            // root's key, with equal keys ordered by entry offset. A key of 0
                            // against 3 is kept and 3 against 0 is dropped. Example: keys 2 and 2
                            // with cached 100 and root 80 give diff 20, kept; keys 1 and 2 give
                            // -1, dropped.
                            int diff = keyA - keyB;
                            if (diff == 0) {
                                diff = cached - root;
                            } else if (keyA == 3) {
                                if (keyB == 0) {
                                    break compare;
                                }
                            } else if (keyA == 0 && keyB == 3) {
                                // continue moves on to the next tier and skips the write below.
                                continue;
                            }
                            if (diff >= 0) {
                                continue;
                            }
                        }
                    }
                    // drop the cached pointer
                    checkTier(tierOffset);
                    // A zeroed cache makes findGroupEntry search again from the tier root.
                    writeBits(tierPos, 19, 0L);
                }
            }
            // Removed groups never become prev. removeGroup is called with isDead false, so with
            // Checks on it throws if the group still has dispatches or events.
            if (hasEntries) prev = g;
            else removeGroup(g, prev, next, false);
        }
        return modifyGroups;
    }

    /**
     * Reads the page header and sets up the cached layout and the dispatch structures.
     *
     * @return true when the tier count was reset
     */
    @Override
    public final boolean verifyBody(boolean pageChecksumFailed) {
        final boolean strict = this.strict;
        if (strict && state != 2) {
            throw new IllegalStateException("mmcb !loaded");
        }
        // The header sits right after the buffer's maxSize bytes; headerOffset keeps that position
        // for the reads below and for later calls.
        final int headerSize = headerOffset = maxSize;

        final long versionB = address + headerSize + 7L;
        // The tier count lives in the top six bits of header byte 7, hence the shift by 2.
        final int storedTiers = (Memory.peekByte(versionB) & 0xff) >>> 2;
        boolean checkLoaded = true;
        final boolean reset = pageChecksumFailed | storedTiers == 0;
        // (b & ~0xfc) | 0x10 keeps bits 0 and 1 and puts 0x10 >>> 2 = 4 into the upper six bits.
        if (reset) {
            // store the default tier count of 4
            Memory.pokeByte(versionB, (byte) (Memory.peekByte(versionB) & ~0xfc | 0x10));
        }
        int offset = this.headerOffset;
        // Read again after a possible reset, so tierCount reflects what is now stored in the page.
        final int vMax = tierCount = (Memory.peekByte(address + offset + 7L) & 0xff) >>> 2;
        if (strict) {
            if (state != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
        } else {
            // Without strict mode the later loaded-state check is skipped as well.
            checkLoaded = false;
        }

        // The group and tier layout is set up only when itemSizeBits is positive; otherwise those
        // fields keep their earlier values.
        if (itemSizeBits > 0) {
            groupHead = offset;
            // The head and tail area takes 32 bytes. The base tiers start right after it, 8 bytes
            // apart as getRoots lays them out.
            offset += 32;
            tierBase = offset;
            if (checkLoaded && state != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
            // groupOffset is the buffer's dataOffset when dataSize is non-zero, and 0 otherwise.
            groupOffset = dataSize != 0 ? dataOffset : 0;

            slotSize = 10;
            tierStride = 10;
            tierStart = 12;
            // A group holds a 12-byte head (the 39-bit link, the 8-bit dispatcher index at bit 39
            // and the 32-bit checksum at bit 64), then tierCount slots of 10 bytes. Next come the
            // 14-bit size and 31-bit event type at groupTable, and data from groupSpan on. With 4
            // tiers the slots span bytes 12..51, groupTable is 52 and groupSpan is 58.
            final int tiersSize = vMax * 10;
            groupTable = tiersSize + 12;
            groupSpan = tiersSize + 18;
        }

        // Both dispatch structures are rebuilt on every verify, which discards any left from an
        // earlier load.
        dispatchers = new ItemBuffer(this, baseLevel, 65615);
        dispatches = new EventStateTable(this);

        // Cleared so that the next getRoots call builds its listing from the new layout.
        groupCache = null;
        return reset;
    }

    /**
     * Lists the tier entries of all groups followed by the base tiers.
     *
     * @return null when the group list is corrupt
     */
    @Override
    public final LeafEntry[] getRoots() {
        // A cached listing is returned as it is; otherwise one is built under the owner's lock.
        LeafEntry[] listings = groupCache;
        build:
        {
            if (listings == null) {
                if (DebugFlags.debugEnabled && !owner.isLockHeld()) {
                    throw new IllegalStateException("<N0_P!!>!locked");
                }
                final int head = this.groupHead;
                final boolean checks = Checks.enabled;
                if (checks && head == 0) {
                    throw new IllegalStateException("<NO_PII>!groups");
                }
                final int offsetOfGroups = this.groupOffset;
                if (checks && offsetOfGroups == 0) {
                    throw new IllegalStateException("<NO_PII>!groupOffset");
                }
                // The range check of every group runs only while loadCount is 0; clear resets it
                // to 0.
                final int loads = this.loadCount;
                int tier = 0;
                if (loads == 0) {
                    // verify that every group lies within the page
                    final int startOffset = getStartOffset();
                    final int keySpan = groupSpan;
                    if (DebugFlags.debugEnabled && state != 2) {
                        throw new IllegalStateException("<N0_P!!>!loaded");
                    }
                    final int layout = this.headerLayout;
                    final long offset = address;
                    final int pageOffset = (this.groupHead << 3) + (char) layout;
                    final int rk0 = Memory.peekByte(offset + (pageOffset >> 3)) & 0xff;
                    final int rs0 = (layout >>> 16 & 0xfff) - 1 >> 1;
                    final int first = (int) readBits(pageOffset + 1 + (rk0 >>> (pageOffset & 7) & 1) * rs0, rs0);
                    checkPageGroup(first);
                    int g = first == 0 ? 0 : first + this.groupOffset - 1;

                    while (g != 0) {
                        // A group passes when its fixed part ends before getStartOffset and its
                        // stored size ends at or before it. With a start of 4096, g = 4000 and a
                        // span of 58, the first test passes, and a size of 120 then fails the
                        // second since 4120 > 4096.
                        if (g + keySpan < startOffset) {
                            checkGroupRange(g);
                            if ((int) readBits(groupTable + g << 3, 14) + g <= startOffset) {
                                final int e40 = g << 3;
                                final int groupNext = (int) readBits(e40 + 1
                                        + ((Memory.peekByte(address + (e40 >> 3)) & 0xff) >>> (e40 & 7) & 1) * 19,
                                        19);
                                checkPageGroup(groupNext);
                                g = groupNext == 0 ? 0 : groupNext + this.groupOffset - 1;
                                continue;
                            }
                        }
                        // Any group outside the page leads here. The emptyGroupListCount counter
                        // goes up and an empty listing is cached, so this call and later ones
                        // return null until groupCache is reset.
                        final PageSource source = pageSource;
                        if (DebugFlags.debugEnabled && !source.clock.isLockHeld()) {
                            throw new IllegalStateException("<N0_P!!>store !locked");
                        }
                        final StoreEditor editor = source.context.counters.builder;
                        // Counters are bumped in one pattern: read the old value from the editor's
                        // instance, call copyOnWrite, read the instance again, set the field's
                        // presence bit, then store the new value.
                        final long count = ((StoreRecord) editor.instance).emptyGroupListCount + 1L;
                        editor.copyOnWrite();
                        final StoreRecord record = (StoreRecord) editor.instance;
                        record.bitField1_ |= 0x100000;
                        record.emptyGroupListCount = count;
                        listings = new LeafEntry[0];
                        break build;
                    }
                }

                // count groups to find size
                if (DebugFlags.debugEnabled && state != 2) {
                    throw new IllegalStateException("<N0_P!!>!loaded");
                }
                final int layout = this.headerLayout;
                final long offset = address;
                final char width = (char) layout;
                final int pageOffset = (this.groupHead << 3) + width;
                final int rk0 = Memory.peekByte(offset + (pageOffset >> 3)) & 0xff;
                final int rs0 = (layout >>> 16 & 0xfff) - 1 >> 1;
                final int first = (int) readBits(pageOffset + 1 + (rk0 >>> (pageOffset & 7) & 1) * rs0, rs0);
                checkPageGroup(first);
                int g = first == 0 ? 0 : first + this.groupOffset - 1;

                // Counting first lets the array be sized exactly before the second walk fills it.
                int keyCount = 0;
                while (g != 0) {
                    keyCount++;
                    final int e40 = g << 3;
                    final int groupNext = (int) readBits(e40 + 1
                            + ((Memory.peekByte(address + (e40 >> 3)) & 0xff) >>> (e40 & 7) & 1) * 19, 19);
                    checkPageGroup(groupNext);
                    g = groupNext == 0 ? 0 : groupNext + this.groupOffset - 1;
                }

                final boolean debug = DebugFlags.debugEnabled;
                if (debug && state != 2) throw new IllegalStateException("<N0_P!!>!loaded");
                // one extra row for the base tiers
                keyCount++;
                final int tiersMax = tierCount;
                // The listing holds tierCount entries per group in list order, followed by
                // tierCount base tiers. Two groups with 4 tiers give 12 entries: 0..7 for the
                // groups and 8..11 for the base tiers. commitRoots depends on this order.
                listings = new LeafEntry[keyCount * tiersMax];

                if (debug && state != 2) throw new IllegalStateException("<N0_P!!>!loaded");
                final int pageOffset0 = (this.groupHead << 3) + width;
                final int first0 = (int) readBits(pageOffset0 + 1
                        + ((Memory.peekByte(address + (pageOffset0 >> 3)) & 0xff) >>> (pageOffset0 & 7) & 1) * rs0, rs0);
                checkPageGroup(first0);
                int g0 = first0 == 0 ? 0 : first0 + this.groupOffset - 1;

                int count = 0;
                while (g0 != 0) {
                    int i = 0;
                    while (i < tiersMax) {
                        checkGroupRange(g0);
                        checkTierIndex(i);
                        final int tm = tierStart + g0 + tierStride * i;
                        checkTier(tm);
                        final int size = this.slotSize;
                        // Group tier entries use slotSize, while the base tier entries below use
                        // EventStateTable.entrySize.
                        listings[count] = new LeafEntry(tm, size);
                        i++;
                        count++;
                    }

                    final int e40 = g0 << 3;
                    final int groupNext0 = (int) readBits(e40 + 1
                            + ((Memory.peekByte(address + (e40 >> 3)) & 0xff) >>> (e40 & 7) & 1) * 19, 19);
                    checkPageGroup(groupNext0);
                    g0 = groupNext0 == 0 ? 0 : groupNext0 + this.groupOffset - 1;
                }
                while (tier < tiersMax) {
                    final int nextCount = count + 1;
                    if (DebugFlags.debugEnabled && state != 2) {
                        throw new IllegalStateException("<N0_P!!>!loaded");
                    }
                    checkTierIndex(tier);
                    // Base tier i starts at tierBase + 8 * i; tier counts up from its initial 0.
                    final int tm = tierBase + (tier << 3);
                    final int size = EventStateTable.entrySize;
                    listings[count] = new LeafEntry(tm, size);
                    tier++;
                    count = nextCount;
                }
            }
        }
        // The result is cached even when it is empty.
        groupCache = listings;
        // An empty listing comes from a range failure, or from tierCount being 0, since the
        // base-tier row makes the group count at least 1.
        if (listings.length == 0) {
            return null;
        }
        return listings;
    }

    // Dispatches

    /**
     * Finds the first entry of a tier with the active state bit, and updates the cached pointer.
     */
    final int findGroupEntry(final int tier) {
        if (DebugFlags.debugEnabled && !owner.isLockHeld()) {
            throw new IllegalStateException("<N0_P!!>!locked");
        }
        checkTier(tier);
        checkTier(tier);
        // te40 is the tier's bit position; as in condense and commitRoots, the cached pointer sits
        // 58 bits in.
        final int te40 = tier << 3;
        final int cachePos = te40 + 58;
        int entry = (int) readBits(cachePos, 19);
        int result = 0;
        final int cached;
        // With no cached pointer, the search starts at the tier root, read through headerLayout's
        // selector form, and cached stays 0, so any entry that is found gets written back.
        if (entry == 0) {
            checkTier(tier);
            final int lp0 = headerLayout;
            final long lk0 = address;
            final int rootPos = te40 + (char) lp0;
            final int lb0 = Memory.peekByte(lk0 + (rootPos >> 3)) & 0xff;
            final int bits = (lp0 >>> 16 & 0xfff) - 1 >> 1;
            entry = (int) readBits(rootPos + 1 + (lb0 >>> (rootPos & 7) & 1) * bits, bits);
            cached = 0;
        } else {
            cached = entry;
        }

        long sibling;
        for (; entry != 0; entry = (int) sibling) {
            final int lp0 = validLayout;
            final long lk0 = address;
            // The state field is read at byte entry + (validLayout >> 3 & 0x1fff), shifted by
            // validLayout & 7 and masked to validLayout >>> 16 bits. Since 1 << state has bit 1
            // set only when the state is 1, only state-1 entries match.
            if ((1 << ((1 << (lp0 >>> 16)) - 1 & (Memory.peekByte(entry + lk0 + (lp0 >> 3 & 0x1fff)) & 0xff) >>> (lp0 & 7))
                    & 2) != 0) {
                result = entry;
                break;
            }
            // traverse
            final int lp00 = childLayout;
            // The child field is a presence bit followed by width - 1 bits that hold the next
            // entry; a clear presence bit ends the chain.
            int childPos = (entry << 3) + (char) lp00;
            if (((Memory.peekByte(lk0 + (childPos >> 3)) & 0xff) >>> (childPos & 7) & 1) == 0) {
                sibling = 0L;
            } else {
                childPos++;
                sibling = readBits(childPos, (lp00 >>> 16) - 1);
            }
        }
        // Writing only on a change leaves the page untouched when the cached pointer is already
        // right. When nothing is found, 0 is stored.
        if (result != cached) {
            checkTier(tier);
            writeBits(cachePos, 19, result);
        }
        return result;
    }

    /**
     * Computes the checksum over the data of the group.
     */
    final long readGroupKey(final int key) {
        // key is a group's page offset, as produced from a stored link.
        final int start = groupOffset;
        if (Checks.enabled && key < start) {
            throw new IllegalStateException("<NO_PII>group < groupOffset");
        }
        checkGroupRange(key);
        // The size is the 14-bit field at the start of the group table, so it is at most 16383
        // bytes.
        final int size = (int) readBits(groupTable + key << 3, 14);
        if (Checks.enabled && size <= 0) {
            throw new IllegalStateException("<NO_PII>!size");
        }
        final int a = groupTable + key;
        checkGroupRange(key);
        // The range passed to checksum runs from groupTable + key rounded up to a multiple of 8 to
        // key + size - 8 rounded down; key 200, groupTable 52 and size 120 give 256 and 312. The
        // result is masked to 32 unsigned bits to match the stored value that commitRoots reads at
        // bit 64 of the group.
        return checksum(a + 7 & ~7, key + (int) readBits(groupTable + key << 3, 14) - 8 & ~7) & 0xffffffffL;
    }

    /**
     * Debug check that the group is linked in the group list.
     */
    final void checkGroupExists(final int group) {
        // Does nothing unless debug flags are on.
        if (DebugFlags.debugEnabled) {
            if (state != 2) throw new IllegalStateException("<N0_P!!>!loaded");

            final int layout = this.headerLayout;
            final long offset = address;
            final int pageOffset = (this.groupHead << 3) + (char) layout;
            final int rk0 = Memory.peekByte(offset + (pageOffset >> 3)) & 0xff;
            final int rs0 = (layout >>> 16 & 0xfff) - 1 >> 1;
            final int first = (int) readBits(pageOffset + 1 + (rk0 >>> (pageOffset & 7) & 1) * rs0, rs0);
            checkPageGroup(first);
            int groupNext = first == 0 ? 0 : first + this.groupOffset - 1;

            // Returns as soon as the group is found; reaching the end of the list means it is not
            // linked.
            while (groupNext != 0) {
                if (groupNext == group) {
                    return;
                }
                final int le42 = groupNext << 3;
                final int link = (int) readBits(le42 + 1
                        + ((Memory.peekByte(address + (le42 >> 3)) & 0xff) >>> (le42 & 7) & 1) * 19, 19);
                checkPageGroup(link);
                groupNext = link == 0 ? 0 : link + this.groupOffset - 1;
            }

            // the group doesn't occur in the list
            readGroupKey(group);
            final int start = groupOffset;
            if (Checks.enabled && group < start) {
                throw new IllegalStateException("<NO_PII>group < groupOffset");
            }
            readBits((group << 3) + 64, 32);
            // The message carries only the group's page offset.
            throw new IllegalStateException("<N0_P!!>" + String.format(Locale.US,
                    "group(%d) !in groups", group
            ));
        }
    }

    /**
     * Checks a stored link before it is mapped to a page offset: it must lie in [0, groupOffset).
     * Only active when debug flags are on, as are all the check methods below.
     */
    public final void checkPageGroup(final int group) {
        if (DebugFlags.debugEnabled && (group < 0 || group >= groupOffset)) {
            throw new IllegalStateException("<N0_P!!>" + String.format(Locale.US,
                    "page bad group2page %d, %d", group, groupOffset));
        }
    }

    /**
     * Checks a page offset against groupOffset; 0 also fails whenever groupOffset is positive.
     */
    public final void checkGroupOffset(final int group) {
        if (DebugFlags.debugEnabled && group < groupOffset) {
            throw new IllegalStateException("<N0_P!!>" + String.format(Locale.US,
                    "group(%d) < groupOffset(%d)", group, groupOffset));
        }
    }

    /**
     * Checks a page offset that is about to be stored as a link: it must be 0 or at least
     * groupOffset, and groupOffset must be positive.
     */
    public final void checkPageGroupPrev(final int group) {
        if (DebugFlags.debugEnabled && ((group != 0 && group < groupOffset) || groupOffset <= 0)) {
            throw new IllegalStateException("<N0_P!!>" + String.format(Locale.US,
                    "page bad page2group %d, %d", group, groupOffset));
        }
    }

    /**
     * Throws when the value is at or below tierCount; callers pass tier byte offsets computed as
     * tierStart + group + tierStride * i.
     */
    public final void checkTier(final int index) {
        if (DebugFlags.debugEnabled && index <= tierCount) {
            throw new IllegalStateException("<N0_P!!>" + String.format(Locale.US,
                    "page bad tier %d, %d", index, tierCount));
        }
    }

    /**
     * Checks a tier index against [0, tierCount).
     */
    public final void checkTierIndex(final int index) {
        if (DebugFlags.debugEnabled && (index < 0 || index >= tierCount)) {
            throw new IllegalStateException("<N0_P!!>" + String.format(Locale.US,
                    "page bad tierIndex %d, %d", index, tierCount));
        }
    }

    /**
     * Checks that a group's page offset lies in [groupOffset, getStartOffset()).
     */
    public final void checkGroupRange(final int group) {
        if (DebugFlags.debugEnabled) {
            if (group < groupOffset)
                throw new IllegalStateException("<N0_P!!>expected group relative to 'page', not 'groupOffset'");
            if (group >= getStartOffset())
                throw new IllegalStateException("<N0_P!!>group past end of page");
        }
    }

    /**
     * Dispatcher indexes must fall within eventCounts or equal 255, the value commitRoots writes
     * for unknown event types. On failure the message includes the group's 31-bit event type, or
     * -1 when group is 0.
     */
    final void checkEventType(final int group, final int dispatcherIndex) {
        if (DebugFlags.debugEnabled &&
                (dispatcherIndex < 0 || dispatcherIndex >= eventCounts.length)
                && dispatcherIndex != 255) {
            final int eventType;
            if (group > 0) {
                checkGroupRange(group);
                checkGroupExists(group);
                checkGroupRange(group);
                eventType = (int) readBits(((groupTable + group) << 3) + 15, 31);
            } else {
                eventType = -1;
            }
            throw new IllegalStateException("<N0_P!!>" + String.format(Locale.US,
                    "group(%d) eventType(%d) dispatcherIndex(%d) out of bounds [0, %d)",
                    group, eventType, dispatcherIndex, eventCounts.length));
        }
    }

    /**
     * Unlinks a group from the group list.
     *
     * @param isDead when set, the dispatches and events of the group are dropped first
     */
    final void removeGroup(final int group, int prev, final int next, final boolean isDead) {
        // The dead path clears everything that refers to the group before the unlink, because the
        // Checks further down require that no dispatch or event remains.
        if (isDead) {
            if (DebugFlags.debugEnabled) {
                if (state != 2) throw new IllegalStateException("<N0_P!!>!loaded");
                if (!owner.isLockHeld()) throw new IllegalStateException("<N0_P!!>!locked");
            }
            // remove from dispatch
            final EventStateTable toc = dispatches;
            final boolean debug = DebugFlags.debugEnabled;
            if (debug && toc.page.state != 2) {
                throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
            }
            final DelayedEventPage page = toc.page;
            if (debug && !page.owner.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>!locked");
            }
            final int groupPos = group << 3;

            // Walks every dispatch entry. With mask -2, only a state of 0 fails the (1 << state) &
            // mask test, so the inner loop skips siblings whose state is 0 to find the node handed
            // to advance.
            final PackedIntIterator iterator = new PackedIntIterator(page, -2);
            while (true) {
                final int entry = iterator.nextValue;
                if (entry == 0) break;
                final DelayedEventPage table = iterator.table;
                final int entryPos = entry << 3;
                final int layout = table.childLayout;
                final int childPos = entryPos + (char) layout;
                final long child = ((Memory.peekByte(table.address + (childPos >> 3)) & 0xff) >>> (childPos & 7) & 1) == 0
                        ? 0L : table.readBits(childPos + 1, (layout >>> 16) - 1);
                final int mask = iterator.mask;
                int node = (int) child;
                while (node != 0) {
                    final int stateLayout = table.validLayout;
                    final long base = table.address;
                    if ((1 << ((1 << (stateLayout >>> 16)) - 1
                            & (Memory.peekByte(base + node + (stateLayout >> 3 & 0x1fff)) & 0xff) >>> (stateLayout & 7))
                            & mask) != 0) {
                        break;
                    }
                    final int nodeLayout = table.childLayout;
                    int nodePos = (node << 3) + (char) nodeLayout;
                    final long sibling;
                    if (((Memory.peekByte(base + (nodePos >> 3)) & 0xff) >>> (nodePos & 7) & 1) == 0) {
                        sibling = 0L;
                    } else {
                        nodePos++;
                        sibling = table.readBits(nodePos, (nodeLayout >>> 16) - 1);
                    }
                    node = (int) sibling;
                }
                // advance receives the next matching sibling before this entry's state is changed
                // below.
                iterator.nextValue = iterator.advance(node);

                final int groupLayout = EventStateTable.groupLayout;
                final int group30 = (int) page.readBits(entryPos + (char) groupLayout, groupLayout >>> 16);
                page.checkPageGroup(group30);
                // Only dispatches whose group link maps to this group are reset.
                if ((group30 == 0 ? 0 : group30 + page.groupOffset - 1) == group) {
                    final int stateLayout = page.validLayout;
                    final int[] handlerIds;
                    // State-3 entries get no handler ids; all others take theirs from toc.lookup.
                    if (((1 << (stateLayout >>> 16)) - 1
                            & (Memory.peekByte(page.address + entry + (stateLayout >> 3 & 0x1fff)) & 0xff) >>> (stateLayout & 7))
                            != 3) {
                        handlerIds = toc.lookup(entry).handlerIds;
                    } else {
                        handlerIds = null;
                    }
                    // set offset or set dead
                    toc.setState(entry, handlerIds, handlerIds != null ? handlerIds.length : 0, 0);
                }
            }

            checkGroupRange(group);
            // The dispatcher index is the 8-bit field right after the 39-bit link, at bit 39 of
            // the group.
            final int dispatcherIndex = (int) readBits(groupPos + 39, 8);
            checkEventType(group, dispatcherIndex);

            if (DebugFlags.debugEnabled && !owner.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>!locked");
            }
            checkGroupOffset(group);
            // Second pass: every event of the group, found through TreeIterator with the same
            // skipping of state-0 siblings.
            final TreeIterator index2 = new TreeIterator(this, group, -2);
            while (true) {
                final int nextIndex = index2.next;
                if (nextIndex == 0) break;
                final DelayedEventPage tree = index2.tree;
                final int layout = tree.childLayout;
                final int childPos = (nextIndex << 3) + (char) layout;
                final long child = ((Memory.peekByte(tree.address + (childPos >> 3)) & 0xff) >>> (childPos & 7) & 1) == 0
                        ? 0L : tree.readBits(childPos + 1, (layout >>> 16) - 1);
                final int mask = index2.mask;
                int node = (int) child;
                while (node != 0) {
                    final int stateLayout = tree.validLayout;
                    final long base = tree.address;
                    if ((1 << ((1 << (stateLayout >>> 16)) - 1
                            & (Memory.peekByte(base + node + (stateLayout >> 3 & 0x1fff)) & 0xff) >>> (stateLayout & 7))
                            & mask) != 0) {
                        break;
                    }
                    final int nodeLayout = tree.childLayout;
                    int nodePos = (node << 3) + (char) nodeLayout;
                    final long sibling;
                    if (((Memory.peekByte(base + (nodePos >> 3)) & 0xff) >>> (nodePos & 7) & 1) == 0) {
                        sibling = 0L;
                    } else {
                        nodePos++;
                        sibling = tree.readBits(nodePos, (nodeLayout >>> 16) - 1);
                    }
                    node = (int) sibling;
                }
                index2.next = index2.seekNext(node);

                // clear the state bits of the event
                final int p3 = validLayout;
                final long lb3 = address + nextIndex + (p3 >> 3 & 0x1fff);
                // Masking with ~(((1 << width) - 1) << shift) zeros only the state field and keeps
                // the other bits of that byte.
                Memory.pokeByte(lb3, (byte) (Memory.peekByte(lb3) & ~((1 << (p3 >>> 16)) - 1 << (p3 & 7))));

                dispatchers.deleteItem(nextIndex, slotSize);
                // one less event of type
                checkEventType(0, dispatcherIndex);
                // Index 255 marks an unknown type that was never counted, so it is not
                // decremented.
                if (dispatcherIndex != 255) eventCounts[dispatcherIndex]--;
            }
        }

        // unlink
        int pageOffset = group << 3;
        final int rk0 = Memory.peekByte(this.address + (pageOffset >> 3)) & 0xff;
        // Reads the removed group's own link so that, with Checks on, the caller's next can be
        // compared with it.
        int groupNext = (int) this.readBits(pageOffset + 1 + (rk0 >>> (pageOffset & 7) & 1) * 19, 19);
        checkPageGroup(groupNext);
        groupNext = groupNext == 0 ? 0 : groupNext + groupOffset - 1;
        if (Checks.enabled && next != groupNext) {
            throw new IllegalStateException("<NO_PII>next != group.next");
        }

        // prev 0 means the group must be the list head; otherwise prev's link must point at it.
        if (prev == 0) {
            if (DebugFlags.debugEnabled && state != 2) {
                throw new IllegalStateException("<N0_P!!>!loaded");
            }
            final int layout = this.headerLayout;
            final long offset = address;
            pageOffset = (this.groupHead << 3) + (char) layout;
            final int rk1 = Memory.peekByte(offset + (pageOffset >> 3)) & 0xff;
            final int rs1 = (layout >>> 16 & 0xfff) - 1 >> 1;
            groupNext = (int) readBits(pageOffset + 1 + (rk1 >>> (pageOffset & 7) & 1) * rs1, rs1);
            checkPageGroup(groupNext);
            groupNext = groupNext == 0 ? 0 : groupNext + groupOffset - 1;
            if (Checks.enabled && groupNext != group) {
                throw new IllegalStateException("<NO_PII>head != group");
            }
            prev = 0;
        } else {
            pageOffset = prev << 3;
            final int rk1 = Memory.peekByte(this.address + (pageOffset >> 3)) & 0xff;
            groupNext = (int) this.readBits(pageOffset + 1 + (rk1 >>> (pageOffset & 7) & 1) * 19, 19);
            checkPageGroup(groupNext);
            groupNext = groupNext == 0 ? 0 : groupNext + groupOffset - 1;
            if (Checks.enabled && groupNext != group) {
                throw new IllegalStateException("<NO_PII>prev.next != group");
            }
        }

        if (DebugFlags.debugEnabled) {
            if (state != 2) {
                throw new IllegalStateException("<N0_P!!>!loaded");
            }
            if (!owner.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>!locked");
            }
        }
        final EventStateTable index2 = dispatches;
        final boolean debug = DebugFlags.debugEnabled;
        if (debug && index2.page.state != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
        }
        final DelayedEventPage page2 = index2.page;
        if (debug && !page2.owner.isLockHeld()) {
            throw new IllegalStateException("<N0_P!!>!locked");
        }
        // Final check scan: looks for any dispatch still pointing at this group, which throws when
        // Checks are on.
        final PackedIntIterator iterator = new PackedIntIterator(page2, -2);
        boolean hasDispatches;
        while (true) {
            final int entry = iterator.nextValue;
            if (entry == 0) {
                hasDispatches = false;
                break;
            }
            final DelayedEventPage table = iterator.table;
            final int entryPos = entry << 3;
            final int layout = table.childLayout;
            int childPos = (char) layout + entryPos;
            final long child;
            if (((Memory.peekByte(table.address + (childPos >> 3)) & 0xff) >>> (childPos & 7) & 1) == 0) {
                child = 0L;
            } else {
                childPos++;
                child = table.readBits(childPos, (layout >>> 16) - 1);
            }
            final int mask = iterator.mask;
            int node = (int) child;
            while (node != 0) {
                final int stateLayout = table.validLayout;
                final long base = table.address;
                if ((1 << ((1 << (stateLayout >>> 16)) - 1
                        & (Memory.peekByte(node + base + (stateLayout >> 3 & 0x1fff)) & 0xff) >>> (stateLayout & 7))
                        & mask) != 0) {
                    break;
                }
                final int nodeLayout = table.childLayout;
                int nodePos = (node << 3) + (char) nodeLayout;
                final long sibling;
                if (((Memory.peekByte(base + (nodePos >> 3)) & 0xff) >>> (nodePos & 7) & 1) == 0) {
                    sibling = 0L;
                } else {
                    nodePos++;
                    sibling = table.readBits(nodePos, (nodeLayout >>> 16) - 1);
                }
                node = (int) sibling;
            }
            iterator.nextValue = iterator.advance(node);

            final int c03 = EventStateTable.groupLayout;
            final int group4 = (int) page2.readBits(entryPos + (char) c03, c03 >>> 16);
            page2.checkPageGroup(group4);
            if ((group4 == 0 ? 0 : group4 + page2.groupOffset - 1) == group) {
                hasDispatches = true;
                break;
            }
        }

        if (Checks.enabled && hasDispatches) {
            throw new IllegalStateException("<NO_PII>hasDispatches");
        }

        // A TreeIterator whose first next is non-zero means the group still has events.
        final boolean hasDispatchers = new TreeIterator(this, group, -2).next != 0;
        if (Checks.enabled && hasDispatchers) {
            throw new IllegalStateException("<NO_PII>hasEvents");
        }

        // prev's link, or the head when prev is 0, is pointed at next, stored back in 1-based
        // relative form.
        if (prev == 0) {
            // prev == head
            final int headOffset2 = this.groupHead;
            checkPageGroupPrev(next);
            final int next1 = next == 0 ? 0 : next - this.groupOffset + 1;
            writeListHead(headOffset2, this.headerLayout, next1);
        } else {
            checkPageGroupPrev(next);
            // 0x270000 gives bit offset 0 and width 39 in the same form as headerLayout: the
            // selector bit plus two 19-bit slots of a group link.
            writeListHead(prev, 0x270000, next == 0 ? 0 : next - this.groupOffset + 1);
        }
        // relink tail
        if (next == 0) {
            // Only when the removed group was last does the tail move back to prev, and it becomes
            // 0 when the list is now empty.
            final int headOffset3 = this.groupHead;
            checkPageGroupPrev(prev);
            final int prev1 = prev == 0 ? 0 : prev - this.groupOffset + 1;
            final int layout = this.rootLayout;
            writeBits((headOffset3 << 3) + (char) layout, layout >>> 16, prev1);
        }
        // Removing the pending group also resets the last-seen key, name and index.
        if (group == pendingGroup) {
            pendingGroup = 0;
            lastKey = "?";
            lastName = "?";
            lastIndex = -1;
        }
        // The cached listing no longer matches the list, so getRoots must rebuild it.
        groupCache = null;
    }

    /**
     * Only an UNLOADED page (state 1) can be made current, while clearing the flag is always
     * allowed. A current page cannot be evicted, and load restores from the file only for a
     * current page.
     */
    public final void setActive(final boolean active) {
        if (active != current) {
            if (active && state != 1) {
                throw new IllegalStateException();
            }
            this.current = active;
        }
    }

    final boolean isWithinWindow(final long timestamp) {
        if (DebugFlags.debugEnabled && state != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded");
        }
        final boolean strict = this.strict;
        if (strict && state != 2) {
            throw new IllegalStateException("mmcb !loaded");
        }
        final long start = epochStart;
        // Accepts timestamps from epochStart + 10800000 to epochStart + epochEnd - 10800000, both
        // ends included; epochEnd is a length added to epochStart. With epochStart 0 and epochEnd
        // 100,000,000 the window is 10,800,000 to 89,200,000, and it is empty when epochEnd is
        // below 21,600,000.
        final long minimum = 10800000L + start;
        if (strict && state != 2) {
            throw new IllegalStateException("mmcb !loaded");
        }
        final long end = start + epochEnd;
        return timestamp >= minimum && timestamp <= end + -10800000L;
    }

    /**
     * Loads the page unless it is already LOADED, with fallbacks on failure. A non-current page is
     * evicted and the failure counted. A current page with a file is restored from that file and
     * loaded again, and if that fails too the overflow file is dropped and one more load is tried.
     * The result is SUCCESS or the failing status.
     */
    @Override
    public final BufferStatus load() {
        if (DebugFlags.debugEnabled && !owner.isLockHeld()) {
            throw new IllegalStateException("<N0_P!!>!locked");
        }

        BufferStatus validationResult;
        if (this.state != 2) {
            final String tag = EventSink2.TAG;
            final Locale locale = Locale.US;
            final int loadState = this.state;
            String.format(locale, "@# page(%s,%s) %s",
                    loadState != 1 ? loadState != 2 ? loadState != 3 ? "null" : "DISPOSED" : "LOADED" : "UNLOADED",
                    this.current ? "current" : String.valueOf(pageId),
                    "load"
            );
            final PageSource evtStats = pageSource;
            if (DebugFlags.debugEnabled && !evtStats.clock.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>store !locked");
            }
            final StoreEditor house = evtStats.context.counters.builder;
            final long load = ((StoreRecord) house.instance).pageLoadCount + 1L;
            house.copyOnWrite();
            final StoreRecord page = (StoreRecord) house.instance;
            page.bitField1_ |= 0x10;
            page.pageLoadCount = load;

            // Reaching this point in any state other than UNLOADED throws.
            if (this.state != 1) {
                throw new IllegalStateException();
            }
            jobScheduler = true;
            final File overflowFile;
            if (inMemory) {
                overflowFile = null;
            } else {
                final long pageId = this.pageId;
                final DelayedEventEnvironment owner = evtStats.clock;
                // The overflow file is pages/<pageId> under the persist directory; in-memory pages
                // get none.
                overflowFile = new File(new File(owner.getPersistDirectory(), "pages"), String.valueOf(pageId));
            }
            this.setOverflowFile(overflowFile);

            validationResult = super.load();
            final BufferStatus success = BufferStatus.SUCCESS;
            if (validationResult != success) {
                // A non-current page is evicted right away, and the caller gets the failing
                // status.
                if (!current) {
                    this.evict();
                    final long attempt = ((StoreRecord) house.instance).pageLoadFailureCount + 1L;
                    house.copyOnWrite();
                    final StoreRecord record = (StoreRecord) house.instance;
                    record.bitField1_ |= 0x40;
                    record.pageLoadFailureCount = attempt;
                    return validationResult;
                }
                // this.file is the file the base class uses; without one there is nothing to
                // restore from and the failure is counted as unrecoverable.
                final File backup = this.file;
                if (backup == null) {
                    final long attempt = ((StoreRecord) house.instance).pageLoadUnrecoverableCount + 1L;
                    house.copyOnWrite();
                    final StoreRecord record = (StoreRecord) house.instance;
                    record.bitField0_ |= 0x40000000;
                    record.pageLoadUnrecoverableCount = attempt;
                    return validationResult;
                }
                if (this.state != 1) {
                    throw new IllegalStateException();
                }
                // Requires the page to still be UNLOADED after the failed load.
                this.restoreFrom(backup);
                if (super.load() == success) {
                    final long attempt = ((StoreRecord) house.instance).pageRestoreCount + 1L;
                    house.copyOnWrite();
                    final StoreRecord record = (StoreRecord) house.instance;
                    record.bitField1_ |= 0x20;
                    record.pageRestoreCount = attempt;
                } else {
                    // rollback
                    this.setOverflowFile(null);
                    // With no overflow file the base load runs once more, and its result decides
                    // between SUCCESS and the unrecoverable counter.
                    validationResult = super.load();
                    if (validationResult != success) {
                        final long corrupt = ((StoreRecord) house.instance).pageLoadUnrecoverableCount + 1L;
                        house.copyOnWrite();
                        final StoreRecord record = (StoreRecord) house.instance;
                        record.bitField0_ |= 0x40000000;
                        record.pageLoadUnrecoverableCount = corrupt;
                        return validationResult;
                    }
                }
            }
            // Every path that reaches this line ended in a successful base load.
            validationResult = success;
        } else {
            validationResult = BufferStatus.SUCCESS;
        }
        return validationResult;
    }

    /**
     * Refuses to evict a current page. For a loaded page, counters record whether it was empty
     * (headOffset 0) or still held data, with extra counters for pages without a file; an unloaded
     * page instead gets its overflow file set first. The base evict does the work, and its result
     * is returned.
     */
    @Override
    public final boolean evict() {
        if (current) {
            throw new IllegalStateException();
        }
        final PageSource home = pageSource;
        if (DebugFlags.debugEnabled && !home.clock.isLockHeld()) {
            throw new IllegalStateException("<N0_P!!>store !locked");
        }
        final SourceContext context = home.context;
        final int loadState = this.state;
        final StatsCounters volatiles = context.counters;
        if (loadState == 2) {
            if (strict && loadState != 2) {
                throw new IllegalStateException("mmcb !loaded");
            }
            if (this.headOffset == 0) {
                final StoreEditor o2 = volatiles.builder;
                final long count = ((StoreRecord) o2.instance).evictEmptyCount + 1L;
                o2.copyOnWrite();
                final StoreRecord o22 = (StoreRecord) o2.instance;
                o22.bitField1_ |= 0x800;
                o22.evictEmptyCount = count;
                if (file == null) {
                    final long inMemoryCount = o22.evictEmptyInMemoryCount + 1L;
                    o2.copyOnWrite();
                    final StoreRecord record = (StoreRecord) o2.instance;
                    record.bitField1_ |= 0x2000;
                    record.evictEmptyInMemoryCount = inMemoryCount;
                }
            } else {
                final StoreEditor o2 = volatiles.builder;
                final long count = ((StoreRecord) o2.instance).evictPendingCount + 1L;
                o2.copyOnWrite();
                final StoreRecord o20 = (StoreRecord) o2.instance;
                o20.bitField1_ |= 0x200;
                o20.evictPendingCount = count;
                if (file == null) {
                    final long inMemoryCount = o20.evictPendingInMemoryCount + 1L;
                    o2.copyOnWrite();
                    final StoreRecord record = (StoreRecord) o2.instance;
                    record.bitField1_ |= 0x400;
                    record.evictPendingInMemoryCount = inMemoryCount;
                }
            }
        } else {
            final File overflowFile;
            if (inMemory) {
                overflowFile = null;
            } else {
                final long pageId = this.pageId;
                final DelayedEventEnvironment owner = home.clock;
                overflowFile = new File(new File(owner.getPersistDirectory(), "pages"), String.valueOf(pageId));
            }
            this.setOverflowFile(overflowFile);
            final StoreEditor o3 = volatiles.builder;
            final long count = ((StoreRecord) o3.instance).evictUnloadedCount + 1L;
            o3.copyOnWrite();
            final StoreRecord o23 = (StoreRecord) o3.instance;
            o23.bitField1_ |= 0x1000;
            o23.evictUnloadedCount = count;
        }
        return super.evict();
    }

    /**
     * @return true, if the page was closed.
     */
    @Override
    public final boolean close() {
        if (DebugFlags.debugEnabled && !owner.isLockHeld())
            throw new IllegalStateException("<N0_P!!>!locked");

        // Only a LOADED page is closed; in any other state this returns false.
        final int loadState = this.state;
        boolean e = false;
        if (loadState == 2) {
            // Dispatch states are cleared only when the page was verified and not modified.
            if (this.verified && !modified) {
                if (DebugFlags.debugEnabled) {
                    if (loadState != 2)
                        throw new IllegalStateException("<N0_P!!>!loaded");
                    if (!owner.isLockHeld())
                        throw new IllegalStateException("<N0_P!!>!locked");
                }
                dispatches.clear();
            }
            // The file is captured before super.close, and it decides whether the in-memory
            // counter is also bumped.
            final File overflowFile = file;
            e = super.close();
            if (e) {
                final PageSource evtStats = pageSource;
                if (DebugFlags.debugEnabled && !evtStats.clock.isLockHeld()) {
                    throw new IllegalStateException("<N0_P!!>store !locked");
                }
                final StoreEditor q4 = evtStats.context.counters.builder;
                final long closeCounter = ((StoreRecord) q4.instance).closeCount + 1L;
                q4.copyOnWrite();
                final StoreRecord q40 = (StoreRecord) q4.instance;
                q40.bitField1_ |= 0x80;
                q40.closeCount = closeCounter;
                if (overflowFile == null) {
                    final long pollCounter = q40.closeInMemoryCount + 1L;
                    q4.copyOnWrite();
                    final StoreRecord record = (StoreRecord) q4.instance;
                    record.bitField1_ |= 0x100;
                    record.closeInMemoryCount = pollCounter;
                    // Event counts are zeroed here only for pages without a file.
                    Arrays.fill(eventCounts, 0);
                }
                this.lastIndex = -1;
                this.lastKey = "?";
                this.lastName = "?";
                this.pendingGroup = 0;

                // clear volatiles
                this.tierCount = 0;
                this.tierStride = 0;
                this.slotSize = 0;
                this.groupOffset = 0;
                this.groupHead = 0;
                this.groupSpan = 0;
                this.tierStart = 0;
                this.headerOffset = 0;
                this.groupCache = null;

                // The dispatch structures are dropped together with the layout, so verifyBody must
                // run again before any layout-based method is used.
                this.dispatchers = null;
                this.dispatches = null;
            }
        }
        return e;
    }

    @Override
    protected final void clear() {
        // Deletes the overflow file through CrashFileDeleter with the store, then resets
        // loadCount, which makes the next getRoots run its group range check, and zeros all event
        // counts.
        final File fs = overflowFile;
        if (fs != null) {
            CrashFileDeleter.delete(fs, store);
        }
        this.loadCount = 0;
        Arrays.fill(eventCounts, 0);
    }

    /**
     * Validates the group list against the listing built by getRoots and stops at the first
     * corrupt group. Each group's checksum and data range are verified, its event type is matched
     * to a handler, and its tiers' undeleted item counts are added to eventCounts; groups of
     * unknown type are removed. Afterwards the tail is relinked and every dispatch entry is
     * restored, kept or dropped by its state.
     */
    @Override
    public final BufferStatus commitRoots(final RootsAndCounts roots) {
        final EventStateTable dispatches0 = dispatches;
        final boolean checks = Checks.enabled;
        if (checks && dispatches0 == null) {
            throw new IllegalArgumentException("<NO_PII>!dispatches");
        }

        // A zero tierCount means verifyBody has not set up the layout, which throws when Checks
        // are on.
        final int tierCount = this.tierCount;
        if (checks && tierCount == 0) {
            throw new IllegalStateException("<NO_PII>!tierCount");
        }

        final LeafEntry[] groupTiers = roots.roots;
        final PageSource source = pageSource;
        // upper bound of groups that fit in the page
        final int maxGroups = (getStartOffset() - this.groupOffset) / groupSpan;
        final int[] eventCounts = this.eventCounts;
        // Counts are rebuilt from scratch out of the listing's undeleted item counts.
        Arrays.fill(eventCounts, 0);

        if (DebugFlags.debugEnabled && state != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded");
        }
        final int layout = this.headerLayout;
        final long offset = address;
        final int pageOffset2 = (this.groupHead << 3) + (char) layout;
        final int rk0 = Memory.peekByte(offset + (pageOffset2 >> 3)) & 0xff;
        final int rs0 = (layout >>> 16 & 0xfff) - 1 >> 1;
        final int firstGroup = (int) readBits(pageOffset2 + 1 + (rk0 >>> (pageOffset2 & 7) & 1) * rs0, rs0);
        checkPageGroup(firstGroup);
        int groupNext = firstGroup == 0 ? 0 : firstGroup + this.groupOffset - 1;

        int prevGroup = 0;
        int visited = 0;
        int first = 0;
        while (groupNext != 0) {
            final int e40 = groupNext << 3;
            final long lk0 = address;
            final int centerGroup = groupNext;
            final int link = (int) readBits(e40 + 1
                    + ((Memory.peekByte(lk0 + (e40 >> 3)) & 0xff) >>> (e40 & 7) & 1) * 19, 19);
            checkPageGroup(link);
            groupNext = link == 0 ? 0 : link + this.groupOffset - 1;

            final int nextVisited = visited + 1;
            // visited counts the groups already processed, so with the bound of 68 the 70th group,
            // seen with visited 69, trips it.
            if (visited > maxGroups) {
                return BufferStatus.CORRUPT_LIST_INFINITE_LOOP;
            }
            if (DebugFlags.debugEnabled) {
                final int start = getStartOffset();
                if (centerGroup + 14 > getStartOffset()) {
                    throw new IllegalStateException("<N0_P!!>" + String.format(Locale.US,
                            "!group keypos %d+%d > %d",
                            centerGroup, 14, start));
                }
                checkGroupRange(centerGroup);
                final int size = (int) readBits(groupTable + centerGroup << 3, 14);
                if (centerGroup + size > start) {
                    throw new IllegalStateException("<N0_P!!>" + String.format(Locale.US,
                            "!group size %d+%d > %d",
                            centerGroup, size, start));
                }
            }

            final long key = readGroupKey(centerGroup);
            final int groupStart = this.groupOffset;
            if (Checks.enabled && centerGroup < groupStart) {
                throw new IllegalStateException("<NO_PII>group < groupOffset");
            }
            // 1: valid, 2: bad checksum, 3: unknown event type
            int outcome;
            check:
            {
                // The stored 32-bit checksum sits at bit 64 of the group, in group bytes 8..11.
                // verifyRange must also return 1 over the data from groupSpan to the group's
                // stored size.
                if (key == readBits(e40 + 64, 32)) {
                    final int dataStart = groupSpan + centerGroup;
                    checkGroupRange(centerGroup);
                    if (verifyRange(dataStart, (int) readBits(groupTable + centerGroup << 3, 14) + centerGroup) == 1) {
                        final EventTable eventTable = source.loader;
                        checkGroupRange(centerGroup);
                        final int eventType = (int) readBits((groupTable + centerGroup << 3) + 15, 31);
                        final EventHandler[] handlers = eventTable.handlers;
                        // Handlers are searched from the last index down; a handler matches when
                        // its eventTypeId - 1 equals the stored 31-bit type.
                        int index = handlers.length - 1;
                        EventHandler handler;
                        while (true) {
                            if (index < 0) {
                                handler = null;
                                break;
                            }
                            handler = handlers[index];
                            if (handler.eventTypeId - 1 == eventType) {
                                break;
                            }
                            index--;
                        }
                        if (handler == null) {
                            if (DebugFlags.debugEnabled && !source.clock.isLockHeld()) {
                                throw new IllegalStateException("<N0_P!!>store !locked");
                            }
                            final int dispatcherPos = e40 + 39;
                            final StoreEditor stateEditor = source.context.counters.builder;
                            final long updateCounter = ((StoreRecord) stateEditor.instance).unknownEventTypeCount + 1L;
                            stateEditor.copyOnWrite();
                            final StoreRecord stateRecord = (StoreRecord) stateEditor.instance;
                            stateRecord.bitField1_ |= 0x8000;
                            stateRecord.unknownEventTypeCount = updateCounter;
                            // 255 is accepted by checkEventType and is never counted down by
                            // removeGroup.
                            writeBits(dispatcherPos, 8, 255L);
                            outcome = 3;
                            break check;
                        }
                        final int dispatcherPos = e40 + 39;
                        final int dispatcherIndex = handler.dispatcherIndex;
                        final long stored = readBits(dispatcherPos, 8);
                        final long expected = dispatcherIndex;
                        // A stored index that differs from the handler's is rewritten, so
                        // eventCounts below is indexed by the current handler order.
                        if (stored != expected) {
                            writeBits(dispatcherPos, 8, expected);
                        }
                        if (DebugFlags.debugEnabled && state != 2) {
                            throw new IllegalStateException("<N0_P!!>!loaded");
                        }
                        // drop the cached tier pointers
                        final int tiers = this.tierCount;
                        // The cached tier pointers are cleared so that findGroupEntry recomputes
                        // them after the load.
                        for (int slot = 0; slot < tiers; slot++) {
                            checkGroupRange(centerGroup);
                            checkTierIndex(slot);
                            final int tr32 = tierStart + centerGroup + tierStride * slot;
                            checkTier(tr32);
                            checkTier(tr32);
                            writeBits((tr32 << 3) + 58, 19, 0L);
                        }
                        outcome = 1;
                        break check;
                    }
                }
                if (DebugFlags.debugEnabled && !source.clock.isLockHeld()) {
                    throw new IllegalStateException("<N0_P!!>store !locked");
                }
                final StoreEditor stateEditor = source.context.counters.builder;
                final long failures = ((StoreRecord) stateEditor.instance).groupChecksumFailureCount + 1L;
                stateEditor.copyOnWrite();
                final StoreRecord stateRecord = (StoreRecord) stateEditor.instance;
                stateRecord.bitField1_ |= 0x10000000;
                stateRecord.groupChecksumFailureCount = failures;
                outcome = 2;
            }
            // A checksum or range failure stops the walk at once, and the groups after this one
            // stay unchecked.
            if (outcome == 2) {
                return BufferStatus.CORRUPT_USER_CHECKSUM;
            }
            if (outcome == 3) {
                // prevGroup stays unchanged, so the removed group's predecessor is linked to
                // groupNext.
                removeGroup(centerGroup, prevGroup, groupNext, true);
                // The listing still holds the removed group's tiers, so they are skipped.
                first += this.tierCount;
            } else {
                int slot = 0;
                int total = 0;
                while (slot < this.tierCount) {
                    checkGroupRange(centerGroup);
                    checkTierIndex(slot);
                    final int tr32 = tierStart + centerGroup + tierStride * slot;
                    checkTier(tr32);
                    // Listing entry first must be this group's tier slot, so the listing and the
                    // list walk must see groups in the same order; Checks throw otherwise.
                    final int tierOffset = groupTiers[first].offset;
                    if (Checks.enabled && tierOffset != tr32) {
                        throw new IllegalStateException("<NO_PII>!expected order");
                    }
                    total += roots.undeletedItemCounts[first];
                    slot++;
                    first++;
                }
                checkGroupRange(centerGroup);
                final int eventType1 = (int) readBits(e40 + 39, 8);
                checkEventType(centerGroup, eventType1);
                // eventType1 is the dispatcher index fixed above, not the event type, and it
                // selects the counter.
                eventCounts[eventType1] += total;
                prevGroup = centerGroup;
            }
            visited = nextVisited;
        }

        // relink tail
        final int headOffset = this.groupHead;
        // The tail becomes the last group kept, or 0 if none remains.
        checkPageGroupPrev(prevGroup);
        final int groupLink = prevGroup == 0 ? 0 : prevGroup - this.groupOffset + 1;
        final int tail = this.rootLayout;
        writeBits((headOffset << 3) + (char) tail, tail >>> 16, groupLink);

        if (DebugFlags.debugEnabled) {
            if (state != 2) {
                throw new IllegalStateException("<N0_P!!>!loaded");
            }
            if (!owner.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>!locked");
            }
        }
        final EventStateTable toc2 = dispatches;
        final boolean debug = DebugFlags.debugEnabled;
        if (debug && toc2.page.state != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
        }
        // The dispatch table's entry count and lookup cache are reset before every entry is
        // re-examined.
        toc2.entryCount = 0;
        toc2.lastLookup = null;
        final DelayedEventPage page2 = toc2.page;
        if (debug && !page2.owner.isLockHeld()) {
            throw new IllegalStateException("<N0_P!!>!locked");
        }
        final PackedIntIterator aphx1 = new PackedIntIterator(page2, -2);
        while (true) {
            final int group0 = aphx1.nextValue;
            if (group0 == 0) {
                return BufferStatus.SUCCESS;
            }
            final DelayedEventPage page1 = aphx1.table;
            final int entryPos = group0 << 3;
            final int childLayout1 = page1.childLayout;
            int childPos = (char) childLayout1 + entryPos;
            final long child;
            if (((Memory.peekByte(page1.address + (childPos >> 3)) & 0xff) >>> (childPos & 7) & 1) == 0) {
                child = 0L;
            } else {
                childPos++;
                child = page1.readBits(childPos, (childLayout1 >>> 16) - 1);
            }
            final int mask1 = aphx1.mask;
            int node = (int) child;
            while (node != 0) {
                final int stateLayout = page1.validLayout;
                final long base = page1.address;
                if ((1 << ((1 << (stateLayout >>> 16)) - 1
                        & (Memory.peekByte(base + node + (stateLayout >> 3 & 0x1fff)) & 0xff) >>> (stateLayout & 7))
                        & mask1) != 0) {
                    break;
                }
                final int nodeLayout = page1.childLayout;
                int nodePos = (node << 3) + (char) nodeLayout;
                final long sibling;
                if (((Memory.peekByte(base + (nodePos >> 3)) & 0xff) >>> (nodePos & 7) & 1) == 0) {
                    sibling = 0L;
                } else {
                    nodePos++;
                    sibling = page1.readBits(nodePos, (nodeLayout >>> 16) - 1);
                }
                node = (int) sibling;
            }
            aphx1.nextValue = aphx1.advance(node);

            final int stateLayout = page2.validLayout;
            final long pageBase = page2.address;
            final long entryAddress = group0;
            // dropMask is the entry's validLayout state; a state of 0 throws
            // IllegalStateException.
            int dropMask = (1 << (stateLayout >>> 16)) - 1
                    & (Memory.peekByte(pageBase + entryAddress + (stateLayout >> 3 & 0x1fff)) & 0xff) >>> (stateLayout & 7);
            if (dropMask == 0) {
                throw new IllegalStateException();
            }
            final PageSource entrySource = page2.pageSource;
            if (DebugFlags.debugEnabled && !entrySource.clock.isLockHeld()) {
                throw new IllegalStateException("<N0_P!!>store !locked");
            }
            final SourceContext context = entrySource.context;

            // find group of the dispatch
            final int groupLayout = EventStateTable.groupLayout;
            final int group30 = (int) page2.readBits(entryPos + (char) groupLayout, groupLayout >>> 16);
            page2.checkPageGroup(group30);
            // The dispatch's group link is mapped to a page offset and searched for in the list;
            // if it is not found, dispatchGroupMissingCount goes up and CORRUPT_USER_CHECKSUM is
            // returned.
            final int targetGroup = group30 == 0 ? 0 : group30 + page2.groupOffset - 1;
            if (DebugFlags.debugEnabled && page2.state != 2) {
                throw new IllegalStateException("<N0_P!!>!loaded");
            }
            final int layout2 = page2.headerLayout;
            final long base2 = page2.address;
            final int headPos = (page2.groupHead << 3) + (char) layout2;
            final int headFlags = Memory.peekByte(base2 + (headPos >> 3)) & 0xff;
            final int headBits = (layout2 >>> 16 & 0xfff) - 1 >> 1;
            final int headLink = (int) page2.readBits(headPos + 1 + (headFlags >>> (headPos & 7) & 1) * headBits, headBits);
            page2.checkPageGroup(headLink);
            int g = headLink == 0 ? 0 : headLink + page2.groupOffset - 1;

            while (true) {
                final StatsCounters counters = context.counters;
                if (g != 0) {
                    if (g != targetGroup) {
                        final int le42 = g << 3;
                        final int nextLink = (int) page2.readBits(le42 + 1
                                + ((Memory.peekByte(page2.address + (le42 >> 3)) & 0xff) >>> (le42 & 7) & 1) * 19, 19);
                        page2.checkPageGroup(nextLink);
                        g = nextLink == 0 ? 0 : nextLink + page2.groupOffset - 1;
                        continue;
                    }
                    // On a current page, entries whose 6-bit field at byte 13 is 4 or more are
                    // over the limit: counted and reported as CORRUPT_USER_CHECKSUM. Pages that
                    // are not current skip this test.
                    if (!page2.current || (Memory.peekByte(page2.address + entryAddress + 13L) & 0x3f) < 4) {
                        int[] handlerIds;
                        // State 1 needs handler ids; without them the entry is counted as missing
                        // ids and treated as state 3.
                        if (dropMask == 1) {
                            handlerIds = toc2.lookup(group0).handlerIds;
                            if (handlerIds == null) {
                                final StoreEditor glow = counters.builder;
                                final int missing = ((StoreRecord) glow.instance).dispatchMissingIdsCount + 1;
                                glow.copyOnWrite();
                                final StoreRecord dest = (StoreRecord) glow.instance;
                                dest.bitField2_ |= 0x10;
                                dest.dispatchMissingIdsCount = missing;
                                dropMask = 3;
                            }
                        } else if (dropMask == 3) {
                            final StoreEditor glow = counters.builder;
                            final int dropped = ((StoreRecord) glow.instance).dispatchDroppedCount + 1;
                            glow.copyOnWrite();
                            final StoreRecord dest = (StoreRecord) glow.instance;
                            dest.bitField2_ |= 4;
                            dest.dispatchDroppedCount = dropped;
                            handlerIds = null;
                            dropMask = 3;
                        } else {
                            handlerIds = null;
                        }
                        // State 1 with ids becomes state 2 with the same ids.
                        if (dropMask == 1) {
                            final StoreEditor glow = counters.builder;
                            final int restored = ((StoreRecord) glow.instance).dispatchRestoredCount + 1;
                            glow.copyOnWrite();
                            final StoreRecord dest = (StoreRecord) glow.instance;
                            dest.bitField2_ |= 2;
                            dest.dispatchRestoredCount = restored;
                            toc2.setState(group0, handlerIds, handlerIds.length, 2);
                            break;
                        }
                        // State-2 entries stay. Their pending flag bits are cleared, and on a page
                        // that is not current the top bit of byte 12 is set and the table marked
                        // dirty.
                        if (dropMask == 2) {
                            toc2.touch(group0);
                            final int flagOffset = EventStateTable.pendingLayout;
                            final int shift = flagOffset & 7;
                            final long entryBase = page2.address + entryAddress;
                            final long byteOffset = flagOffset >> 3 & 0x1fff;
                            final int flags = Memory.peekByte(entryBase + byteOffset) & 0xff;
                            final int bitMask = (1 << (flagOffset >>> 16)) - 1;
                            if ((flags >>> shift & bitMask) != 0) {
                                final StoreEditor glow = counters.builder;
                                final int cleared = ((StoreRecord) glow.instance).dispatchPendingClearedCount + 1;
                                glow.copyOnWrite();
                                final StoreRecord dest = (StoreRecord) glow.instance;
                                dest.bitField2_ |= 8;
                                dest.dispatchPendingClearedCount = cleared;
                                final long flagAddress = page2.address + entryAddress + byteOffset;
                                Memory.pokeByte(flagAddress, (byte) (Memory.peekByte(flagAddress) & ~(bitMask << shift)));
                            }
                            if (!page2.current) {
                                toc2.touch(group0);
                                // The bit is written only when it is not set yet, so markDirty
                                // runs only on a real change.
                                if ((Memory.peekByte(page2.address + entryAddress + 12L) & 0xff) >>> 7 != 1) {
                                    toc2.touch(group0);
                                    toc2.touch(group0);
                                    toc2.markDirty();
                                    final long flagAddress = page2.address + entryAddress + 12L;
                                    Memory.pokeByte(flagAddress, (byte) (Memory.peekByte(flagAddress) & ~0x80 | 0x80));
                                }
                            }
                            break;
                        }
                        // State-3 entries are reset with no handler ids.
                        if (dropMask == 3) {
                            toc2.setState(group0, null, 0, 0);
                        }
                        // break leaves the group search and moves on to the next dispatch entry.
                        break;
                    }
                    final StoreEditor glow = counters.builder;
                    final int overLimit = ((StoreRecord) glow.instance).dispatchOverLimitCount + 1;
                    glow.copyOnWrite();
                    final StoreRecord dest = (StoreRecord) glow.instance;
                    dest.bitField2_ |= 0x40;
                    dest.dispatchOverLimitCount = overLimit;
                } else {
                    final StoreEditor glow = counters.builder;
                    final int missingGroup = ((StoreRecord) glow.instance).dispatchGroupMissingCount + 1;
                    glow.copyOnWrite();
                    final StoreRecord dest = (StoreRecord) glow.instance;
                    dest.bitField2_ |= 0x20;
                    dest.dispatchGroupMissingCount = missingGroup;
                }
                // Reached only through the missing-group and over-limit paths.
                return BufferStatus.CORRUPT_USER_CHECKSUM;
            }
        }
    }

    /**
     * Builds the HeaderInfo for this page type: version 2, 14 size bits, 8 type bits, 32 checksum
     * bits, 192 key bits and mode 1. The 14 and 32 match the widths of the group size and checksum
     * fields read in readGroupKey and commitRoots.
     */
    @Override
    public final HeaderInfo getHeader() {
        final HeaderBuilder builder = new HeaderBuilder();

        builder.typeBits = 0;
        builder.presentFields |= 0x10;
        // six hours before now
        builder.timestamp = owner.monotonicMicros() + -21600000L;
        // The timestamp comes from owner.monotonicMicros with 21600000 taken off.
        builder.version = 2;
        builder.sizeBits = 14;
        builder.typeBits = 8;
        builder.checksumBits = 32;
        builder.keyBits = 192;
        builder.mode = 1;
        builder.presentFields = 127;

        return builder.build();
    }
}
