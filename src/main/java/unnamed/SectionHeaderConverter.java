/*
 * Builds a single section-header item from an UnpluggedBellFollowTiming, with title, subtitle and
 * description rendered as spans. One DelegatingCommandHandler per call is both the item's command
 * handler and the target of clickable spans in the subtitle. StreamedSectionConverter calls the
 * typed buildFor overload directly and restyles its result.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SectionHeaderConverter implements ListStore {
	public SectionHeaderConverter() {}

	/**
	 * The int argument is ignored; SectionHeaderConverterProvider uses this constructor.
	 */
	public SectionHeaderConverter(int unused) {}

	@Override
	public final List listAll() {
		throw null;
	}

	@Override
	public final List listFor(Object object) {
		throw null;
	}

	/**
	 * The mapper is ignored; the object must be an UnpluggedBellFollowTiming, or a
	 * ClassCastException is thrown.
	 */
	@Override
	public final List buildFor(Object timing, ValueListMapper unused) {
		return buildFor((UnpluggedBellFollowTiming) timing);
	}

	public final List buildFor(final UnpluggedBellFollowTiming timing) {
		DelegatingCommandHandler middleman = new DelegatingCommandHandler();
		ComponentBuilder builder = DisplayItem.createDefaultBuilder();

        String simpleName = this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        ImmutableMap tag = ImmutableMap.of("converter_name", simpleName);
        ((ItemModelBuilder) builder).extras = tag;

        ((ItemModelBuilder) builder).layoutId = R.layout.section_header;
        ((ItemModelBuilder) builder).buildFlags |= 0x1000;

        ((ItemModelBuilder) builder).commandHandler = middleman;

        TextContent title = timing.title;
        if(title == null){title = TextContent.DEFAULT_INSTANCE;}
        Spanned titleSpanned = FormattedStringUtils.buildSpanned(title, null, null, null);
        ((ItemModelBuilder) builder).title = titleSpanned;

        TextContent subtitle = timing.subtitle;
        if(subtitle == null){subtitle = TextContent.DEFAULT_INSTANCE;}
        // Subtitle links become underlined clickable spans built with a cached flag for false and
        // the shared handler.
        CachedFlag cachedFlag = CachedFlags.getCachedFlag(false);
        UnderlinedClickableSpanFactory factory = new UnderlinedClickableSpanFactory(cachedFlag, middleman);
        Spanned subSpan = FormattedStringUtils.buildSpanned(subtitle, factory, null, null);
        ((ItemModelBuilder) builder).subtitle = subSpan;

        TextContent descriptoin = timing.description;
        if(descriptoin == null){descriptoin = TextContent.DEFAULT_INSTANCE;}
        // Only the description passes LiteConverterUtil.defaultHelper as the third buildSpanned
        // argument; title and subtitle pass null there.
        Spanned descriptionSpanned = FormattedStringUtils.buildSpanned(descriptoin, null, LiteConverterUtil.defaultHelper, null);
        ((ItemModelBuilder) builder).description = descriptionSpanned;

        ((ItemModelBuilder) builder).loading = false;

        ((ItemModelBuilder) builder).clickable = true;
        ((ItemModelBuilder) builder).buildFlags |= 0x10040;

		DisplayItem[] items = {builder.build()};
		// The single item goes into a mutable ArrayList of initial capacity 6.
		ArrayList list = new ArrayList<>(6);
		Collections.addAll(list, items);
		return list;
	}
}
