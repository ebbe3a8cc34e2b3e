/*
 * Turns a rich card proto into an immutable list holding one built item. Title and subtitle, each
 * replaced by its default instance when null, seed the item through createItem. The tracking bytes
 * are then copied onto it, theme actions are added, and up to two extension actions follow. Every
 * step after createItem changes that same builder, and build() is called once at the end.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class ComplexCardConverter extends BaseThemedConverter {

    @Override
    public final List build(Object obj) {
        RichCardProto richCardProto = (RichCardProto) obj;
        TextContent title = richCardProto.title;
        TextContent titleOrDefault = title == null ? TextContent.DEFAULT_INSTANCE : title;
        TextContent subtitle = richCardProto.subtitle;
        ComponentBuilder item = createItem(titleOrDefault, subtitle == null ? TextContent.DEFAULT_INSTANCE : subtitle);
        ByteString trackingParams = richCardProto.trackingParams;
        int size = trackingParams.size();
        // Tracking bytes stay Internal.EMPTY_BYTE_ARRAY when size is zero, and otherwise are copied into a new array
        // of that size.
        byte[] trackingBytes = Internal.EMPTY_BYTE_ARRAY;
        if (size != 0) {
            trackingBytes = new byte[size];
            trackingParams.copyTo(trackingBytes, 0, 0, size);
        }
        ((ItemModelBuilder) item).trackingParams = trackingBytes;
        PrefetchHint theme = richCardProto.theme;
        addThemeActions(theme == null ? PrefetchHint.DEFAULT_INSTANCE : theme, item);
        // Bits 8 and 16 of bits gate the primary and secondary extensions. Each passes its own id
        // to addExtensionActions, and a default instance stands in for a null field.
        if ((richCardProto.bits & 8) != 0) {
            ExtensionProto primaryExtension = richCardProto.primaryExtension;
            super.addExtensionActions(primaryExtension == null ? ExtensionProto.DEFAULT_INSTANCE : primaryExtension, 2131429332, item);
        }
        if ((richCardProto.bits & 16) != 0) {
            ExtensionProto secondaryExtension = richCardProto.secondaryExtension;
            super.addExtensionActions(secondaryExtension == null ? ExtensionProto.DEFAULT_INSTANCE : secondaryExtension, 2131429538, item);
        }
        // A null build result throws NullPointerException naming index 0 before the one-element
        // list is copied.
        Object[] objArr = {item.build()};
        for (int i = 0; i <= 0; i++) {
            Object element = objArr[i];
            if (element == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(objArr, 1));
    }

    public ComplexCardConverter(LiteConverterUtil converterUtil, boolean enabled, BindingFactory bindingFactory) {
        super(converterUtil, enabled, bindingFactory);
    }
}
