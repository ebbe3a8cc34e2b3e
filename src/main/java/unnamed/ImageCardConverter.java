/*
 * Turns an image card message into at most one display item. buildFor picks one nested message
 * from the card's extra content and hands it to the inherited convertNestedItems. It copies the
 * first converted item into a builder and overlays the card's title, tracking bytes and, when
 * present, a visibility condition. A card without the 0x1000000 bit, or one whose nested
 * conversion yields nothing, gives an empty immutable list.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableMap;
import android.text.Spanned;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;

public final class ImageCardConverter extends BaseShelfConverter {
    public ImageCardConverter() {
        super(0);
    }

    @Override
    public final List buildFor(Object item, ValueListMapper builder) {
        ImageCardMessage imageCard = (ImageCardMessage) item;
        List arrayList = new ArrayList<>();
        ImmutableList result;
        // The 0x1000000 bit of bitField0 gates the whole conversion; without it no nested message
        // is read.
        if ((imageCard.bitField0 & 0x1000000) != 0) {
            ExtraContentData extraContentData = imageCard.extraContent;
            // Extra content is tested in order: bit 2 adds its action message, bit 4 a section
            // renderer wrapping the card, and bit 8 item data wrapping the card. If none of these
            // is set, OneofEndpointResolver extracts a message instead. A missing extraContent
            // falls back to the default instance, so the chain still runs.
            if (((extraContentData == null ? ExtraContentData.DEFAULT_INSTANCE : extraContentData).bitField0 & 2) != 0) {
                ExtraContentData extraContentData2 = imageCard.extraContent;
                ActionProto message = (extraContentData2 == null ? ExtraContentData.DEFAULT_INSTANCE : extraContentData2).message;
                arrayList.add(message == null ? ActionProto.DEFAULT_INSTANCE : message);
            } else {
                ExtraContentData extraContentData2 = imageCard.extraContent;
                if (((extraContentData2 == null ? ExtraContentData.DEFAULT_INSTANCE : extraContentData2).bitField0 & 4) != 0) {
                    arrayList.add(new SectionRenderer(imageCard));
                } else if (((extraContentData2 == null ? ExtraContentData.DEFAULT_INSTANCE : extraContentData2).bitField0 & 8) != 0) {
                    arrayList.add(new ItemData(imageCard));
                } else {
                    MessageLite lite = OneofEndpointResolver.extractMessage(extraContentData2 == null ? ExtraContentData.DEFAULT_INSTANCE : extraContentData2);
                    // getClass raises a NullPointerException when no message was extracted, so
                    // null is never added to the list.
                    lite.getClass();
                    arrayList.add(lite);
                }
            }
            List convertNestedItems = convertNestedItems(arrayList, builder);
            if (convertNestedItems != null && !convertNestedItems.isEmpty()) {
                int i = 0;
                // Only the first converted item is used; any further items are dropped.
                ComponentBuilder builder2 = ((DisplayItem) convertNestedItems.get(0)).copyAsBuilder();
                // The converter_name extra is added only when the nested item has no extras, so
                // existing extras are kept.
                if (((DisplayItemModel) builder2.build()).extras == null) {
                    String simpleName = getClass().getSimpleName();
                    Diagnostics.log("converter_name", simpleName);
                    Object[] extrasEntries = {"converter_name", simpleName};
                    extrasEntries[0].getClass();
                    simpleName.getClass();
                    ImmutableMap extras = ImmutableMap.of(extrasEntries[0], extrasEntries[1]);
                    ((ItemModelBuilder) builder2).extras = extras;
                }
                TextContent textContent;
                // Without bit 4, null text is passed to buildSpanned.
                if ((imageCard.bitField0 & 4) != 0) {
                    textContent = imageCard.text;
                    if (textContent == null) {
                        textContent = TextContent.DEFAULT_INSTANCE;
                    }
                } else {
                    textContent = null;
                }
                Spanned title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
                ItemModelBuilder itemBuilder = (ItemModelBuilder) builder2;
                itemBuilder.title = title;
                ByteString trackingBytes = imageCard.trackingParams;
                int size = trackingBytes.size();
                byte[] trackingParams;
                // An empty ByteString maps to the shared empty array; otherwise all size bytes are
                // copied into a fresh array.
                if (size == 0) {
                    trackingParams = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    trackingParams = new byte[size];
                    trackingBytes.copyTo(trackingParams, 0, 0, size);
                }
                itemBuilder.trackingParams = trackingParams;
                if ((imageCard.bitField1 & 4) != 0) {
                    EnumValueMessage enumValueMessage = imageCard.layout;
                    int visibility = EnumValueMapper.mapToEnumValue((enumValueMessage == null ? EnumValueMessage.defaultInstance : enumValueMessage).state);
                    // A mapped value of 0 is replaced with 1; any other value is stored as is.
                    itemBuilder.screenVisibilityCondition = visibility == 0 ? 1 : visibility;
                }
                Object[] items = {builder2.build()};
                for (; i <= 0; i++) {
                    if (items[i] == null) {
                        throw new NullPointerException(StringConcat.concat(i, "at index "));
                    }
                }
                result = ImmutableList.copyOf(items);
            } else {
                result = ImmutableList.of();
            }
        } else {
            result = ImmutableList.of();
        }
        return result;
    }
}
