/*
 * PairBaseMessage variant whose three flush overrides first check pendingReset: when it is set,
 * the first flush that has pending data clears it and calls copyMessage before writing. Because
 * the parent's prepareForSerialization calls flushFirst, flushSecond and flushThird in that order,
 * the copy runs at most once each time the flag is raised, in the earliest of those whose dirty
 * flag is set. Apart from that check each override repeats the parent's steps.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;

public final class PendingResetMessage extends PairBaseMessage implements ExtensionMessage7
{
	/**
	 * Starts false; when true, the next flush with pending data calls copyMessage before writing.
	 */
	public boolean pendingReset;

	public PendingResetMessage() {
		super();
		pendingReset = false;
	}

	@Override
	public final void flushSecond() {
		// When second has nothing pending the reset is left untouched and waits for another flush.
		if (secondDirty) {
			if (pendingReset) {
				// Clearing before copyMessage keeps a later flush in the same pass from copying
				// again.
				pendingReset = false;
				copyMessage();
			}
			// set bit 1 in presence field
			final long presenceAddress = message.a + 8L;
			// OR-ing keeps other presence bits: a byte of 0x01 becomes 0x03.
			libcore.io.Memory.pokeByte(presenceAddress, (byte)(libcore.io.Memory.peekByte(presenceAddress) | 2));
			// The second pointer slot sits 24 bytes in when debug is set, 16 otherwise.
			final int offset = true == PendingResetMessage.debug ? 24 : 16;
			final SimpleMessage2 sub = this.second;
			// Nested pending fields are written before the parent stores this sub message's
			// address.
			sub.flushFirst();
			sub.flushSecond();
			sub.flushThird();
			final UpbArena arena = message.c;
			final UpbArena subArena = sub.message.c;
			// Arenas whose a values differ are joined by jniFuse before the pointer is stored.
			if (arena.a != subArena.a) {
				UpbArena.jniFuse(arena.a, subArena.a);
			}
			// write submessage pointer to main message
			final long fieldAddress = this.address + offset;
			final long address = sub.address;
			// The address is stored as 8 bytes when UnsafeMemory.c is set, else as its low 32
			// bits.
			if (com.google.android.libraries.jni.UnsafeMemory.c) {
				libcore.io.Memory.pokeLong(fieldAddress, address, false);
			}
			else {
				libcore.io.Memory.pokeInt(fieldAddress, (int)address, false);
			}
			secondDirty = false;
		}
	}

	@Override
	public final void flushFirst() {
		// Same steps as flushSecond with presence bit 0 and a slot at 16 or 12, including the
		// one-time copyMessage.
		if (firstDirty) {
			if (pendingReset) {
				pendingReset = false;
				copyMessage();
			}
			// set bit 0 in presence field
			final long presenceAddress = message.a + 8L;
			libcore.io.Memory.pokeByte(presenceAddress, (byte)(libcore.io.Memory.peekByte(presenceAddress) | 0x1));
			final int offset = true == PendingResetMessage.debug ? 16 : 12;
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

	@Override
	public final void flushThird() {
		// Third uses presence bit 2 and a slot at 32 or 20, and has no nested flush.
		if (thirdDirty) {
			if (pendingReset) {
				pendingReset = false;
				copyMessage();
			}
			final long presenceAddress = message.a + 8L;
			libcore.io.Memory.pokeByte(presenceAddress, (byte)(libcore.io.Memory.peekByte(presenceAddress) | 0x4));
			final int offset = true == PendingResetMessage.debug ? 32 : 20;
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
			thirdDirty = false;
		}
	}
}
