/*
 * Turns one HeaderItem into a one-element list holding a section DisplayItem. It fills the mutable
 * builder held by the ThemeSectionBuilder with the toolbar config, a 16:9 aspect ratio, title,
 * subtitle, icon or Lottie actions and a start time, builds it, and then swaps in a fresh builder
 * so the next call starts clean. Because that builder is shared state, calls must not overlap, and
 * an exception before the swap leaves a partly filled builder for the next call. Only buildFor
 * yields output; listAll and listFor throw NullPointerException.
 */
package unnamed;

import android.text.Spanned;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class ThemeSectionConverter implements ListStore {
    private final ThemeSectionBuilder sectionBuilder;

    public ThemeSectionConverter(ThemeSectionBuilder themeSectionBuilder) {
        this.sectionBuilder = themeSectionBuilder;
    }

    @Override // unnamed.ListStore
    public List buildFor(Object obj, ValueListMapper converterContext) {
        HeaderItem headerItem = (HeaderItem) obj;
        // A missing toolbar config falls back to ToolbarConfig.DEFAULT_INSTANCE, so the builder
        // always gets a non-null one.
        ToolbarConfig toolbarConfig = headerItem.toolbarConfig;
        if (toolbarConfig == null) {
            toolbarConfig = ToolbarConfig.DEFAULT_INSTANCE;
        }
        ThemeSectionBuilder themeSectionBuilder = this.sectionBuilder;
        ((ItemModelBuilder) themeSectionBuilder.sectionBuilder).toolbarConfig = toolbarConfig;
        ((ItemModelBuilder) themeSectionBuilder.sectionBuilder).aspectRatio = AspectRatio.LANDSCAPE_16_TO_9;
        TextContent formattedText;
        // Title and subtitle stay null when bits 1 and 2 are clear, and toSpanned receives that
        // null.
        if ((headerItem.bitField & 1) != 0) {
            formattedText = headerItem.title;
            if (formattedText == null) {
                formattedText = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            formattedText = null;
        }
        TextContent formattedText2;
        if ((headerItem.bitField & 2) != 0) {
            formattedText2 = headerItem.subtitle;
            if (formattedText2 == null) {
                formattedText2 = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            formattedText2 = null;
        }
        Spanned spanned = FormattedStringUtils.toSpanned(formattedText, null, null, null);
        ((ItemModelBuilder) themeSectionBuilder.sectionBuilder).title = spanned;
        Spanned spanned1 = FormattedStringUtils.toSpanned(formattedText2, null, null, null);
        ((ItemModelBuilder) themeSectionBuilder.sectionBuilder).subtitle = spanned1;
        // Bit 64 decides the row actions: when set, addRowActions adds the icon binders and a
        // SpacedViewAction with 0; when clear, only a SpacedViewAction with 8.
        boolean z = (headerItem.bitField & 64) != 0;
        IconProto iconProto = headerItem.icon;
        if (iconProto == null) {
            iconProto = IconProto.DEFAULT_INSTANCE;
        }
        // Unknown icon numbers map to IconType.UNKNOWN; only the type at ordinal 783 takes the
        // Lottie branch, which adds a LottieStringBinder and a background binder with null in
        // place of the row actions.
        IconType forNumber = IconType.forNumber(iconProto.iconType);
        if (forNumber == null) {
            forNumber = IconType.UNKNOWN;
        }
        if (forNumber.ordinal() != 783) {
            // The resource id comes from the icon resolver held by the ThemeSectionBuilder.
            ThemeSectionBuilder.addRowActions(z, themeSectionBuilder.resources.iconFor(iconProto), themeSectionBuilder.sectionBuilder);
        } else {
            ViewBinder[] viewBinderArr = {new LottieStringBinder(Integer.valueOf(2132017886)), new BackgroundResourceBinder(R.id.action_image_view_id, null)};
            List list = ((ItemModelBuilder) themeSectionBuilder.sectionBuilder).viewActions;
            if (list == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            list.addAll(Arrays.asList(viewBinderArr));
        }
        TimeRange2 timeRange2 = headerItem.timeRange;
        if (timeRange2 == null) {
            timeRange2 = TimeRange2.DEFAULT_INSTANCE;
        }
        ComponentBuilder componentBuilder = themeSectionBuilder.sectionBuilder;
        TimeRangeBound bound;
        // The start time is bound from the range's bound only when bit 1 is set, otherwise with
        // null; the end time is always bound with null.
        if (timeRange2 != null && (timeRange2.bitField & 1) != 0) {
            bound = timeRange2.bound;
            if (bound == null) {
                bound = TimeRangeBound.DEFAULT_INSTANCE;
            }
        } else {
            bound = null;
        }
        ConverterHelper.bindOptional(componentBuilder, bound, R.id.custom_start_time_id, 0);
        ConverterHelper.bindOptional(themeSectionBuilder.sectionBuilder, null, R.id.custom_end_time_id, 0);
        String simpleName = getClass().getSimpleName();
        Log.log("converter_name", simpleName);
        Object[] objArr = {"converter_name", simpleName};
        objArr[0].getClass();
        simpleName.getClass();
        // Extras are set last here, after all other fields, whereas the other converters set them
        // first.
        ExtraBundle extraBundle = new ExtraBundle(null, objArr, 1);
        ComponentBuilder finishedBuilder = themeSectionBuilder.sectionBuilder;
        ((ItemModelBuilder) finishedBuilder).extras = extraBundle;
        // The item is built from the filled builder before the builder is replaced below.
        Object[] items = {finishedBuilder.build()};
        // Start a fresh builder for the next section.
        ComponentBuilder createDefaultBuilder = DisplayItem.createDefaultBuilder();
        ((ItemModelBuilder) createDefaultBuilder).layoutId = 2131624669;
        ((ItemModelBuilder) createDefaultBuilder).setMask |= 4096;
        // The replacement uses the constructor's layout id but ORs 4096 into setMask, while the
        // constructor's first builder uses buildFlags.
        themeSectionBuilder.sectionBuilder = createDefaultBuilder;
        // Every element of the returned list must be non-null.
        for (int i = 0; i <= 0; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return ImmutableList.copyOf(items);
    }

    @Override // unnamed.ListStore
    public List listAll() {
        throw null;
    }

    @Override // unnamed.ListStore
    public List listFor(Object obj) {
        throw null;
    }
}
