/*
 * Wraps a native upb message laid out by MiniTableHolder2's table and writes Java-side
 * sub-messages back into it. When bodyDirty or metaDirty is true, prepareForSerialization runs
 * syncBody and then syncMeta. Each of these sets a bit in the flag byte at message.a + 8, fuses
 * the child's arena with this one when they differ, and stores the child's native address in a
 * pointer slot. Each then clears its dirty flag.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class MessageBase4 extends UpbBaseMessage implements ExtensionMessage7 {
	public volatile ContainerMessage3 bodyMessage;
	public volatile TypedMessage cachedMessage;
	/**
	 * A true bodyDirty needs bodyMessage to be non-null, and a true metaDirty needs cachedMessage
	 * to be non-null; otherwise the sync methods throw NullPointerException.
	 */
	public boolean bodyDirty;
	public boolean metaDirty;

	public MessageBase4() {
		super(UpbMessage.a(MiniTableHolder2.miniTable, new UpbArena(UpbArena.jniNewInstance())));
		bodyDirty = false;
		metaDirty = false;
	}

	// Writes locally changed sub-messages back into native memory.
	@Override
	protected final void prepareForSerialization() {
		syncBody();
		syncMeta();
	}

	/**
	 * Sets bit 32 of the flag byte, then stores cachedMessage's native address at offset 28 (40 in
	 * debug layout). The address is written as 8 bytes when UnsafeMemory.c is set and cast to int
	 * otherwise. The method does nothing while metaDirty is false.
	 */
	public void syncMeta() {
		if (metaDirty) {
			long headerAddress = message.a;
			long statusAddr = headerAddress + 8L;
			byte status = Memory.peekByte(statusAddr);
			status |= (byte) 32;
			Memory.pokeByte(statusAddr, status);
			int cachedMessageOffset;
			if (UpbBaseMessage.debug)
				cachedMessageOffset = 40;
			else
				cachedMessageOffset = 28;
			TypedMessage value = cachedMessage;
			UpbArena leftArena = message.c;
			UpbArena rightArena = ((UpbBaseMessage) value).message.c;
			long leftPtr = leftArena.a;
			long rightPtr = rightArena.a;
			// The arenas are fused only when their pointers differ, so a child already in this
			// arena is linked without a native call.
			if (leftPtr != rightPtr) {
				UpbArena.jniFuse(leftPtr, rightPtr);
			}
			long storeList = address + (long) cachedMessageOffset;
			long cacheValue = ((UpbBaseMessage) value).address;
			if (UnsafeMemory.c)
				Memory.pokeLong(storeList, cacheValue, false);
			else
				Memory.pokeInt(storeList, (int) cacheValue, false);
			// Clearing the flag makes a repeated prepareForSerialization skip this work until
			// metaDirty is set again.
			metaDirty = false;
		}
	}

	/**
	 * Sets bit 1 of the flag byte and stores bodyMessage's address at offset 12 (32 in debug
	 * layout), with the same pointer-width rule and flag clearing as syncMeta.
	 */
	public void syncBody() {
		if (bodyDirty) {
			long messageHeader = message.a;
			long statusAddr = messageHeader + 8L;
			byte status = Memory.peekByte(statusAddr);
			status |= (byte) 1;
			Memory.pokeByte(statusAddr, status);
			int offset;
			if (UpbBaseMessage.debug) {
				offset = 32;
			} else {
				offset = 12;
			}
			ContainerMessage3 bodyMessageHelper = bodyMessage;
			// The body's own seven flush methods run first, in this fixed order, before its arena
			// is fused and its address stored.
			bodyMessageHelper.flushItemsOnce();
			bodyMessageHelper.flushEntries();
			bodyMessageHelper.flushItems();
			bodyMessageHelper.flushOptions();
			bodyMessageHelper.flushExtras();
			bodyMessageHelper.flushRefs();
			bodyMessageHelper.flushPayload();
			UpbArena arenaA = message.c;
			UpbArena arenaB = bodyMessageHelper.message.c;
			long ptrA = arenaA.a;
			long ptrB = arenaB.a;
			if (ptrA != ptrB) {
				UpbArena.jniFuse(ptrA, ptrB);
			}
			long memoryCell = this.address + offset;
			long finalBodyAddr = bodyMessageHelper.address;
			if (UnsafeMemory.c) {
				Memory.pokeLong(memoryCell, finalBodyAddr, false);
			} else {
				Memory.pokeInt(memoryCell, (int) finalBodyAddr, false);
			}
			bodyDirty = false;
		}
	}

	public MessageBase4(UpbMessage message) {
		super(message);
		bodyDirty = false;
		metaDirty = false;
	}
}
