/*
 * Wraps a native upb message and exposes twenty optional child messages, each through a has/get
 * pair. Both methods of a pair test the same bit in the hasbit bytes at address+8 through
 * address+11. The getter then reads a child pointer from a slot whose offset depends on
 * LazyMessage3.debug, wraps it with the child's mini table and the UpbArena from upbMessage.c, and
 * stores the wrapper in its field. Once a field is set, both methods answer from it without
 * reading native memory again. Eighteen children use ChildMiniTableHolder.table and ChildMessage4;
 * SixthLink and FourteenthLink use their own tables and wrapper types.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

/**
 * Each child message is read lazily from its pointer slot in native memory
 * and cached in the matching volatile field. Presence is tracked by hasbits.
 */
public class LazyMessage3 extends UpbBaseMessage implements ElementsModel {
    /**
     * One cache slot per child. Each stays null until its getter sees the hasbit set, and no
     * method in this class sets one back to null.
     */
    volatile ChildMessage4 FirstLink;
    volatile ChildMessage4 SecondLink;
    volatile ChildMessage4 ThirdLink;
    volatile ChildMessage4 FourthLink;
    volatile ChildMessage4 FifthLink;
    /**
     * Unlike the other slots, typed NestedMessage4; getSixthLink fills it using
     * NestedMessageTable.TABLE.
     */
    volatile NestedMessage4 SixthLink;
    volatile ChildMessage4 SeventhLink;
    volatile ChildMessage4 EighthLink;
    volatile ChildMessage4 NinthLink;
    volatile ChildMessage4 TenthLink;
    volatile ChildMessage4 EleventhLink;
    volatile ChildMessage4 TwelfthLink;
    volatile ChildMessage4 ThirteenthLink;
    /**
     * Typed DerivedEntryMessage; getFourteenthLink builds it with MultiTableMiniTable.table
     * instead of the child table the other getters use.
     */
    volatile DerivedEntryMessage FourteenthLink;
    volatile ChildMessage4 FifteenthLink;
    volatile ChildMessage4 SixteenthLink;
    volatile ChildMessage4 SeventeenthLink;
    volatile ChildMessage4 EighteenthLink;
    volatile ChildMessage4 NineteenthLink;
    volatile ChildMessage4 TwentiethLink;

    /**
     * Starts an empty message. MiniTableRegistry.table and a new UpbArena made from
     * jniNewInstance() go to UpbMessage.a, whose result the parent stores; every cache field
     * begins null.
     */
    public LazyMessage3() {
        super(
                UpbMessage.a(
                        MiniTableRegistry.table,
                        new UpbArena(UpbArena.jniNewInstance())));
    }

    /**
     * Does nothing. The only Java-side state here is the cached child wrappers, and each of those
     * was built over a native address rather than holding copied values.
     */
    @Override
    protected final void prepareForSerialization() { }

