/*
 * Turns a RecordList into a one-item immutable list for a banner, writing into the
 * ThemeSectionBuilder's sectionBuilder rather than into a local builder. buildFor sets the
 * impression log, background image and 16:9 aspect, then, when a record exists, the first record's
 * title, subtitle, status icon and leading and trailing images. After building it swaps in a new
 * builder with a preset layout, so the next call starts from a clean builder; the very first call
 * uses whatever builder the helper was created with. Two calls running at once on one instance
 * would write into the same builder.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableList;

import android.text.Spanned;

import java.util.List;

public final class HeroBannerConverter implements ListStore {

    /**
     * Holds the mutable sectionBuilder, which buildFor fills and then replaces after every build.
     */
    private final ThemeSectionBuilder bannerHelper;

    public HeroBannerConverter(final ThemeSectionBuilder themeSectionBuilder) {
        this.bannerHelper = themeSectionBuilder;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object key) {
        throw null;
    }

    @Override
    public final List buildFor(final Object source, final ValueListMapper lb) {
        // The source must be a RecordList; any other type throws ClassCastException.
        final RecordList dq1 = (RecordList) source;
        final String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        final Object[] entries = new Object[2];
        int i1 = 0;
        entries[0] = "converter_name";
        entries[1] = simpleName;
        // Stays null unless the trailing image has bit 1 set, in which case bindImage receives the
        // image.
        ImpressionLog qe4 = null;
        final ImmutableMap impressionLog = ImmutableMap.of(entries[0], entries[1]);
        final ThemeSectionBuilder bh1 = this.bannerHelper;
        ((ItemModelBuilder) bh1.sectionBuilder).impressionLog = impressionLog;
        final ImageSet thumbnail = dq1.thumbnail;
        final ImageSet image = thumbnail == null ? ImageSet.DEFAULT : thumbnail;
        final ItemModelBuilder model = (ItemModelBuilder) bh1.sectionBuilder;
        model.backgroundImage = image;
        model.thumbnailAspect = AspectRatio.LANDSCAPE_16_TO_9;
        // Only the first record is used; with no records the banner gets just the impression log,
        // background image and aspect.
        if (dq1.records.size() > 0) {
            final Record4 lv1 = (Record4) dq1.records.get(0);
            final TextContent name = lv1.title;
            final TextContent zp1 = name == null ? TextContent.DEFAULT_INSTANCE : name;
            final TextContent url = lv1.subtitle;
            final TextContent zp2 = url == null ? TextContent.DEFAULT_INSTANCE : url;
            final ItemBuilder3 bv1 = bh1.sectionBuilder;
            final Spanned fm1 = FormattedStringUtils.buildSpanned(zp1, null, null, null);
            ((ItemModelBuilder) bv1).title = fm1;
            final ItemBuilder3 bv2 = bh1.sectionBuilder;
            final Spanned fm2 = FormattedStringUtils.buildSpanned(zp2, null, null, null);
            ((ItemModelBuilder) bv2).subtitle = fm2;
            // Bit 0x400 is passed to applyIcon as hasStatus, while the icon is looked up through
            // iconMap in every case, from the default chain when fields are missing.
            final boolean hasStatus = (lv1.bitField0 & 0x400) != 0;
            final Insets3 overlay = lv1.overlay;
            final StatusInfo status = (overlay == null ? Insets3.DEFAULT : overlay).statusInfo;
            final StatusIcon statusIcon = (status == null ? StatusInfo.DEFAULT : status).icon;
            final StatusIcon icon = statusIcon == null ? StatusIcon.DEFAULT : statusIcon;
            ThemeSectionBuilder.applyIcon(hasStatus, bh1.iconMap.getIcon(icon), bh1.sectionBuilder);
            TimeRange2 av1 = lv1.leadingImage;
            if (av1 == null) {
                av1 = TimeRange2.DEFAULT;
            }
            TimeRange2 av2 = lv1.trailingImage;
            if (av2 == null) {
                av2 = TimeRange2.DEFAULT;
            }
            final ItemBuilder3 bv3 = bh1.sectionBuilder;
            ImpressionLog qe2;
            // The leading image is bound only when bit 1 of its bitField0 is set, and a set bit
            // with a null image uses ImpressionLog.DEFAULT; otherwise bindImage gets null.
            if (av1 != null && (av1.bitField0 & 1) != 0) {
                qe2 = av1.image;
                if (qe2 == null) {
                    qe2 = ImpressionLog.DEFAULT;
                }
            } else {
                qe2 = null;
            }
            LiteConverterUtil.bindImage(bv3, qe2, 2131427454, 0);
            final ItemBuilder3 bv4 = bh1.sectionBuilder;
            if (av2 != null && (av2.bitField0 & 1) != 0) {
                qe4 = av2.image;
                if (qe4 == null) {
                    qe4 = ImpressionLog.DEFAULT;
                }
            }
            LiteConverterUtil.bindImage(bv4, qe4, 2131429538, 0);
        }
        // The item is built before the builder is replaced, so it contains this call's fields.
        final Object[] built = {bh1.sectionBuilder.build()};
        final ItemBuilder3 freshBuilder = DisplayItem.createDefaultBuilder();
        final ItemModelBuilder freshModel = (ItemModelBuilder) freshBuilder;
        freshModel.layoutType = 2131624669;
        freshModel.setFields |= 0x1000;
        // The helper starts over with an empty builder for the next banner.
        bh1.sectionBuilder = freshBuilder;
        // Null-checks the one built item before the array is wrapped directly in a
        // RegularImmutableList of size 1.
        for (; i1 <= 0; i1++) {
            if (built[i1] == null) {
                throw new NullPointerException(StringConcat.concatInt(i1, "at index "));
            }
        }
        return new RegularImmutableList(built, 1);
    }
}
