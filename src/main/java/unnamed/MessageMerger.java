/*
 * Rebuilds a message so that its name carries a non-breaking space at each zero-length element
 * position, and moves the start/length ranges stored in its repeated lists to match. mergeFrom
 * first sorts the source's elements into zero-length insertion points and ranged elements. It
 * returns the source unchanged when flag bit 0 is clear or no insertion point is found. Otherwise
 * it fills a new RepeatedMessage: first the padded name and the flagged scalar fields, then copies
 * of each repeated list whose ranges pass through OffsetCalculator.computeRange. Native values are
 * read and written with libcore.io.Memory at fixed offsets from each message's address, where the
 * byte at offset 8 holds the flag bits that decide which fields are copied.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import j$.util.Comparator$_CC;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

/**
 * Holds only the static merge routine and declares no fields, so calls share no state through this
 * class.
 */
public final class MessageMerger {

    /**
     * Returns either the source itself or a newly built RepeatedMessage. Insertion points are
     * gathered first because the name padding and every later range adjustment depend on them.
     */
    public static BuiltMessage mergeFrom(BuiltMessage source) {
        // When flag bit 0 of the source is clear, nothing is gathered or copied and the caller
        // gets back the same object.
        if ((Memory.peekByte(source.address + 8) & 1) == 0) return source;

        // The name is read before any rewriting so that the spaces can be inserted into the
        // original text at the offsets taken from the elements.
        String name = source.getName();
        List<PendingField> pendingFields = new ArrayList<>();
        // flushElements runs before every read of the elements list, here and inside the loop, so
        // each size check and get sees the list as it stands after that call.
        source.flushElements();
        AtomicReference elements = source.elements;
        int[] insertionPoints = null;

        if (((ArrayList) elements.get()).size() != 0) {
            List<FlushedElement> matched = new ArrayList<>();
            // The queue holds only zero-length elements and hands them out in the order the
            // IntFieldReader comparator gives. That poll order decides which insertion point gets
            // which shift below.
            PriorityQueue<FlushedElement> pq =
                    new PriorityQueue<>(1, Comparator$_CC.comparingInt(new IntFieldReader()));

            int i = 0;
            while (true) {
                source.flushElements();
                if (i >= ((ArrayList) elements.get()).size()) {
                    break;
                }
                source.flushElements();
                FlushedElement elem = (FlushedElement) ((ArrayList) elements.get()).get(i);
                long baseAddr = elem.address;
                // The int at offset 16 is the element's length (it is read as such further down).
                // A zero length marks an insertion point; any other value marks a ranged element
                // that is kept for remapping.
                int caseVal = Memory.peekInt(baseAddr + 16, false);
                if (caseVal == 0) {
                    pq.add(elem);
                } else {
                    matched.add(elem);
                }
                i++;
            }

            // With no zero-length elements, ranges are recorded unchanged from offsets 12 and 16.
            // insertionPoints stays null, so the method returns the source further down.
            if (pq.isEmpty()) {
                for (int k = 0, cnt = matched.size(); k < cnt; k++) {
                    FlushedElement elem = matched.get(k);
                    long baseAddr = elem.address;
                    int start = Memory.peekInt(baseAddr + 12, false);
                    int len = Memory.peekInt(baseAddr + 16, false);
                    pendingFields.add(new PendingField(elem, start, len));
                }
            } else {
                // The array is sized to the queue before polling begins, so it can hold one offset
                // for each insertion point.
                int uniqueCount = pq.size();
                insertionPoints = new int[uniqueCount];

                int j = 0;
                // Points are consumed in comparator order. The index j counts how many points have
                // already been placed.
                while (!pq.isEmpty()) {
                    FlushedElement elem = pq.poll();
                    if (elem != null) {
                        long baseAddr = elem.address + 12;
                        // The raw offset is what the name padding and computeRange use. The
                        // pending field instead gets that offset shifted by j.
                        insertionPoints[j] =
                                Memory.peekInt(baseAddr, false);
                        // Each inserted space moves the ones polled after it one place to the
                        // right. For example, points polled as 3 then 7 give pending starts 3 and
                        // 8, each with length 1, so each range covers exactly its inserted
                        // character.
                        long insertionStart =
                                Memory.peekInt(baseAddr, false) + j;
                        pendingFields.add(new PendingField(elem, insertionStart, 1L));
                        j++;
                    }
                }

                // Trims the array if fewer points were stored than the queue held at the start, so
                // its length matches the number of entries actually filled.
                if (j < uniqueCount) {
                    insertionPoints = Arrays.copyOf(insertionPoints, j);
                }

                // Ranged elements are recorded after all insertion points, in their original list
                // order, so the pending list has the insertion fields first and then the remapped
                // ranges.
                for (int k = 0, cnt = matched.size(); k < cnt; k++) {
                    FlushedElement elem = matched.get(k);
                    long baseAddr = elem.address;
                    // Remaps this element's start and length against the insertion points. The
                    // final argument is false here, while every list copied later passes true.
                    IntRange2 range =
                            OffsetCalculator.computeRange(Memory.peekInt(baseAddr + 12, false),
                                    Memory.peekInt(baseAddr + 16, false), insertionPoints, false);
                    int adjustedStart = range.start;
                    int adjustedLen = range.length;
                    pendingFields.add(new PendingField(elem, adjustedStart, adjustedLen));
                }
            }
        }

        // Only messages with at least one insertion point are rewritten.
        if (insertionPoints == null) return source;
        // From here on at least one insertion point exists. Its count is also the guard for each
        // computeRange call below.
        int insertionCount = insertionPoints.length;
        if (insertionCount == 0) return source;

        // The result begins as an empty message. Every field copied from the source is set on it
        // explicitly, and a field whose flag bit is clear on the source is left unset.
        RepeatedMessage result = new RepeatedMessage();
        if (name != null) {
            // Insert from the back so earlier positions stay valid.
            StringBuilder sb = new StringBuilder(name);
            for (int i = insertionCount - 1; i >= 0; i--) {
                int ip = insertionPoints[i];
                // Points outside 0..length of the original name are skipped, so a bad offset
                // cannot throw from StringBuilder.insert. The name still gets shorter padding in
                // that case, while the pending fields still count the skipped point.
                if (ip >= 0 && ip <= name.length()) {
                    // The character inserted is U+00A0, the non-breaking space.
                    sb.insert(ip, (char) 0xA0);
                }
            }
            name = sb.toString();
        }
        // Every native write to a builder in this method is preceded by this check: if the flag is
        // set, it is cleared and reinitialize runs before the write.
        if (result.initialized) {
            result.initialized = false;
            result.reinitialize();
        }
        if (name != null) {
            // Prepares the name field on the native message before its slot is written. The slot's
            // byte offset comes from the field descriptor's number.
            RepeatedMessage.NAME_FIELD.apply(result.message.a);
            int slotOffset = RepeatedMessage.NAME_FIELD.number;
            // The padded name is stored as UTF-8 bytes. The native side copies them into memory
            // owned by the result's arena.
            byte[] nameBytes = name.toString().getBytes(StandardCharsets.UTF_8);
            long addr = result.address + slotOffset;
            UpbArena arena = result.message.c;
            UpbMessageValueUtils.jniCopyAndWriteByteArray(addr, nameBytes, nameBytes.length, arena.a);
            // Clears the Java-side cached name so it cannot go stale after the native bytes
            // change.
            result.cachedValue = null;
        }

        // Flag bit 1 guards a float at offset 12. It is copied through its raw int bits, so the
        // exact bit pattern, including any NaN payload, is kept.
        if ((Memory.peekByte(source.address + 8) & 2) != 0) {
            float tagValue = Float.intBitsToFloat(Memory.peekInt(source.address + 12, false));
            if (result.initialized) {
                result.initialized = false;
                result.reinitialize();
            }
            // The matching flag bit is set in the result's flag byte at offset 8 of its native
            // message before the value itself is stored.
            long a = result.message.a + 8;
            Memory.pokeByte(a, (byte) (Memory.peekByte(a) | 2));
            Memory.pokeInt(result.address + 12, Float.floatToRawIntBits(tagValue), false);
        }
        if ((Memory.peekByte(source.address + 8) & 4) != 0) {
            int kindOrdinal = KindMapper.decodeKind(Memory.peekInt(source.address + 16, false));
            // The decoded value is mapped with 0 becoming 1, and the stored value is that minus 1.
            // So a decoded 0 or 1 is stored as 0, and a decoded 3 is stored as 2.
            int setByte = kindOrdinal == 0 ? 1 : kindOrdinal;
            if (result.initialized) {
                result.initialized = false;
                result.reinitialize();
            }
            long a = result.message.a + 8;
            Memory.pokeByte(a, (byte) (Memory.peekByte(a) | 4));
            Memory.pokeInt(result.address + 16, setByte - 1, false);
        }
        // Flag bit 3 guards an int at offset 20. It is converted by EnumTypeConverter and stored
        // with the same 0-to-1 mapping and the same minus-one step.
        if ((Memory.peekByte(source.address + 8) & 8) != 0) {
            int intermediate = EnumTypeConverter.convertEnum(Memory.peekInt(source.address + 20, false));
            int setByte = intermediate == 0 ? 1 : intermediate;
            if (result.initialized) {
                result.initialized = false;
                result.reinitialize();
            }
            long a = result.message.a + 8;
            Memory.pokeByte(a, (byte) (Memory.peekByte(a) | 8));
            Memory.pokeInt(result.address + 20, setByte - 1, false);
        }

        // Each repeated list is copied in two stages: every entry is rebuilt with a remapped range
        // into an immutable array, and the array is then appended to the result's list.
        source.flushExtensions();
        AtomicReference extensions = source.extensions;
        if (((ArrayList) extensions.get()).size() > 0) {
            source.flushExtensions();
            ImmutableList wrappers;
            if (((ArrayList) extensions.get()).size() != 0) {
                source.flushExtensions();
                int wc = ((ArrayList) extensions.get()).size();
                // Checks the expected capacity before the builder is sized to the current list
                // length.
                CollectionChecks.checkNonnegative(wc, "expectedSize");
                ImmutableList.Builder builder = new ImmutableList.Builder(wc);
                int i = 0;
                while (true) {
                    source.flushExtensions();
                    if (i >= ((ArrayList) extensions.get()).size()) {
                        break;
                    }
                    source.flushExtensions();
                    PayloadWrapper2 orig = (PayloadWrapper2) ((ArrayList) extensions.get()).get(i);
                    // Each extension entry is rebuilt through an ExtendedPayload2 that starts from
                    // the original's native message and carries over whichever of the three
                    // payload references are non-null.
                    ExtendedPayload2 copy = new ExtendedPayload2(orig.message);
                    if (orig.payloadA != null) {
                        copy.payloadA = orig.payloadA;
                    }
                    if (orig.payloadB != null) {
                        copy.payloadB = orig.payloadB;
                    }
                    if (orig.payloadC != null) {
                        copy.payloadC = orig.payloadC;
                    }
                    // The dirty flag is set here so that the check before the first write below
                    // calls reinitialize.
                    copy.dirty = true;
                    long baseAddr = orig.address;
                    long startAddr = baseAddr + 12;
                    long lenAddr = baseAddr + 16;
                    int s = Memory.peekInt(startAddr, false);
                    int l = Memory.peekInt(lenAddr, false);
                    if (insertionCount > 0) {
                        // Here computeRange is called with true, the same mode every copied list
                        // uses, unlike the false used for the ranged elements.
                        IntRange2 adj =
                                OffsetCalculator.computeRange(Memory.peekInt(startAddr, false), Memory.peekInt(lenAddr, false), insertionPoints, true);
                        s = adj.start;
                        l = adj.length;
                    }
                    if (copy.dirty) {
                        copy.dirty = false;
                        copy.reinitialize();
                    }
                    long a = copy.message.a + 8;
                    // Flag bit 1 and the start at offset 12 are always written. The length at
                    // offset 16 is written only when the original has flag bit 2, so an absent
                    // length stays absent.
                    Memory.pokeByte(a, (byte) (Memory.peekByte(a) | 1));
                    Memory.pokeInt(copy.address + 12, s, false);
                    if ((Memory.peekByte(orig.address + 8) & 2) != 0) {
                        if (copy.dirty) {
                            copy.dirty = false;
                            copy.reinitialize();
                        }
                        long b = copy.message.a + 8;
                        Memory.pokeByte(b, (byte) (Memory.peekByte(b) | 2));
                        Memory.pokeInt(copy.address + 16, l, false);
                    }
                    // After the last write, the dirty flag decides the finish: if set,
                    // reinitialize runs again; if clear, the flag is set.
                    if (copy.dirty) {
                        copy.reinitialize();
                    } else {
                        copy.dirty = true;
                    }
                    // The finished wrapper is a new PayloadWrapper2 over the rewritten native
                    // message, again carrying any non-null payload references.
                    PayloadWrapper2 built = new PayloadWrapper2(copy.message);
                    if (copy.payloadA != null) {
                        built.payloadA = copy.payloadA;
                    }
                    if (copy.payloadB != null) {
                        built.payloadB = copy.payloadB;
                    }
                    if (copy.payloadC != null) {
                        built.payloadC = copy.payloadC;
                    }
                    builder.add(built);
                    i++;
                }
                // The builder's backing array is handed over directly together with its size.
                // forceCopy is set so that the builder does not reuse that array afterwards. An
                // empty builder yields the shared EMPTY instance.
                builder.forceCopy = true;
                Object[] contents = builder.contents;
                int builtCount = builder.size;
                wrappers = builtCount == 0 ? FrozenArray.EMPTY : new FrozenArray(contents, builtCount);
            } else {
                wrappers = FrozenArray.EMPTY;
            }

            int idx = 0;
            while (idx < ((FrozenArray) wrappers).size) {
                PayloadWrapper2 item = (PayloadWrapper2)
                        ((FrozenArray) wrappers).elements[idx];
                // When tagsSet is true, the result's list is first replaced with a new ArrayList
                // copy and the flag is cleared, so the add below does not change the list that was
                // there before. Otherwise flushExtensions runs before the add.
                if (result.tagsSet) {
                    result.extensions.set(new ArrayList<>(
                            (Collection) result.extensions.get()));
                    result.tagsSet = false;
                } else {
                    result.flushExtensions();
                }
                ((ArrayList) result.extensions.get()).add(item);
                // Marks the result's extensions as changed after each append.
                result.extensionsDirty = true;
                idx++;
            }
        }

        // Kinds are copied with the same flush, remap and append steps as extensions.
        source.flushKinds();
        AtomicReference kinds = source.kinds;
        if (((ArrayList) kinds.get()).size() > 0) {
            source.flushKinds();
            ImmutableList wrappers;
            if (((ArrayList) kinds.get()).size() != 0) {
                source.flushKinds();
                int wc = ((ArrayList) kinds.get()).size();
                CollectionChecks.checkNonnegative(wc, "expectedSize");
                ImmutableList.Builder builder = new ImmutableList.Builder(wc);
                int i = 0;
                while (true) {
                    source.flushKinds();
                    if (i >= ((ArrayList) kinds.get()).size()) {
                        break;
                    }
                    source.flushKinds();
                    ShapedPayload orig = (ShapedPayload) ((ArrayList) kinds.get()).get(i);
                    long baseAddr = orig.address;
                    long startAddr = baseAddr + 12;
                    long lenAddr = baseAddr + 16;
                    int s = Memory.peekInt(startAddr, false);
                    int l = Memory.peekInt(lenAddr, false);
                    if (insertionCount > 0) {
                        IntRange2 adj =
                                OffsetCalculator.computeRange(Memory.peekInt(startAddr, false), Memory.peekInt(lenAddr, false), insertionPoints, true);
                        s = adj.start;
                        l = adj.length;
                    }
                    // A CopyableMessage is built over the original's native message, and its two
                    // payload references are carried over when non-null.
                    CopyableMessage built = new CopyableMessage(orig.message);
                    if (orig.payloadA != null) {
                        built.payloadA = orig.payloadA;
                    }
                    if (orig.payloadB != null) {
                        built.payloadB = orig.payloadB;
                    }
                    // reinitialize runs once, unconditionally, before the first write. After that,
                    // the length is written only if the original has flag bit 2.
                    built.built = false;
                    built.reinitialize();
                    long a = built.message.a + 8;
                    Memory.pokeByte(a, (byte) (Memory.peekByte(a) | 1));
                    Memory.pokeInt(built.address + 12, s, false);
                    if ((Memory.peekByte(orig.address + 8) & 2) != 0) {
                        if (built.built) {
                            built.built = false;
                            built.reinitialize();
                        }
                        long b = built.message.a + 8;
                        Memory.pokeByte(b, (byte) (Memory.peekByte(b) | 2));
                        Memory.pokeInt(built.address + 16, l, false);
                    }
                    // The stored entry is whatever build returns, and the append loop below casts
                    // it back to ShapedPayload.
                    builder.add(built.build());
                    i++;
                }
                builder.forceCopy = true;
                Object[] contents = builder.contents;
                int builtCount = builder.size;
                wrappers = builtCount == 0 ? FrozenArray.EMPTY : new FrozenArray(contents, builtCount);
            } else {
                wrappers = FrozenArray.EMPTY;
            }

            int idx = 0;
            while (idx < ((FrozenArray) wrappers).size) {
                ShapedPayload item = (ShapedPayload)
                        ((FrozenArray) wrappers).elements[idx];
                if (result.namesSet) {
                    result.kinds.set(new ArrayList<>(
                            (Collection) result.kinds.get()));
                    result.namesSet = false;
                } else {
                    result.flushKinds();
                }
                ((ArrayList) result.kinds.get()).add(item);
                result.kindsDirty = true;
                idx++;
            }
        }

        // Options are copied with the same flush, remap and append steps.
        source.flushOptions();
        AtomicReference options = source.options;
        if (((ArrayList) options.get()).size() > 0) {
            source.flushOptions();
            ImmutableList wrappers;
            if (((ArrayList) options.get()).size() != 0) {
                source.flushOptions();
                int wc = ((ArrayList) options.get()).size();
                CollectionChecks.checkNonnegative(wc, "expectedSize");
                ImmutableList.Builder lb = new ImmutableList.Builder(wc);
                int i = 0;
                while (true) {
                    source.flushOptions();
                    if (i >= ((ArrayList) options.get()).size()) {
                        break;
                    }
                    source.flushOptions();
                    SealedOption orig = (SealedOption) ((ArrayList) options.get()).get(i);
                    long baseAddr = orig.address;
                    long startAddr = baseAddr + 12;
                    long lenAddr = baseAddr + 16;
                    int s = Memory.peekInt(startAddr, false);
                    int l = Memory.peekInt(lenAddr, false);
                    if (insertionCount > 0) {
                        IntRange2 adj =
                                OffsetCalculator.computeRange(Memory.peekInt(startAddr, false), Memory.peekInt(lenAddr, false), insertionPoints, true);
                        s = adj.start;
                        l = adj.length;
                    }
                    // A TrackedOption is built over the original's native message, and its single
                    // value reference is carried over when non-null.
                    TrackedOption builder = new TrackedOption(orig.message);
                    if (orig.value != null) {
                        builder.value = orig.value;
                    }
                    builder.built = false;
                    builder.reinitialize();
                    long a = builder.message.a + 8;
                    Memory.pokeByte(a, (byte) (Memory.peekByte(a) | 1));
                    Memory.pokeInt(builder.address + 12, s, false);
                    if (builder.built) {
                        builder.built = false;
                        builder.reinitialize();
                    }
                    long b = builder.message.a + 8;
                    Memory.pokeByte(b, (byte) (Memory.peekByte(b) | 2));
                    // Unlike the extension, kind and sealed copies, an option always gets flag bit
                    // 2 and a length, whether or not the original had one.
                    Memory.pokeInt(builder.address + 16, l, false);
                    if (builder.built) {
                        builder.reinitialize();
                    } else {
                        builder.built = true;
                    }
                    // The sealed copy keeps the rewritten native message and the value reference.
                    SealedOption built = new SealedOption(builder.message);
                    if (builder.value != null) {
                        built.value = builder.value;
                    }
                    lb.add(built);
                    i++;
                }
                lb.forceCopy = true;
                Object[] contents = lb.contents;
                int builtCount = lb.size;
                wrappers = builtCount == 0 ? FrozenArray.EMPTY : new FrozenArray(contents, builtCount);
            } else {
                wrappers = FrozenArray.EMPTY;
            }

            int idx = 0;
            while (idx < ((FrozenArray) wrappers).size) {
                SealedOption item = (SealedOption) ((FrozenArray) wrappers).elements[idx];
                if (result.optionsSet) {
                    result.options.set(new ArrayList<>(
                            (Collection) result.options.get()));
                    result.optionsSet = false;
                } else {
                    result.flushOptions();
                }
                ((ArrayList) result.options.get()).add(item);
                result.optionsDirty = true;
                idx++;
            }
        }

        // The rebuilt elements replace the source's elements entirely. Each one comes from a
        // pending field recorded in the first phase, not from the element's own native offsets.
        source.flushElements();
        if (((ArrayList) elements.get()).size() > 0) {
            // Null entries are removed from the back, so each removal leaves the indexes still to
            // be visited unchanged.
            for (int i = pendingFields.size() - 1; i >= 0; i--) {
                if (pendingFields.get(i) == null) {
                    pendingFields.remove(i);
                }
            }
            ImmutableList wrappers;
            if (pendingFields.isEmpty()) {
                wrappers = FrozenArray.EMPTY;
            } else {
                int pendingCount = pendingFields.size();
                CollectionChecks.checkNonnegative(pendingCount, "expectedSize");
                ImmutableList.Builder lb = new ImmutableList.Builder(pendingCount);
                for (int i = 0; i < pendingFields.size(); i++) {
                    PendingField pf = pendingFields.get(i);
                    // Each pending field starts from a fresh PendingFlushMessage. Only the range,
                    // the field case and the sub-message of the original element are carried over.
                    PendingFlushMessage builder = new PendingFlushMessage();
                    IntRange2 range = pf.range;
                    int start = range.start;
                    if (builder.pendingFlush) {
                        builder.pendingFlush = false;
                        builder.reinitialize();
                    }
                    long a = builder.message.a + 8;
                    Memory.pokeByte(a, (byte) (Memory.peekByte(a) | 1));
                    // Flag bit 1 with the start and flag bit 2 with the length are set for every
                    // element, including insertion fields, where the length is 1.
                    Memory.pokeInt(builder.address + 12, start, false);
                    int l = range.length;
                    if (builder.pendingFlush) {
                        builder.pendingFlush = false;
                        builder.reinitialize();
                    }
                    long b = builder.message.a + 8;
                    Memory.pokeByte(b, (byte) (Memory.peekByte(b) | 2));
                    Memory.pokeInt(builder.address + 16, l, false);
                    Object payload = pf.payload;
                    FlushableMessage payloadMsg = (FlushableMessage) payload;
                    // The original's field case is shifted down by one and mapped by ValueMapper4.
                    // A result of 0 leaves the case unset. Any other result is stored minus 1
                    // under flag bit 3.
                    int fieldCaseVal =
                            ValueMapper4.mapValue(payloadMsg.getFieldCase() - 1);
                    if (fieldCaseVal != 0) {
                        if (builder.pendingFlush) {
                            builder.pendingFlush = false;
                            builder.reinitialize();
                        }
                        long c = builder.message.a + 8;
                        Memory.pokeByte(c, (byte) (Memory.peekByte(c) | 8));
                        // The case slot sits at offset 20 or 24 depending on
                        // PendingFlushMessage.altLayout.
                        int offset =
                                PendingFlushMessage.altLayout ? 20 : 24;
                        Memory.pokeInt(builder.address + offset,
                                fieldCaseVal - 1, false);
                    }
                    // The sub-message is carried over when it is cached on the Java side or when
                    // flag bit 2 of the payload's native message is set.
                    if (payloadMsg.subMessage != null || (Memory.peekByte(((UpbBaseMessage) payload).address + 8) & 4) != 0) {
                        MessageType newSub = payloadMsg.getSubMessage();
                        // getClass serves as a null check: a null sub-message throws
                        // NullPointerException here instead of being stored.
                        newSub.getClass();
                        if (newSub != builder.subMessage) {
                            builder.subMessage = newSub;
                            builder.dirty = true;
                        }
                    }
                    if (builder.pendingFlush) {
                        builder.reinitialize();
                    } else {
                        builder.pendingFlush = true;
                    }
                    FlushedElement built = new FlushedElement(builder.message);
                    if (builder.subMessage != null) {
                        built.subMessage = builder.subMessage;
                        built.dirty = builder.dirty;
                    }
                    // finish is called on each element before it is added, as it is for the
                    // FusedWrapper copies below.
                    built.finish();
                    lb.add(built);
                }
                lb.forceCopy = true;
                Object[] contents = lb.contents;
                int builtCount = lb.size;
                wrappers = builtCount == 0 ? FrozenArray.EMPTY : new FrozenArray(contents, builtCount);
            }

            int idx = 0;
            while (idx < ((FrozenArray) wrappers).size) {
                FlushedElement item = (FlushedElement)
                        ((FrozenArray) wrappers).elements[idx];
                // Appends the rebuilt elements to the result with the same copy-on-first-add rule
                // as the other lists, keyed on elementsSet.
                if (result.elementsSet) {
                    result.elements.set(new ArrayList<>(
                            (Collection) result.elements.get()));
                    result.elementsSet = false;
                } else {
                    result.flushElements();
                }
                ((ArrayList) result.elements.get()).add(item);
                result.elementsDirty = true;
                idx++;
            }
        }

        {
            long flagAddr = source.address + 8;
            if ((Memory.peekByte(flagAddr) & 0x10) != 0) {
                // Inside this block flag bit 4 is already known to be set, so valA is 0 when the
                // byte at offset 10 is 0 and 1 for any other byte. A stored 5, for example, is
                // written as 1.
                int valA = ((Memory.peekByte(flagAddr) & 0x10) != 0 && Memory.peekByte(source.address + 10) == 0) ? 0 : 1;
                if (result.initialized) {
                    result.initialized = false;
                    result.reinitialize();
                }
                long a = result.message.a + 8;
                Memory.pokeByte(a, (byte) (Memory.peekByte(a) | 0x10));
                Memory.pokeByte(result.address + 10, (byte) valA);
            }
        }
        if ((Memory.peekByte(source.address + 8) & 0x20) != 0) {
            // The source slot is at offset 24 or 36 depending on ContainerMessage3.altLayout. The
            // result slot below depends on RepeatedMessage.altLayout, so the two offsets can
            // differ.
            int decoded =
                    KindMapperB.decodeKindB(Memory.peekInt(source.address + (ContainerMessage3.altLayout ? 24 : 36), false));
            // Same mapping as the other enum copies: a decoded 0 becomes 1, then 1 is subtracted
            // before storing.
            int normalized = decoded == 0 ? 1 : decoded;
            if (result.initialized) {
                result.initialized = false;
                result.reinitialize();
            }
            long a = result.message.a + 8;
            Memory.pokeByte(a, (byte) (Memory.peekByte(a) | 0x20));
            Memory.pokeInt(result.address + (RepeatedMessage.altLayout ? 24 : 36), normalized - 1, false);
        }

        // Fields are rebuilt through FusedMessage. Only entries that hold a Child extension get a
        // remapped range, inside a new shape value.
        source.flushFields();
        AtomicReference fields = source.fields;
        if (((ArrayList) fields.get()).size() > 0) {
            source.flushFields();
            ImmutableList wrappers;
            if (((ArrayList) fields.get()).size() != 0) {
                source.flushFields();
                int count = ((ArrayList) fields.get()).size();
                CollectionChecks.checkNonnegative(count, "expectedSize");
                ImmutableList.Builder lb = new ImmutableList.Builder(count);
                int i = 0;
                while (true) {
                    source.flushFields();
                    if (i >= ((ArrayList) fields.get()).size()) {
                        break;
                    }
                    source.flushFields();
                    FusedWrapper orig = (FusedWrapper) ((ArrayList) fields.get()).get(i);
                    FusedMessage builder = new FusedMessage(orig.message);
                    if (orig.value != null) {
                        builder.value = orig.value;
                        builder.valueDirty = orig.valueDirty;
                    }
                    builder.dirty = true;
                    // The extension lookup runs only when the original has a cached value or flag
                    // bit 0 set. Otherwise the copy keeps whatever value was carried over.
                    if (orig.value != null || (Memory.peekByte(orig.address + 8) & 1) != 0) {
                        UpbBaseMessage msg = orig.getMessage();
                        ExtensionField field = Child.TYPE;
                        UpbMessage upbMsg = msg.message;
                        int fieldNum = field.fieldNumber;
                        boolean hasExt;
                        try {
                            hasExt =
                                    UpbMessage.jniHasExtension(upbMsg.a, fieldNum);
                        } catch (NullPointerException npe) {
                            // A NullPointerException from the native presence check is rethrown as
                            // IllegalStateException, keeping its message and cause.
                            throw new IllegalStateException(
                                    "jniHasExtension returned null: "
                                            .concat(
                                                    String.valueOf(npe.getMessage())),
                                    npe);
                        }
                        if (hasExt) {
                            UpbMessage upb =
                                    orig.getMessage().message;
                            long upbAddress = upb.a;
                            UpbArena upbArena = upb.c;
                            long arenaAddr = upbArena.a;
                            // The native extension is fetched with
                            // ChildExtensionHandle.extensionNumber as the lookup handle and with
                            // the original's arena.
                            long mtableAddr = ChildExtensionHandle.extensionNumber;
                            UpbMiniTable mtable = ChildTable4.table;
                            long extensionAddress =
                                    UpbMessage.jniGetExtension(upbAddress, mtableAddr, arenaAddr);
                            UpbMessage child;
                            // A zero address means the native call returned no extension. In that
                            // case the default Child instance is used, so the range read below
                            // comes from the defaults.
                            if (extensionAddress == 0) {
                                child = null;
                            } else {
                                child = new UpbMessage(extensionAddress, mtable, upbArena);
                            }
                            Child extChild =
                                    child == null ? EmptyChildHolder2.defaultInstance : new Child(child);
                            long ca = extChild.address;
                            long startAddr = ca + 12;
                            long lenAddr = ca + 16;
                            int s = Memory.peekInt(startAddr, false);
                            int l = Memory.peekInt(lenAddr, false);
                            if (insertionCount > 0) {
                                IntRange2 adj =
                                        OffsetCalculator.computeRange(Memory.peekInt(startAddr, false), Memory.peekInt(lenAddr, false), insertionPoints, true);
                                s = adj.start;
                                l = adj.length;
                            }
                            // The child copy is reinitialized once before its first write. Both
                            // the start and the length are always written, regardless of the
                            // child's own flag bits.
                            PendingChild pc = new PendingChild(extChild.message);
                            pc.built = false;
                            pc.reinitialize();
                            long d = pc.message.a + 8;
                            Memory.pokeByte(d, (byte) (Memory.peekByte(d) | 1));
                            Memory.pokeInt(pc.address + 12, s, false);
                            if (pc.built) {
                                pc.built = false;
                                pc.reinitialize();
                            }
                            long e = pc.message.a + 8;
                            Memory.pokeByte(e, (byte) (Memory.peekByte(e) | 2));
                            Memory.pokeInt(pc.address + 16, l, false);
                            if (pc.built) {
                                pc.reinitialize();
                            } else {
                                pc.built = true;
                            }
                            Child newChild = new Child(pc.message);
                            TrackShape builderShape = new TrackShape();
                            if (builderShape.built) {
                                builderShape.built = false;
                                builderShape.reinitialize();
                            }
                            // The rewritten child is placed as the Child.TYPE extension of a fresh
                            // TrackShape, which becomes the new shape value.
                            builderShape.setExtension(field, newChild);
                            if (builderShape.built) {
                                builderShape.reinitialize();
                            } else {
                                builderShape.built = true;
                            }
                            DefaultShape shape =
                                    new DefaultShape(builderShape.message, 0);
                            // A newly constructed shape is never the same reference as the current
                            // value, so this branch always replaces the value and marks it dirty.
                            if (shape != builder.value) {
                                builder.value = shape;
                                builder.valueDirty = true;
                            }
                        }
                    }
                    if (builder.dirty) {
                        builder.reinitialize();
                    } else {
                        builder.dirty = true;
                    }
                    FusedWrapper built = new FusedWrapper(builder.message);
                    if (builder.value != null) {
                        built.value = builder.value;
                        built.valueDirty = builder.valueDirty;
                    }
                    built.finish();
                    lb.add(built);
                    i++;
                }
                lb.forceCopy = true;
                Object[] contents = lb.contents;
                int builtCount = lb.size;
                wrappers = builtCount == 0 ? FrozenArray.EMPTY : new FrozenArray(contents, builtCount);
            } else {
                wrappers = FrozenArray.EMPTY;
            }

            int idx = 0;
            while (idx < ((FrozenArray) wrappers).size) {
                FusedWrapper item = (FusedWrapper)
                        ((FrozenArray) wrappers).elements[idx];
                if (result.fieldsSet) {
                    result.fields.set(new ArrayList<>(
                            (Collection) result.fields.get()));
                    result.fieldsSet = false;
                } else {
                    result.flushFields();
                }
                ((ArrayList) result.fields.get()).add(item);
                result.fieldsDirty = true;
                idx++;
            }
        }

        // Sealed entries are rebuilt through TrackedMessage with the same remap and append steps.
        // The length is written only when the original has flag bit 2.
        source.flushSealed();
        AtomicReference sealed = source.sealed;
        if (((ArrayList) sealed.get()).size() > 0) {
            source.flushSealed();
            ImmutableList wrappers;
            if (((ArrayList) sealed.get()).size() != 0) {
                source.flushSealed();
                int count = ((ArrayList) sealed.get()).size();
                CollectionChecks.checkNonnegative(count, "expectedSize");
                ImmutableList.Builder lb = new ImmutableList.Builder(count);
                int i = 0;
                while (true) {
                    source.flushSealed();
                    if (i >= ((ArrayList) sealed.get()).size()) {
                        break;
                    }
                    source.flushSealed();
                    SealedMessage orig = (SealedMessage) ((ArrayList) sealed.get()).get(i);
                    TrackedMessage builder = new TrackedMessage(orig.message);
                    ExtraHandle h = orig.handle;
                    // Setting built to true before the first write makes the check below clear it
                    // and call reinitialize.
                    builder.built = true;
                    long baseAddr = orig.address;
                    long startAddr = baseAddr + 12;
                    long lenAddr = baseAddr + 16;
                    int s = Memory.peekInt(startAddr, false);
                    int l = Memory.peekInt(lenAddr, false);
                    if (insertionCount > 0) {
                        IntRange2 adj =
                                OffsetCalculator.computeRange(Memory.peekInt(startAddr, false), Memory.peekInt(lenAddr, false), insertionPoints, true);
                        s = adj.start;
                        l = adj.length;
                    }
                    if (builder.built) {
                        builder.built = false;
                        builder.reinitialize();
                    }
                    long a = builder.message.a + 8;
                    Memory.pokeByte(a, (byte) (Memory.peekByte(a) | 1));
                    Memory.pokeInt(builder.address + 12, s, false);
                    if ((Memory.peekByte(orig.address + 8) & 2) != 0) {
                        if (builder.built) {
                            builder.built = false;
                            builder.reinitialize();
                        }
                        long b = builder.message.a + 8;
                        Memory.pokeByte(b, (byte) (Memory.peekByte(b) | 2));
                        Memory.pokeInt(builder.address + 16, l, false);
                    }
                    if (builder.built) {
                        builder.reinitialize();
                    } else {
                        builder.built = true;
                    }
                    SealedMessage built =
                            new SealedMessage(builder.message);
                    ExtraHandle hCopy = builder.handle;
                    lb.add(built);
                    i++;
                }
                lb.forceCopy = true;
                Object[] contents = lb.contents;
                int builtCount = lb.size;
                wrappers = builtCount == 0 ? FrozenArray.EMPTY : new FrozenArray(contents, builtCount);
            } else {
                wrappers = FrozenArray.EMPTY;
            }

            int idx = 0;
            while (idx < ((FrozenArray) wrappers).size) {
                SealedMessage item = (SealedMessage)
                        ((FrozenArray) wrappers).elements[idx];
                if (result.sealedSet) {
                    result.sealed.set(new ArrayList<>(
                            (Collection) result.sealed.get()));
                    result.sealedSet = false;
                } else {
                    result.flushSealed();
                }
                ((ArrayList) result.sealed.get()).add(item);
                result.sealedDirty = true;
                idx++;
            }
        }

        // The tag value is rebuilt when one is cached or flag bit 6 of the source is set. Its
        // fields are read from the header message that getHeader returns.
        if (source.tagValue != null || (Memory.peekByte(source.address + 8) & 0x40) != 0) {
            TagMessageBuilder outerBuilder = new TagMessageBuilder();
            int caseVal = Memory.peekInt(source.getHeader().address + 16, false);
            int ordinal;
            // Case 0 maps to 0, 1 to 2, 2 to 3, and anything else to 0. After the 0-to-1 step and
            // the minus one, the stored values are 0, 1, 2 and 0; case 1, for example, gives 2 and
            // is stored as 1.
            switch (caseVal) {
                case 0:
                    ordinal = 0;
                    break;
                case 1:
                    ordinal = 2;
                    break;
                case 2:
                    ordinal = 3;
                    break;
                default:
                    ordinal = 0;
                    break;
            }
            int adjusted = ordinal == 0 ? 1 : ordinal;
            if (outerBuilder.built) {
                outerBuilder.built = false;
                outerBuilder.reinitialize();
            }
            long a = outerBuilder.message.a + 8;
            Memory.pokeByte(a, (byte) (Memory.peekByte(a) | 2));
            Memory.pokeInt(outerBuilder.address + 16, adjusted - 1, false);
            // The header's float is copied as raw int bits under flag bit 0.
            float tv = Float.intBitsToFloat(Memory.peekInt(source.getHeader().address + 12, false));
            if (outerBuilder.built) {
                outerBuilder.built = false;
                outerBuilder.reinitialize();
            }
            long b = outerBuilder.message.a + 8;
            Memory.pokeByte(b, (byte) (Memory.peekByte(b) | 1));
            Memory.pokeInt(outerBuilder.address + 12, Float.floatToRawIntBits(tv), false);
            if (outerBuilder.built) {
                outerBuilder.reinitialize();
            } else {
                outerBuilder.built = true;
            }
            TagValue outer = new TagValue(outerBuilder.message, 0);
            // A newly built TagValue is never the same reference as the result's current one, so
            // the assignment and the dirty mark always happen on this path.
            if (outer != result.tagValue) {
                result.tagValue = outer;
                result.tagValueDirty = true;
            }
        }

        // build turns the builder into the returned message after every field and list has been
        // written.
        return result.build();
    }
}
