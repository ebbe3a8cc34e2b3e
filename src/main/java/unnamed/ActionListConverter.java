/*
 * Turns one ListEntry into a flat list of display items by handing its content to the
 * ConverterRegistry3 passed as the list builder. buildFor returns an empty mutable list when bit 8
 * of bitField0 is clear.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

public final class ActionListConverter implements ListStore {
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
        ListEntry entryList = (ListEntry) aiPlaylist;
        List items = new ArrayList();
        if ((entryList.bitField0 & 8) != 0) {
            EntryContent content = entryList.content;
            // A missing content falls back to EntryContent.DEFAULT_INSTANCE, so conversion still
            // runs on default values.
            if (content == null) {
                content = EntryContent.DEFAULT_INSTANCE;
            }

            ConverterRegistry3 registry = (ConverterRegistry3) listBuilder;
            ItemProvider3 provider = registry.contextProvider;
            // Fails fast with NullPointerException when the registry has no context provider.
            provider.getClass();
            List list;

            if (content != null) {
                // A fresh binding from the registry's context provider is attached before
                // converting, so the converted content sees those arguments.
                ImmutableMap bindings = provider.createBinding();
                ConverterRegistry3 converted = registry.withArguments(bindings);
                list = ConverterRegistry3.convertObject(content, converted);
            } else {
                list = ImmutableList.of();
            }

            if (list != null) {
                items.addAll(list);
            }
        }

        return items;
    }
}
