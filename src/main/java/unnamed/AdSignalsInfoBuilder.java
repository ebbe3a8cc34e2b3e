/*
 * Builds AdSignalsInfo messages through copy-on-write: every setter first copies the shared
 * default before writing, then stores its value and sets its presence bit in sequence (16 title,
 * 32 priority, 64 enabled, 128 label). The items list starts as the default's unmodifiable list
 * and is swapped for a modifiable copy the first time an item is added.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/** Builder of {@link AdSignalsInfo}; all starting state comes from its DEFAULT_INSTANCE. */
public final class AdSignalsInfoBuilder extends FieldlessMessage.FieldlessBuilder {
    public AdSignalsInfoBuilder() {
        super(AdSignalsInfo.DEFAULT_INSTANCE);
    }

    public AdSignalsInfoBuilder setLabel(String value) {
        copyOnWrite();
        // A null label throws NullPointerException before the presence bit or the value is
        // written.
        value.getClass();
        ((AdSignalsInfo) instance).sequence |= 128;
        ((AdSignalsInfo) instance).label = value;
        return this;
    }

    /** Drops every item, leaving an empty list. */
    public AdSignalsInfoBuilder clearItems() {
        copyOnWrite();
        ((AdSignalsInfo) instance).items = AdSignalsInfo.DEFAULT_INSTANCE.items;
        return this;
    }

    /** A null item throws NullPointerException before the list is changed. */
    public AdSignalsInfoBuilder addItems(AdSignalEntry value) {
        copyOnWrite();
        AdSignalsInfo info = (AdSignalsInfo) instance;
        value.getClass();
        ProtobufList items = info.items;
        if (!items.isModifiable()) {
            int size = items.size();
            // Capacity grows by doubling: an empty list gets 10 slots, and a list of 3 items is
            // copied into one of capacity 6.
            info.items = items.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        info.items.add(value);
        return this;
    }

    public AdSignalsInfoBuilder setTitle(String value) {
        copyOnWrite();
        AdSignalsInfo info = (AdSignalsInfo) instance;
        info.sequence |= 16;
        info.title = value;
        return this;
    }

    public AdSignalsInfoBuilder setPriority(int value) {
        copyOnWrite();
        AdSignalsInfo info = (AdSignalsInfo) instance;
        info.priority = value;
        info.sequence |= 32;
        return this;
    }

    public AdSignalsInfoBuilder setEnabled(boolean value) {
        copyOnWrite();
        AdSignalsInfo info = (AdSignalsInfo) instance;
        info.sequence |= 64;
        info.enabled = value;
        return this;
    }
}
