/*
 * Converts one SessionMessage into a single display item. A title that is exactly "-" yields a
 * spacing row; any other title gets title, badge, caption, a layout from resolveTitleResource and
 * at most one command binding. hasNielsenFlag scans the secondary command's extension values for a
 * given enum type, and its answers drive the layout, an extra text binder and the action kind.
 * Every item ends with an icon binder whenever the PlaybackIconMap returns a nonzero resource for
 * that kind.
 */
package unnamed;

import android.text.Spanned;
import android.text.TextUtils;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;

public final class UnpluggedConverter implements ListStore {
    private final PlaybackIconMap playbackIconMap;
    /**
     * Handed to NielsenOptInOutTextViewAction together with actionHandler; buildFor itself uses
     * neither of them.
     */
    private final Executor executor;
    private final ActionHandler actionHandler;

    public UnpluggedConverter(PlaybackIconMap playbackIconMap, Executor executor, ActionHandler actionHandler) {
        this.playbackIconMap = playbackIconMap;
        this.executor = executor;
        this.actionHandler = actionHandler;
    }

    /**
     * The object must be a SessionMessage or the cast throws ClassCastException, and the mapper
     * argument is not read. Returns a new list with one item.
     */
    @Override
    public final List buildFor(Object object, ValueListMapper builder) {
        SessionMessage message = (SessionMessage) object;

        ItemModelBuilder item_builder = DisplayItem.createDefaultBuilder();

        String simpleName = this.getClass().getSimpleName();
        Guard.checkEntry("converter_name", simpleName);
        ConverterLog log = new ConverterLog(null, new Object[]{"converter_name", simpleName}, 1);
        ItemModelBuilderImpl builder_object = (ItemModelBuilderImpl) item_builder;
        builder_object.logParams = log;

        // Holds the title content when bit 0x2 is set, with the default instance standing in for a
        // null field. buildSpanned receives null when the bit is clear.
        TextContent subtitle = null;
        if ((message.bitField0 & 0x2) != 0) {
            subtitle = message.title;
            if (subtitle == null)
                subtitle = TextContent.DEFAULT_INSTANCE;
        }

        Spanned title_span = FormattedStringUtils.buildSpanned(subtitle, null, null, null);

        // build tracking params
        ByteString tracking = message.trackingParams;
        // Same copy rule as the other converters: an empty payload reuses the shared empty array,
        // and otherwise a fresh array receives every byte.
        int size = tracking.size();
        byte[] tracking_params;
        if (size == 0) {
            tracking_params = ProtoInternal.EMPTY_BYTE_ARRAY;
        } else {
            tracking_params = new byte[size];
            tracking.copyTo(tracking_params, 0, 0, size);
        }
        builder_object.trackingParams = tracking_params;

        // Only a title whose characters are exactly "-" selects the spacing row; a null span or
        // any other text, "- " included, takes the full branch. The spacing row gets no title,
        // binders or command, though the icon step below still runs.
        if (title_span == null ? false : "-".toString().contentEquals((CharSequence) title_span)) {
            builder_object.layoutResId = R.layout.card_spacing_row;
            builder_object.buildFlags |= 0x1000;
        } else {
            // The title is rebuilt exactly like title_span. sub_title stays null unless bit 0x8
            // supplies the badge, and the badge binder is added even when it is null.
            TextContent title2 = null, sub_title = null;
            if ((message.bitField0 & 0x2) != 0) {
                title2 = message.title;
                if (title2 == null) title2 = TextContent.DEFAULT_INSTANCE;
            }
            builder_object.title = FormattedStringUtils.buildSpanned(title2, null, null, null);
            // resolveTitleResource recomputes its answer from the message on each call. It is
            // called again below to test for card_title.
            builder_object.layoutResId = this.resolveTitleResource(message);
            builder_object.buildFlags |= 0x1000;
            if ((message.bitField0 & 0x8) != 0) {
                sub_title = message.badge;
                if (sub_title == null) sub_title = TextContent.DEFAULT_INSTANCE;
            }

            ViewBinder[] binders = {
                    new BadgeViewAction(R.id.cig_metadata_badge, sub_title)
            };

            List view_actions = builder_object.viewActions;
            if (view_actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            view_actions.addAll(Arrays.asList(binders));

            TextContent content = null;

            // Bit 32 (0x20) gates the caption. resolveTitleResource reads the same field when it
            // decides on card_title_2.
            if ((message.bitField0 & 32) != 0) {
                content = message.caption;
                if (content == null) content = TextContent.DEFAULT_INSTANCE;
            }
            Spanned caption_span = FormattedStringUtils.buildSpanned(content, null, null, null);
            builder_object.caption = caption_span;

            // Added only when some secondary-command extension value carries
            // UNPLUGGED_NIELSEN_OPT_IN_OUT.
            if (UnpluggedConverter.hasNielsenFlag(message, DarkThemeTypeEnum.UNPLUGGED_NIELSEN_OPT_IN_OUT)) {
                ViewBinder[] viewBinder = {
                        new NielsenOptInOutTextViewAction(message, this.executor, this.actionHandler)
                };
                List nielsen_actions = builder_object.viewActions;
                if (nielsen_actions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                nielsen_actions.addAll(Arrays.asList(viewBinder));
            }
            // The three command cases are exclusive and checked in this order. Bit 256 stores the
            // main command on the builder. Otherwise bit 512 wraps the secondary command in an
            // action group on cig_text2 with kind 1, no label and mode 3. Otherwise only a
            // card_title layout gets a NoOpViewAction. With bitField0 0x300, only the main command
            // is used.
            if ((message.bitField0 & 256) != 0) {
                Command command = null;
                if ((message.bitField0 & 256) != 0) command = message.command;
                if (command == null) command = Command.defaultInstance;
                builder_object.command = command;
            } else if ((message.bitField0 & 512) != 0) {
                Command command = null;
                if ((message.bitField0 & 512) != 0) command = message.secondaryCommand;
                if (command == null) command = Command.defaultInstance;
                BaseDisplayItem defaults = BaseDisplayItem.DEFAULT;
                DisplayConfigBuilder config_builder = new DisplayConfigBuilder();
                config_builder.kind = 1;
                config_builder.label = null;
                config_builder.secondaryCommand = command;
                config_builder.commandMode = 3;
                BaseDisplayItem display_item = config_builder.build();
                ViewBinder[] binder = {
                        new ActionGroup(R.id.cig_text2, display_item)
                };
                List group_actions = builder_object.viewActions;
                if (group_actions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                group_actions.addAll(Arrays.asList(binder));
            } else if (this.resolveTitleResource(message) == R.layout.card_title) {
                ViewBinder[] binder = {
                        new NoOpViewAction()
                };
                List no_op_actions = builder_object.viewActions;
                if (no_op_actions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                no_op_actions.addAll(Arrays.asList(binder));
            }
        }
        // The kind is forced to OPEN_IN_NEW when the opt-in-out type is present. Otherwise a kind
        // number that ActionKind does not recognise becomes UNKNOWN rather than null, so
        // iconForKind never receives null.
        ActionKind action_kind = null;
        if (UnpluggedConverter.hasNielsenFlag(message, DarkThemeTypeEnum.UNPLUGGED_NIELSEN_OPT_IN_OUT)) {
            action_kind = ActionKind.OPEN_IN_NEW;
        } else {
            ActionProto action = message.action;
            if (action == null) action = ActionProto.DEFAULT_INSTANCE;

            action_kind = ActionKind.forNumber(action.kind);
            if (action_kind == null) {
                action_kind = ActionKind.UNKNOWN;
            }
        }

        int icon_resource = this.playbackIconMap.iconForKind(action_kind);
        // An icon value of 0 adds no badge image binder.
        if (icon_resource != 0) {
            ViewBinder[] binder = {
                    new ImageResourceBinder(R.id.cig_badge, icon_resource)
            };

            List icon_actions = builder_object.viewActions;
            if (icon_actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            icon_actions.addAll(Arrays.asList(binder));
        }
        // The single built item is returned in a new ArrayList with capacity 6.
        DisplayItem[] array = {item_builder.build()};
        ArrayList entities = new ArrayList(6);
        Collections.addAll(entities, array);
        return entities;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }

    /**
     * Picks the layout from three inputs: the opt-in-out type, the icon for the message action,
     * and whether the caption and title are empty. The locals subtitle and title hold emptiness,
     * so each is true when its text is missing or empty.
     */
    private int resolveTitleResource(SessionMessage message) {
        boolean subtitle = false, title = false;

        TextContent subtitle_text_content = null;
        if ((message.bitField0 & 0x20) != 0) {
            subtitle_text_content = message.caption;
            if (subtitle_text_content == null)
                subtitle_text_content = TextContent.DEFAULT_INSTANCE;
        }

        Spanned subtitle_span = FormattedStringUtils.buildSpanned(subtitle_text_content, null, null, null);
        subtitle = TextUtils.isEmpty((CharSequence) subtitle_span);

        TextContent title_text_content = null;
        if ((message.bitField0 & 0x2) != 0) {
            title_text_content = message.title;
            if (title_text_content == null)
                title_text_content = TextContent.DEFAULT_INSTANCE;
        }

        Spanned title_span = FormattedStringUtils.buildSpanned(title_text_content, null, null, null);
        title = TextUtils.isEmpty((CharSequence) title_span);

        // card_sub_grid_title2 wins when the opt-in-out type is present. Otherwise a nonzero icon
        // gives one of two numeric layouts, the second when the caption-settings or
        // open-source-licenses type is present. Without an icon, a non-empty caption gives
        // card_title_2, else a non-empty title gives card_title_subtitle_caption, else card_title
        // remains. Example: no icon, empty caption and title "Live" give
        // card_title_subtitle_caption.
        int layout = R.layout.card_title;

        if (UnpluggedConverter.hasNielsenFlag(message, DarkThemeTypeEnum.UNPLUGGED_NIELSEN_OPT_IN_OUT)) {
            layout = R.layout.card_sub_grid_title2;
        } else {
            ActionProto action_proto = message.action;
            if (action_proto == null)
                action_proto = ActionProto.DEFAULT_INSTANCE;

            int action = this.playbackIconMap.iconForAction(action_proto);
            if (action != 0) {
                layout = !UnpluggedConverter.hasNielsenFlag(message, DarkThemeTypeEnum.UNPLUGGED_CAPTION_SETTINGS)
                        && !UnpluggedConverter.hasNielsenFlag(message, DarkThemeTypeEnum.UNPLUGGED_OPEN_SOURCE_LICENSES)
                        ? 2131624243 : 2131624255;
            } else if (!subtitle) {
                layout = R.layout.card_title_2;
            } else if (!title) {
                layout = R.layout.card_title_subtitle_caption;
            }
        }
        return layout;
    }

    /**
     * Returns true at the first extension value whose selection type maps to the requested enum. A
     * null secondary command or null selection is read as its default instance, and a type number
     * unknown to DarkThemeTypeEnum counts as UNKNOWN.
     */
    private static final boolean hasNielsenFlag(SessionMessage session_message, DarkThemeTypeEnum theme_dark_type) {
        ThemeTypeSelection theme_type_selection;

        Command command = session_message.secondaryCommand;
        if (command == null)
            command = Command.defaultInstance;

        for (ConfigValue theme_config :
                ((ThemeConfigExtensions) command.getExtension(ThemeConfigExtensions.extension)).values) {
            theme_type_selection = theme_config.selection;
            if (theme_type_selection == null) {
                theme_type_selection = ThemeTypeSelection.DEFAULT_INSTANCE;
            }

            int type = theme_type_selection.type;
            DarkThemeTypeEnum internal_theme_type = DarkThemeTypeEnum.forNumber(type);
            if (internal_theme_type == null) {
                internal_theme_type = DarkThemeTypeEnum.UNKNOWN;
            }
            if (internal_theme_type == theme_dark_type) {
                return true;
            }
        }
        return false;
    }
}
