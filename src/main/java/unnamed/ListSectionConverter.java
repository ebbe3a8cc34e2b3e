/*
 * Builds one list-section display item whose nested items are the converted place cards of a list
 * section message. buildFor tags the item and sets its layout and an action group binder. It
 * converts each place card through the ConverterRegistry3 list builder and tracks which card is
 * selected. That index is stored in the item's ListStyle together with the nested items.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ListSectionConverter implements ListStore {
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
        ListSectionMessage listSection = (ListSectionMessage) item;
        ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
        List arrayList = new ArrayList<>();
        String simpleName = getClass().getSimpleName();
        Diagnostics.log("converter_name", simpleName);
        Object[] extrasEntries = {"converter_name", simpleName};
        extrasEntries[0].getClass();
        simpleName.getClass();
        ImmutableMap extras = ImmutableMap.of(extrasEntries[0], extrasEntries[1]);
        ItemModelBuilder itemBuilder = (ItemModelBuilder) componentBuilder;
        itemBuilder.extras = extras;
        itemBuilder.layoutId = R.layout.item_place_card_list_section;
        itemBuilder.presentFlags |= 0x1000;
        ViewBinder[] binders = {new ActionGroup(R.id.place_card_list_section, BaseDisplayItem.EMPTY)};
        List viewActions = itemBuilder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(binders));
        int i;
        if (listSection.items.size() != 0) {
            i = 0;
            for (int i2 = 0; i2 < listSection.items.size(); i2++) {
                PlaceCardMessage placeMessage = (PlaceCardMessage) listSection.items.get(i2);
                // The list builder must be a ConverterRegistry3. Each card is converted with a
                // new binding from its context provider, and that provider must not be null.
                ConverterRegistry3 listBuilder = (ConverterRegistry3) builder;
                ItemProvider3 contextProvider = listBuilder.contextProvider;
                contextProvider.getClass();
                arrayList.addAll(placeMessage != null ? ConverterRegistry3.convertObject(placeMessage, listBuilder.withArguments(contextProvider.createBinding())) : ImmutableList.of());
                // When several cards are selected the last one wins, and when none is the index
                // stays 0. For example, cards [unselected, selected, selected] give index 2.
                if (true == placeMessage.selected) {
                    i = i2;
                }
            }
        } else {
            i = 0;
        }
        // The selected index goes into the list style along with a selector layout. The item is
        // also marked hidden and flag 0x40000 is set.
        itemBuilder.listStyle = new ListStyle(15, i, R.layout.item_add_funds_provider_list_section_selector, 0);
        itemBuilder.hidden = true;
        itemBuilder.presentFlags |= 0x40000;
        itemBuilder.nestedItems = arrayList;
        DisplayItem[] items = {componentBuilder.build()};
        // Returns a mutable ArrayList with capacity 6 holding the single built item, unlike the
        // immutable lists returned by the banner and image converters.
        ArrayList list = new ArrayList<>(6);
        Collections.addAll(list, items);
        return list;
    }
}
