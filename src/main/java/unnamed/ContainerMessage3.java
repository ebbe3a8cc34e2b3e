/*
 * Wraps a native upb message built on MessageTableAll.table and exposes six repeated message
 * fields, one submessage payload and a string name. Each repeated field has an ensure method that
 * lazily reads the native array into an ArrayList and publishes it once through an
 * AtomicReference. Each also has a flush method that, when the field's dirty flag is set, writes
 * the list back, either by storing a zero pointer for an empty list or through
 * setRepeatedPointers. The payload and name are read lazily, guarded by has-bits in the byte at
 * offset 8. prepareForSerialization runs every flush so that pending Java-side changes reach
 * native memory.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

/**
 * Java view of a native message. Lists and the payload are read lazily and cached, and flagged
 * changes are written back by prepareForSerialization.
 */
public class ContainerMessage3 extends UpbBaseMessage implements ExtensionMessage7 {
    /**
     * Descriptor of field 1 in MessageTableAll.table, set by the static block; getName adds its
     * number to the message address to find the string.
     */
    public static final MiniTableField NAME_FIELD_DESCRIPTOR;

    /**
     * List view of the field at offset 24 (48 when debug). It stays null until ensureItems runs,
     * and setting itemsDirty without that list present makes flushItemsOnce fail on the null cast
     * result. The five other AtomicReference fields follow the same pattern with their own ensure
     * and flush methods.
     */
    public final AtomicReference items = new AtomicReference<>();
    public boolean itemsDirty = false;
    public final AtomicReference entries = new AtomicReference<>();
    public boolean entriesDirty = false;
    public final AtomicReference tags = new AtomicReference<>();
    public boolean tagsDirty = false;
    public final AtomicReference options = new AtomicReference<>();
    public boolean optionsDirty = false;
    /**
     * Cached payload wrapper; payloadDirty makes flushPayload link it into this message, so it
     * must be non-null whenever that flag is set.
     */
    public volatile UpbFooterMessage payload;
    public boolean payloadDirty = false;
    public final AtomicReference extras = new AtomicReference<>();
    public boolean extrasDirty = false;
    public final AtomicReference refs = new AtomicReference<>();
    public boolean refsDirty = false;
    /**
     * Cached name; volatile so a value decoded by one thread is seen by others, and never null
     * once getName has returned.
     */
    public volatile String name;

