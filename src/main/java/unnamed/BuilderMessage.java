/*
 * Builder form of the header/body message that can hand out ImmutableMessage snapshots and still
 * accept writes. toImmutable raises the built flag when it wraps the current message; the next
 * toImmutable, flushHeader or flushBody that finds it raised clears it and calls copyMessage
 * before going on. The flush overrides otherwise repeat HeaderBodyMessage's steps.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;

public final class BuilderMessage extends HeaderBodyMessage implements ExtensionMessage7
{
	/**
	 * Set once toImmutable() has handed out the current message
	 */
	private boolean built;

	public BuilderMessage() {
		super();
		built = false;
	}

	/**
	 * The first call only raises built; a repeat call while it is still raised runs copyMessage
	 * before wrapping.
	 */
	public final ImmutableMessage toImmutable() {
		if (built) {
			copyMessage();
		}
		else {
			built = true;
		}
		final ImmutableMessage answer = new ImmutableMessage(message);
		// Pending wrappers and their dirty flags go to the snapshot, which flushes them into the
		// message it wraps; the builder's own dirty flags stay set, so its next flush, seeing
		// built raised, runs copyMessage and writes again.
		if (header != null) {
			answer.header = header;
			answer.headerDirty = headerDirty;
		}
		if (body != null) {
			answer.body = body;
			answer.bodyDirty = bodyDirty;
		}
		answer.flushHeader();
		answer.flushBody();
		return answer;
	}

	@Override
	public final void flushBody() {
		if (bodyDirty) {
			// The snapshot wraps the message this builder held when toImmutable ran, so
			// copyMessage runs before that message's presence byte and pointer slot are changed.
			if (built) {
				built = false;
				copyMessage();
			}
			// set bit 1 in presence field
			final long presenceAddress = message.a + 8L;
			// OR-ing keeps the other presence bits: a byte of 0x01 becomes 0x03.
			libcore.io.Memory.pokeByte(presenceAddress, (byte)(libcore.io.Memory.peekByte(presenceAddress) | 2));
			// The body pointer slot sits 24 bytes in when debug is set, 16 otherwise.
			final int offset = true == BuilderMessage.debug ? 24 : 16;
			final UpbBaseMessage body = this.body;
			final UpbArena arena = message.c;
			final UpbArena subArena = body.message.c;
			// When the two arenas' a values differ, jniFuse joins them before the parent stores a
			// pointer into the body's memory; a body in the same arena skips the call.
			if (arena.a != subArena.a) {
				UpbArena.jniFuse(arena.a, subArena.a);
			}
			// write submessage pointer to main message
			final long fieldAddress = this.address + offset;
			final long address = body.address;
			// When UnsafeMemory.c is set the full 8-byte address is written; otherwise only its
			// low 32 bits are.
			if (com.google.android.libraries.jni.UnsafeMemory.c) {
				libcore.io.Memory.pokeLong(fieldAddress, address, false);
			}
			else {
				libcore.io.Memory.pokeInt(fieldAddress, (int)address, false);
			}
			// Clearing the flag makes later flushes do nothing until bodyDirty is set again.
			bodyDirty = false;
		}
	}

	@Override
	public final void flushHeader() {
		// Same steps as flushBody, but for the header: presence bit 0 and a pointer slot 16 bytes
		// in when debug is set, 12 otherwise.
		if (headerDirty) {
			if (built) {
				built = false;
				copyMessage();
			}
			// set bit 0 in presence field
			final long presenceAddress = message.a + 8L;
			libcore.io.Memory.pokeByte(presenceAddress, (byte)(libcore.io.Memory.peekByte(presenceAddress) | 0x1));
			final int offset = true == BuilderMessage.debug ? 16 : 12;
			final UpbBaseMessage header = this.header;
			final UpbArena arena = message.c;
			final UpbArena subArena = header.message.c;
			if (arena.a != subArena.a) {
				UpbArena.jniFuse(arena.a, subArena.a);
			}
			// write submessage pointer to main message
			final long fieldAddress = this.address + offset;
			final long address = header.address;
			if (com.google.android.libraries.jni.UnsafeMemory.c) {
				libcore.io.Memory.pokeLong(fieldAddress, address, false);
			}
			else {
				libcore.io.Memory.pokeInt(fieldAddress, (int)address, false);
			}
			headerDirty = false;
		}
	}
}
