/*
 * Reads a native message in place to serve LayoutNode. Each of six repeated fields becomes a Java
 * list on first use through an ensure-method, which reads the list at an offset set by debug,
 * wraps each element through a factory, and publishes the list with compareAndSet so that
 * concurrent callers share one list. Counts are list sizes, indexed getters read the same lists,
 * zero-based int tags map to one-based values, and the title and style are read lazily from
 * presence bits at offset 8.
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

public class RepeatedMessage2 extends UpbBaseMessage implements LayoutNode {
    public static final FieldLayout TITLE_FIELD;

    static {
        // the native layout must report field number 1 for the title slot
        UpbMiniTable table = ItemMiniTables.TABLE;
        // Looks up field number 1 once, when the class loads; reading ItemMiniTables.TABLE here
        // forces that class to initialise first.
        FieldLayout field = FieldLayout.fromNative(table.jniGetField(table.b, 1));
        // A mismatch throws InternalError during class initialisation, so the class never loads
        // with a wrong title offset.
        if (field.number != 1) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
        TITLE_FIELD = field;
    }

    /**
     * The no-arg form allocates an empty message in a new arena laid out by ItemMiniTables.TABLE,
     * the same table that TITLE_FIELD came from.
     */
    public RepeatedMessage2() {
        super(UpbMessage.a(ItemMiniTables.TABLE,
            new UpbArena(UpbArena.jniNewInstance())));
    }

    /**
     * Each reference stays null until its ensure-method runs, and after that it holds one list for
     * the life of the object.
     */
    public final AtomicReference<ArrayList<RecordMessage4>> records = new AtomicReference();

    public final AtomicReference<ArrayList<SubItemMessage>> subItems = new AtomicReference();

    public final AtomicReference<ArrayList<EntryMessage>> entries = new AtomicReference();

    public final AtomicReference<ArrayList<ExtensionMessage8>> items = new AtomicReference();

    public final AtomicReference<ArrayList<GroupMessage>> groups = new AtomicReference();

    public final AtomicReference<ArrayList<ExtraMessage>> extras = new AtomicReference();

    @Override
    protected final void prepareForSerialization() {   }

    @Override
    public final int getHeight() {
        // ensureGroups has to run first; without it, get() could return null.
        ensureGroups();
        return groups.get().size();
    }

    public final void ensureGroups() {
        if (this.groups.get() == null) {
            // The group list is at offset 48 with debug and 24 without.
            ArrayList<GroupMessage> result = getRepeatedMessages((int) (this.debug ? 48 : 24), GroupMiniTables.TABLE, (MessageFactory6) new GroupFactory());
            // compareAndSet fails only after another thread has published a list; the loop then
            // breaks and this thread's list is dropped, so every caller sees the first list
            // published.
            while (!this.groups.compareAndSet(null, result)) {
                if (this.groups.get() != null) {
                    break;
                }
            }
        }
    }

    @Override
    public final PartsHolder getChildAt(int i) {
        ensureGroups();
        // Every element comes from GroupFactory, so the cast holds; an index out of range throws
        // IndexOutOfBoundsException.
        return (GroupMessage) groups.get().get(i);
    }

    @Override
    public final int getDepth() {
        // This offset does not change with debug; tags 0 to 6 map to 1 to 7, and any other tag,
        // such as 9, gives 1.
        int tag = Memory.peekInt(address + 20, false);
        int result;
        switch (tag) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 4;
                break;
            case 4:
                result = 5;
                break;
            case 5:
                result = 6;
                break;
            case 6:
                result = 7;
                break;
            default:
                result = 1;
        }
        return result;
    }

    @Override
    public final int getWidth() {
        ensureItems();
        return items.get().size();
    }

    public final void ensureItems() {
        if (this.items.get() == null) {
            // The item list is at 64 with debug and 32 without.
            ArrayList<ExtensionMessage8> result = getRepeatedMessages((int) (this.debug ? 64 : 32), OptionsMiniTable.TABLE, (MessageFactory6) new ExtensionMessage8Factory());
            while (!this.items.compareAndSet(null, result)) {
                if (this.items.get() != null) {
                    break;
                }
            }
        }
    }

    @Override
    public final void removeAt(int i) {
        ensureItems();
        items.get().get(i);
    }

    @Override
    public final StyleRecord getStyle() {
        StyleMessage style;
        if (nestedOptions == null) {
            // Bit 0x40 marks the style as present; its pointer is at 80 with debug and 44 without.
            if ((Memory.peekByte(address + 8) & 64) != 0) {
                long field32 = address + (this.debug ? 80 : 44);
                long pointer = UnsafeMemory.c ? Memory.peekLong(field32, false) : Memory.peekInt(field32, false);
                style = new StyleMessage(new UpbMessage(pointer,
                        StyleMiniTable.TABLE, message.c));
                nestedOptions = style;
            } else {
                style = null;
            }
        } else {
            style = nestedOptions;
        }
        return style;
    }
    /**
     * Caches the style wrapper; isVisible also counts a non-null cache as present.
     */
    public volatile StyleMessage nestedOptions;

    @Override
    public final int getOrder() {
        // The tag is at a fixed offset of 16; tags 0 to 5 map to 1 to 6, and others give 1.
        int tag = Memory.peekInt(address + 16, false);
        int result;
        switch (tag) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 4;
                break;
            case 4:
                result = 5;
                break;
            case 5:
                result = 6;
                break;
            default:
                result = 1;
        }
        return result;
    }

    @Override
    public final ExtraRecord getRecordAt(int i) {
        ensureExtras();
        return (ExtraMessage) extras.get().get(i);
    }

    public final void ensureExtras() {
        if (this.extras.get() == null) {
            // The extras list is at 96 with debug and 52 without.
            ArrayList<ExtraMessage> result = getRepeatedMessages((int) (this.debug ? 96 : 52), ExtraMiniTable.TABLE, (MessageFactory6) new ExtraFactory());
            while (!this.extras.compareAndSet(null, result)) {
                if (this.extras.get() != null) {
                    break;
                }
            }
        }
    }

    @Override
    public final int getExtraCount() {
        ensureExtras();
        return extras.get().size();
    }

    @Override
    public final int getPadding() {
        ensureRecords();
        return records.get().size();
    }

    public final void ensureRecords() {
        if (this.records.get() == null) {
            // The records list is at 72 with debug and 40 without, and each element is wrapped as
            // a RecordMessage4.
            ArrayList<RecordMessage4> result = getRepeatedMessages((int) (this.debug ? 72 : 40), RecordMiniTables.TABLE, (MessageFactory6) new RecordFactory());
            while (!this.records.compareAndSet(null, result)) {
                if (this.records.get() != null) {
                    break;
                }
            }
        }
    }

    @Override
    public final int getRowCount() {
        // The row count is the size of entries, while getRowAt reads subItems; the two lists are
        // separate.
        ensureEntries();
        return entries.get().size();
    }

    public final void ensureEntries() {
        if (this.entries.get() == null) {
            // The entries list is at 56 with debug and 28 without.
            ArrayList<EntryMessage> result = getRepeatedMessages((int) (this.debug ? 56 : 28), EntryMiniTable.TABLE, (MessageFactory6) new EntryFactory());
            while (!this.entries.compareAndSet(null, result)) {
                if (this.entries.get() != null) {
                    break;
                }
            }
        }
    }

    @Override
    public final NestedHolder getTagAt(int i) {
        ensureRecords();
        return (RecordMessage4) records.get().get(i);
    }

    @Override
    public final TitledCount getCellAt(int i) {
        ensureEntries();
        return (EntryMessage) entries.get().get(i);
    }

    @Override
    public final String getTitle() {
        // Only a title that was found is cached; when bit 0x01 is clear this returns null and
        // checks the bit again on the next call.
        if (title == null) {
            long address = this.address;
            if ((Memory.peekByte(8L + address) & 1) != 0) {
                // TITLE_FIELD.offset comes from the native layout, so no debug switch is needed
                // here.
                long field = address + TITLE_FIELD.offset;
                String value = UpbMessageValueUtils.jniConvertToShortString(field);
                // When the short-string conversion returns null, the long-string conversion is
                // tried on the same address.
                title = value == null ? UpbMessageValueUtils.jniConvertToLongString(field) : value;
            }
        }
        return title;
    }

    @Override
    public final boolean isExpanded() {
        // Reads the same presence bit that getTitle checks before it converts.
        return (Memory.peekByte(address + 8) & 1) != 0;
    }

    @Override
    public final int getMargin() {
        ensureSubItems();
        return subItems.get().size();
    }

    public final void ensureSubItems() {
        if (this.subItems.get() == null) {
            // The sub-item list is at 104 with debug and 56 without.
            ArrayList<SubItemMessage> result = getRepeatedMessages((int) (this.debug ? 104 : 56), SubItemMiniTable.TABLE, (MessageFactory6) new SubItemFactory());
            while (!this.subItems.compareAndSet(null, result)) {
                if (this.subItems.get() != null) {
                    break;
                }
            }
        }
    }

    @Override
    public final boolean isVisible() {
        // Shares bit 0x40 and the nestedOptions cache with getStyle, so it is true whenever
        // getStyle returns non-null.
        return nestedOptions != null ||
            (Memory.peekByte(address + 8) & 64) != 0;
    }

    @Override
    public final ChildRecord getRowAt(int i) {
        ensureSubItems();
        return (SubItemMessage) subItems.get().get(i);
    }

    @Override
    public final int getLimit() {
        // The tag is at 24 with debug and 36 without; tags 0 to 5 map to 1 to 6, and others give
        // 1.
        int tag = Memory.peekInt(address + (this.debug ? 24 : 36), false);
        int result;
        switch (tag) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 4;
                break;
            case 4:
                result = 5;
                break;
            case 5:
                result = 6;
                break;
            default:
                result = 1;
        }
        return result;
    }

    /**
     * Volatile, so a title cached by one thread is visible to the others; a race only repeats the
     * native conversion.
     */
    public volatile String title;

    public RepeatedMessage2(UpbMessage message) {
        super(message);
    }
}
