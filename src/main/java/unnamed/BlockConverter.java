/*
 * Converts a PlaylistInfo message into two display items: a text row with headings, tracking bytes
 * and an owner endpoint, then a divider row with image actions for a badge and an icon. Each
 * optional field is read only when its bit in version is set. A set bit with a null field falls
 * back to the default instance, and a clear bit gives null. The description and footer spans share
 * one DelegatingCommandHandler, which is also installed as the row's command handler, so clicks in
 * either span go through the same forwarder.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import com.google.protobuf.ByteString;

import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BlockConverter implements ListStore {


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
        PlaylistInfo pId = (PlaylistInfo) object;
        // This forwarder is created first so that both ClickHandlers below and the row itself can
        // share it.
        DelegatingCommandHandler clickHandlerForwarder = new DelegatingCommandHandler();
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        // Bit 2 of version gates the heading text. Example: version 0x06 sets bits 2 and 4, so
        // both the heading and the subtitle are read; version 0x04 leaves textContent null.
        TextContent textContent = (pId.version & 2) != 0
                ? (pId.title == null ? TextContent.DEFAULT_INSTANCE : pId.title) : null;
        // This span is not stored as a field. It feeds the text view action and decides which
        // endpoint field receives the owner.
        Spanned span = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        String simpleName = this.getClass().getSimpleName();
        // The converter's simple class name is tagged into extras under "converter_name", and the
        // check runs before the map is built.
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        ((ItemModelBuilder) builder).extras = ImmutableMap.of(objArr[0], objArr[1]);
        ((ItemModelBuilder) builder).layoutId = 2131624186;
        ((ItemModelBuilder) builder).buildFlags |= 0x1000;
        ByteString trackingParInfo = pId.payload;
        // The tracking bytes are copied into a new array. An empty payload reuses the shared empty
        // array instead of allocating one.
        int size = trackingParInfo.size();
        byte[] arr;
        if (size == 0) {
            arr = ByteArrayConstants.EMPTY_BYTE_ARRAY;
        } else {
            arr = new byte[size];
            trackingParInfo.copyTo(arr, 0, 0, size);
        }
        ((ItemModelBuilder) builder).trackingParams = arr;
        // Fields shift by one slot: the message's subtitle fills the builder's title, its
        // description fills subtitle, and its footer fills description.
        TextContent subtitle = (pId.version & 0x4) != 0
                ? (pId.subtitle == null ? TextContent.DEFAULT_INSTANCE : pId.subtitle) : null;
        Spanned span2 =
                FormattedStringUtils.buildSpanned(subtitle, null, null, null);
        ((ItemModelBuilder) builder).title = span2;
        TextContent description = (pId.version & 0x8) != 0
                ? (pId.description == null ? TextContent.DEFAULT_INSTANCE : pId.description) : null;
        // Description and footer each get their own ClickHandler with its own cached flag, but
        // both forward to the same handler.
        CachedFlag isPressed = FlagCache.getCachedFlag(false);
        Spanned span4 =
                FormattedStringUtils.buildSpanned(description, new ClickHandler(isPressed, clickHandlerForwarder), null, null);
        ((ItemModelBuilder) builder).subtitle = span4;
        TextContent footer = (pId.version & 0x10) != 0
                ? (pId.footer == null ? TextContent.DEFAULT_INSTANCE : pId.footer) : null;
        CachedFlag isPressed2 = FlagCache.getCachedFlag(false);
        Spanned span6 =
                FormattedStringUtils.buildSpanned(footer, new ClickHandler(isPressed2, clickHandlerForwarder), null, null);
        ((ItemModelBuilder) builder).description = span6;
        ((ItemModelBuilder) builder).commandHandler = clickHandlerForwarder;
        ViewBinder[] binderArr = {new TextViewAction(2131429898, span, 8)};
        List binders = ((ItemModelBuilder) builder).viewActions;
        // viewActions must already be present from the default builder; otherwise the build stops
        // here with an IllegalStateException.
        if (binders == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        binders.addAll(Arrays.asList(binderArr));
        // The owner goes to emptyTextEndpoint when the heading span is empty by TextUtils.isEmpty,
        // and to textEndpoint otherwise. Only one of the two fields is set.
        if (TextUtils.isEmpty(span)) {
            ((ItemModelBuilder) builder).emptyTextEndpoint =
                    pId.owner == null ? Endpoint.DEFAULT_INSTANCE : pId.owner;
        } else {
            ((ItemModelBuilder) builder).textEndpoint =
                    pId.owner == null ? Endpoint.DEFAULT_INSTANCE : pId.owner;
        }
        // This is appended after the text action, so the action order is text first, then spacing.
        ViewBinder[] binderArr2 = {new SpacedViewAction(2131428862, 8)};
        List binders2 = ((ItemModelBuilder) builder).viewActions;
        if (binders2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        binders2.addAll(Arrays.asList(binderArr2));
        // The second item is a divider row with its own extras and with 0x1080 ORed into its
        // flags.
        ComponentBuilder builder3 = DisplayItem.createDefaultBuilder();
        String simpleName2 = this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName2);
        Object[] objArr2 = {"converter_name", simpleName2};
        ((ItemModelBuilder) builder3).extras = ImmutableMap.of(objArr2[0], objArr2[1]);
        ((ItemModelBuilder) builder3).showDivider = true;
        ((ItemModelBuilder) builder3).buildFlags =
                ((ItemModelBuilder) builder3).buildFlags | 0x1080;
        ((ItemModelBuilder) builder3).layoutId = 2131624187;
        // An impression is passed only when the version bit is set and bit 1 of the range's own
        // flags is set; otherwise null is passed. The badge (0x40) is added before the icon
        // (0x20).
        TimeRange2 badge = (pId.version & 0x40) != 0
                ? (pId.badge == null ? TimeRange2.DEFAULT_INSTANCE : pId.badge) : null;
        ImpressionLog pb = badge == null || (badge.flags & 1) == 0 ? null
                : (badge.impression == null ? ImpressionLog.DEFAULT_INSTANCE : badge.impression);
        LiteConverterUtil.addImageActions(builder3, pb, 2131427454, 0);
        TimeRange2 icon = (pId.version & 0x20) != 0
                ? (pId.icon == null ? TimeRange2.DEFAULT_INSTANCE : pId.icon) : null;
        ImpressionLog pb2 = icon == null || (icon.flags & 1) == 0 ? null
                : (icon.impression == null ? ImpressionLog.DEFAULT_INSTANCE : icon.impression);
        LiteConverterUtil.addImageActions(builder3, pb2, 2131428125, 0);
        // The returned order is fixed: text row first, divider row second.
        List model = new ArrayList();
        model.add(builder.build());
        model.add(builder3.build());
        return model;
    }
}
