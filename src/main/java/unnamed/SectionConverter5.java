/*
 * Converts an ItemListMessage3 section into a flat list of display items: an optional header, then
 * every entry converted through the ConverterRegistry3 passed as listBuilder, with the last
 * entry's first item marked as the end of the group.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SectionConverter5 implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object source) {
        throw null;
    }

    @Override
    public final List buildFor(Object source, ValueListMapper listBuilder) {
        ItemListMessage3 section = (ItemListMessage3) source;
        List result = new ArrayList<>();
        // An empty section returns an empty list, even when the header bit is set.
        if (!section.items.isEmpty()) {
            // The header is added only when bit 1 is on; it carries the section header text, has
            // no divider, and gets a HeadingBinder on 2131429338.
            if ((section.bitField0 & 1) != 0) {
                ComponentBuilder headerBuilder = DisplayItem.createDefaultBuilder();
                String converterName = getClass().getSimpleName();
                EntryChecks.checkEntryNotNull("converter_name", converterName);
                Object[] loggingEntries = {"converter_name", converterName};
                ImmutableMap loggingInfo = ImmutableMap.of(loggingEntries[0], loggingEntries[1]);
                ItemModelBuilder header = (ItemModelBuilder) headerBuilder;
                header.loggingInfo = loggingInfo;
                header.layoutResourceId = 2131624227;
                header.setFlags |= 0x1000;
                TextContent title = section.header;
                header.title = AndoutilCommonProto.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
                header.withDivider = false;
                header.setFlags |= 0x10000;
                ViewBinder[] headerActions = {new HeadingBinder(2131429338)};
                List viewActions = header.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }

                viewActions.addAll(Arrays.asList(headerActions));
                result.add(headerBuilder.build());
            }

            List items = new ArrayList<>();
            for (int i = 0; i < section.items.size(); i++) {
                ItemRenderer item = (ItemRenderer) section.items.get(i);
                // listBuilder must be a ConverterRegistry3; each entry gets a fresh binding from
                // its context provider, and a null entry converts to nothing.
                ConverterRegistry3 converterList = (ConverterRegistry3) listBuilder;
                ItemProvider3 context = converterList.contextProvider;
                List converted;
                if (item != null) {
                    converted = ConverterRegistry3.convertObject(item, converterList.withArguments(context.createBinding()));
                } else {
                    converted = ImmutableList.of();
                }
                if (!converted.isEmpty()) {
                    // Only the last entry's results are marked, and only their first item, e.g.
                    // entries giving [a], [], [c, d] produce a, then c with lastInGroup and flag
                    // 0x40, then d. If the last entry converts to nothing, no item is marked.
                    if (section.items.size() - 1 == i && !converted.isEmpty()) {
                        // Mark the first item converted from the last entry.
                        ComponentBuilder lastBuilder = ((DisplayItem) converted.get(0)).copyAsBuilder();
                        ItemModelBuilder last = (ItemModelBuilder) lastBuilder;
                        last.lastInGroup = true;
                        last.setFlags |= 0x40;
                        items.add(lastBuilder.build());
                        for (int j = 1; j < converted.size(); j++) {
                            items.add((DisplayItem) converted.get(j));
                        }
                    } else {
                        items.addAll(converted);
                    }
                }
            }

            result.addAll(items);
        }

        return result;
    }
}
