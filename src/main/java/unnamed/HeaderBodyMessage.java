/*
 * Message with two submessage fields, header and body, kept as Java wrappers and written into the
 * native message lazily. A non-null wrapper with its dirty flag set is pending; flushHeader and
 * flushBody set the field's presence bit, join arenas if needed and store the wrapper's address in
 * the parent's pointer slot, and prepareForSerialization runs both. getHeader and getBody go the
 * other way, wrapping the stored pointer on first access when the presence bit is set.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Base of ImmutableMessage and BuilderMessage
 */
public class HeaderBodyMessage extends UpbBaseMessage implements ExtensionMessage7
{
	/**
	 * Cached or pending header wrapper; null until assigned or read back by getHeader.
	 */
	public volatile SubMessage2    header;
	/**
	 * True while header holds a value not yet written into the native message.
	 */
	public          boolean        headerDirty;
	public volatile LazyBuilder body;
	public          boolean        bodyDirty;

	public HeaderBodyMessage() {
		super(
			UpbMessage.a(
				BaseMiniTableHolder.miniTable,
				new UpbArena(
					UpbArena.jniNewInstance()
				)
			)
		);
		headerDirty = false;
		bodyDirty = false;
	}

	/**
	 * The header is flushed before the body; each call does nothing when its flag is clear.
	 */
	@Override
	protected final void prepareForSerialization() {
		flushHeader();
		flushBody();
	}

	public void flushBody() {
		if (bodyDirty) {
			// set bit 1 in presence field
			final long presenceAddress = message.a + 8L;
			// OR-ing keeps the other presence bits: a byte of 0x01 becomes 0x03.
			libcore.io.Memory.pokeByte(presenceAddress, (byte)(libcore.io.Memory.peekByte(presenceAddress) | 2));
			// The body pointer slot sits 24 bytes in when debug is set, 16 otherwise.
			final int offset = true == HeaderBodyMessage.debug ? 24 : 16;
			final UpbBaseMessage body = this.body;
			final UpbArena arena = message.c;
			final UpbArena subArena = body.message.c;
			// When the arenas' a values differ, jniFuse joins them before the parent stores a
			// pointer into the body's memory; a body in the same arena skips the call.
			if (arena.a != subArena.a) {
				UpbArena.jniFuse(arena.a, subArena.a);
			}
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

	public void flushHeader() {
		// Same steps as flushBody with presence bit 0 and a slot 16 bytes in when debug is set, 12
		// otherwise.
		if (headerDirty) {
			// set bit 0 in presence field
			final long presenceAddress = message.a + 8L;
			libcore.io.Memory.pokeByte(presenceAddress, (byte)(libcore.io.Memory.peekByte(presenceAddress) | 0x1));
			final int offset = true == HeaderBodyMessage.debug ? 16 : 12;
			final UpbBaseMessage header = this.header;
			final UpbArena arena = message.c;
			final UpbArena subArena = header.message.c;
			if (arena.a != subArena.a) {
				UpbArena.jniFuse(arena.a, subArena.a);
			}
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

	public final LazyBuilder getBody() {
		// A wrapper is built only when none is cached and presence bit 1 is set; the empty branch
		// covers every other case.
		if (body != null || (0x2 & libcore.io.Memory.peekByte(this.address + 8L)) == 0x0) {
		}
		else {
			final int offset = true == HeaderBodyMessage.debug ? 24 : 16;
			final UpbMiniTable table = SubMessageTable.table;
			final long address = this.address + offset;
			// Reads 8 bytes when UnsafeMemory.c is set and 4 otherwise, matching the width
			// flushBody writes.
			final long pointer = com.google.android.libraries.jni.UnsafeMemory.c ? libcore.io.Memory.peekLong(address, false) : libcore.io.Memory.peekInt(address, false);
			final UpbArena arena = this.message.c;
			// The new wrapper uses SubMessageTable.table and the parent's arena, and is cached so
			// later calls reuse it.
			final UpbMessage bodyMessage = new UpbMessage(pointer, table, arena);
			body = new LazyBuilder(bodyMessage);
		}
		// With nothing cached and the bit clear, callers get DefaultInstances2.defaultInstance
		// instead of null.
		return body == null ? DefaultInstances2.defaultInstance : body;
	}

	public final SubMessage2 getHeader() {
		// Same lazy read as getBody, but with presence bit 0, a slot at 16 or 12, and
		// SubMiniTableHolder.table.
		if (header != null || (0x1 & libcore.io.Memory.peekByte(this.address + 8L)) == 0x0) {
		}
		else {
			final int offset = true == HeaderBodyMessage.debug ? 16 : 12;
			final UpbMiniTable table = SubMiniTableHolder.table;
			final long address = this.address + offset;
			final long pointer = com.google.android.libraries.jni.UnsafeMemory.c ? libcore.io.Memory.peekLong(address, false) : libcore.io.Memory.peekInt(address, false);
			final UpbArena arena = this.message.c;
			final UpbMessage headerMessage = new UpbMessage(pointer, table, arena);
			header = new SubMessage2(headerMessage);
		}
		// An absent header yields SubMessage2DefaultHolder.DEFAULT rather than null.
		return header == null ? SubMessage2DefaultHolder.DEFAULT : header;
	}

	public HeaderBodyMessage(final UpbMessage upbMessage) {
		super(upbMessage);
	}
}
