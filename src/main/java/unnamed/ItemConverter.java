/*
 * Unwraps an Entry4 into the converted items of its Panel. When bit 1 of b is set, the panel, or
 * Panel.defaultInstance if it is null, goes to ConverterRegistry3.convertObject with a new binding
 * from the registry's contextProvider. Otherwise the result is an empty mutable ArrayList. The lb
 * argument must be a ConverterRegistry3.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

public final class ItemConverter implements ListStore {

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object key) {
        throw null;
    }

    @Override
    public final List buildFor(final Object source, final ValueListMapper lb) {
        final Entry4 bmf1 = (Entry4) source;
        final List arrayList;
        if ((bmf1.b & 1) != 0) {
            Panel p1 = bmf1.c;
            if (p1 == null) {
                p1 = Panel.defaultInstance;
            }
            final ConverterRegistry3 cr1 = (ConverterRegistry3) lb;
            final ItemProvider3 bindingSource = cr1.contextProvider;
            arrayList = p1 != null ? ConverterRegistry3.convertObject(p1, cr1.withArguments(bindingSource.createBinding())) : ImmutableList.of();
        } else {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }
}
