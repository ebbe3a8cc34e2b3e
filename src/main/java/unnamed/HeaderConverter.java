/*
 * Builds one footer-style DisplayItem from a FooterMessage. Its text becomes the title of the
 * empty layout, and a loading-icon binder is added. An ActionGroup on the footer view then carries
 * the link command when count bit 8 marks it present, and a null command otherwise. The single
 * item is returned in a mutable list.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class HeaderConverter implements ListStore {
    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }

    @Override
    public final List buildFor(Object obj, ValueListMapper builder) {
        FooterMessage model = (FooterMessage) obj;
        ItemBuilder defaultBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        StringConcat.checkEntryNotNull("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        objArr[0].getClass();
        simpleName.getClass();
        // Tracking args form a one-entry map from converter_name to this class's simple name.
        ImmutableMap trackingArgs = ImmutableMap.of(objArr[0], objArr[1]);
        ItemModelBuilder itemModelBuilder = (ItemModelBuilder) defaultBuilder;
        itemModelBuilder.trackingArgs = trackingArgs;
        itemModelBuilder.layoutResId = R.layout.lean_empty_layout;
        itemModelBuilder.buildFlags |= 0x1000;
        TextContent textContent = model.text;
        itemModelBuilder.title = FormattedStringUtils.buildSpanned(textContent == null ? TextContent.DEFAULT_INSTANCE : textContent, null, null, null);
        ViewBinder[] viewBinderArr = {new ImageResourceBinder(R.id.ytm_item_loading_icon, 0)};
        List list = itemModelBuilder.viewActions;
        // Fails fast with IllegalStateException when the builder has no viewActions list.
        if (list == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        list.addAll(Arrays.asList(viewBinderArr));
        Command link;
        // Bit 8 of count marks the link as present: without it the display item gets a null
        // primary command, and with it an unset link becomes the default instance.
        if ((model.count & 8) != 0) {
            link = model.link;
            if (link == null) {
                link = Command.defaultInstance;
            }
        } else {
            link = null;
        }
        BaseDisplayItem baseDisplayItem = BaseDisplayItem.EMPTY;
        DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
        displayConfigBuilder.flags = 1;
        displayConfigBuilder.title = null;
        displayConfigBuilder.primaryCommand = link;
        displayConfigBuilder.weight = 2;
        BaseDisplayItem build = displayConfigBuilder.buildItem();
        ViewBinder[] viewBinderArr2 = {new ActionGroup(R.id.ytm_item_loading_footer, build)};
        List list2 = itemModelBuilder.viewActions;
        if (list2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        list2.addAll(Arrays.asList(viewBinderArr2));
        DisplayItem[] displayItems = {defaultBuilder.build()};
        // Capacity 6 is only an initial size; the list holds the one built item.
        ArrayList arrayList = new ArrayList<>(6);
        Collections.addAll(arrayList, displayItems);
        return arrayList;
    }
}
