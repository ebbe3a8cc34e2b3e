/*
 * Converts a TitleRowInput into one row display item whose nested items are two title items
 * followed by the items for two optional subtitles. buildFor fills the row's layout, ListStyle and
 * tracking bytes, and only builds nested items when bits 2 and 8 of bitField0 are both set.
 * buildTitle turns each TextContent into either a text item or, when the text renders empty, a
 * placeholder item; buildSubtitles either converts a LayoutConfig through the inherited
 * convertNestedItems or emits the same placeholder layout. The row is returned alone in a mutable
 * list.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;

public final class TitleRowConverter extends BaseShelfConverter {
    /**
     * Always returns exactly one item, so each title slot keeps its position among the nested
     * items even when the text is empty.
     */
    private final DisplayItem buildTitle(TextContent text) {
        Spanned spanned = FormattedStringUtils.buildSpanned(text, null, null, null);
        DisplayItem item;

        // Empty text uses layout 2131624181 with no text, the same layout buildSubtitles uses for
        // a missing subtitle.
        if (TextUtils.isEmpty(spanned)) {
            ComponentBuilder builder = DisplayItem.createDefaultBuilder();
            String namespace = this.getClass().getSimpleName();
            DebugInfo.add("converter_name", namespace);
            Object[] objArray = new Object[]{"converter_name", namespace};
            objArray[0].getClass();
            namespace.getClass();
            ExtraInfo info = new ExtraInfo(null, objArray, 1);
            ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
            itemBuilder.extraInfo = info;
            itemBuilder.layoutResource = 2131624181;
            itemBuilder.buildFlags |= 4096;
            item = builder.build();
        } else {
            ComponentBuilder builder = DisplayItem.createDefaultBuilder();
            String namespace = this.getClass().getSimpleName();
            DebugInfo.add("converter_name", namespace);
            Object[] objArray = new Object[]{"converter_name", namespace};
            objArray[0].getClass();
            namespace.getClass();
            ExtraInfo info = new ExtraInfo(null, objArray, 1);
            ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
            itemBuilder.extraInfo = info;
            itemBuilder.layoutResource = 2131624228;
            itemBuilder.buildFlags |= 4096;
            itemBuilder.text = spanned;
            item = builder.build();
        }

        return item;
    }

    /**
     * A non-null config yields whatever list convertNestedItems returns for it; null yields one
     * placeholder item, so a missing subtitle still takes one slot.
     */
    private final List buildSubtitles(LayoutConfig endpoint, ValueListMapper listBuilder) {
        List list;

        if (endpoint != null) {
            // The config is wrapped in a one-element ImmutableList; the index-0 check guards
            // copyOf, which rejects nulls.
            Object[] objArray = new Object[]{endpoint};
            int i = 0;
            for (; i <= 0; i++) {
                if (objArray[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            ImmutableList immutableList = ImmutableList.copyOf(Arrays.copyOf(objArray, 1));
            list = this.convertNestedItems(immutableList, listBuilder);
        } else {
            ComponentBuilder builder = DisplayItem.createDefaultBuilder();
            String namespace = this.getClass().getSimpleName();
            DebugInfo.add("converter_name", namespace);
            Object[] objArray = new Object[]{"converter_name", namespace};
            objArray[0].getClass();
            namespace.getClass();
            ExtraInfo info = new ExtraInfo(null, objArray, 1);
            ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
            itemBuilder.extraInfo = info;
            itemBuilder.layoutResource = 2131624181;
            itemBuilder.buildFlags |= 4096;
            Object[] objArray2 = new Object[]{builder.build()};
            int i = 0;
            for (; i <= 0; i++) {
                if (objArray2[i] == null) {
                    throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                }
            }
            list = ImmutableList.copyOf(Arrays.copyOf(objArray2, 1));
        }

        return list;
    }

    @Override
    public final List buildFor(Object inputObj, ValueListMapper listBuilder) {
        TitleRowInput input = (TitleRowInput) inputObj;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        // The nested items' ListStyle is the same for every input.
        ListStyle displayInfo = new ListStyle(7, false);
        String namespace = getClass().getSimpleName();
        DebugInfo.add("converter_name", namespace);
        Object[] objArray = new Object[]{"converter_name", namespace};
        objArray[0].getClass();
        namespace.getClass();
        ExtraInfo info = new ExtraInfo(null, objArray, 1);
        ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
        itemBuilder.extraInfo = info;
        itemBuilder.layoutResource = 2131624105;
        itemBuilder.buildFlags |= 4096;
        itemBuilder.actionRuleUnwrap = 3;
        itemBuilder.nestedItemsDisplayInfoInternal = displayInfo;

        List nestedItems = new ArrayList();
        // Nested items are built only when both bit 2 and bit 8 are set; otherwise the row still
        // marks hasNestedItems, but with an empty list.
        if ((input.bitField0 & 2) != 0 && (input.bitField0 & 8) != 0) {
            TextContent firstText = input.firstText;
            if (firstText == null) {
                firstText = TextContent.DEFAULT_INSTANCE;
            }
            // Order matters: first title, second title, then the first subtitle's items, then the
            // second subtitle's items.
            nestedItems.add(buildTitle(firstText));
            firstText = input.secondText;
            if (firstText == null) {
                firstText = TextContent.DEFAULT_INSTANCE;
            }
            nestedItems.add(buildTitle(firstText));

            // A subtitle is only used when its value holds a LayoutConfig
            LayoutConfig layoutConfig = null;
            LayoutConfig endpoint;
            TypedValue firstSubtitle = input.firstSubtitle;
            if (firstSubtitle == null) {
                firstSubtitle = TypedValue.DEFAULT_INSTANCE;
            }
            // A null firstSubtitle becomes the default TypedValue before its typeCode is compared.
            if (firstSubtitle.typeCode == 97141704) {
                firstSubtitle = input.firstSubtitle;
                if (firstSubtitle == null) {
                    firstSubtitle = TypedValue.DEFAULT_INSTANCE;
                }
                endpoint = firstSubtitle.typeCode == 97141704 ? (LayoutConfig) firstSubtitle.value : LayoutConfig.DEFAULT_INSTANCE;
            } else {
                endpoint = null;
            }
            // Example: a first subtitle whose typeCode matches and a second that does not give
            // nested items title1, title2, the converted items, then one placeholder.
            List subtitles = buildSubtitles(endpoint, listBuilder);
            nestedItems.addAll(subtitles);

            TypedValue secondSubtitle = input.secondSubtitle;
            if (secondSubtitle == null) {
                secondSubtitle = TypedValue.DEFAULT_INSTANCE;
            }
            if (secondSubtitle.typeCode == 97141704) {
                secondSubtitle = input.secondSubtitle;
                if (secondSubtitle == null) {
                    secondSubtitle = TypedValue.DEFAULT_INSTANCE;
                }
                // Same rule for the second subtitle; layoutConfig stays null when the typeCode
                // differs.
                layoutConfig = secondSubtitle.typeCode == 97141704 ? (LayoutConfig) secondSubtitle.value : LayoutConfig.DEFAULT_INSTANCE;
            }
            List secondSubtitles = buildSubtitles(layoutConfig, listBuilder);
            nestedItems.addAll(secondSubtitles);
        }

        // 0x40000 (262144) is set together with the nested-item fields, as in
        // SelectableListConverter.
        itemBuilder.hasNestedItems = true;
        itemBuilder.buildFlags |= 262144;
        itemBuilder.nestedItemsInternal = nestedItems;
        // Tracking bytes are copied into a plain array; an empty ByteString reuses
        // EmptyByteArrays.EMPTY.
        ByteString tracking = input.trackingBytes;
        int size = tracking.size();
        byte[] trackingParams;
        if (size == 0) {
            trackingParams = EmptyByteArrays.EMPTY;
        } else {
            trackingParams = new byte[size];
            tracking.copyTo(trackingParams, 0, 0, size);
        }
        itemBuilder.trackingParams = trackingParams;

        DisplayItem[] objArray2 = new DisplayItem[]{builder.build()};
        // A mutable list with room for six holds the single row item.
        ArrayList list2 = new ArrayList(6);
        Collections.addAll(list2, objArray2);

        return list2;
    }

    public TitleRowConverter() {
        super(0);
    }
}
