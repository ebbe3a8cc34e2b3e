/*
 * Resolves an item source into ResolvedItems by reading the ExtensionPayload extension from the
 * source's message. When the payload is present, its items are converted through the
 * ValueListMapper and appended to the collectedItems list. They are returned together with an
 * immutable list holding the payload footer, or an empty one. A null source, a null message or a
 * missing extension yields empty mutable item and footer lists and leaves collectedItems
 * untouched. Because collectedItems is appended on every successful call, it keeps growing across
 * calls.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ExtensionItemResolver implements ItemResolver {
    public final ValueListMapper listBuilder;
    public final List collectedItems;

    public ExtensionItemResolver(ValueListMapper listBuilder, List collectedItems) {
        this.listBuilder = listBuilder;
        this.collectedItems = collectedItems;
    }

    @Override
    public final ResolvedItems resolve(ItemSource source) {
        ExtensionPayload payload = null;
        Object extensionValue = null;
        if (source != null) {
            ExtendableRenderer renderer = source.message();
            if (renderer != null) {
                if (renderer.hasExtension(ExtensionPayload.extension)) {
                    payload = (ExtensionPayload) renderer.getExtension(ExtensionPayload.extension);
                    extensionValue = payload;
                }
            }
        }
        ResolvedItems resolved;
        // extensionValue is only ever set together with payload, so this branch always has a
        // non-null payload.
        if (extensionValue != null) {
            List collected = this.collectedItems;
            ValueListMapper listBuilder = this.listBuilder;
            List items = ExtensionItemSupport.convertAll(ExtensionItemSupport.itemsOf(payload), listBuilder);
            collected.addAll(items);
            ItemFooter footer = ExtensionItemSupport.footerOf(payload);
            FixedList footers;
            if (footer != null) {
                Object[] elements = new Object[1];
                int i = 0;
                elements[0] = footer;
                for (; i <= 0; i++) {
                    if (elements[i] == null) {
                        String message = StringConcat.concatInt(i, "at index ");
                        throw new NullPointerException(message);
                    }
                }
                // A footer becomes a one-element immutable list; with no footer the list is empty,
                // so footers is never null.
                footers = ImmutableList.copyOf(elements);
            } else {
                footers = ImmutableList.of();
            }
            resolved = new ResolvedItems(items, footers);
        } else {
            ArrayList items = new ArrayList<>();
            ArrayList footers = new ArrayList<>();
            resolved = new ResolvedItems(items, footers);
        }
        return resolved;
    }
}
