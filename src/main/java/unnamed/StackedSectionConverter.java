/*
 * Converts a StackedSection into a read-only list built in four parts, in order: an empty leading
 * item, the items from the section's command, the items from its header, and the items from its
 * footer. Empty command output is replaced by one empty item and empty header output by two, while
 * empty footer output adds nothing. Each conversion goes through the ConverterRegistry3 passed as
 * the ValueListMapper, with the converter map from the registry's source applied again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class StackedSectionConverter implements ListStore {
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
        StackedSection section = (StackedSection) options;
        ImmutableArrayList result = new ImmutableArrayList(10);

        // Append an empty leading item
        ListItem emptyItem = ListItem.builder().build();
        // Each append first checks readOnly, which is set only at the end. Inserting at length
        // shifts zero elements, so the arraycopy moves nothing.
        if (result.readOnly) {
            throw new UnsupportedOperationException();
        }
        int insertAt = result.length;
        result.recordModification();
        result.ensureCapacity(result.length + 1);
        Object[] backing = result.backing;
        int length = result.length;
        System.arraycopy(backing, insertAt, backing, insertAt + 1, length - insertAt);
        result.length++;
        result.backing[insertAt] = emptyItem;

        CommandHolder holder = section.commandHolder;
        if (holder == null) {
            holder = CommandHolder.DEFAULT;
        }
        Command2 command;
        if (holder.valueCase == 153515154) {
            command = (Command2) holder.value;
        } else {
            command = Command2.DEFAULT;
        }
        ConverterRegistry3 registry = (ConverterRegistry3) listBuilder;
        ConverterSource source = registry.source;
        Collection commandItems;
        if (command != null) {
            // A holder whose value is not the Command2 case contributes Command2.DEFAULT.
            commandItems = ConverterRegistry3.convertWith(command, registry.withConverters(source.converterMap()));
        } else {
            commandItems = ImmutableList.of();
        }
        // For example, with 3 command items, empty header output and 1 footer item, the list holds
        // 1 + 3 + 2 + 1 = 7 items.
        if (commandItems.isEmpty()) {
            commandItems = Collections.singletonList(ListItem.builder().build());
        }
        if (result.readOnly) {
            throw new UnsupportedOperationException();
        }
        int commandCount = commandItems.size();
        result.insertAllAt(result.length, commandItems, commandCount);

        Header header = section.header;
        if (header == null) {
            header = Header.DEFAULT;
        }
        List headerItems;
        if (header != null) {
            headerItems = ConverterRegistry3.convertWith(header, registry.withConverters(source.converterMap()));
        } else {
            headerItems = ImmutableList.of();
        }
        if (headerItems.isEmpty()) {
            ArrayList placeholders = new ArrayList<>(2);
            headerItems = placeholders;
            for (int i = 0; i < 2; i++) {
                placeholders.add(ListItem.builder().build());
            }
        }
        if (result.readOnly) {
            throw new UnsupportedOperationException();
        }
        int headerCount = headerItems.size();
        result.insertAllAt(result.length, headerItems, headerCount);

        Header footer = section.footer;
        if (footer == null) {
            footer = Header.DEFAULT;
        }
        Collection footerItems;
        if (footer != null) {
            footerItems = ConverterRegistry3.convertWith(footer, registry.withConverters(source.converterMap()));
        } else {
            footerItems = ImmutableList.of();
        }
        if (result.readOnly) {
            throw new UnsupportedOperationException();
        }
        int footerCount = footerItems.size();
        result.insertAllAt(result.length, footerItems, footerCount);

        if (result.readOnly) {
            throw new UnsupportedOperationException();
        }
        // Once readOnly is set, later changes throw UnsupportedOperationException. The leading
        // item and the placeholders mean at least 4 items are present at this point.
        result.readOnly = true;
        return result.length <= 0 ? ImmutableArrayList.EMPTY : result;
    }
}
