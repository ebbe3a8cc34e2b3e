/*
 * Converts a Node2 into display items by handing exactly one of its sub-messages to the registry
 * passed as fallbackListBuilder. Bits of node.b are tested in the order 1, 2, 0x10, 0x80, and only
 * the first set bit counts; for example, b = 3 converts only c, never d. A missing chosen field
 * falls back to its DEFAULT_INSTANCE. The converted items are copied into a new ArrayList. When
 * none of these bits is set, the result is an empty ArrayList. listAll and listFor throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ItemConverter3 implements ListStore {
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
        // Callers must pass a Node2; any other type throws ClassCastException.
        Node2 node = (Node2) object;
        List items = new ArrayList<>();
        if ((node.b & 1) != 0) {
            Locator title = node.c;
            if (title == null) {
                title = Locator.DEFAULT_INSTANCE;
            }
            // fallbackListBuilder must be a ConverterRegistry3; its context provider creates a new
            // binding that withArguments applies to this conversion.
            ConverterRegistry3 registry = (ConverterRegistry3) fallbackListBuilder;
            ItemProvider3 provider = registry.contextProvider;
            // getClass serves as a null check: a null context provider throws NullPointerException
            // here, before any conversion.
            provider.getClass();
            items.addAll(title != null ? ConverterRegistry3.convertObject(title, registry.withArguments(provider.createBinding())) : ImmutableList.of());
        } else if ((node.b & 2) != 0) {
            ImpressionLog bounds = node.d;
            if (bounds == null) {
                bounds = ImpressionLog.DEFAULT_INSTANCE;
            }
            ConverterRegistry3 registry2 = (ConverterRegistry3) fallbackListBuilder;
            ItemProvider3 provider2 = registry2.contextProvider;
            provider2.getClass();
            items.addAll(bounds != null ? ConverterRegistry3.convertObject(bounds, registry2.withArguments(provider2.createBinding())) : ImmutableList.of());
        } else if ((node.b & 0x10) != 0) {
            SortFilterSubMenuRenderer content = node.e;
            if (content == null) {
                content = SortFilterSubMenuRenderer.DEFAULT_INSTANCE;
            }
            ConverterRegistry3 registry3 = (ConverterRegistry3) fallbackListBuilder;
            ItemProvider3 provider3 = registry3.contextProvider;
            provider3.getClass();
            items.addAll(content != null ? ConverterRegistry3.convertObject(content, registry3.withArguments(provider3.createBinding())) : ImmutableList.of());
        } else if ((node.b & 0x80) != 0) {
            EmptyMessage10 empty = node.f;
            if (empty == null) {
                empty = EmptyMessage10.DEFAULT_INSTANCE;
            }
            ConverterRegistry3 registry4 = (ConverterRegistry3) fallbackListBuilder;
            ItemProvider3 provider4 = registry4.contextProvider;
            provider4.getClass();
            items.addAll(empty != null ? ConverterRegistry3.convertObject(empty, registry4.withArguments(provider4.createBinding())) : ImmutableList.of());
        }
        // The returned list is a new mutable ArrayList, so callers may add to it.
        return items;
    }
}
