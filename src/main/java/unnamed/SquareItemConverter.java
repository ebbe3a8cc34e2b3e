/*
 * Turns a Card into one square display item. The builder gets logging extras, a layout and flag
 * bit 0x1000. It also gets title and text when their presence bits are set, plus the icon, the
 * command and a copy of the tracking bytes. No view actions are added. listAll and listFor throw.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class SquareItemConverter implements ListStore {
    @Override
    public final List buildFor(final Object o, final ValueListMapper listBuilder) {
        // Any input that is not a Card makes the cast throw ClassCastException; listBuilder is not
        // read.
        final Card card = (Card) o;
        ComponentBuilder listItemBuilder = DisplayItem.createDefaultBuilder();
        final String converterName = this.getClass().getSimpleName();
        final ImmutableMap createLoggingInfo = ImmutableMap.of("converter_name", converterName);
        ((ItemModelBuilder) listItemBuilder).extras = createLoggingInfo;
        ((ItemModelBuilder) listItemBuilder).layoutId = 2131624220;
        ((ItemModelBuilder) listItemBuilder).buildFlags |= 0x1000;
        final ItemModelBuilder itemModelBuilder = (ItemModelBuilder) listItemBuilder;
        TextContent textContent;
        // The title is read only when presence bit 0x2 is set and the text only when 0x4 is set;
        // otherwise null goes to buildSpanned. presenceBits 0x2 gives a title from the card and a
        // null text source.
        if ((card.presenceBits & 0x2) != 0x0) {
            textContent = card.title;
            if (textContent == null) {
                textContent = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            textContent = null;
        }
        itemModelBuilder.title = FormattedStringUtils.buildSpanned((TextContent) textContent, null, null, null);
        final ItemModelBuilder itemModelBuilder2 = (ItemModelBuilder) listItemBuilder;
        // A missing icon or command falls back to its default instance; the aspect ratio is set to
        // SQUARE whatever the card holds.
        IconImage icon = card.icon;
        if (icon == null) {
            icon = IconImage.DEFAULT_INSTANCE;
        }
        itemModelBuilder2.icon = icon;
        ((ItemModelBuilder) listItemBuilder).aspectRatio = AspectRatio.SQUARE;
        final ItemModelBuilder itemModelBuilder3 = (ItemModelBuilder) listItemBuilder;
        TextContent textContent2;
        if ((card.presenceBits & 0x4) != 0x0) {
            textContent2 = card.text;
            if (textContent2 == null) {
                textContent2 = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            textContent2 = null;
        }
        itemModelBuilder3.text = FormattedStringUtils.buildSpanned((TextContent) textContent2, null, null, null);
        final ItemModelBuilder itemModelBuilder4 = (ItemModelBuilder) listItemBuilder;
        Command command = card.command;
        if (command == null) {
            command = Command.defaultInstance;
        }
        itemModelBuilder4.command = command;
        final ByteString trackingBytes = card.trackingParams;
        final int trackingSize = trackingBytes.size();
        byte[] trackingParams;
        // A zero tracking size reuses Internal.EMPTY_BYTE_ARRAY. Otherwise the bytes are copied into a new array.
        if (trackingSize == 0) {
            trackingParams = Internal.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams = new byte[trackingSize];
            trackingBytes.copyTo(trackingParams, 0, 0, trackingSize);
        }
        ((ItemModelBuilder) listItemBuilder).trackingParams = trackingParams;
        // Returns a mutable one-element list.
        return new ArrayList<Object>(Arrays.asList(listItemBuilder.build()));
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
