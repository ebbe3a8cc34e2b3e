/*
 * Converts a PortraitItem into a mutable one-element list holding a single ListItem. The item
 * carries a converter_name extra set to this class's simple name. It also carries the item's image
 * and style or their defaults, portrait orientation, a fixed layout id and a copy of the tracking
 * bytes. Interaction logging receives the item's command only when bit 4 of fieldBits is set.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.Internal;

public final class PortraitItemConverter implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object options) {
        throw null;
    }

    @Override
    public final List buildFor(Object options, ValueListMapper listBuilder) {
        PortraitItem item = (PortraitItem) options;
        ListItemBuilder builder = ListItem.builder();
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] keysAndValues = {"converter_name", simpleName};
        ImmutableMap extras = ImmutableMap.of(keysAndValues[0], keysAndValues[1]);
        ListItemBuilderImpl builderImpl = (ListItemBuilderImpl) builder;
        builderImpl.extras = extras;
        ImageSource image = item.image;
        // A null image or style falls back to the DEFAULT instance, so the builder never holds
        // null for either.
        builderImpl.image = image == null ? ImageSource.DEFAULT : image;
        builderImpl.orientation = Orientation.PORTRAIT;
        ItemStyle style = item.style;
        builderImpl.style = style == null ? ItemStyle.DEFAULT : style;
        builderImpl.layoutId = 2131624192;
        // setBits gains 0x1000 together with the layout id, the same bit that SectionConverter and
        // TimestampedItemConverter set alongside theirs.
        builderImpl.setBits |= 0x1000;
        // Tracking bytes are copied into a new array. An empty sequence shares
        // Internal.EMPTY_BYTE_ARRAY instead of allocating.
        ByteSequence bytes = item.trackingData;
        int size = bytes.size();
        byte[] data;
        if (size == 0) {
            data = Internal.EMPTY_BYTE_ARRAY;
        } else {
            data = new byte[size];
            bytes.copyTo(data, 0, 0, size);
        }
        builderImpl.trackingData = data;
        ItemCommand command;
        // When bit 4 of fieldBits is clear, logging gets a null command even if item.command is
        // set. When the bit is set but the field is null, ItemCommand.DEFAULT is used.
        if ((item.fieldBits & 4) != 0) {
            command = item.command;
            if (command == null) {
                command = ItemCommand.DEFAULT;
            }
        } else {
            command = null;
        }
        builderImpl.interactionLogging = InteractionLogging.of(command, null, null, null);
        ListItem[] items = {builder.build()};
        // A mutable ArrayList with capacity 6 that ends up holding only the one built item.
        ArrayList list = new ArrayList<>(6);
        Collections.addAll(list, items);
        return list;
    }
}
