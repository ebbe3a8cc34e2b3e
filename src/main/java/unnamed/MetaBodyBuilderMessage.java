/*
 * Builds MessageImpl copies of a native message and writes two pending references, a meta message
 * and a ContainerMessage3 body, into its memory. After build hands the message to a copy, the next
 * build or sync with pending work calls copyMessage first, so later writes avoid memory the copy
 * holds.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class MetaBodyBuilderMessage extends MessageBase4 implements ExtensionMessage7 {
    /**
     * True once build has handed the current message to a copy; a sync clears it when it copies.
     */
    public boolean claimed = false;

    public final MessageImpl build() {
        if (claimed) {
            copyMessage();
        } else {
            claimed = true;
        }
        // The copy receives the pending references with their dirty flags and syncs them itself.
        MessageImpl copy = new MessageImpl(message);
        if (bodyMessage != null) {
            copy.bodyMessage = bodyMessage;
            copy.bodyDirty = bodyDirty;
        }
        if (cachedMessage != null) {
            copy.cachedMessage = cachedMessage;
            copy.metaDirty = metaDirty;
        }
        copy.syncBody();
        copy.syncMeta();
        return copy;
    }

    @Override
    public final void syncMeta() {
        if (!metaDirty) {
            return;
        }
        if (claimed) {
            claimed = false;
            copyMessage();
        }

        // Sets bit 0x20 in the byte 8 past message.a; syncBody sets bit 1 in that same byte.
        long hasbits = message.a + 8L;
        Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 0x20));

        // The field sits at offset 40 when debug is set, else 28.
        int fieldOffset = debug ? 40 : 28;

        UpbBaseMessage ref = cachedMessage;
        UpbArena arena = message.c;
        UpbArena refArena = ref.message.c;
        // The two arenas are fused only when their a values differ.
        if (arena.a != refArena.a) {
            UpbArena.jniFuse(arena.a, refArena.a);
        }
        long fieldAddress = address + fieldOffset;
        // The referenced address is written as a long when UnsafeMemory.c is set, else cut to an
        // int.
        if (UnsafeMemory.c) {
            Memory.pokeLong(fieldAddress, ref.address, false);
        } else {
            Memory.pokeInt(fieldAddress, (int) ref.address, false);
        }
        metaDirty = false;
    }

    @Override
    public final void syncBody() {
        if (!bodyDirty) {
            return;
        }
        if (claimed) {
            claimed = false;
            copyMessage();
        }

        long hasbits = message.a + 8L;
        Memory.pokeByte(hasbits, (byte) (Memory.peekByte(hasbits) | 1));

        int fieldOffset = debug ? 32 : 12;

        ContainerMessage3 ref = bodyMessage;
        // The body's own pending fields are written before it is linked in.
        ref.flushItemsOnce();
        ref.flushEntries();
        ref.flushItems();
        ref.flushOptions();
        ref.flushExtras();
        ref.flushRefs();
        ref.flushPayload();
        UpbArena arena = message.c;
        UpbArena refArena = ref.message.c;
        if (arena.a != refArena.a) {
            UpbArena.jniFuse(arena.a, refArena.a);
        }
        long fieldAddress = address + fieldOffset;
        if (UnsafeMemory.c) {
            Memory.pokeLong(fieldAddress, ref.address, false);
        } else {
            Memory.pokeInt(fieldAddress, (int) ref.address, false);
        }
        bodyDirty = false;
    }
}
