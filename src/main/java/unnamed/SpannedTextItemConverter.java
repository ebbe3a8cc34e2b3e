/*
 * Configures ShelfSectionConverter with a fixed layout value and turns a SectionHeader into one
 * header item. buildHeaderItem picks one of two layouts by whether the header title renders as
 * empty text. An empty result gives a bare item; otherwise the item carries the text as its title
 * plus a clickability binder.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import android.text.Spanned;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class SpannedTextItemConverter extends ShelfSectionConverter {
    @Override
    protected final int getLayoutId() {
        return 2131624103;
    }

    @Override
    protected final DisplayItem buildHeaderItem(SectionHeader sectionHeader) {
        TextContent textContent;
        // The title is used only with bit 1 set; otherwise null is formatted. TextUtils.isEmpty
        // treats a null or zero-length result alike, so a missing title and an empty one both take
        // the bare path.
        if ((sectionHeader.bitField0 & 1) != 0) {
            textContent = sectionHeader.title;
            if (textContent == null) {
                textContent = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            textContent = null;
        }
        Spanned spanned = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        if (TextUtils.isEmpty(spanned)) {
            ComponentBuilder builder =  DisplayItem.createDefaultBuilder();
            String simpleName = getClass().getSimpleName();
            ConverterLog.record("converter_name", simpleName);
            ImmutableMap converterMetadata = ImmutableMap.of("converter_name", simpleName);
            ((ItemModelBuilder) builder).metadata = converterMetadata;
            ((ItemModelBuilder) builder).layoutId = 2131624181;
            ((ItemModelBuilder) builder).buildFlags |= 4096;
            return builder.build();
        }
        // Both paths tag the builder with this class's name in metadata and OR in 4096. They
        // differ only in layout value, binder and title.
        ComponentBuilder builderDefaultBuilder = DisplayItem.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        ConverterLog.record("converter_name", simpleName);
        ImmutableMap converterMetadata = ImmutableMap.of("converter_name", simpleName);
        ((ItemModelBuilder) builderDefaultBuilder).metadata = converterMetadata;
        ((ItemModelBuilder) builderDefaultBuilder).layoutId = 2131624228;
        ((ItemModelBuilder) builderDefaultBuilder).buildFlags |= 4096;
        int viewId = 2131429338;
        ViewBinder[] clickBinders = new ViewBinder[]{new ClickabilityBinder(viewId)};
        List viewActions = ((ItemModelBuilder) builderDefaultBuilder).viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(clickBinders));
        ((ItemModelBuilder) builderDefaultBuilder).title = spanned;
        return builderDefaultBuilder.build();
    }
}
