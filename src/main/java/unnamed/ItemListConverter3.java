/*
 * Flattens a Section2 into an immutable list: an optional header item, then the converted output
 * of every entry, in order. The header is built only when bit 1 of bitField0 is set, using the
 * section title and a preset layout. Each entry goes through ConverterRegistry3.convertObject with
 * a new binding from the delegate's bindingSource, and null entries add nothing.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableList;

import java.util.List;

public final class ItemListConverter3 implements ListStore {

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object key) {
        throw null;
    }

    @Override
    public final List buildFor(final Object source, final ValueListMapper delegate) {
        final Section2 is2 = (Section2) source;
        // Starts with room for 4 elements and grows as entries add items.
        final ImmutableList.Builder cl1 = new ImmutableList.Builder(4);
        final int hasTitle = is2.bitField0 & 1;
        DisplayItem header = null;
        if (hasTitle != 0) {
            final ItemBuilder3 dib2 = DisplayItem.createDefaultBuilder();
            final String simpleName = getClass().getSimpleName();
            EntryChecks.checkEntryNotNull("converter_name", simpleName);
            final Object[] entries = {"converter_name", simpleName};
            final ImmutableMap impressionLog = ImmutableMap.of(entries[0], entries[1]);
            final ItemModelBuilder model = (ItemModelBuilder) dib2;
            model.impressionLog = impressionLog;
            model.layoutType = 2131624240;
            model.setFields |= 0x1000;
            final TextContent title = is2.title;
            model.title = FormattedStringUtils.buildSpanned(title == null ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
            header = dib2.build();
        }
        if (header != null) {
            cl1.add(header);
        }
        // The delegate must be a ConverterRegistry3; every entry gets its own new binding.
        for (final Entry4 bmf1 : (Iterable<Entry4>) is2.entries) {
            final ConverterRegistry3 cr1 = (ConverterRegistry3) delegate;
            final BindingSource bindingSource = cr1.bindingSource;
            cl1.addAll(bmf1 != null ? ConverterRegistry3.convertObject(bmf1, cr1.contextFor(bindingSource.createBinding())) : ImmutableList.of());
        }
        // Setting forceCopy before the builder's array is shared makes any later add on cl1 copy
        // the array instead of writing into the returned list.
        cl1.forceCopy = true;
        final Object[] contents = cl1.contents;
        final int size = cl1.size;
        // For example, a section without a title whose three entries each convert to two items
        // returns six items; an empty result is ImmutableList.of().
        return size == 0 ? ImmutableList.of() : new RegularImmutableList(contents, size);
    }
}
