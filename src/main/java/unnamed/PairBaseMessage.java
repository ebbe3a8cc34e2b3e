/*
 * Message with three submessage fields, first, second and third, each held as a Java wrapper plus
 * a dirty flag and written into the native message only on flush. prepareForSerialization flushes
 * first, second, then third; each flush sets that field's presence bit (0, 1 or 2), joins arenas
 * when they differ and stores the wrapper's address in the field's pointer slot. first and second
 * are SimpleMessage2 values whose own three fields are flushed before linking, so nested pending
 * data is written before the parent points at it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * Base of PairMessage and PendingResetMessage
 */
public class PairBaseMessage extends UpbBaseMessage implements ExtensionMessage7
{
	/**
	 * Pending or cached wrapper for the first field; flushFirst reads it only while firstDirty is
	 * true.
	 */
	public volatile SimpleMessage2    first;
	public          boolean           firstDirty;
	public volatile SimpleMessage2    second;
	public          boolean           secondDirty;
	public volatile BaseMessage4 third;
	public          boolean           thirdDirty;

	public PairBaseMessage() {
		super(
			UpbMessage.a(
				PairMiniTableHolder.miniTable,
				new UpbArena(
					UpbArena.jniNewInstance()
				)
			)
		);
		firstDirty = false;
		secondDirty = false;
		thirdDirty = false;
	}

	/**
	 * Order is first, second, third; each call does nothing when its flag is clear.
	 */
	@Override
	protected final void prepareForSerialization() {
		flushFirst();
		flushSecond();
		flushThird();
	}

	public void flushSecond() {
		if (secondDirty) {
			// set bit 1 in presence field
			final long presenceAddress = message.a + 8L;
			// OR-ing keeps other presence bits: a byte of 0x01 becomes 0x03.
			libcore.io.Memory.pokeByte(presenceAddress, (byte)(libcore.io.Memory.peekByte(presenceAddress) | 2));
			// Pointer slots step by 8 bytes when debug is set (16, 24, 32) and by 4 otherwise (12,
			// 16, 20).
			final int offset = true == PairBaseMessage.debug ? 24 : 16;
			final SimpleMessage2 sub = this.second;
			// The sub message's own pending fields are written first so the pointer stored below
			// refers to complete data.
			sub.flushFirst();
			sub.flushSecond();
			sub.flushThird();
			final UpbArena arena = message.c;
			final UpbArena subArena = sub.message.c;
			// When the arenas' a values differ, jniFuse joins them before the parent stores a
			// pointer into the sub message; same-arena wrappers skip the call.
			if (arena.a != subArena.a) {
				UpbArena.jniFuse(arena.a, subArena.a);
			}
			// write submessage pointer to main message
			final long fieldAddress = this.address + offset;
			final long address = sub.address;
			// When UnsafeMemory.c is set all 8 address bytes are written; otherwise only the low
			// 32 bits are.
			if (com.google.android.libraries.jni.UnsafeMemory.c) {
				libcore.io.Memory.pokeLong(fieldAddress, address, false);
			}
			else {
				libcore.io.Memory.pokeInt(fieldAddress, (int)address, false);
			}
			// Clearing the flag makes later flushes do nothing until secondDirty is set again.
			secondDirty = false;
		}
	}

	public void flushFirst() {
		// Same steps as flushSecond, using presence bit 0 and a slot at 16 or 12.
		if (firstDirty) {
			// set bit 0 in presence field
			final long presenceAddress = message.a + 8L;
			libcore.io.Memory.pokeByte(presenceAddress, (byte)(libcore.io.Memory.peekByte(presenceAddress) | 0x1));
			final int offset = true == PairBaseMessage.debug ? 16 : 12;
			final SimpleMessage2 sub = this.first;
			sub.flushFirst();
			sub.flushSecond();
			sub.flushThird();
			final UpbArena arena = message.c;
			final UpbArena subArena = sub.message.c;
			if (arena.a != subArena.a) {
				UpbArena.jniFuse(arena.a, subArena.a);
			}
			// write submessage pointer to main message
			final long fieldAddress = this.address + offset;
			final long address = sub.address;
			if (com.google.android.libraries.jni.UnsafeMemory.c) {
				libcore.io.Memory.pokeLong(fieldAddress, address, false);
			}
			else {
				libcore.io.Memory.pokeInt(fieldAddress, (int)address, false);
			}
			firstDirty = false;
		}
	}

	public void flushThird() {
		if (thirdDirty) {
			// The third field uses presence bit 2: a byte of 0x03 becomes 0x07.
			final long presenceAddress = message.a + 8L;
			libcore.io.Memory.pokeByte(presenceAddress, (byte)(libcore.io.Memory.peekByte(presenceAddress) | 0x4));
			final int offset = true == PairBaseMessage.debug ? 32 : 20;
			// Unlike first and second, third is a BaseMessage4 and gets no nested flush here.
			final UpbBaseMessage third = this.third;
			final UpbArena arena = message.c;
			final UpbArena subArena = third.message.c;
			if (arena.a != subArena.a) {
				UpbArena.jniFuse(arena.a, subArena.a);
			}
			final long fieldAddress = this.address + offset;
			final long address = third.address;
			if (com.google.android.libraries.jni.UnsafeMemory.c) {
				libcore.io.Memory.pokeLong(fieldAddress, address, false);
			}
			else {
				libcore.io.Memory.pokeInt(fieldAddress, (int)address, false);
			}
			// Clearing the flag makes later calls do nothing until thirdDirty is set again.
			thirdDirty = false;
		}
	}

	public PairBaseMessage(final UpbMessage upbMessage) {
		super(upbMessage);
	}
}
