/*
 * Builds the footer display item. buildFor ignores both arguments, tags the item with the
 * converter's simple name, and sets the footer layout and build flag 0x1000. It attaches a
 * touch-listener binder to the item's view actions and returns the built item as a one-element
 * list.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FooterConverter implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object item) {
        throw null;
    }

    @Override
    public final List buildFor(Object item, ValueListMapper listBuilder) {
        ComponentBuilder itemBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] extrasEntries = {"converter_name", simpleName};
        extrasEntries[0].getClass();
        simpleName.getClass();
        ImmutableMap extras = ImmutableMap.of(extrasEntries[0], extrasEntries[1]);
        ItemModelBuilder modelBuilder = (ItemModelBuilder) itemBuilder;
        modelBuilder.extras = extras;
        modelBuilder.layoutId = R.layout.item_riders_club_footer;
        modelBuilder.buildFlags |= 0x1000;
        ViewBinder[] binders = {new TouchListenerBinder()};
        // The default builder must already carry a viewActions list. If it does not, the binder
        // cannot be attached and an IllegalStateException is thrown.
        List viewActions = modelBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(binders));
        return Collections.singletonList(itemBuilder.build());
    }
}
