/*
 * Turns an EntityLinks into one display item whose text is the rendered title and whose
 * description joins the primary and secondary texts. It stores the logging map in converterInfo
 * rather than extras and sets no layout, flags or view actions.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TextPairConverter2 implements ListStore {


    @Override
    public final List buildFor(final Object o, final ValueListMapper listBuilder) {
        // Any input that is not an EntityLinks makes the cast throw ClassCastException.
        final EntityLinks entityLinks = (EntityLinks)o;
        ComponentBuilder listItemBuilder = DisplayItem.createDefaultBuilder();
        final String name = this.getClass().getSimpleName();
        final ImmutableMap createLoggingInfo = ImmutableMap.of("converter_name", name);
        final ItemModelBuilder itemModelBuilder = (ItemModelBuilder)listItemBuilder;
        itemModelBuilder.converterInfo = createLoggingInfo;
        final TextContent title = entityLinks.title;
        itemModelBuilder.text = FormattedStringUtils.buildSpanned((title == null) ? TextContent.DEFAULT_INSTANCE : title, null, null, null);
        // Both parts are added even when empty: primary "Alpha" and secondary "Beta" give "Alpha |
        // Beta", and an empty secondary gives "Alpha | ".
        final ArrayList<CharSequence> list = new ArrayList<CharSequence>();
        final TextContent primary = entityLinks.primaryText;
        list.add(FormattedStringUtils.buildSpanned((primary == null) ? TextContent.DEFAULT_INSTANCE : primary, null, null, null));
        final TextContent secondary = entityLinks.secondaryText;
        list.add(FormattedStringUtils.buildSpanned((secondary == null) ? TextContent.DEFAULT_INSTANCE : secondary, null, null, null));
        itemModelBuilder.description = TextUtils.join(" | ", list);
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
