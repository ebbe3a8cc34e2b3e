/*
 * Builds a single selectable list item whose nested children are the converted entries of an
 * EntryList. buildFor sets the item's layout and an ActionGroup binder, then converts each entry
 * through the ConverterRegistry3 passed as the list builder and collects all results as nested
 * items. The selected position comes from the entries' content flags and goes into the item's
 * ListStyle. The result is a mutable list holding just that one item.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SelectableListConverter implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object input) {
        throw null;
    }

    @Override
    public final List buildFor(Object aiPlaylist, ValueListMapper listBuilder) {
        EntryList entryList = (EntryList) aiPlaylist;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        List childList = new ArrayList();
        String simpleName = this.getClass().getSimpleName();
        // The converter's simple class name is recorded both through DebugInfo and on the item's
        // ExtraInfo.
        DebugInfo.add("converter_name", simpleName);
        Object[] debugInfo = new Object[]{"converter_name", simpleName};
        debugInfo[0].getClass();
        simpleName.getClass();
        ExtraInfo extraInfo = new ExtraInfo(null, debugInfo, 1);
        ItemModelBuilder itemBuilder = (ItemModelBuilder)builder;
        itemBuilder.extraInfo = extraInfo;
        itemBuilder.layoutResource = 2131624097;
        itemBuilder.buildFlags |= 0x1000;
        ViewBinder[] viewBinders = new ViewBinder[1];
        BaseDisplayItem defaultItem = BaseDisplayItem.EMPTY;
        BaseDisplayItemBuilder itemSpecBuilder = new BaseDisplayItemBuilder();
        itemSpecBuilder.layoutMode = 1;
        itemSpecBuilder.sizingMode = 1;
        BaseDisplayItem itemSpec = itemSpecBuilder.build();
        viewBinders[0] = new ActionGroup(2131429164, itemSpec);
        List viewActions = itemBuilder.viewActions;
        // The builder must come with a viewActions list; without it nothing is added and
        // IllegalStateException is thrown.
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        } else {
            viewActions.addAll(Arrays.asList(viewBinders));
            int selectedIndex = 0;
            // selectedIndex ends as the last entry whose content is selected, or 0 if none is; for
            // flags false, true, true it becomes 2.
            for (int index = 0; index < entryList.entries.size(); ++index) {
                ListEntry entry = (ListEntry)entryList.entries.get(index);
                EntryContent content = entry.content;
                if (content == null) {
                    content = EntryContent.DEFAULT_INSTANCE;
                }

                if (true == content.selected) {
                    selectedIndex = index;
                }

                ConverterRegistry3 registry = (ConverterRegistry3)listBuilder;
                ItemProvider3 provider = registry.contextProvider;
                provider.getClass();
                List candidateItems;

                if (entry != null) {
                    // Each entry gets its own fresh binding from the registry's context provider
                    // before conversion; a null result adds nothing.
                    ConverterBindings bindings = provider.createBinding();
                    ValueListMapper converted = registry.convertBindings(bindings);
                    candidateItems = ConverterRegistry3.convertObject(entry, converted);
                } else {
                    candidateItems = ImmutableList.of();
                }

                if (candidateItems != null) {
                    childList.addAll(candidateItems);
                }
            }

            // The selected index travels with the nested items' ListStyle; 0x40000 is set
            // alongside the nested-item fields.
            itemBuilder.nestedItemsDisplayInfoInternal = new ListStyle(16, selectedIndex, 2131624261, 0);
            itemBuilder.hasNestedItems = true;
            itemBuilder.buildFlags |= 0x40000;
            itemBuilder.nestedItemsInternal = childList;
            DisplayItem[] items = new DisplayItem[]{builder.build()};
            ArrayList result = new ArrayList(6);
            Collections.addAll(result, items);
            return result;
        }
    }
}
