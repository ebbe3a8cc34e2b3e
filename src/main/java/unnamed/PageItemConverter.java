/*
 * Turns a PageItem into one display item. After logging extras, a layout, flag bit 0x1000 and the
 * tracking bytes, it appends a FilteredListBinder over the item's filters. For a non-empty page
 * list it adds badges from the first page plus a pager, and it joins the descriptions into the
 * title. When the time range's impression log has bit 0x800 or 0x2000, it adds an icon button and
 * an image group whose click listener carries the chosen command. Both interaction handlers are
 * fetched from DelegatingProvider delegates on every build.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.text.Spanned;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Internal;

public final class PageItemConverter implements ListStore {
    /**
     * Its DelegatingProvider's delegate supplies the InteractionHandler for the seek-bar click
     * listener.
     */
    private final SeekBarClickListenerHolder contextProvider;
    /**
     * Its DelegatingProvider's delegate supplies the InteractionHandler for the filter binder.
     */
    private final ProviderHolder22 actionsProvider;

    public PageItemConverter(final SeekBarClickListenerHolder contextProvider, final ProviderHolder22 actionsProvider) {
        this.contextProvider = contextProvider;
        this.actionsProvider = actionsProvider;
    }

    @Override
    public final List buildFor(final Object value, final ValueListMapper listBuilder) {
        // A value that is not a PageItem makes the cast throw ClassCastException; listBuilder is
        // not read.
        final PageItem pageItem = (PageItem)value;
        ComponentBuilder listItemBuilder = DisplayItem.createDefaultBuilder();
        final String name = this.getClass().getSimpleName();
        final ImmutableMap createLoggingInfo = ImmutableMap.of("converter_name", name);
        ((ItemModelBuilder)listItemBuilder).extras = createLoggingInfo;
        ((ItemModelBuilder)listItemBuilder).layoutId = 2131624219;
        ((ItemModelBuilder)listItemBuilder).buildFlags |= 0x1000;
        final ByteString trackingBytes = pageItem.trackingParams;
        final int trackingSize = trackingBytes.size();
        byte[] trackingParams;
        // A zero size reuses Internal.EMPTY_BYTE_ARRAY instead of allocating. Otherwise the bytes are copied into a
        // new array of trackingSize.
        if (trackingSize == 0) {
            trackingParams = Internal.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams = new byte[trackingSize];
            trackingBytes.copyTo(trackingParams, 0, 0, trackingSize);
        }
        ((ItemModelBuilder)listItemBuilder).trackingParams = trackingParams;
        final ProtobufList filters = pageItem.filters;
        // The delegate is read on each call, so it must be set before a build; null throws
        // IllegalStateException before any view action is added.
        final InjectProvider handlerProvider = ((DelegatingProvider) this.actionsProvider.provider).delegate;
        if (handlerProvider == null) {
            throw new IllegalStateException();
        }
        final List filterActions = Arrays.asList(new FilteredListBinder(filters, (InteractionHandler) handlerProvider.get()));
        List viewActions = ((ItemModelBuilder)listItemBuilder).viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(filterActions);
        // Badges take the first page's title and subtitle, each defaulting to
        // TextContent.DEFAULT_INSTANCE. The pager's max index is pages.size() - 1, so four pages
        // with selectedIndex 2 give SeekBarInfo(3, 2, ...). With no pages none of these three
        // actions is added.
        if (pageItem.pages.size() > 0) {
            TextContent textContent = ((PageEntry) pageItem.pages.get(0)).title;
            if (textContent == null) {
                textContent = TextContent.DEFAULT_INSTANCE;
            }
            TextContent textContent2 = ((PageEntry) pageItem.pages.get(0)).subtitle;
            if (textContent2 == null) {
                textContent2 = TextContent.DEFAULT_INSTANCE;
            }
            final List pageActions = Arrays.asList(new BadgeViewAction(2131429338, textContent), new BadgeViewAction(2131429857, textContent2), new PagerAction(new SeekBarInfo(pageItem.pages.size() - 1, pageItem.selectedIndex, new SeekBarDescriptionListener(pageItem))));
            viewActions = ((ItemModelBuilder)listItemBuilder).viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(pageActions);
        }
        if (pageItem.descriptions.size() > 0) {
            // TextSeparators.listSeparator is used when set, else
            // FormattedStringUtils.defaultSeparator.
            CharSequence separator = TextSeparators.listSeparator;
            final Spanned[] descriptions = FormattedStringUtils.toSpannedArray(pageItem.descriptions);
            // Descriptions "A", "", "B" give A, separator, B; all-empty descriptions leave the
            // title as "", and with no descriptions the title is not set at all.
            CharSequence joined = "";
            if (descriptions.length > 0) {
                if (separator == null) {
                    separator = FormattedStringUtils.defaultSeparator;
                }
                // Join the non-empty descriptions with the separator.
                for (int i = 0; i < descriptions.length; i++) {
                    final Spanned description = descriptions[i];
                    if (!TextUtils.isEmpty(description)) {
                        joined = TextUtils.isEmpty(joined) ? description : TextUtils.concat(joined, separator, description);
                    }
                }
            }
            ((ItemModelBuilder)listItemBuilder).title = joined;
        }
        // A missing time range or impression log falls back to its default instance before its
        // presenceBits are tested.
        TimeRange2 timeRange = pageItem.timeRange;
        if (timeRange == null) {
            timeRange = TimeRange2.DEFAULT_INSTANCE;
        }
        ImpressionLog impressionLog = timeRange.impressionLog;
        if (impressionLog == null) {
            impressionLog = ImpressionLog.DEFAULT_INSTANCE;
        }
        // The icon and image actions are added only when bit 0x800 or 0x2000 is set.
        if ((impressionLog.presenceBits & 0x800) != 0x0 || (impressionLog.presenceBits & 0x2000) != 0x0) {
            final IconButtonAction iconAction = new IconButtonAction(2131429332, impressionLog);
            final TextContent textContent3 = impressionLog.label;
            final Spanned buildSpanned = FormattedStringUtils.buildSpanned((textContent3 == null) ? TextContent.DEFAULT_INSTANCE : textContent3, null, null, null);
            final SeekBarClickListenerHolder holder = this.contextProvider;
            final ProtobufList pageList = pageItem.pages;
            Command command;
            // Bit 0x800 takes precedence: presenceBits 0x2800 picks primaryCommand, while 0x2000
            // alone picks secondaryCommand; either defaults to Command.defaultInstance.
            if ((impressionLog.presenceBits & 0x800) != 0x0) {
                command = impressionLog.primaryCommand;
                if (command == null) {
                    command = Command.defaultInstance;
                }
            }
            else {
                command = impressionLog.secondaryCommand;
                if (command == null) {
                    command = Command.defaultInstance;
                }
            }
            final InjectProvider listenerHandlerProvider = ((DelegatingProvider) holder.provider).delegate;
            if (listenerHandlerProvider == null) {
                throw new IllegalStateException();
            }
            // The listener gets the whole page list, the chosen command and the handler reached
            // through contextProvider.
            final SeekBarClickListener clickListener = new SeekBarClickListener(pageList, command, (InteractionHandler) listenerHandlerProvider.get());
            // The first config carries flags 1, weight 1, the label and the click listener; its
            // built item then seeds imageBuilder, which adds the image bytes.
            final DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
            configBuilder.flags = 1;
            configBuilder.weight = 1;
            configBuilder.title = buildSpanned;
            configBuilder.clickListener = clickListener;
            final DisplayConfigBuilder imageBuilder = new DisplayConfigBuilder(configBuilder.buildItem());
            // imageData stays null when imageBytes is null. It becomes Internal.EMPTY_BYTE_ARRAY when imageBytes is
            // present but empty.
            byte[] imageData = null;
            final ByteString imageBytes = impressionLog.imageData;
            if (imageBytes != null) {
                final int imageSize = imageBytes.size();
                if (imageSize == 0) {
                    imageData = Internal.EMPTY_BYTE_ARRAY;
                } else {
                    imageData = new byte[imageSize];
                    imageBytes.copyTo(imageData, 0, 0, imageSize);
                }
            }
            imageBuilder.imageData = imageData;
            // Both actions target view 2131429332, the icon button first and the group second.
            final List logActions = Arrays.asList(iconAction, new ActionGroup(2131429332, imageBuilder.buildItem()));
            viewActions = ((ItemModelBuilder)listItemBuilder).viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(logActions);
        }
        // Collections.singletonList returns an immutable list, unlike the ArrayList results of the
        // other converters shown.
        return Collections.singletonList(listItemBuilder.build());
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
