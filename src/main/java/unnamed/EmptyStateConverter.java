/*
 * Produces one fixed display item that takes nothing from its input. The given object and list
 * builder are ignored, and each call returns a new single-element list. The item's only content is
 * its layout, build flag 0x1000 and the converter's class name in extras.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

public final class EmptyStateConverter implements ListStore {

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(final Object object) {
        throw null;
    }

    @Override
    public final List buildFor(final Object object, final ValueListMapper listBuilder) {
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String simpleName = this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        ((ItemModelBuilder) builder).extras = ImmutableMap.of(objArr[0], objArr[1]);
        ((ItemModelBuilder) builder).layoutId = 2131624182;
        ((ItemModelBuilder) builder).buildFlags |= 0x1000;
        // A mutable ArrayList is returned, so callers may append to it.
        List model = new ArrayList();
        model.add(builder.build());
        return model;
    }
}
