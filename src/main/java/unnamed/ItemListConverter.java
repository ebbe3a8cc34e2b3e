/*
 * Flattens an ItemListProto into a list of DisplayItems: an optional title row first, then the
 * items the converter registry produces for each row or tile entry, in entry order. Entries with
 * neither of the two entry bits set add nothing. Nested conversion goes through the
 * ConverterRegistry passed as context, with the same steps as ProtoConvertingFunction.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ItemListConverter implements ListStore {
    @Override // unnamed.ListStore
    public List buildFor(Object obj, ValueListMapper converterContext) {
        ItemListProto itemListProto = (ItemListProto) obj;
        // The expected size of 4 is only a capacity hint; the builder grows as entries add more
        // items.
        ImmutableList.Builder arrayBuilder = ImmutableList.builderWithExpectedSize(4);
        // Bit 1 of bitField gates the title row; without it the list starts directly with the
        // converted entries.
        if ((itemListProto.bitField & 1) != 0) {
            ComponentBuilder createDefaultBuilder = DisplayItem.createDefaultBuilder();
            ItemModelBuilder itemModelBuilder = (ItemModelBuilder) createDefaultBuilder;
            itemModelBuilder.layoutId = 2131624230;
            itemModelBuilder.setMask |= 4096;
            FormattedText formattedText = itemListProto.title;
            if (formattedText == null) {
                formattedText = FormattedText.DEFAULT_INSTANCE;
            }
            itemModelBuilder.title = FormattedStringUtils.toSpanned(formattedText, null, null, null);
            arrayBuilder.add(createDefaultBuilder.build());
        }
        for (ItemListEntry entry : (Iterable<ItemListEntry>) itemListProto.entries) {
            int i = entry.bitField;
            // Bit 8192 is checked first, so an entry with both 8192 and 16384 set is converted
            // only as a row; for example bitField 24576 takes the row branch and its tile is
            // ignored.
            if ((i & 8192) != 0) {
                ListRowItem rowItem = entry.rowItem;
                if (rowItem == null) {
                    rowItem = ListRowItem.DEFAULT_INSTANCE;
                }
                // The context must be a ConverterRegistry; the model from its context provider is
                // passed to convert, and that result with the row goes to convertObject, whose
                // items are all appended.
                ConverterRegistry converterRegistry = (ConverterRegistry) converterContext;
                ModelSource contextProvider = converterRegistry.contextProvider;
                contextProvider.getClass();
                arrayBuilder.addAll(rowItem != null ? ConverterRegistry.convertObject(rowItem, converterRegistry.convert(contextProvider.getModel())) : ImmutableList.of());
            } else if ((i & 16384) != 0) {
                ListTileItem tileItem = entry.tileItem;
                if (tileItem == null) {
                    tileItem = ListTileItem.DEFAULT_INSTANCE;
                }
                ConverterRegistry converterRegistry = (ConverterRegistry) converterContext;
                ModelSource contextProvider = converterRegistry.contextProvider;
                contextProvider.getClass();
                arrayBuilder.addAll(tileItem != null ? ConverterRegistry.convertObject(tileItem, converterRegistry.convert(contextProvider.getModel())) : ImmutableList.of());
            }
        }
        return arrayBuilder.build();
    }

    @Override // unnamed.ListStore
    public List listAll() {
        throw null;
    }

    @Override // unnamed.ListStore
    public List listFor(Object obj) {
        throw null;
    }
}
