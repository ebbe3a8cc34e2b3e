/*
 * Converts an ItemListMessage's inner item through the converter registry. When bit 0x40 of the
 * message is set, each resulting DisplayItem is rebuilt with a converter_name tag and a screen
 * visibility condition taken from the message's visibilityState. The registry call produces the
 * items, and the loop only replaces them by index in a mutable copy. The result is an immutable
 * copy that keeps the original order.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a {@link ItemListMessage} instance into a list of {@link DisplayItem}s.
 */
public final class ListItemConverter implements ListStore {

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object data) {
        throw null;
    }

    @Override
    public final List buildFor(Object data, ValueListMapper appender) {
        ItemListMessage toConvert = (ItemListMessage) data;
        ExtendableItem itemMessage = toConvert.item;
        // An unset item is converted as ExtendableItem.DEFAULT_INSTANCE rather than skipped, so
        // the ImmutableList.of() branch below is reached only if that default is null.
        if (itemMessage == null) {
            itemMessage = ExtendableItem.DEFAULT_INSTANCE;
        }

        // The appender must be a ConverterRegistry3; any other ListBuilder fails with
        // ClassCastException.
        ConverterRegistry3 listBuilder = (ConverterRegistry3) appender;
        ItemProvider3 context = listBuilder.contextProvider;
        context.getClass();
        List converted = itemMessage != null
                ? ConverterRegistry3.convertObject(itemMessage, listBuilder.withArguments(context.createBinding()))
                : ImmutableList.of();

        // A mutable copy is needed because items are replaced by index with set. An empty
        // conversion result skips the loop and returns an empty list.
        List displayItems = new ArrayList<>(converted);
        for (int pos = 0; pos < displayItems.size(); pos++) {
            DisplayItem originalDisplayItem = (DisplayItem) displayItems.get(pos);
            // The bit is the same on every pass, so either all items are rebuilt or none are.
            if ((toConvert.bitField0_ & 0x40) != 0) {
                ComponentBuilder builder = originalDisplayItem.copyAsBuilder();
                String simpleName = getClass().getSimpleName();
                EntryChecks.checkEntryNotNull("converter_name", simpleName);
                Object[] keysAndValues = new Object[2];
                keysAndValues[0] = "converter_name";
                // Each item starts from 1; a nonzero mapped value such as 2 replaces it.
                int visibilityCondition = 1;
                keysAndValues[1] = simpleName;
                keysAndValues[0].getClass();
                simpleName.getClass();
                ImmutableMap extraParams = ImmutableMap.of(keysAndValues[0], keysAndValues[1]);
                ItemModelBuilder itemModel = (ItemModelBuilder) builder;
                itemModel.extraParams = extraParams;
                VisibilityState visibilityState = toConvert.visibilityState;
                if (visibilityState == null) {
                    visibilityState = VisibilityState.DEFAULT_INSTANCE;
                }
                // Unknown conditions (0) fall back to 1.
                int mappedCondition = VisibilityConditions.fromValue(visibilityState.value);
                if (mappedCondition != 0) {
                    visibilityCondition = mappedCondition;
                }
                itemModel.screenVisibilityCondition = visibilityCondition;
                displayItems.set(pos, builder.build());
            }
        }
        return ImmutableList.copyOf(displayItems);
    }
}
