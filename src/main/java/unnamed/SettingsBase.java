/*
 * Wraps a native upb message with an int kind and five optional sub-message fields, each with a
 * has-check and a lazy, cached getter. Presence is kept in bits 1, 2, 8, 0x10 and 0x20 of the byte
 * at address + 8. A cached wrapper answers a has-check without reading memory. Getters read a
 * pointer at an offset picked by debug, wrap it with the parent's arena and either
 * SubmessageTables' or TaggedTable's table, and keep the wrapper in a volatile field. Getter and
 * field names do not line up: getFirst serves fourth, getSecond serves fifth, and getThird serves
 * third.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

// Message
public class SettingsBase extends UpbBaseMessage implements HasNestedStyle {
    /**
     * Bits in byte 8 per cache: first 1, second 2, third 8, fourth 0x10 and fifth 0x20; bits 4 and
     * 0x40 are never read here.
     */
    volatile SubmessageBaseMessage third;
    volatile SubmessageBaseMessage fifth;
    volatile SubmessageBaseMessage fourth;
    volatile TaggedItem second;
    volatile TaggedItem first;

    @Override
    public final int getKind() {
        // Offset 12 when debug, else 20; in the 32-bit layout 20 falls between the slots at 16
        // and 24.
        int i = debug ? 12 : 20;
        // The stored int is returned as is, with no range check.
        return Memory.peekInt(i + this.address, false);
    }

    @Override
    protected final void prepareForSerialization() {
    }

    @Override
    public final boolean isOn() {
        TaggedItem fi = first;
        if (fi != null) return true;
        return (Memory.peekByte(this.address + 8) & 1) != 0;
    }

    @Override
    public final boolean isOff() {
        TaggedItem second1 = second;
        if (second1 != null) return true;
        return (Memory.peekByte(this.address + 8) & 2) != 0;
    }

    @Override
    public final boolean isLarge() {
        SubmessageBaseMessage fourth1 = this.fourth;
        if (fourth1 != null) return true;
        return (Memory.peekByte(this.address + 8) & 0x10) != 0;
    }

    @Override
    public final boolean isSmall() {
        SubmessageBaseMessage fifth = this.fifth;
        if (fifth != null) return true;
        return (Memory.peekByte(this.address + 8) & 0x20) != 0;
    }

    @Override
    public final boolean isDark() {
        SubmessageBaseMessage third = this.third;
        if (third != null) return true;
        return (Memory.peekByte(this.address + 8) & 8) != 0;
    }

    @Override
    public final BlockView getFirst() {
        BlockView fourth1 = this.fourth;
        // A cached wrapper is returned without rechecking the presence bit.
        if (fourth1 != null) return fourth1;
        if ((Memory.peekByte(this.address + 8) & 0x10) != 0) {
            // Pointer offsets (debug/other): getFourth 16/12, getFifth 24/16, getThird 32/24, this
            // getter 40/28 and getSecond 48/32.
            int offset = SettingsBase.debug ? 40 : 28;
            UpbMiniTable table = SubmessageTables.table;
            // The sub-message pointer is 8 or 4 bytes wide depending on the platform
            long peeked = UnsafeMemory.c ? Memory.peekLong(offset + this.address, false) : Memory.peekInt(offset + this.address, false);
            UpbArena arena = message.c;
            UpbMessage msg = new UpbMessage(peeked, table, arena);
            fourth1 = new SubmessageBaseMessage(msg, 0);
            // Racing callers may each build a wrapper; the last volatile write stays cached, and
            // each caller returns its own.
            this.fourth = (SubmessageBaseMessage) fourth1;
        }
        return fourth1;
    }

    @Override
    public final BlockView getSecond() {
        BlockView fifth1 = this.fifth;
        if (fifth1 != null) return fifth1;
        // When bit 0x20 is clear, the null read from fifth is returned and nothing is cached, so
        // later calls read the bit again.
        if ((Memory.peekByte(this.address + 8L) & 0x20) != 0) {
            int offset = SettingsBase.debug ? 48 : 32;
            UpbMiniTable table = SubmessageTables.table;
            long peeked = UnsafeMemory.c ? Memory.peekLong(offset + this.address, false) : Memory.peekInt(offset + this.address, false);
            UpbArena arena = message.c;
            UpbMessage msg = new UpbMessage(peeked, table, arena);
            fifth1 = new SubmessageBaseMessage(msg, 0);
            this.fifth = (SubmessageBaseMessage) fifth1;
        }
        return fifth1;
    }

    @Override
    public final BlockView getThird() {
        BlockView third1 = this.third;
        if (third1 != null) return third1;
        if ((Memory.peekByte(this.address + 8L) & 8) != 0) {
            int offset = SettingsBase.debug ? 32 : 24;
            UpbMiniTable table = SubmessageTables.table;
            long peeked = UnsafeMemory.c ? Memory.peekLong(offset + this.address, false) : Memory.peekInt(offset + this.address, false);
            UpbArena arena = message.c;
            UpbMessage msg = new UpbMessage(peeked, table, arena);
            third1 = new SubmessageBaseMessage(msg, 0);
            this.third = (SubmessageBaseMessage) third1;
        }
        return third1;
    }

    /**
     * getFourth and getFifth serve first and second, decoded with TaggedTable's table instead of
     * SubmessageTables's.
     */
    @Override
    public final TaggedValue getFourth() {
        TaggedValue fi = first;
        if (fi != null) return fi;
        if ((Memory.peekByte(this.address + 8L) & 1) != 0) {
            int offset = SettingsBase.debug ? 16 : 12;
            // The wrapper class follows the table, so TaggedTable-shaped fields become TaggedItem.
            UpbMiniTable table = TaggedTable.taggedTable;
            long peeked = UnsafeMemory.c ? Memory.peekLong(offset + this.address, false) : Memory.peekInt(offset + this.address, false);
            UpbArena arena = message.c;
            UpbMessage msg = new UpbMessage(peeked, table, arena);
            fi = new TaggedItem(msg);
            this.first = (TaggedItem) fi;
        }
        return fi;
    }

    @Override
    public final TaggedValue getFifth() {
        TaggedItem second1 = second;
        if (second1 != null) return second1;
        if ((Memory.peekByte(this.address + 8L) & 2) != 0) {
            int offset = SettingsBase.debug ? 24 : 16;
            UpbMiniTable table = TaggedTable.taggedTable;
            long peeked = UnsafeMemory.c ? Memory.peekLong(offset + this.address, false) : Memory.peekInt(offset + this.address, false);
            UpbArena arena = message.c;
            UpbMessage msg = new UpbMessage(peeked, table, arena);
            second1 = new TaggedItem(msg);
            this.second = (TaggedItem) second1;
        }
        return second1;
    }

    /**
     * Allocates an empty message laid out by SettingsTable's table, in its own new arena.
     */
    public SettingsBase() {
        super(UpbMessage.a(SettingsTable.settingsTable, new UpbArena(UpbArena.jniNewInstance())));
    }

    public SettingsBase(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
