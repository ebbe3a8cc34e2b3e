/*
 * Wraps a native upb message laid out by MiniTableHolder6's table. Two getters test bits 1 and 2
 * of the flag byte at address + 8 and lazily wrap a sub-message pointer with this message's arena.
 * getStringValue tests bit 4 and converts native string data into a cached Java string. Each
 * getter falls back to a shared default or an empty string when its bit is clear. The class
 * initializer resolves field 4 and aborts class loading on a mismatch.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class MessageBase32 extends UpbBaseMessage implements ExtensionMessage7 {
	static final MiniTableField tdaField2;
	volatile ConfigMessage9 cachedField;
	volatile String cachedString;
	public volatile ContainerItem messageField;

	public MessageBase32() {
		super(UpbMessage.a(MiniTableHolder6.miniTable6, new UpbArena(UpbArena.jniNewInstance())));
		new AtomicReference<>();
	}

	@Override
	protected final void prepareForSerialization() {
	}

	/**
	 * Bit 1 selects the pointer at offset 12 (32 in debug layout), read as 8 or 4 bytes depending
	 * on UnsafeMemory.c; when the bit is clear, EmptyContainerHolder.DEFAULT is returned and
	 * nothing is cached.
	 */
	public final ContainerItem getMessageField() {
		if (messageField == null && (Memory.peekByte(address + 8L) & 1) != 0) {
			long some;
			if (UpbBaseMessage.debug) {
				some = 32l;
			} else {
				some = 12;
			}
			UpbMiniTable table = ItemMiniTableHolder.table;
			long addr = address + some;
			long value;
			if (UnsafeMemory.c) {
				value = Memory.peekLong(addr, false);
			} else {
				value = (long) Memory.peekInt(addr, false);
			}
			UpbArena arena = message.c;
			UpbMessage cached = new UpbMessage(value, table, arena);
			messageField = new ContainerItem(cached);
		}

		ContainerItem item;
		if (messageField == null) {
			item = EmptyContainerHolder.DEFAULT;
		} else {
			item = messageField;
		}
		return item;
	}

	/**
	 * Bit 2 selects the pointer at offset 16 (40 in debug layout), wrapped with ConfigTable's
	 * layout and cached in cachedField.
	 */
	public final ConfigMessage9 getCachedField() {
		if (cachedField == null && (Memory.peekByte(address + 8L) & 2) != 0) {
			long some;
			if (UpbBaseMessage.debug) {
				some = 40;
			} else {
				some = 16;
			}

			UpbMiniTable table = ConfigTable.table;
			long addr = address + some;

			long value;
			if (UnsafeMemory.c) {
				value = Memory.peekLong(addr, false);
			} else {
				value = (long) Memory.peekInt(addr, false);
			}
			UpbArena arena = message.c;
			UpbMessage cached = new UpbMessage(value, table, arena);
			cachedField = new ConfigMessage9(cached);
		}

		ConfigMessage9 result;
		if (cachedField == null) {
			result = ConfigMessageDefaults.defaultInstance;
		} else {
			result = cachedField;
		}

		return result;
	}

	/**
	 * Unlike the message getters, an absent string is cached too, as "", so once cachedString is
	 * set the flag byte is never read again.
	 */
	public final String getStringValue() {
		if (cachedString == null) {
			long addr = this.address;
			if ((Memory.peekByte(addr + 8L) & 4) != 0) {
				// The string data sits at the offset held in tdaField2.number; when the short-form
				// conversion returns null, the long-form conversion reads the same address.
				long ptrz = addr + tdaField2.number;
				String jniGetString = UpbMessageValueUtils.jniConvertToShortString(ptrz);
				if (jniGetString == null) {
					jniGetString = UpbMessageValueUtils.jniConvertToLongString(ptrz);
				}
				cachedString = jniGetString;
			} else {
				cachedString = "";
			}
		}

		return cachedString;
	}

	public MessageBase32(UpbMessage message) {
		super(message);
		new AtomicReference<>();
	}

	static {
		UpbMiniTable table = MiniTableHolder6.miniTable6;
		// Field 4 must come back with value 4, otherwise InternalError ends class initialization.
		MiniTableField fromArray = MiniTableField.fromArray(table.jniGetField(table.b, 4));
		if (fromArray.value == 4) {
			tdaField2 = fromArray;
		} else {
			throw new InternalError("Upb internal error: inconsistent field number returned from C++");
		}
	}
}
