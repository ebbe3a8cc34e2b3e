/*
 * Accesses a upb message directly through memory reads and writes. Presence flags live in the byte
 * at offset 8: bit 1 name, 2 second child, 4 title, 8 label, 16 first child. String getters decode
 * once and cache, and child getters wrap the child pointer in the same arena. Descriptors for
 * fields 1, 7, 8 and 9 of MessageTable2's mini-table are fetched and checked at class load. Every
 * hard-coded offset has two values chosen by the inherited debug flag, and readers and flushers of
 * the same slot must agree.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;

import libcore.io.Memory;

/**
 * Java view over a upb message. Child and string values are cached in fields, and child writes
 * stay pending until prepareForSerialization runs.
 */
public class MessageBase2 extends UpbBaseMessage implements ExtensionMessage7 {
	/**
	 * getName, getTitle and getLabel add the number member of NAME_FIELD, SIZE_FIELD and
	 * STYLE_FIELD respectively to the message address to locate the string value.
	 */
	public static final MiniTableField NAME_FIELD;
	public static final MiniTableField SIZE_FIELD;
	public static final MiniTableField STYLE_FIELD;
	public static final MiniTableField KIND_FIELD;
	/**
	 * nameCache, titleCache and labelCache stay null until first read; once filled, including with
	 * an empty string for an absent field, they are returned without rereading memory.
	 */
	public volatile String nameCache;
	public volatile FirstChild firstHolder;
	public volatile SecondChild secondHolder;
	public volatile DefaultContentMessage firstFlushTarget;
	public volatile ExtendedMessage3 secondFlushTarget;
	/**
	 * Built lazily by getSecondChild; when secondDirty is set, flushSecondChild writes this
	 * object's address into the parent, so it must be non-null then.
	 */
	public volatile OptionMessage secondChild;
	public volatile String titleCache;
	public volatile String labelCache;
	public ArrayList extraItems;
	/**
	 * Built lazily by getFirstChild; when firstDirty is set, flushFirstChild writes this object's
	 * address into the parent, so it must be non-null then.
	 */
	public volatile Submessage firstChild;
	/**
	 * While true, the matching flush writes the cached child into the message and then clears the
	 * flag.
	 */
	public boolean secondDirty = false;
	public boolean firstDirty = false;
	public volatile OptionMessage thirdChild;
	
	public MessageBase2(UpbMessage message) {
		super(message);
	}

	static {
		// Each descriptor is compared with the number it was requested for, so a mini-table that
		// disagrees with these constants aborts class initialization with InternalError.
		UpbMiniTable table = MessageTable2.miniTable;
		MiniTableField field = MiniTableField.fromArray(table.jniGetField(table.b, 1));
		if (field.value != 1) throw new InternalError("Upb internal error: inconsistent field number returned from C++");
		NAME_FIELD = field;
		table = MessageTable2.miniTable;
		field = MiniTableField.fromArray(table.jniGetField(table.b, 7));
		if (field.value != 7) throw new InternalError("Upb internal error: inconsistent field number returned from C++");
		SIZE_FIELD = field;
		table = MessageTable2.miniTable;
		field = MiniTableField.fromArray(table.jniGetField(table.b, 8));
		if (field.value != 8) throw new InternalError("Upb internal error: inconsistent field number returned from C++");
		STYLE_FIELD = field;
		table = MessageTable2.miniTable;
		field = MiniTableField.fromArray(table.jniGetField(table.b, 9));
		if (field.value != 9) throw new InternalError("Upb internal error: inconsistent field number returned from C++");
		KIND_FIELD = field;
	}

	/**
	 * Passes MessageTable2's mini-table and a new UpbArena from jniNewInstance to UpbMessage.a and
	 * wraps the result.
	 */
	public MessageBase2() {this(UpbMessage.a(MessageTable2.miniTable, new UpbArena(UpbArena.jniNewInstance())));}

	/**
	 * Each flush returns immediately when its dirty flag is clear, so repeated calls do nothing
	 * until a child is marked dirty again.
	 */
	@Override
	protected final void prepareForSerialization(){this.flushSecondChild();this.flushFirstChild();}
	
	/**
	 * Sets presence bit 16, calls UpbArena.jniFuse when the parent's and child's arena a values
	 * differ, then stores the child's address in the first-child slot.
	 */
	public void flushFirstChild() {
		if (!firstDirty) {return;}
		int hasBits = Memory.peekByte(this.message.a + 8);
		// OR keeps the other presence bits; for example 0x03 becomes 0x13.
		Memory.pokeByte((this.message.a + 8), (byte)(hasBits | 16));
		// Offset 20 when debug is false, 88 when true; getFirstChild reads the same slot, so both
		// must change together.
		int offset = true != debug ? 20 : 88;
		UpbBaseMessage child = this.firstChild;
		UpbArena arena = this.message.c;
		UpbArena childArena = child.message.c;
		if (arena.a != childArena.a) {UpbArena.jniFuse(arena.a, childArena.a);}
		long childAddress = child.address;

		// When UnsafeMemory.c is set, the full 8-byte address is written; otherwise only its low
		// 32 bits go into a 4-byte slot.
		if (UnsafeMemory.c) {Memory.pokeLong((this.address + offset), childAddress, false);}
		else {Memory.pokeInt((this.address + offset), (int)childAddress, false);}
		// Cleared only after the write, so a second flush is a no-op until the flag is set again.
		firstDirty = false;
	}