    public ContainerMessage3() {
        super(UpbMessage.a(MessageTableAll.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ContainerMessage3(UpbMessage message) {
        super(message);
    }

    /**
     * Reads the repeated field at offset 28 (56 when debug) into a list whose elements use
     * ShapeTableHolder.miniTable and MessageCreatorC. Two threads may each build a list. The
     * compareAndSet loop publishes only the first one, and it repeats only while the swap fails
     * and the slot is still null, so a list already stored is never replaced.
     */
    public final void ensureEntries() {
        if (entries.get() == null) {
            ArrayList repeatedMessages = getRepeatedMessages(debug ? 56 : 28,
                    ShapeTableHolder.miniTable,
                    new MessageCreatorC());
            while (!entries.compareAndSet(null, repeatedMessages) && entries.get() == null) ;
        }
    }

    /**
     * Order is items, entries, tags, options, extras, refs, then payload. Each flush clears its
     * flag after writing, so a second call with no new changes writes nothing.
     */
    @Override
    protected final void prepareForSerialization() {
        flushItemsOnce();
        flushEntries();
        flushItems();
        flushOptions();
        flushExtras();
        flushRefs();
        flushPayload();
    }

    /**
     * Writes items back as field 5. An empty list stores a zero pointer at offset 24 (48 when
     * debug) instead of calling setRepeatedPointers; a non-empty list goes through
     * setRepeatedPointers. The flag is cleared only after the write.
     */
    public void flushItemsOnce() {
        if (itemsDirty) {
            if (((ArrayList) items.get()).isEmpty()) {
                int offset = debug ? 48 : 24;
                long fieldAddress = message.a + offset;
                // The store width follows the native pointer size.
                if (UnsafeMemory.c) {
                    Memory.pokeLong(fieldAddress, 0L, false);
                } else {
                    Memory.pokeInt(fieldAddress, 0, false);
                }
            } else {
                setRepeatedPointers(5, (ArrayList) items.get());
            }
            itemsDirty = false;
        }
    }

    /**
     * Same publish-once pattern as ensureEntries, for offset 24 (48 when debug), with
     * PayloadTableHolder.payloadTable elements created by MessageCreatorU.
     */
    public final void ensureItems() {
        if (items.get() == null) {
            ArrayList repeatedMessages = getRepeatedMessages(debug ? 48 : 24,
                    PayloadTableHolder.payloadTable,
                    new MessageCreatorU());
            while (!items.compareAndSet(null, repeatedMessages) && items.get() == null) ;
        }
    }

    /**
     * Writes entries as field 6 at offset 28 (56 when debug), with the same empty-versus-populated
     * split as flushItemsOnce.
     */
    public void flushEntries() {
        if (entriesDirty) {
            if (((ArrayList) entries.get()).isEmpty()) {
                int offset = debug ? 56 : 28;
                long fieldAddress = message.a + offset;
                if (UnsafeMemory.c) {
                    Memory.pokeLong(fieldAddress, 0L, false);
                } else {
                    Memory.pokeInt(fieldAddress, 0, false);
                }
            } else {
                setRepeatedPointers(6, (ArrayList) entries.get());
            }
            entriesDirty = false;
        }
    }

    /**
     * Flushes the tags list, not items: field 8 at offset 32 (64 when debug), under tagsDirty.
     */
    public void flushItems() {
        if (tagsDirty) {
            if (((ArrayList) tags.get()).isEmpty()) {
                int offset = debug ? 64 : 32;
                long fieldAddress = message.a + offset;
                if (UnsafeMemory.c) {
                    Memory.pokeLong(fieldAddress, 0L, false);
                } else {
                    Memory.pokeInt(fieldAddress, 0, false);
                }
            } else {
                setRepeatedPointers(8, (ArrayList) tags.get());
            }
            tagsDirty = false;
        }
    }

    /**
     * Loads tags from offset 32 (64 when debug), with MessageTableWithEnums.table elements created
     * by FlushableHelperFactory.
     */
    public final void ensureTags() {
        if (tags.get() == null) {
            ArrayList repeatedMessages = getRepeatedMessages(debug ? 64 : 32,
                    MessageTableWithEnums.table,
                    new FlushableHelperFactory());
            while (!tags.compareAndSet(null, repeatedMessages) && tags.get() == null) ;
        }
    }

    /**
     * Writes options as field 10 at offset 40 (72 when debug).
     */
    public void flushOptions() {
        if (optionsDirty) {
            if (((ArrayList) options.get()).isEmpty()) {
                int offset = debug ? 72 : 40;
                long fieldAddress = message.a + offset;
                if (UnsafeMemory.c) {
                    Memory.pokeLong(fieldAddress, 0L, false);
                } else {
                    Memory.pokeInt(fieldAddress, 0, false);
                }
            } else {
                setRepeatedPointers(10, (ArrayList) options.get());
            }
            optionsDirty = false;
        }
    }

    /**
     * Loads options from offset 40 (72 when debug), with FusedTableHolder.fusedTable elements
     * created by MessageCreatorY.
     */
    public final void ensureOptions() {
        if (options.get() == null) {
            ArrayList repeatedMessages = getRepeatedMessages(debug ? 72 : 40,
                    FusedTableHolder.fusedTable,
                    new MessageCreatorY());
            while (!options.compareAndSet(null, repeatedMessages) && options.get() == null) ;
        }
    }

    /**
     * Sets bit 0x40 of the has-byte at offset 8, fuses the two arenas when they differ, then
     * stores the payload's address at offset 44 (80 when debug), 64 or 32 bits wide depending on
     * UnsafeMemory.c.
     */
    public void flushPayload() {
        if (payloadDirty) {
            // Set the has-bit of the payload field.
            long hasbitAddress = message.a + 8L;
            Memory.pokeByte(hasbitAddress, (byte) (Memory.peekByte(hasbitAddress) | 0x40));
            int number = debug ? 80 : 44;
            UpbBaseMessage payloadMessage = this.payload;
            UpbArena arena = message.c;
            UpbArena payloadArena = payloadMessage.message.c;
            long arenaAddress = arena.a;
            long payloadArenaAddress = payloadArena.a;
            // Fusing joins the arenas' lifetimes, so the payload's memory stays valid as long as
            // this message; it is skipped when both already use the same arena.
            if (arenaAddress != payloadArenaAddress) {
                UpbArena.jniFuse(arenaAddress, payloadArenaAddress);
            }
            long fieldAddress = this.address + number;
            long payloadAddress = payloadMessage.address;
            if (UnsafeMemory.c) {
                Memory.pokeLong(fieldAddress, payloadAddress, false);
            } else {
                Memory.pokeInt(fieldAddress, (int) payloadAddress, false);
            }
            payloadDirty = false;
        }
    }

    /**
     * Builds the wrapper only when the cache is empty and bit 0x40 at offset 8 is set, reading the
     * pointer at offset 44 (80 when debug) and sharing this message's arena. With the bit clear it
     * returns ExtensionDefault.defaultInstance without caching it, so a later call rechecks the
     * bit.
     */
    public final UpbFooterMessage getPayload() {
        if (payload == null && (Memory.peekByte(this.address + 8L) & 0x40) != 0) {
            int number = debug ? 80 : 44;
            UpbMiniTable table = MiniTableHolderFive2.table;
            long fieldAddress = this.address + number;
            // Reads a 64-bit pointer when UnsafeMemory.c is true and a 32-bit one otherwise,
            // matching the stores in flushPayload.
            long payloadAddress = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
            UpbArena arena = message.c;
            UpbMessage payloadMessage = new UpbMessage(payloadAddress, table, arena);
            payload = new UpbFooterMessage(payloadMessage);
        }
        return payload != null ? payload : ExtensionDefault.defaultInstance;
    }

    /**
     * Writes refs as field 14 at offset 56 (104 when debug).
     */
    public void flushRefs() {
        if (refsDirty) {
            if (((ArrayList) refs.get()).isEmpty()) {
                int offset = debug ? 104 : 56;
                long fieldAddress = message.a + offset;
                if (UnsafeMemory.c) {
                    Memory.pokeLong(fieldAddress, 0L, false);
                } else {
                    Memory.pokeInt(fieldAddress, 0, false);
                }
            } else {
                setRepeatedPointers(14, (ArrayList) refs.get());
            }
            refsDirty = false;
        }
    }

    /**
     * Loads refs from offset 56 (104 when debug), with MessageTableHolder2.miniTable elements
     * created by SealedMessageFactory.
     */
    public final void ensureRefs() {
        if (refs.get() == null) {
            ArrayList repeatedMessages = getRepeatedMessages(debug ? 104 : 56,
                    MessageTableHolder2.miniTable,
                    new SealedMessageFactory());
            while (!refs.compareAndSet(null, repeatedMessages) && refs.get() == null) ;
        }
    }

    /**
     * Writes extras as field 13 at offset 52 (96 when debug).
     */
    public void flushExtras() {
        if (extrasDirty) {
            if (((ArrayList) extras.get()).isEmpty()) {
                int offset = debug ? 96 : 52;
                long fieldAddress = message.a + offset;
                if (UnsafeMemory.c) {
                    Memory.pokeLong(fieldAddress, 0L, false);
                } else {
                    Memory.pokeInt(fieldAddress, 0, false);
                }
            } else {
                setRepeatedPointers(13, (ArrayList) extras.get());
            }
            extrasDirty = false;
        }
    }

    /**
     * Loads extras from offset 52 (96 when debug), with OptionTableHolder.miniTable elements
     * created by MessageCreatorW.
     */
    public final void ensureExtras() {
        if (extras.get() == null) {
            ArrayList repeatedMessages = getRepeatedMessages(debug ? 96 : 52,
                    OptionTableHolder.miniTable,
                    new MessageCreatorW());
            while (!extras.compareAndSet(null, repeatedMessages) && extras.get() == null) ;
        }
    }

    /**
     * Decodes once and caches. When bit 0x01 of the byte at offset 8 is clear, an empty string is
     * cached. Otherwise jniConvertToShortString is tried at the field's address, and
     * jniConvertToLongString is used only when that returns null.
     */
    public final String getName() {
        if (name == null) {
            long baseAddress = this.address;
            if ((Memory.peekByte(8L + baseAddress) & 1) != 0) {
                long longAddress = baseAddress + NAME_FIELD_DESCRIPTOR.number;
                String shortString = UpbMessageValueUtils.jniConvertToShortString(longAddress);
                name = shortString == null ? UpbMessageValueUtils.jniConvertToLongString(longAddress) : shortString;
            } else {
                name = "";
            }
        }
        return name;
    }

    static {
        // Looks up field 1 through JNI and aborts class initialization with InternalError if the
        // descriptor reports another value, so getName is never given a descriptor for a different
        // field.
        MiniTableField nameField = MiniTableField.fromArray(MessageTableAll.table.jniGetField(MessageTableAll.table.b, 1));
        if (nameField.value != 1) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        NAME_FIELD_DESCRIPTOR = nameField;
    }
}
