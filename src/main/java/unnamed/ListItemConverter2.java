/*
 * Turns a ListItem into one display item. A default builder gets logging extras, a layout, flag
 * bits 0x1000 and 0x6000, and both layout codes from ItemLayoutStyle.LENS_ITEM. It also gets the
 * icon, title, text, extra count and a copy of the tracking bytes. The list's entries are then
 * decoded from their list-entry extension into an array for a PlayerStatBinder. Text actions for
 * the title and subtitle follow, in that order. listAll and listFor throw.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class ListItemConverter2 implements ListStore {
    @Override
    public final List buildFor(final Object o, final ValueListMapper listBuilder) {
        // Any input that is not a ListItem makes the cast throw ClassCastException; listBuilder is
        // not read.
        final ListItem listItem = (ListItem) o;
        ComponentBuilder listItemBuilder = DisplayItem.createDefaultBuilder();
        final String converterName = this.getClass().getSimpleName();
        final ImmutableMap createLoggingInfo = ImmutableMap.of("converter_name", converterName);
        ((ItemModelBuilder) listItemBuilder).extras = createLoggingInfo;
        ((ItemModelBuilder) listItemBuilder).layoutId = 2131624221;
        ((ItemModelBuilder) listItemBuilder).buildFlags |= 0x1000;
        final ItemModelBuilder itemModelBuilder = (ItemModelBuilder) listItemBuilder;
        final ItemModelBuilder itemModelBuilder2 = (ItemModelBuilder) listItemBuilder;
        // The primary and alternate layout codes both get the same LENS_ITEM value.
        final int layoutCode = ItemLayoutStyle.LENS_ITEM.layoutCode;
        itemModelBuilder2.itemLayoutCode = layoutCode;
        itemModelBuilder.itemLayoutCodeAlt = layoutCode;
        final ItemModelBuilder itemModelBuilder3 = (ItemModelBuilder) listItemBuilder;
        // 0x6000 is ORed in on top of the 0x1000 set above, keeping other bits; the next line
        // takes the icon only when iconCase is 2 and otherwise uses IconImage.DEFAULT_INSTANCE.
        itemModelBuilder3.buildFlags |= 0x6000;
        ((ItemModelBuilder) listItemBuilder).icon = ((listItem.iconCase == 2) ? ((IconImage) listItem.icon) : IconImage.DEFAULT_INSTANCE);
        final ItemModelBuilder itemModelBuilder4 = (ItemModelBuilder) listItemBuilder;
        TextContent title = listItem.title;
        if (title == null) {
            title = TextContent.DEFAULT_INSTANCE;
        }
        itemModelBuilder4.title = FormattedStringUtils.buildSpanned(title, null, null, null);
        final ItemModelBuilder itemModelBuilder5 = (ItemModelBuilder) listItemBuilder;
        TextContent subtitle = listItem.subtitle;
        if (subtitle == null) {
            subtitle = TextContent.DEFAULT_INSTANCE;
        }
        // The subtitle source fills the builder's text field, not a subtitle field.
        itemModelBuilder5.text = FormattedStringUtils.buildSpanned(subtitle, null, null, null);
        ((ItemModelBuilder) listItemBuilder).extraCount = listItem.extraCount;
        // Empty tracking bytes reuse Internal.EMPTY_BYTE_ARRAY; otherwise all trackingSize bytes
        // are copied into a new array from offset 0.
        final ByteString trackingBytes = listItem.trackingParams;
        final int trackingSize = trackingBytes.size();
        byte[] trackingParams;
        if (trackingSize == 0) {
            trackingParams = Internal.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams = new byte[trackingSize];
            trackingBytes.copyTo(trackingParams, 0, 0, trackingSize);
        }
        ((ItemModelBuilder) listItemBuilder).trackingParams = trackingParams;
        final int size = listItem.entries.size();
        // One slot is kept per entry, in order. An entry for which message.p.m(...) is false
        // leaves its slot null, so three entries with the middle one lacking the extension give
        // [e0, null, e2].
        final ListEntry[] entries = new ListEntry[size];
        for (int i = 0; i < size; ++i) {
            final ExtensionMessage message = (ExtensionMessage) listItem.entries.get(i);
            // A type mismatch on any entry throws IllegalArgumentException and stops the whole
            // build.
            final bdhp checkIsLite = GeneratedMessageLite.checkIsLite(ListItemExtension.listEntry);
            if (checkIsLite.a != message.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            if (message.p.m(checkIsLite.d)) {
                final ExtensionMessage message2 = (ExtensionMessage) listItem.entries.get(i);
                final bdhp checkIsLite2 = GeneratedMessageLite.checkIsLite(ListItemExtension.listEntry);
                if (checkIsLite2.a != message2.getDefaultInstanceForType()) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                final bdjq fields = message2.p.b;
                if (!fields.c && !fields.e) {
                    fields.a();
                }
                final int index = fields.b(checkIsLite2.d);
                Object extensionValue = (index >= 0) ? ((bdjn) fields.a[index]).a : null;
                if (extensionValue instanceof bdih) {
                    extensionValue = ((bdih) extensionValue).d;
                }
                entries[i] = (ListEntry) ((extensionValue == null) ? checkIsLite2.b : checkIsLite2.b(extensionValue));
            }
        }
        // PlayerStatBinder receives the full array, null slots included.
        final List statActions = Arrays.asList(new PlayerStatBinder(entries));
        List viewActions = ((ItemModelBuilder) listItemBuilder).viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(statActions);
        // Title and subtitle are rendered again from the same sources for text actions on views
        // 2131429286 and 2131429260, each with the value 8, appended after the stat binder.
        final List titleActions = Arrays.asList(new TextViewAction(2131429286, FormattedStringUtils.buildSpanned((listItem.title == null) ? TextContent.DEFAULT_INSTANCE : listItem.title, null, null, null), 8));
        viewActions = ((ItemModelBuilder) listItemBuilder).viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(titleActions);
        final List subtitleActions = Arrays.asList(new TextViewAction(2131429260, FormattedStringUtils.buildSpanned((listItem.subtitle == null) ? TextContent.DEFAULT_INSTANCE : listItem.subtitle, null, null, null), 8));
        viewActions = ((ItemModelBuilder) listItemBuilder).viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(subtitleActions);
        // The list holds only the built item and is mutable.
        final ArrayList list2 = new ArrayList();
        list2.add(listItemBuilder.build());
        return list2;
    }

    @Override
    public final List listAll() {
        // throw null raises NullPointerException; only buildFor yields items.
        throw null;
    }

    @Override
    public final List listFor(final Object o) {
        // Like listAll, any call ends in NullPointerException.
        throw null;
    }
}
