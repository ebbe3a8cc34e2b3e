/*
 * Builds a one-item list whose display item uses the empty layout and is flagged as a placeholder;
 * only buildFor produces output, and it ignores both arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Empty container displaying an empty list item
 *
 */
public final class PlaceholderConverter
        implements ListStore {

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object model) {
        throw null;
    }

    @Override
    public final List buildFor(Object model, ValueListMapper navigationFactory) {
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String className = getClass().getSimpleName();
        // The converter name goes into both the global Attributes and the item metadata.
        Attributes.put("converter_name", className);
        DisplayItemBuilder itemBuilder = (DisplayItemBuilder) builder;
        itemBuilder.metadata = new MetadataMap(null, new Object[] {"converter_name", className}, 1);
        itemBuilder.layoutId = R.layout.empty_layout;
        int presenceBits = itemBuilder.presenceBits;
        itemBuilder.placeholder = true;
        // presenceBits is read before placeholder is set and ORed with 0x11000, so bits already
        // set on the default builder are kept.
        itemBuilder.presenceBits = presenceBits | 0x11000;
        List list = new ArrayList<>();
        list.add(builder.build());
        return list;
    }
}
