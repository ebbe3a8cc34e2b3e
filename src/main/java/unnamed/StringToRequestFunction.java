/*
 * Turns a string into a ContentSettingsItem builder whose readStats holds a TextContent with that
 * string as its text. The builder is returned unbuilt, so a caller such as RequestListAppender
 * builds it.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class StringToRequestFunction implements Function {
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        ContentSettingsItemBuilder builder = (ContentSettingsItemBuilder) ContentSettingsItem.DEFAULT_INSTANCE.createBuilder();
        ReadStatsBuilder builder2 = (ReadStatsBuilder) ReadStats.DEFAULT_INSTANCE.createBuilder();
        CharSequence charSequence = FormattedStringUtils.separator;
        TextContentBuilder builder3 = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.createBuilder();
        // A null input is stored as empty text instead of null.
        if (str == null) {
            str = "";
        }
        builder3.copyOnWrite();
        TextContent textContent = (TextContent) builder3.instance;
        textContent.bitField |= 1;
        textContent.text = str;
        TextContent textContent2 = (TextContent) builder3.build();
        builder2.copyOnWrite();
        ReadStats readStats = (ReadStats) builder2.instance;
        // getClass serves as a null check on each nested message before it is stored.
        textContent2.getClass();
        readStats.c = textContent2;
        readStats.b |= 1;
        builder.copyOnWrite();
        ContentSettingsItem contentSettingsItem = (ContentSettingsItem) builder.instance;
        ReadStats readStats2 = (ReadStats) builder2.build();
        readStats2.getClass();
        contentSettingsItem.readStats = readStats2;
        // Marks readStats as present, together with the assignment above.
        contentSettingsItem.bitField0_ |= 134217728;
        // The builder is returned, not a built item.
        return builder;
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
