/*
 * Turns a RecordMessage2 into a one-element list holding a status-badge display item. buildFor
 * fills one builder in stages: a logging tag and the badge layout; binders for the start, end and
 * update texts, the badge list and a chevron icon; the record's payload bytes; binders chosen by
 * the record's mode; and finally either a summary button or binders that hide the icon and disable
 * the sprite. Presence bits in position decide which optional texts are set and whether the
 * summary button is built. listAll and listFor throw.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.graphics.Color;

import java.util.Arrays;
import java.util.List;
import com.google.common.collect.ImmutableList;

public final class BadgeRowConverter implements ListStore {
    /**
     * Resolves icon types to resource ids; it is used here only for the chevron.
     */
    private final PlaybackIconMap iconResolver;

    public BadgeRowConverter(PlaybackIconMap iconResolver) {
        this.iconResolver = iconResolver;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object o) {
        throw null;
    }

    @Override
    public final List buildFor(Object o, ValueListMapper converterContext) {
        RecordMessage2 input = (RecordMessage2) o;
        ViewModelBuilder builder = DisplayItem.createDefaultBuilder();
        String simpleName = this.getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] loggingEntries = new Object[2];
        // 0 and 8 match Android's View.VISIBLE and View.GONE, so the binders below either show or
        // hide their target views.
        Integer visible = 0;
        loggingEntries[0] = "converter_name";
        loggingEntries[1] = simpleName;
        ImmutableMap loggingContext = ImmutableMap.of(loggingEntries[0], loggingEntries[1]);
        ViewModelBuilderImpl builderImpl = (ViewModelBuilderImpl) builder;
        builderImpl.loggingContext = loggingContext;
        builderImpl.layoutId = R.layout.layout_status_badge_view;
        builderImpl.setBits |= 0x1000;

        ViewBinder[] output = new ViewBinder[5];

        TextContent startAt;
        // position is a presence bitmask: 0x2 for startAt, 0x4 for endAt and 0x10 for updatedAt. A
        // clear bit gives a null text, and a set bit with a null field gives the default instance.
        // For example, position 0x6 yields start and end texts and a null update text.
        if ((input.position & 2) != 0) {
            startAt = input.startAt;
            if (startAt == null) {
                startAt = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            startAt = null;
        }
        output[0] = new TextAction(R.id.violation, startAt);
        TextContent endAt;
        if ((input.position & 4) != 0) {
            endAt = input.endAt;
            if (endAt == null) {
                endAt = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            endAt = null;
        }
        output[1] = new TextAction(R.id.state, endAt);
        TextContent updatedAt;
        if ((input.position & 0x10) != 0) {
            updatedAt = input.updatedAt;
            if (updatedAt == null) {
                updatedAt = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            updatedAt = null;
        }
        output[2] = new TextAction(R.id.update_date, updatedAt);

        BadgesDataBuilder badgesBuilder = BadgesData.builder();
        BadgesDataBuilderImpl badgesBuilderImpl = (BadgesDataBuilderImpl) badgesBuilder;
        badgesBuilderImpl.textAppearance = 2132083162;
        byte badgeBits = badgesBuilderImpl.setBits;
        badgesBuilderImpl.iconSize = 2131168394;
        badgesBuilderImpl.setBits = (byte) (badgeBits | 5);
        // A null badge list stops the build with "Null supportedBadges" before build() is reached.
        BadgeList supportedBadges = BadgeList.fromList(input.items);
        if (supportedBadges == null) {
            throw new NullPointerException("Null supportedBadges");
        }
        badgesBuilderImpl.supportedBadges = supportedBadges;
        BadgesData badges = badgesBuilder.build();
        output[3] = new BadgesLayoutBinder(R.id.attribute_values, badges);

        Integer icon = iconResolver.iconFor(IconType.CHEVRON_RIGHT);
        output[4] = new IconAction(R.id.status_badge_icon, icon);
        List viewActions = builderImpl.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        // The first five binders are appended now, and later batches are appended after them, so
        // the order is texts, badges, icon, mode binders, then summary binders.
        viewActions.addAll(Arrays.asList(output));

        // Copies the payload the same way as the raw bytes in the other converters: empty data
        // maps to the shared empty array.
        ByteData blob = input.blob;
        int size = blob.size();
        byte[] payload;
        if (size == 0) {
            payload = EmptyArrays.BYTES;
        } else {
            payload = new byte[size];
            blob.copyTo(payload, 0, 0, size);
        }
        builderImpl.payload = payload;

        // mode decides how the value view is drawn and how payload is cast. Mode 10 reads it as a
        // ThumbnailRenderer, mode 1 reads it as a CommandEndpoint, and any other mode only hides
        // the value view.
        switch (input.mode) {
            default: {
                output = new ViewBinder[1];
                Integer gone = 8;
                output[0] = new SpacedViewAction(R.id.value, gone);
                List modeActions = builderImpl.viewActions;
                if (modeActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                modeActions.addAll(Arrays.asList(output));
                break;
            }
            case 10: {
                output = new ViewBinder[5];
                output[0] = new SpacedViewAction(R.id.value, visible);

                Integer background = R.drawable.ic_outline_display_white_24dp;
                output[1] = new BackgroundResourceBinder(R.id.value, background);
                Integer gone = 8;
                output[2] = new SpacedViewAction(R.id.video_view, gone);

                // Inside case 10 the mode check always takes the cast branch; a null endpoint
                // falls back to CommandEndpoint.DEFAULT_INSTANCE.
                CommandEndpoint endpoint = (input.mode == 10 ? (ThumbnailRenderer) input.payload : ThumbnailRenderer.DEFAULT_INSTANCE).endpoint;
                output[3] = new ImageAction2(R.id.image_view, endpoint == null ? CommandEndpoint.DEFAULT_INSTANCE : endpoint);
                // Color.parseColor throws IllegalArgumentException when backgroundColor is not a
                // recognised colour string, which aborts the whole build.
                Integer tint = Color.parseColor((input.mode == 10 ? (ThumbnailRenderer) input.payload : ThumbnailRenderer.DEFAULT_INSTANCE).backgroundColor);
                output[4] = new BackgroundTintBinder(R.id.value, tint);
                List modeActions = builderImpl.viewActions;
                if (modeActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                modeActions.addAll(Arrays.asList(output));
                break;
            }
            case 1: {
                output = new ViewBinder[4];
                output[0] = new SpacedViewAction(R.id.value, visible);
                // Unlike mode 10, no background resource is passed for the value view here.
                output[1] = new BackgroundResourceBinder(R.id.value, null);
                Integer gone = 8;
                output[2] = new SpacedViewAction(R.id.image_view, gone);
                output[3] = new ImageAction2(
                        R.id.video_view,
                        input.mode == 1 ? (CommandEndpoint) input.payload : CommandEndpoint.DEFAULT_INSTANCE);
                List modeActions = builderImpl.viewActions;
                if (modeActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                modeActions.addAll(Arrays.asList(output));
                break;
            }
        }

        // Bit 0x200 marks a summary command. When it is set, a button built from the summary
        // command, with both alignments set to 3, goes into the sprite view. When it is clear, the
        // status badge icon is hidden and the sprite gets a false flag.
        if ((input.position & 0x200) != 0) {
            output = new ViewBinder[1];
            Command summary = input.summary;
            Command command = summary == null ? Command.defaultInstance : summary;
            Decoration empty = Decoration.EMPTY;
            ButtonBuilder buttonBuilder = new ButtonBuilder();
            buttonBuilder.style = null;
            buttonBuilder.command = command;
            buttonBuilder.primaryAlignment = 3;
            buttonBuilder.secondaryAlignment = 3;
            Decoration button = buttonBuilder.build();
            output[0] = new ActionGroup(R.id.sprite, button);
        } else {
            output = new ViewBinder[2];
            Integer gone = 8;
            output[0] = new SpacedViewAction(R.id.status_badge_icon, gone);
            Boolean enabled = Boolean.FALSE;
            output[1] = new FlagViewAction(R.id.sprite, enabled);
        }
        List summaryActions = builderImpl.viewActions;
        if (summaryActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        summaryActions.addAll(Arrays.asList(output));

        // The single built item is null-checked by index before being copied into the returned
        // immutable list.
        Object[] items = {builder.build()};
        for (int i = 0; i <= 0; i++) {
            if (items[i] == null) {
                String message = StringConcat.concatInt(i, "at index ");
                throw new NullPointerException(message);
            }
        }
        return ImmutableList.copyOf(items);
    }
}
