/*
 * Converts an EntryContent into one text display item whose text is the spanned form of the
 * entry's TextContent. The bullet layout is chosen on each call from a boolean resource read
 * through the held ViewUtils context, so configurations with different resource values get
 * different layouts. The item is returned as an immutable one-element list.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TextConverter implements ListStore {
    private final ViewUtils context;

    public TextConverter(ViewUtils context) {
        this.context = context;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object input) {
        throw null;
    }

    @Override
    public final List buildFor(Object aiPlaylist, ValueListMapper listBuilder) {
        EntryContent entryList = (EntryContent) aiPlaylist;
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        DebugInfo.add("converter_name", simpleName);
        Object[] debugInfo = {"converter_name", simpleName};
        debugInfo[0].getClass();
        simpleName.getClass();

        ExtraInfo extraInfo = new ExtraInfo(null, debugInfo, 1);
        ItemModelBuilder itemBuilder = (ItemModelBuilder) builder;
        itemBuilder.extraInfo = extraInfo;
        TextContent text = entryList.text;
        // A missing text falls back to TextContent.DEFAULT_INSTANCE so buildSpanned is never
        // handed a null text.
        if (text == null) {
            text = TextContent.DEFAULT_INSTANCE;
        }

        itemBuilder.text = FormattedStringUtils.buildSpanned(text, null, null, null);

        // When the flag is false no layoutResource is set, leaving the builder's default.
        if (context.context.getResources().getBoolean(R.bool.show_bullet_point)) {
            itemBuilder.layoutResource = R.layout.display_item_text_with_bullet;
            itemBuilder.buildFlags |= 0x1000;
        }

        Object[] items = {builder.build()};
        // A single pass over index 0 rejects a null built item before ImmutableList.copyOf.
        for (int i = 0; i <= 0; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(items, 1));
    }
}
