/*
 * Wraps one dispatch slot of a memory-mapped event table and moves it through reading, flushing
 * and resetting. The constructor decodes the slot's packed bit fields once: lock token, tier,
 * deadline, request count, overflow and baseline flags, stored baseline, and the group name, tag,
 * enabled bit and event type. It then derives the capacity from the tier and request count.
 * getEvents turns each event offset into its payload, held inline or in overflow storage, and
 * counts every outcome in the handler's stats. setBaseline, flush and reset write to the table
 * only while isActive keeps state at 1; flush then sets state to 2, which ends further writes.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.common.primitives.ImmutableIntArray;
import com.google.android.libraries.youtube.common.util.MemoryMappedBuffer;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import libcore.io.Memory;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;

public final class DelayedEventRecord implements DispatchSource {
  public final DelayedEventConfig config;
  private final EventQueue timing;
  public final EventPage store;
  public final EventTable eventTable;
  public final int dispatchIndex;
  /**
   * Only the low 6 bits are stored in slot byte 12, so the persisted value wraps at 64 while this
   * field keeps counting.
   */
  public int requestCount;
  public int eventCount;
  /**
   * Set to -1 by the constructor and by reset.
   */
  public int lastRecord;
  public int dispatchedCount;
  public final int flags;
  /**
   * Result of computeLimit for the current tier and request count; reset recomputes it after
   * changing the request count.
   */
  public int capacity;
  public int stage;
  public final DelayedEventHandler entry;
  public final String entryName;
  public final String tag;
  /**
   * Number of events returned by the last getEvents call, or -1 when there has been no call or no
   * offsets; flush falls back to the stored count field when it is -1.
   */
  public int queueIndex;
  public final boolean isEnabled;
  public boolean isOverflow;
  boolean hasBaseline;
  /**
   * Stored baseline converted to the clock's relative time base, or 0 when none is stored.
   */
  public long lastEventTime;
  /**
   * Absolute time made of the epoch start, the slot's timestamp offset and the 18-bit minute field
   * in milliseconds.
   */
  public final long deadline;
  public long baselineTime;
  /**
   * 1 while active; isActive sets 4 when the table lookup reports the slot gone and 5 when the
   * page is not loaded; flush sets 2.
   */
  public int state;
  /**
   * Built from the 18-bit field at slot bit 78, shifted above the size-layout field; isActive and
   * flush pass it to lookupState to check that the slot still matches this record.
   */
  private final long lockToken;
  private final int slotIndex;
  /**
   * When set, the next reset leaves requestCount unchanged and clears this flag.
   */
  public boolean skipRequestCount;
  public int version;

  /**
   * Slot fields start at bit dispatchIndex << 3, so slot 5 starts at bit 40; every layout read
   * below adds this base to the field's offset.
   */
  public DelayedEventRecord(DelayedEventConfig config, EventPage store, int dispatchIndex) {
    int loadState = store.loadState;
    int headerFlags = store.headerFlags;
    long baseAddress = store.address;
    this.config = config;
    this.store = store;
    this.dispatchIndex = dispatchIndex;
    this.timing = store.pageSource;
    if (DebugFlags.debugEnabled) {
      if (loadState != 2) {
        throw new IllegalStateException("<N0_P!!>!loaded");
      }
      if (!store.lock.isHeld()) {
        throw new IllegalStateException("<N0_P!!>!locked");
      }
    }
    this.eventTable = store.dispatches;
    this.state = 1;
    if (DebugFlags.debugEnabled && eventTable.store.loadState != 2) {
      throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
    }
    EventPage page = eventTable.store;
    if (page.verifyLoaded && page.loadState != 2) {
      throw new IllegalStateException("mmcb !loaded");
    }
    // Layout values keep the bit offset in the low 16 bits and the bit width in the high 16 bits.
    int rootLayout = page.sizeLayout;
    int monthShift = rootLayout >>> 16;
    int slotBase = dispatchIndex << 3;
    int dayOfMonth = (int) page.readBits((char) rootLayout + slotBase, monthShift);
    MemoryMappedBuffer mapped = eventTable.store;
    int baseOffset = slotBase + 78;
    // With a low field 10 bits wide, the token is (field at bit 78 << 10) | low field.
    this.lockToken = mapped.readBits(baseOffset, 18) << monthShift | dayOfMonth;
    eventTable.checkState(dispatchIndex);
    EventPage tierPage = eventTable.store;
    int tierIndex;
    // An active page supplies the tier from the low 6 bits of slot byte 13; any other page uses
    // tier 3.
    if (tierPage.active) {
      tierIndex = Memory.peekByte(tierPage.address + dispatchIndex + 13L) & 63;
    } else {
      tierIndex = 3;
    }
    eventTable.checkTierIndex(tierIndex);
    this.flags = tierIndex;
    eventTable.checkState(dispatchIndex);
    long minutes = eventTable.store.readBits(baseOffset, 18);
    EventPage epochPage = eventTable.store;
    long epochStart = epochPage.epochStart;
    int uptimeLayout = epochPage.timestampLayout;
    // A minute field of 5, for example, pushes the deadline 300000 ms past the slot timestamp.
    this.deadline = epochStart + epochPage.readBits((char) uptimeLayout + slotBase, uptimeLayout >>> 16)
        + minutes * 60000L;
    eventTable.checkState(dispatchIndex);
    this.requestCount = Memory.peekByte(eventTable.store.address + dispatchIndex + 12L) & 63;
    eventTable.checkState(dispatchIndex);
    // Bit 7 of byte 12 is the overflow flag; its low 6 bits are the request count read just above.
    this.isOverflow = 1 == (Memory.peekByte(eventTable.store.address + dispatchIndex + 12L) & 255) >>>
        7;
    eventTable.checkState(dispatchIndex);
    MemoryMappedBuffer flagPage = eventTable.store;
    int flagLayout = EventTable.FLAGS_MAGIC;
    int flagBit = flagLayout >>> 16;
    int flagEncoding = flagLayout & 7;
    // FLAGS_MAGIC packs the bit position in bits 0 to 2, the byte offset in bits 3 to 15 and the
    // field width in the high 16 bits; hasBaseline is true only when the extracted field equals 1.
    int flagOffset = flagLayout >> 3 & 0x1fff;
    int flagByte = Memory.peekByte(flagPage.address + dispatchIndex + flagOffset) & 255;
    this.hasBaseline = 1 == ((1 << flagBit) - 1 & flagByte >>> flagEncoding);
    this.stage = 1;
    this.lastRecord = -1;
    this.eventCount = 0;
    this.queueIndex = -1;
    eventTable.checkState(dispatchIndex);
    EventPage timestampPage = eventTable.store;
    int timestampLayout = EventTable.HEADER_MAGIC;
    long timestampStart = timestampPage.address;
    int timestampField = (char) timestampLayout + slotBase;
    int timestampBit = Memory.peekByte(timestampStart + (timestampField >> 3)) & 255;
    // The header field holds two halves of (width - 1) / 2 bits each, and its first bit selects
    // which half is read: width 33 gives 16-bit halves, read at field + 1 for selector 0 or field
    // + 17 for selector 1.
    int timestampBits = ((timestampLayout >>> 16) - 1) / 2;
    int timestampEncoding = timestampField & 7;
    long timestampOffset = timestampField + 1 + ((timestampBit >>> timestampEncoding & 1) * timestampBits);
    long encodedTimestamp = timestampPage.readBits((int) timestampOffset, timestampBits);
    long baseEpoch;
    // A stored 0 means no baseline; any other value v stands for (v - 1) * 1000 after the slot
    // timestamp, the inverse of what setBaseline writes.
    if (encodedTimestamp == 0L) {
      baseEpoch = 0L;
    } else {
      EventPage epochRef = eventTable.store;
      long refEpochStart = epochRef.epochStart;
      int refLayout = epochRef.timestampLayout;
      baseEpoch = (encodedTimestamp - 1L) * 1000L
          + (refEpochStart + epochRef.readBits((char) refLayout + slotBase, refLayout >>> 16));
    }
    EventQueue timing = this.timing;
    DelayedEventEnvironment ceasedControlTimestampSupplier = timing.clock;
    long currentTime = ceasedControlTimestampSupplier.monotonicMicros();
    // Discard a stored baseline that is too old or lies in the future.
    if (baseEpoch != 0L && (baseEpoch <= currentTime - 3888000000L || baseEpoch > currentTime)) {
      eventTable.checkState(dispatchIndex);
      eventTable.checkUnlocked();
      EventPage resetPage = eventTable.store;
      int resetLayout = EventTable.HEADER_MAGIC;
      // The stale value is zeroed in the table as well, so later loads of this slot also see no
      // baseline.
      resetPage.writeValue(dispatchIndex, resetLayout, 0L);
      baseEpoch = 0L;
    }
    this.lastEventTime = baseEpoch == 0L ? 0L : ceasedControlTimestampSupplier.toRelative(baseEpoch);
    // Capacity depends on the tier and the request count decoded above, so both must be read
    // first.
    this.capacity = computeLimit(timing.config, this.flags, requestCount);
    EventPage groupPage = eventTable.store;
    int groupBits = EventTable.GROUP_MAGIC;
    int encodedSlot = (int) groupPage.readBits((char) groupBits + slotBase, groupBits >>> 16);
    groupPage.checkPageGroup(encodedSlot);
    // Group field 0 maps to slot 0; any other value n maps to n + groupOffset - 1, so n = 3 with
    // offset 10 gives slot 12.
    this.slotIndex = encodedSlot == 0 ? 0 : encodedSlot + (groupPage.groupOffset - 1);
    store.checkGroupExists(slotIndex);
    store.checkGroupRange(slotIndex);
    // When the page is checksummed and this slot is its pending group, the cached name and key
    // replace the strings at positions 0 and 1 of the group span.
    this.entryName = store.checksummed && slotIndex == store.pendingGroup ? store.lastName
         : store.readString(store.groupSpan + slotIndex, 0, StandardCharsets.UTF_8);
    store.checkGroupRange(slotIndex);
    this.tag =  store.checksummed && slotIndex == store.pendingGroup ? store.lastKey
         : store.readString(store.groupSpan + slotIndex, 1, StandardCharsets.UTF_8);
    store.checkGroupRange(slotIndex);
    // The enabled flag is bit 14 of the group entry, whose bits start at (groupTable + slotIndex)
    // << 3.
    this.isEnabled = (int) store.readBits(
        (store.groupTable + slotIndex << 3) + 14, 1) == 1;
    EventTypeList typeList = this.timing.loader;
    store.checkGroupRange(slotIndex);
    // An 8-bit field at bit 39 of the group entry selects the handler from the loader's entries
    // array.
    int eventTypeIndex = (int) store.readBits((slotIndex << 3) + 39, 8);
    store.checkEventType(slotIndex, eventTypeIndex);
    this.entry = typeList.entries[eventTypeIndex];
  }

  /**
   * Capacity grows geometrically with requests as base * factor^(requestCount - 1), truncated to
   * int and capped per tier; a request count of zero or less gives 0. With base 10, factor 2 and
   * cap 50, count 3 gives 40 and count 4 gives 80, which is capped to 50. A tier beyond the length
   * of any of the three arrays throws IndexOutOfBoundsException.
   */
  static int computeLimit(ConfigSnapshot config, int flags, int requestCount) {
    if (requestCount <= 0) {
      return 0;
    }
    ConfigSnapshotData data = (ConfigSnapshotData) config;
    ImmutableIntArray baseLimits = data.bases;
    if (flags >= baseLimits.length()) {
      throw new IndexOutOfBoundsException(bacp.f(flags, baseLimits.length()));
    }
    int baseLimit = baseLimits.get(flags);
    bbds growthRates = data.factors;
    if (flags >= growthRates.c) {
      throw new IndexOutOfBoundsException(bacp.f(flags, growthRates.c));
    }
    double growthRate = growthRates.b[flags];
    double computed = baseLimit * Math.pow(growthRate, requestCount - 1);
    ImmutableIntArray caps = data.caps;
    if (flags >= caps.length()) {
      throw new IndexOutOfBoundsException(bacp.f(flags, caps.length()));
    }
    int cap = caps.get(flags);
    return computed > (double) cap ? cap : (int) computed;
  }

  /**
   * Builds the payload list for the slot's event offsets and counts every returned, skipped,
   * expired or missing event in the handler's stats. It leaves eventCount at the total payload
   * bytes and queueIndex at the list size.
   */
  public final ImmutableList getEvents() {
    traceStep("getEvents");
    EventTable table = eventTable;
    int index = dispatchIndex;
    int[] offsets = table.loadEntry(index).events;
    DispatchStats stats = this.entry.eventBuffer;
    // With no offsets it counts an empty return, adds the slot's OFFSET_MAGIC field to
    // bytesReturned and resets eventCount and queueIndex.
    if (offsets == null) {
      GeneratedMessageLite.Builder builder = stats.stats;
      long eventCount = ((StatsMessage) builder.instance).eventsReturned + 1;
      builder.copyOnWrite();
      StatsMessage msg = (StatsMessage) builder.instance;
      msg.bitField |= 524288;
      msg.eventsReturned = eventCount;
      if (DebugFlags.debugEnabled && table.store.loadState != 2) {
        throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
      }
      table.checkState(index);
      MemoryMappedBuffer page = table.store;
      int size = EventTable.OFFSET_MAGIC;
      int slotBase = index << 3;
      int slotSize = (int) page.readBits(slotBase + (char) size, size >>> 16);
      GeneratedMessageLite.Builder builder2 = stats.stats;
      long bytesReturned = ((StatsMessage) builder2.instance).bytesReturned + slotSize;
      builder2.copyOnWrite();
      StatsMessage msg2 = (StatsMessage) builder2.instance;
      msg2.bitField |= 1048576;
      msg2.bytesReturned = bytesReturned;
      this.eventCount = 0;
      queueIndex = -1;
      return ImmutableList.of();
    }
    EventQueue queue = timing;
    int count = offsets.length;
    ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(count);
    int requests = this.requestCount;
    long currentTime = queue.clock.monotonicMicros();
    ConfigSnapshotData configData = (ConfigSnapshotData) queue.config;
    // Events stamped before now minus the configured base level count as expired.
    long cutoffTime = currentTime - configData.baseLevel;
    int totalSize = 0;
    int i = 0;
    while (i < count) {
      int offset = offsets[i];
      EventPage page = store;
      int slot = offset << 3;
      long epochStart = page.epochStart;
      int rootLayout = page.timestampLayout;
      long eventTimestamp = epochStart + page.readBits(slot + (char) rootLayout, rootLayout >>> 16);
      // An active page keeps every event; otherwise only events at or after the cutoff are read.
      if (page.active || (eventTimestamp >= cutoffTime)) {
        if (requests > 0) {
          // Once the slot has had a request, an event whose bit 6 of byte offset + 9 is clear is
          // skipped and counted.
          boolean skipped = ((Memory.peekByte(page.address + offset + 9L) & 255) >>> 6 & 1) != 1;
          if (skipped) {
            GeneratedMessageLite.Builder builder3 = stats.stats;
            long skippedEvents = ((StatsMessage) builder3.instance).skippedEvents + 1;
            builder3.copyOnWrite();
            StatsMessage msg3 = (StatsMessage) builder3.instance;
            msg3.bitField |= 67108864;
            msg3.skippedEvents = skippedEvents;
            i++;
            continue;
          }
        }
        OverflowItems items = page.dispatchers;
        int payloadSize = page.slotSize;
        MemoryMappedCircularBuffer buffer = items.overflow;
        items.checkItemBounds(offset, payloadSize);
        int widthLayout = buffer.sizeLayout;
        ByteString bytes;
        loaded: {
          failed: {
            // A stored width equal to the slot size means the payload lives in overflow storage.
            if ((int) buffer.readBits(slot + (char) widthLayout, widthLayout >>> 16) == payloadSize) {
              // Overflow payloads come from a file named after the offset when file overflow is
              // set, otherwise from the in-memory overflow map.
              if (buffer.fileOverflow != null) {
                try {
                  File file = buffer.overflowFile;
                  String name = String.valueOf(offset);
                  File overflowFile = new File(file, name);
                  verified: {
                    try (FileInputStream fileInput = new FileInputStream(overflowFile)) {
                      bytes = ByteString.readFrom(fileInput);
                      long storedChecksum = buffer.checksumMask;
                      long fileCheckSum = 0L;
                      // A zero checksum mask turns verification off and keeps the whole file,
                      // trailer included.
                      if (storedChecksum == 0L) {
                        break verified;
                      }
                      // The last 8 bytes of the file hold the checksum of the preceding data.
                      int totalBytes = bytes.size();
                      for (int byteIndex = 1; byteIndex <= 8; byteIndex++) {
                        fileCheckSum = fileCheckSum << 8 | bytes.byteAt(totalBytes - byteIndex) & 255;
                      }
                      // The 8-byte trailer is stripped before the checksum is compared.
                      bytes = bytes.substring(0, totalBytes - 8);
                      if (MemoryMappedCircularBuffer.checksum(bytes) == fileCheckSum) {
                        break verified;
                      }
                      FaultKind err3 = FaultKind.CORRUPT_OVERFLOW_CHECKSUM;
                      buffer.errors.report(err3);
                    }
                    // Reached only after a checksum mismatch, so the event counts as missing data.
                    break failed;
                  }
                } catch (Exception e) {
                  MemoryMappedBuffer errorBuffer = items.overflow;
                  FaultKind err4 = FaultKind.COULD_NOT_DESERIALIZE_OVERFLOW;
                  errorBuffer.errors.report(err4);
                  e.getMessage();
                  break failed;
                }
              } else {
                MemoryMappedCircularBuffer memoryBuffer = items.overflow;
                bytes = (ByteString) memoryBuffer.inMemoryOverflow.get(offset);
                if (bytes == null) {
                  FaultKind err5 = FaultKind.LOST_OVERFLOW;
                  memoryBuffer.errors.report(err5);
                  break failed;
                }
              }
            } else {
              int fileExtra = buffer.sizeLayout;
              // The inline length is the stored width minus the slot size, and the bytes start
              // right after the payloadSize bytes of the item at its offset; a length of zero or
              // less is reported as corrupt.
              int firstByte = (int) buffer.readBits(slot + (char) fileExtra, fileExtra >>> 16) - payloadSize;
              if (firstByte <= 0) {
                FaultKind err2 = FaultKind.CORRUPT_ITEM_SIZE_TOO_SMALL;
                buffer.errors.report(err2);
                break failed;
              }
              byte[] inlineDump = new byte[firstByte];
              long extDataPtr = payloadSize + offset + buffer.address;
              for (int i2 = 0; i2 < firstByte; i2++) {
                inlineDump[i2] = Memory.peekByte(i2 + extDataPtr);
              }
              ByteString empty = ByteString.EMPTY;
              try {
                if (false) {
                  throw (InvalidProtocolBufferException) null;
                }
                bytes = ByteString.copyFrom(inlineDump);
              } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data "
                    + "UTF8 validity is not checked.", e);
              }
            }
            int bitIndex = items.index;
            int bitEncoding = bitIndex & 7;
            int bitOffset = bitIndex >> 3 & 0x1fff;
            MemoryMappedBuffer flagBuffer = items.overflow;
            int flagByte = Memory.peekByte(flagBuffer.address + offset
                 + bitOffset) & 255;
            // The compression flag sits at the bit that items.index encodes, in the item's own
            // byte range.
            boolean compressed = (flagByte >>> bitEncoding & 1) != 0;
            // A payload that fails to decompress is reported and counted as missing instead of
            // being returned raw.
            if (!compressed || (bytes = MemoryMappedBuffer.decompress(bytes)) != null) {
              break loaded;
            }
            FaultKind err6 = FaultKind.FAILED_DECOMPRESS;
            flagBuffer.errors.report(err6);
          }
          // Every path that breaks out of failed lands here and clears the payload.
          bytes = null;
        }
        if (bytes == null) {
          GeneratedMessageLite.Builder builder4 = stats.stats;
          long missingData = ((StatsMessage) builder4.instance).missingData + 1;
          builder4.copyOnWrite();
          StatsMessage msg4 = (StatsMessage) builder4.instance;
          msg4.bitField |= 134217728;
          msg4.missingData = missingData;
          i++;
          continue;
        }
        int byteSize = bytes.size();
        totalSize += byteSize;
        // Each event keeps the timestamp that decided whether it had expired.
        listBuilder.add(new TimestampedEvent(bytes, eventTimestamp));
        i++;
        continue;
      }
      // Reached only for events older than the cutoff on an inactive page.
      GeneratedMessageLite.Builder builder5 = stats.stats;
      long expiredEvents = ((StatsMessage) builder5.instance).expiredEvents + 1;
      builder5.copyOnWrite();
      StatsMessage msg5 = (StatsMessage) builder5.instance;
      msg5.bitField |= 16777216;
      msg5.expiredEvents = expiredEvents;
      i++;
    }
    ImmutableList eventList = listBuilder.build();
    eventCount = totalSize;
    queueIndex = ((ImmutableList) eventList).size();
    return eventList;
  }

  // Validates the slot state only when debug checks are enabled; the operation name is not used.
  public void traceStep(String method) {
    if (DebugFlags.debugEnabled) {
      EventPage page = store;
      int loadState = page.loadState;
      int headerFlags = page.headerFlags;
      long baseAddress = page.address;
      EventTable table = eventTable;
      int index = dispatchIndex;
      EventPage tablePage = table.store;
      int tableState = tablePage.loadState;
      if (tableState != 2) {
        throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
      }
      if (tablePage.verifyLoaded && tableState != 2) {
        throw new IllegalStateException("mmcb !loaded");
      }
      int sizeLayout = tablePage.sizeLayout;
      int slotBase = index << 3;
      tablePage.readBits((char) sizeLayout + slotBase, sizeLayout >>> 16);
      tablePage.readBits(slotBase + 78, 18);
    }
  }

  /**
   * Keeps the baseline in memory and, while active, persists it as 1 + (absolute time - slot
   * timestamp) / 1000, clamped at 1, or 0 for none. A time 5500 after the slot timestamp stores 6,
   * which reads back as 5000 after it, so anything under 1000 is lost.
   */
  final void setBaseline(long baseline) {
    traceStep("retryBaseline");
    lastEventTime = baseline;
    if (isActive()) {
      EventTable table = eventTable;
      int index = dispatchIndex;
      if (baseline != 0) {
        DelayedEventEnvironment clock = timing.clock;
        long timestamp = clock.toAbsolute(baseline);
        table.checkState(index);
        table.checkUnlocked();
        long value =
            timestamp == 0L
                 ? 0L
                : 1L + (Math.max(0L, timestamp - (table.store.epochStart
                        + table.store.readBits((char) table.store.timestampLayout + (index << 3),
                                table.store.timestampLayout >>> 16)))
                    / 1000L);
        table.store.writeValue(index, EventTable.HEADER_MAGIC, value);
      } else {
        table.checkState(index);
        table.checkUnlocked();
        long value = 0L;
        EventPage page = table.store;
        int layoutField = EventTable.HEADER_MAGIC;
        page.writeValue(index, layoutField, value);
      }
    }
  }

  /**
   * Only state 1 is re-checked. A loaded page asks the table whether lockToken still matches, and
   * a zero answer sets state 4; a page that is not loaded sets state 5. Each change is counted
   * once, because later calls see a state other than 1.
   */
  final boolean isActive() {
    EventPage page = store;
    page.lock.isHeld();
    if (state == 1) {
      if (page.loadState == 2) {
        int currentState = eventTable.lookupState(dispatchIndex, lockToken);
        boolean active = currentState != 0;
        if (!active) {
          state = 4;
          DispatchStats stats = this.entry.eventBuffer;
          GeneratedMessageLite.Builder builder = stats.stats;
          long inactiveStops = ((StatsMessage) builder.instance).inactiveStops + 1;
          builder.copyOnWrite();
          StatsMessage msg = (StatsMessage) builder.instance;
          msg.bitField |= 536870912;
          msg.inactiveStops = inactiveStops;
        }
      } else {
        state = 5;
        DispatchStats stats2 = this.entry.eventBuffer;
        GeneratedMessageLite.Builder builder2 = stats2.stats;
        long unloadedStops = ((StatsMessage) builder2.instance).unloadedStops + 1;
        builder2.copyOnWrite();
        StatsMessage msg2 = (StatsMessage) builder2.instance;
        msg2.bitField |= 268435456;
        msg2.unloadedStops = unloadedStops;
      }
    }
    return state == 1;
  }

  /**
   * While active it reports one batch and the event count to the callback, clears the baseline
   * flag field, returns the table entry to state 0 with its current events, and finally sets state
   * 2.
   */
  final void flush(BatchCallbacks callback) {
    if (isActive()) {
      if (callback != null) {
        callback.batchIncrementer.run();
        int size = queueIndex;
        // Without a preceding getEvents call the count falls back to the slot's stored
        // OFFSET_MAGIC field.
        if (size == -1) {
          EventTable table = eventTable;
          int key = dispatchIndex;
          if (DebugFlags.debugEnabled && table.store.loadState != 2) {
            throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
          }
          table.checkState(key);
          int offsetField = EventTable.OFFSET_MAGIC;
          int bitsPerDiv = offsetField >>> 16;
          int index = key << 3;
          int offset = (int) table.store.readBits(index + (char) offsetField, bitsPerDiv);
          size = offset;
        }
        callback.eventAdder.accept(size);
      }
      traceStep("inFlight");
      hasBaseline = false;
      if (isActive()) {
        EventTable table = eventTable;
        int key = dispatchIndex;
        int bitIndex = EventTable.FLAGS_MAGIC;
        int byteOffset = bitIndex >> 3 & 8191;
        int encoding = bitIndex >>> 16;
        int bitMask = bitIndex & 7;
        int unit = 1 << encoding;
        // With a field width of 1 at bit position 2 the mask is 0b100, so only that bit is
        // cleared.
        int shiftedMask = unit - 1 << bitMask;
        long byteIndex = key + table.store.address + byteOffset;
        int flags = Memory.peekByte(byteIndex) & 255;
        int clearMask = ~shiftedMask;
        flags = flags & clearMask;
        Memory.pokeByte(byteIndex, (byte) flags);
      }
      EventTable table = eventTable;
      int index = dispatchIndex;
      long token = lockToken;
      if (DebugFlags.debugEnabled && table.store.loadState != 2) {
        throw new IllegalStateException("<N0_P!!>!loaded. Did you check active?");
      }
      int lockState = table.lookupState(index, token);
      // A lookup result of 0 means the entry no longer matches and there is nothing to reset; 3
      // throws.
      if (lockState != 0) {
        if (lockState == 3) {
          throw new IllegalStateException();
        }
        int[] events = table.loadEntry(index).events;
        int length = events == null ? 0 : events.length;
        table.setState(index, events, length, 0);
      }
      // State 2 makes every later isActive call return false, so this record writes nothing more
      // to the table.
      state = 2;
    }
  }

  /**
   * Starts a new attempt: stores the baseline, clears baselineTime and the baseline flag field,
   * increments requestCount unless skipRequestCount is set, recomputes capacity from the new
   * count, and resets dispatchedCount, stage and lastRecord. Each table write rechecks isActive,
   * because an earlier step may have moved the state.
   */
  final void reset(long baseline) {
    if (isActive()) {
      setBaseline(baseline);
      baselineTime = 0L;
      traceStep("inFlight");
      hasBaseline = false;
      if (isActive()) {
        EventTable table = eventTable;
        int key = dispatchIndex;
        int bitIndex = EventTable.FLAGS_MAGIC;
        int byteOffset = bitIndex >> 3 & 8191;
        int encoding = bitIndex >>> 16;
        int bitMask = bitIndex & 7;
        int unit = 1 << encoding;
        int shiftedMask = unit - 1 << bitMask;
        long byteIndex = key + table.store.address + byteOffset;
        int flags = Memory.peekByte(byteIndex) & 255;
        int clearMask = ~shiftedMask;
        flags = flags & clearMask;
        Memory.pokeByte(byteIndex, (byte) flags);
      }
      if (skipRequestCount) {
        skipRequestCount = false;
      } else {
        int nextCount = requestCount + 1;
        traceStep("setRequestCount");
        requestCount = nextCount;
        if (isActive()) {
          EventTable table = eventTable;
          int key = dispatchIndex;
          table.checkState(key);
          table.checkUnlocked();
          // The request count occupies the low 6 bits of byte 12.
          long byteIndex = table.store.address + key + 12L;
          Memory.pokeByte(byteIndex, (byte) (Memory.peekByte(byteIndex) & ~63 | nextCount & 63));
        }
      }
      int tier = flags;
      int requests = requestCount;
      // With the example rates above, going from count 3 to count 4 raises capacity from 40 to the
      // cap of 50.
      capacity = computeLimit(timing.config, tier, requests);
      dispatchedCount = 0;
      stage = 1;
      lastRecord = -1;
    }
  }
}
