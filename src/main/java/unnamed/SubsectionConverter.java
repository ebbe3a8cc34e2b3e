/*
 * Converts a Tag3 into display items, but only when bit 1 of tag.b is set. In that case its c
 * group is passed to the registry given as fallbackListBuilder, with Group2.DEFAULT_INSTANCE
 * substituted when c is null. Otherwise the result is an empty ArrayList. listAll and listFor
 * throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class SubsectionConverter implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object object) {
        throw null;
    }

    @Override
    public final List buildFor(Object object, ValueListMapper fallbackListBuilder) {
        Tag3 tag = (Tag3) object;
        List items = new ArrayList<>();
        if ((tag.b & 1) != 0) {
            Group2 group = tag.c;
            if (group == null) {
                group = Group2.DEFAULT_INSTANCE;
            }
            // The registry must be a ConverterRegistry3; a new binding from its context provider
            // is applied through withArguments.
            ConverterRegistry3 registry = (ConverterRegistry3) fallbackListBuilder;
            ItemProvider3 provider = registry.contextProvider;
            provider.getClass();
            items.addAll(group != null ? ConverterRegistry3.convertObject(group, registry.withArguments(provider.createBinding())) : ImmutableList.of());
        }
        // The result is a new mutable ArrayList on every call.
        return items;
    }
}