    /**
     * True if FirstLink is already cached or bit 0x01 of the byte at address+8 is set. The cache
     * test comes first, so after a successful getter call the native byte is no longer read.
     */
    @Override
    public final boolean hasFirstLink () {
        if (this.FirstLink == null && (Memory.peekByte(this.address + 8L) & 0x01) == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the cached wrapper if there is one. Otherwise, when bit 0x01 at address+8 is set, it
     * builds a wrapper over the pointer stored in this child's slot and caches it. While the bit
     * is clear and nothing is cached, it returns null without reading the slot.
     */
    @Override
    public final BaseMessage9 getFirstLink () {
        ChildMessage4 child;
        if (this.FirstLink == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x01) != 0) {
                // With LazyMessage3.debug false the slot is at address+12, otherwise at
                // address+16; for an address of 1000 that is 1012 or 1016.
                int offset = true != LazyMessage3.debug ? 12 : 16;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                // Reads 8 bytes when UnsafeMemory.c is set and 4 bytes otherwise, both in native
                // byte order because the swap argument is false. A 4-byte result is sign-extended
                // when widened to long.
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                // The child wrapper reuses this message's UpbArena object instead of getting a new
                // one.
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                // No lock guards this write. Two threads that both see null may each build a
                // wrapper over the same address, and the later write is the one kept.
                this.FirstLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.FirstLink;
        }
        return child;
    }

    /**
     * Bit 0x20 of the byte at address+9 marks SecondLink; a cached wrapper alone also makes this
     * true.
     */
    @Override
    public final boolean hasSecondLink () {
        if (this.SecondLink == null && (Memory.peekByte(this.address + 9L) & 0x20) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getSecondLink () {
        ChildMessage4 child;
        if (this.SecondLink == null) {
            if ((Memory.peekByte(this.address + 9L) & 0x20) != 0) {
                // Slot 64 or 120. In all twenty getters the second offset equals twice the first
                // minus 8, so here 2*64-8 = 120.
                int offset = true != LazyMessage3.debug ? 64 : 120;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.SecondLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.SecondLink;
        }
        return child;
    }

    /**
     * Shares byte address+8 with FirstLink but tests bit 0x02, so the two children's presence bits
     * are independent.
     */
    @Override
    public final boolean hasThirdLink () {
        if (this.ThirdLink == null && (Memory.peekByte(this.address + 8L) & 0x02) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getThirdLink () {
        ChildMessage4 child;
        if (this.ThirdLink == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x02) != 0) {
                // Offset 16 or 24, which is 4 bytes past FirstLink's slot in the first layout and
                // 8 bytes past it in the second.
                int offset = true != LazyMessage3.debug ? 16 : 24;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.ThirdLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.ThirdLink;
        }
        return child;
    }

    /**
     * Tests bit 0x40 of the byte at address+10; that byte carries eight of the twenty hasbits.
     */
    @Override
    public final boolean hasFourthLink () {
        if (this.FourthLink == null && (Memory.peekByte(this.address + 10L) & 0x40) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getFourthLink () {
        ChildMessage4 child;
        if (this.FourthLink == null) {
            if ((Memory.peekByte(this.address + 10L) & 0x40) != 0) {
                // Offset 100 or 192. This is among the highest slots, so slot order does not
                // follow the order of the getters' names.
                int offset = true != LazyMessage3.debug ? 100 : 192;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.FourthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.FourthLink;
        }
        return child;
    }

    /**
     * Bit 0x01 of address+10 marks FifthLink; the cached field is checked before the byte.
     */
    @Override
    public final boolean hasFifthLink () {
        if (this.FifthLink == null && (Memory.peekByte(this.address + 10L) & 0x01) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getFifthLink () {
        ChildMessage4 child;
        if (this.FifthLink == null) {
            if ((Memory.peekByte(this.address + 10L) & 0x01) != 0) {
                // Slot 76 or 144; for an address of 1000 the pointer is read at 1076 or 1144.
                int offset = true != LazyMessage3.debug ? 76 : 144;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.FifthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.FifthLink;
        }
        return child;
    }

    /**
     * Bit 0x20 of address+10 marks SixthLink, the same mask SecondLink uses but on a different
     * byte.
     */
    @Override
    public final boolean hasSixthLink () {
        if (this.SixthLink == null && (Memory.peekByte(this.address + 10L) & 0x20) == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Follows the same lazy pattern, but the child is decoded with NestedMessageTable.TABLE,
     * wrapped as NestedMessage4 and returned as PartialMessage2.
     */
    @Override
    public final PartialMessage2 getSixthLink () {
        NestedMessage4 child;
        if (this.SixthLink == null) {
            if ((Memory.peekByte(this.address + 10L) & 0x20) != 0) {
                int offset = true != LazyMessage3.debug ? 96 : 184;
                UpbMiniTable table = NestedMessageTable.TABLE;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                // NestedMessage4 takes only the UpbMessage, whereas ChildMessage4 also receives a
                // 0.
                child = new NestedMessage4(message);
                this.SixthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.SixthLink;
        }
        return child;
    }

    /**
     * Bit 0x02 of address+10; while SeventhLink is cached, this returns true without touching
     * native memory.
     */
    @Override
    public final boolean hasSeventhLink () {
        if (this.SeventhLink == null && (Memory.peekByte(this.address + 10L) & 0x02) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getSeventhLink () {
        ChildMessage4 child;
        if (this.SeventhLink == null) {
            if ((Memory.peekByte(this.address + 10L) & 0x02) != 0) {
                // Slot 80 or 152, which is 4 or 8 bytes past FifthLink's slot (76 or 144).
                int offset = true != LazyMessage3.debug ? 80 : 152;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.SeventhLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.SeventhLink;
        }
        return child;
    }

    /**
     * Bit 0x08 of address+10 marks EighthLink.
     */
    @Override
    public final boolean hasEighthLink () {
        if (this.EighthLink == null && (Memory.peekByte(this.address + 10L) & 0x08) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getEighthLink () {
        ChildMessage4 child;
        if (this.EighthLink == null) {
            if ((Memory.peekByte(this.address + 10L) & 0x08) != 0) {
                // Slot 88 or 168. This lies after NinthLink's slot (84 or 160), so slot order
                // differs from the order of the names.
                int offset = true != LazyMessage3.debug ? 88 : 168;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.EighthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.EighthLink;
        }
        return child;
    }

    /**
     * Bit 0x04 of address+10 marks NinthLink; a clear bit with no cached wrapper yields false.
     */
    @Override
    public final boolean hasNinthLink () {
        if (this.NinthLink == null && (Memory.peekByte(this.address + 10L) & 0x04) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getNinthLink () {
        ChildMessage4 child;
        if (this.NinthLink == null) {
            if ((Memory.peekByte(this.address + 10L) & 0x04) != 0) {
                // Slot 84 or 160, between SeventhLink's 80/152 and EighthLink's 88/168.
                int offset = true != LazyMessage3.debug ? 84 : 160;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.NinthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.NinthLink;
        }
        return child;
    }

    /**
     * Bit 0x10 of address+10 marks TenthLink.
     */
    @Override
    public final boolean hasTenthLink () {
        if (this.TenthLink == null && (Memory.peekByte(this.address + 10L) & 0x10) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getTenthLink () {
        ChildMessage4 child;
        if (this.TenthLink == null) {
            if ((Memory.peekByte(this.address + 10L) & 0x10) != 0) {
                // Slot 92 or 176, just below SixthLink's 96/184.
                int offset = true != LazyMessage3.debug ? 92 : 176;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.TenthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.TenthLink;
        }
        return child;
    }

    /**
     * Bit 0x04 of address+8 marks EleventhLink.
     */
    @Override
    public final boolean hasEleventhLink () {
        if (this.EleventhLink == null && (Memory.peekByte(this.address + 8L) & 0x04) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getEleventhLink () {
        ChildMessage4 child;
        if (this.EleventhLink == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x04) != 0) {
                // Slot 20 or 32, following ThirdLink's 16/24 in both layouts.
                int offset = true != LazyMessage3.debug ? 20 : 32;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.EleventhLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.EleventhLink;
        }
        return child;
    }

    /**
     * Marked deprecated, but it still answers from bit 0x20 of address+8 or from the cached field,
     * like the other has methods.
     */
    @Override
    @Deprecated
    public final boolean hasTwelfthLink () {
        if (this.TwelfthLink == null && (Memory.peekByte(this.address + 8L) & 0x20) == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Deprecated getter with unchanged behaviour: it reads the pointer at slot 32 or 56 once bit
     * 0x20 of address+8 is set.
     */
    @Override
    @Deprecated
    public final BaseMessage9 getTwelfthLink () {
        ChildMessage4 child;
        if (this.TwelfthLink == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x20) != 0) {
                int offset = true != LazyMessage3.debug ? 32 : 56;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.TwelfthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.TwelfthLink;
        }
        return child;
    }

    /**
     * Bit 0x08 of address+8 marks ThirteenthLink.
     */
    @Override
    public final boolean hasThirteenthLink () {
        if (this.ThirteenthLink == null && (Memory.peekByte(this.address + 8L) & 0x08) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getThirteenthLink () {
        ChildMessage4 child;
        if (this.ThirteenthLink == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x08) != 0) {
                // Slot 24 or 40; check: 2*24-8 = 40.
                int offset = true != LazyMessage3.debug ? 24 : 40;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.ThirteenthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.ThirteenthLink;
        }
        return child;
    }

    /**
     * Bit 0x10 of address+8 marks FourteenthLink.
     */
    @Override
    public final boolean hasFourteenthLink () {
        if (this.FourteenthLink == null && (Memory.peekByte(this.address + 8L) & 0x10) == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Decodes the child with MultiTableMiniTable.table and wraps it as DerivedEntryMessage,
     * returned as LazyMessageView; the caching and null rules match the other getters.
     */
    @Override
    public final LazyMessageView getFourteenthLink () {
        DerivedEntryMessage child;
        if (this.FourteenthLink == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x10) != 0) {
                int offset = true != LazyMessage3.debug ? 28 : 48;
                UpbMiniTable table = MultiTableMiniTable.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new DerivedEntryMessage(message);
                this.FourteenthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.FourteenthLink;
        }
        return child;
    }

    /**
     * Bit 0x40 of address+8 marks FifteenthLink.
     */
    @Override
    public final boolean hasFifteenthLink () {
        if (this.FifteenthLink == null && (Memory.peekByte(this.address + 8L) & 0x40) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getFifteenthLink () {
        ChildMessage4 child;
        if (this.FifteenthLink == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x40) != 0) {
                // Slot 36 or 64, after TwelfthLink's 32/56.
                int offset = true != LazyMessage3.debug ? 36 : 64;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.FifteenthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.FifteenthLink;
        }
        return child;
    }

    /**
     * Bit 0x80 of address+9. peekByte returns a signed byte, and masking with 0x80 after promotion
     * to int still isolates that top bit.
     */
    @Override
    public final boolean hasSixteenthLink () {
        if (this.SixteenthLink == null && (Memory.peekByte(this.address + 9L) & 0x80) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getSixteenthLink () {
        ChildMessage4 child;
        if (this.SixteenthLink == null) {
            if ((Memory.peekByte(this.address + 9L) & 0x80) != 0) {
                // Slot 72 or 136, between SecondLink's 64/120 and FifthLink's 76/144.
                int offset = true != LazyMessage3.debug ? 72 : 136;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.SixteenthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.SixteenthLink;
        }
        return child;
    }

    /**
     * Bit 0x80 of address+8. With this, all eight bits of byte 8 are used by some child.
     */
    @Override
    public final boolean hasSeventeenthLink () {
        if (this.SeventeenthLink == null && (Memory.peekByte(this.address + 8L) & 0x80) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getSeventeenthLink () {
        ChildMessage4 child;
        if (this.SeventeenthLink == null) {
            if ((Memory.peekByte(this.address + 8L) & 0x80) != 0) {
                // Slot 40 or 72; for an address of 1000 the pointer is read at 1040 or 1072.
                int offset = true != LazyMessage3.debug ? 40 : 72;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.SeventeenthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.SeventeenthLink;
        }
        return child;
    }

    /**
     * Bit 0x01 of address+9. Byte 9 carries only three hasbits here: 0x01, 0x20 and 0x80.
     */
    @Override
    public final boolean hasEighteenthLink () {
        if (this.EighteenthLink == null && (Memory.peekByte(this.address + 9L) & 0x01) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getEighteenthLink () {
        ChildMessage4 child;
        if (this.EighteenthLink == null) {
            if ((Memory.peekByte(this.address + 9L) & 0x01) != 0) {
                // Slot 44 or 80, directly after SeventeenthLink's slot in both layouts.
                int offset = true != LazyMessage3.debug ? 44 : 80;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.EighteenthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.EighteenthLink;
        }
        return child;
    }

    /**
     * Bit 0x80 of address+10, the top bit of the byte that holds eight hasbits.
     */
    @Override
    public final boolean hasNineteenthLink () {
        if (this.NineteenthLink == null && (Memory.peekByte(this.address + 10L) & 0x80) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getNineteenthLink () {
        ChildMessage4 child;
        if (this.NineteenthLink == null) {
            if ((Memory.peekByte(this.address + 10L) & 0x80) != 0) {
                // Slot 104 or 200; 2*104-8 = 200.
                int offset = true != LazyMessage3.debug ? 104 : 200;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.NineteenthLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.NineteenthLink;
        }
        return child;
    }

    /**
     * TwentiethLink is the only child whose hasbit lies in byte address+11, at bit 0x01.
     */
    @Override
    public final boolean hasTwentiethLink () {
        if (this.TwentiethLink == null && (Memory.peekByte(this.address + 11L) & 0x01) == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final BaseMessage9 getTwentiethLink () {
        ChildMessage4 child;
        if (this.TwentiethLink == null) {
            if ((Memory.peekByte(this.address + 11L) & 0x01) != 0) {
                // Slot 108 or 208, the highest of all twenty slots in either layout.
                int offset = true != LazyMessage3.debug ? 108 : 208;
                UpbMiniTable table = ChildMiniTableHolder.table;
                long pointer = this.address + offset;
                long childAddress = UnsafeMemory.c ? Memory.peekLong(pointer, false) : Memory.peekInt(pointer, false);
                UpbArena arena = upbMessage.c;
                UpbMessage message = new UpbMessage(childAddress, table, arena);
                child = new ChildMessage4(message, 0);
                this.TwentiethLink = child;
            } else {
                child = null;
            }
        } else {
            child = this.TwentiethLink;
        }
        return child;
    }

    /**
     * Wraps an existing UpbMessage. Every cache field starts null, so each getter reads native
     * memory on its first call.
     */
    public LazyMessage3(UpbMessage message) {
        super(message);
    }
}
