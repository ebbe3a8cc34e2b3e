/*
 * Produces a single display item showing the billing banner layout. buildFor ignores its input
 * item and list builder, tags the item with this class's simple name under the "converter_name"
 * extra, and sets the layout and build flag 0x1000. It returns the built item in an immutable
 * one-element list.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class BannerConverter implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object item) {
        throw null;
    }

    @Override
    public final List buildFor(Object item, ValueListMapper builder) {
        ComponentBuilder builder2 = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] extrasEntries = new Object[2];
        int i = 0;
        extrasEntries[0] = "converter_name";
        extrasEntries[1] = simpleName;
        Object key = extrasEntries[0];
        key.getClass();
        simpleName.getClass();
        EntryChecks.checkEntryNotNull(key, simpleName);
        // ImmutableMap.of rejects null keys and values, so the extras map holds exactly one
        // non-null entry.
        ImmutableMap extras = ImmutableMap.of(extrasEntries[0], extrasEntries[1]);
        ItemModelBuilder itemBuilder = (ItemModelBuilder) builder2;
        itemBuilder.extras = extras;
        itemBuilder.layoutId = R.layout.item_billing_banner;
        itemBuilder.buildFlags |= 0x1000;
        Object[] items = {builder2.build()};
        // Only index 0 is checked, because it holds the single built item. A null build result
        // raises a NullPointerException built from the index before ImmutableList.copyOf is
        // reached.
        for (; i <= 0; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return ImmutableList.copyOf(items);
    }
}
