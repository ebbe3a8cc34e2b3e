/*
 * Flattens an OfflineCardProto into a list. It returns nothing when the card has no entries.
 * Otherwise it returns a header item followed by whatever the ConverterRegistry produces for each
 * entry, in entry order. The header carries the converter_name tag, a fixed layout, and the card
 * name as title; when bit 1 of bitField0 is clear, the title is built from null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SectionConverter3 implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object model) {
        throw null;
    }

    @Override
    public final List buildFor(Object model, ValueListMapper foo) {
        OfflineCardProto card = (OfflineCardProto) model;
        List adapter = new ArrayList<>();
        // An empty entries list returns an empty mutable list, with no header.
        if (!card.entries.isEmpty()) {
            ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
            String simpleName = getClass().getSimpleName();
            Object[] tagEntries = {"converter_name", simpleName};
            ImmutableMap converterTag = ImmutableMap.of(tagEntries[0], tagEntries[1]);
            ItemModelBuilder builder = (ItemModelBuilder) componentBuilder;
            builder.converterTag = converterTag;
            builder.layoutId = 2131624240;
            builder.fieldsSet |= 0x1000;
            TextContent textContent;
            if ((card.bitField0 & 1) != 0) {
                textContent = card.name;
                if (textContent == null) {
                    textContent = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                textContent = null;
            }
            // buildSpanned receives null when bit 1 is clear, and the header is still added.
            builder.title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
            adapter.add(componentBuilder.build());
            for (ExtendableProto itemModel : (Iterable<ExtendableProto>) card.entries) {
                // foo must be a ConverterRegistry with a non-null context provider; otherwise this
                // throws. Null entries add ImmutableList.of() instead of being converted.
                ConverterRegistry registry = (ConverterRegistry) foo;
                ConverterContextProvider context = registry.contextProvider;
                Objects.requireNonNull(context);
                adapter.addAll(itemModel != null ? ConverterRegistry.convertObject(itemModel, registry.createContext(context.createBinding())) : ImmutableList.of());
            }
        }
        // Holds the header plus every item produced for the entries, or nothing when there were no
        // entries.
        return adapter;
    }
}