	/**
	 * Same steps as flushFirstChild for the second child, using presence bit 2 and offset 12, or
	 * 72 when debug is true.
	 */
	public void flushSecondChild() {
		if (!secondDirty) {return;}
		int hasBits = Memory.peekByte(this.message.a + 8);
		Memory.pokeByte((this.message.a + 8), (byte)(hasBits | 2));
		int offset = true != debug ? 12 : 72;
		UpbBaseMessage child = this.secondChild;
		UpbArena arena = this.message.c;
		UpbArena childArena = child.message.c;
		if (arena.a != childArena.a) {UpbArena.jniFuse(arena.a, childArena.a);}
		long childAddress = child.address;

		if (UnsafeMemory.c) {Memory.pokeLong((this.address + offset), childAddress, false);}
		else {Memory.pokeInt((this.address + offset), (int)childAddress, false);}
		secondDirty = false;
	}

	/**
	 * When the cache is empty and bit 16 is set, reads the child pointer at offset 20 (88 in
	 * debug), widening it according to UnsafeMemory.c, and wraps it with TableHolder's mini-table
	 * in this message's arena. With the bit clear, returns EmptyHolder5's default without caching
	 * it, so a later call still notices a newly set bit.
	 */
	public final Submessage getFirstChild() {
		if ((firstChild == null) && ((Memory.peekByte(this.address + 8) & 16) != 0)) {
			int offset = true != debug ? 20 : 88;
			UpbMiniTable miniTable = TableHolder.TABLE;
			long address = this.address;
			long childAddress = UnsafeMemory.c ? Memory.peekLong((address + offset), false) : Memory.peekInt((address + offset), false);
			UpbArena arena = this.message.c;
			UpbMessage upbMessage = new UpbMessage(childAddress, miniTable, arena);
			firstChild = new Submessage(upbMessage);
		}

		return firstChild == null ? EmptyHolder5.DEFAULT_SUBMESSAGE : firstChild;
	}

	/**
	 * Same lazy pattern as getFirstChild, using bit 2, offset 12 (72 in debug) and OptionTable2's
	 * mini-table; when absent, returns OptionHolder.instance uncached.
	 */
	public final OptionMessage getSecondChild() {
		if ((secondChild == null) && ((Memory.peekByte(this.address + 8) & 2) != 0)) {
			int offset = true != debug ? 12 : 72;
			UpbMiniTable miniTable = OptionTable2.miniTable;
			long address = this.address;
			long childAddress = UnsafeMemory.c ? Memory.peekLong((address + offset), false) : Memory.peekInt((address + offset), false);
			UpbArena arena = this.message.c;
			UpbMessage upbMessage = new UpbMessage(childAddress, miniTable, arena);
			secondChild = new OptionMessage(upbMessage);
		}

		return secondChild == null ? OptionHolder.instance : secondChild;
	}

	/**
	 * With bit 4 set, decodes the string at SIZE_FIELD.number via jniConvertToShortString and, if
	 * that returns null, via jniConvertToLongString; with the bit clear, caches an empty string,
	 * so a bit set later is not seen.
	 */
	public final String getTitle() {
		if (titleCache == null) {
			long address = this.address;
			if ((Memory.peekByte(8 + address) & 4) != 0) {
				long valueAddress = address + SIZE_FIELD.number;
				String shortValue = UpbMessageValueUtils.jniConvertToShortString(valueAddress);
				titleCache = shortValue == null ? UpbMessageValueUtils.jniConvertToLongString(valueAddress) : shortValue;
			} else {titleCache = "";}
		}
		return titleCache;
	}

	/**
	 * Same decode-and-cache steps as getTitle, gated by bit 1 and located by NAME_FIELD.number.
	 */
	public final String getName() {
		if (nameCache == null) {
			long address = this.address;
			if ((Memory.peekByte(8 + address) & 1) != 0) {
				long valueAddress = address + NAME_FIELD.number;
				String shortValue = UpbMessageValueUtils.jniConvertToShortString(valueAddress);
				nameCache = shortValue == null ? UpbMessageValueUtils.jniConvertToLongString(valueAddress) : shortValue;
			} else {nameCache = "";}
		}
		return nameCache;
	}

	/**
	 * Same decode-and-cache steps as getTitle, gated by bit 8 and located by STYLE_FIELD.number.
	 */
	public final String getLabel() {
		if (labelCache == null) {
			long address = this.address;
			if ((Memory.peekByte(8 + address) & 8) != 0) {
				long valueAddress = address + STYLE_FIELD.number;
				String shortValue = UpbMessageValueUtils.jniConvertToShortString(valueAddress);
				labelCache = shortValue == null ? UpbMessageValueUtils.jniConvertToLongString(valueAddress) : shortValue;
			} else {labelCache = "";}
		}
		return labelCache;
	}

	/**
	 * Reads a raw int at offset 24 (12 in debug) and maps 0..3 to 2..5; any other raw value,
	 * including negatives, gives 1. For example, raw 2 returns 4.
	 */
	public final int getKind() {
		int rawKind = Memory.peekInt(this.address + (true != debug ? (long)24 : 12), false);
		int kind = 1;
		switch (rawKind) {
			case 0: {
				kind = 2;
				break;
			}
			case 1: {
				kind = 3;
				break;
			}
			case 2: {
				kind = 4;
				break;
			}
			case 3: {
				kind = 5;
			}
		}
		return kind != 0 ? kind : 1;
	}

	
}
