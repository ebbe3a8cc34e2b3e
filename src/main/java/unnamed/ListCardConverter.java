/*
 * Turns one ThemeConfig2 card message into a single display item laid out with card_subgrid.
 * buildFor copies the title, subtitle, summary and tracking bytes onto the item builder. It then
 * appends view binders to the builder's viewActions list in a fixed sequence: animation, menu or
 * image spacing; coloured text runs with an optional command group; the action icon; the secondary
 * image container; and the accessory binders. The icon comes from the PlaybackIconMap given to the
 * constructor, and that value also decides a later binder.
 */
package unnamed;

import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.ByteString;

public final class ListCardConverter implements ListStore {
    /**
     * Maps an ActionProto to an int resource value. A result of 0 is treated specially when the
     * secondary container value is chosen.
     */
    private final PlaybackIconMap playbackIconMap;

    public ListCardConverter(final PlaybackIconMap playbackIconMap) {
        this.playbackIconMap = playbackIconMap;
    }

    /**
     * Only the object argument is read, and the mapper is ignored. Returns a new list holding one
     * item.
     */
    @Override
    public final List buildFor(Object object, ValueListMapper builder) {
        // Throws ClassCastException unless the object is a ThemeConfig2.
        ThemeConfig2 list_card_config = (ThemeConfig2) object;

        TextContent content = null;
        // The summary is used only when bit 0x20 of bitField0 is set. A set bit with a null field
        // falls back to the default instance, while a clear bit leaves content null for
        // buildSpanned.
        if ((list_card_config.bitField0 & 0x20) != 0) {
            content = list_card_config.summary;
            if (content == null)
                content = TextContent.DEFAULT_INSTANCE;
        }

        // Kept in a local because it is used twice: it is stored as the summary, and later it is
        // tested for emptiness to pick the secondary container value.
        Spanned brief_description = FormattedStringUtils.buildSpanned(content, null, null, null);

        ItemModelBuilder item_builder = DisplayItem.createDefaultBuilder();
        String simpleName = this.getClass().getSimpleName();
        Guard.checkEntry("converter_name", simpleName);
        ConverterLog log = new ConverterLog(null, new Object[]{"converter_name", simpleName}, 1);
        // display_item_builder is the same object as item_builder, so the fields set through it
        // belong to the builder whose build() ends the method. The cast throws if
        // createDefaultBuilder returns any other ItemModelBuilder type.
        ItemModelBuilderImpl display_item_builder = (ItemModelBuilderImpl) item_builder;
        display_item_builder.logParams = log;

        display_item_builder.layoutResId = R.layout.card_subgrid;

        display_item_builder.buildFlags |= 0x1000;

        // copy the tracking params out of the message
        ByteString tracking = list_card_config.trackingParams;
        // An empty payload reuses the shared empty array instead of allocating. Otherwise all size
        // bytes are copied from offset 0 into a fresh array, so the item does not share storage
        // with the message.
        int size = tracking.size();
        byte[] tracking_params;
        if (size == 0) {
            tracking_params = ProtoInternal.EMPTY_BYTE_ARRAY;
        } else {
            tracking_params = new byte[size];
            tracking.copyTo(tracking_params, 0, 0, size);
        }
        display_item_builder.trackingParams = tracking_params;

        // Uses the same bit-then-default pattern as the summary, with bit 0x4 for the title and
        // bit 0x8 for the subtitle.
        TextContent title_content = null;
        if ((list_card_config.bitField0 & 0x4) != 0) {
            title_content = list_card_config.title;
            if (title_content == null)
                title_content = TextContent.DEFAULT_INSTANCE;
        }
        display_item_builder.title = FormattedStringUtils.buildSpanned(title_content, null, null, null);

        TextContent subtitle_content = null;
        if ((list_card_config.bitField0 & 0x8) != 0) {
            subtitle_content = list_card_config.subtitle;
            if (subtitle_content == null)
                subtitle_content = TextContent.DEFAULT_INSTANCE;
        }
        display_item_builder.subtitle = FormattedStringUtils.buildSpanned(subtitle_content, null, null, null);

        display_item_builder.summary = brief_description;

        // Bit 0x2 selects the animation branch. Without it, the menu view gets the value-8 spacing
        // binder if a menu with items is present; otherwise the primary image view gets it.
        if ((list_card_config.bitField0 & 0x2) != 0) {
            // A null animation field is replaced by ImageInfo's default instance for both source
            // and looping, so this binder is built even when the field is absent.
            ViewBinder[] binders = {
                    new LottieAnimationBinder(R.id.cig_player_view_stub, (list_card_config.animation == null ? ImageInfo.DEFAULT_INSTANCE : list_card_config.animation).source, (list_card_config.animation == null ? ImageInfo.DEFAULT_INSTANCE : list_card_config.animation).looping)
            };
            // Every append re-reads viewActions from the builder and throws IllegalStateException
            // if it is null, so the builder must arrive with that list already created. Binders
            // accumulate in the order they are appended here.
            List animation_actions = display_item_builder.viewActions;
            if (animation_actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            animation_actions.addAll(Arrays.asList(binders));

            // In the animation branch, the tertiary text view also gets a spacing binder with
            // value 8.
            ViewBinder[] spaced_view_binder = {
                    new SpacedViewAction(R.id.cig_tertiary_text__view_offerslist, 8)
            };
            List spaced_actions = display_item_builder.viewActions;
            if (spaced_actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            spaced_actions.addAll(Arrays.asList(spaced_view_binder));
        } else {
            ConfigGroup config_group = list_card_config.menu;
            if (config_group == null)
                config_group = ConfigGroup.DEFAULT_INSTANCE;

            // After the fallback only the item count decides. A menu with at least one item is
            // attached; an empty or absent menu is not.
            if (config_group != null && config_group.items.size() > 0) {
                ConfigGroup menu_config_group = list_card_config.menu;

                if (menu_config_group == null)
                    menu_config_group = ConfigGroup.DEFAULT_INSTANCE;
                // The menu is read again with the same fallback, so the stored menuConfig is never
                // null.
                display_item_builder.menuConfig = menu_config_group;

                ViewBinder[] binders = {
                        new SpacedViewAction(R.id.cig_player_view_stub, 8)
                };

                List menu_actions = display_item_builder.viewActions;
                if (menu_actions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                menu_actions.addAll(Arrays.asList(binders));
            } else{
                ViewBinder[] binders = {
                        new SpacedViewAction(R.id.cig_primary_image, 8)
                };

                List image_actions = display_item_builder.viewActions;
                if (image_actions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                image_actions.addAll(Arrays.asList(binders));
            }
        }


        TextContent content_info = null;
        // Styled text follows the same pattern with bit 0x10. With that bit clear, neither the
        // coloured-text binder nor the command binder is added.
        if ((list_card_config.bitField0 & 0x10) != 0) {
            content_info = list_card_config.styledText;
            if (content_info == null)
                content_info = TextContent.DEFAULT_INSTANCE;
        }

        if (content_info != null) {
            // The run count sizes the result list. The span is built from the whole content, so
            // each run becomes one slice of it.
            int content_size = content_info.runs.size();

            Spanned content_span = FormattedStringUtils.buildSpanned(content_info, null, null, null);

            Guard.checkNonNegative(content_size, "initialArraySize");
            List objects_params = new ArrayList(content_size);

            // end and index hold the slice bounds across runs, and command keeps only the first
            // run command found. For runs "Get ", "offer" and " now", with bit 0x800 on the last
            // two, the slices are 0-4, 4-9 and 9-13. Only 4-9 gets ccsColorArgbOverride and
            // supplies the command.
            int end = 0;
            Command command = null;
            int index = 0;

            // split the text into its runs, marking the first run that carries a command
            for (int run_index = 0; run_index < content_size; run_index++) {
                // Each run element must be an ErrorReportEntry. The slices also assume the built
                // span is at least as long as all run texts added together.
                ErrorReportEntry report_entry = (ErrorReportEntry) content_info.runs.get(run_index);
                end += report_entry.text.length();

                int theme_type_selection = 0;

                // A run with bit 0x800 set still counts when its command field is null; the
                // default Command instance is used instead.
                if (command == null && (report_entry.bitField0 & 0x800) != 0) {

                    Command content_command = report_entry.command;
                    if (content_command == null)
                        content_command = Command.defaultInstance;
                    command = content_command;

                    theme_type_selection = R.attr.ccsColorArgbOverride;
                }
                // Each slice is paired with either 0 or the colour attribute. The cast assumes
                // subSequence on the span returns a Spanned.
                objects_params.add(new ObjectPair((Spanned) content_span.subSequence(index, end), theme_type_selection));
                index += report_entry.text.length();
            }

            // All slices go into one ColoredTextBinder. It is added even when the text has no runs
            // and the list is empty.
            ColoredTextBinder background_color_binder = new ColoredTextBinder(objects_params);

            ViewBinder[] binders = {
                    background_color_binder
            };

            List colored_actions = display_item_builder.viewActions;
            if (colored_actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            colored_actions.addAll(Arrays.asList(binders));

            // When a run supplied a command, that command becomes the primary command of a display
            // config with kind 1, no label and command mode 2, bound to the thumbnail view.
            if (command != null) {
                BaseDisplayItem defaults = BaseDisplayItem.DEFAULT;
                DisplayConfigBuilder config_builder = new DisplayConfigBuilder();
                config_builder.kind = 1;
                config_builder.label = null;
                config_builder.primaryCommand = command;
                config_builder.commandMode = 2;
                BaseDisplayItem item = config_builder.build();
                ViewBinder[] background_color_binders = {
                        new ActionGroup(R.id.cig_thumbnail, item)
                };
                List command_actions = display_item_builder.viewActions;
                if (command_actions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                command_actions.addAll(Arrays.asList(background_color_binders));
            }
        }

        ActionProto action = list_card_config.action;
        // A null action is replaced by the default instance before the lookup. The returned value,
        // 0 included, is passed to the image binder unchanged.
        int final_theme_type = this.playbackIconMap.iconForAction(action == null ? ActionProto.DEFAULT_INSTANCE : action);
        ViewBinder[] binders = {
                new ImageResourceBinder(R.id.cig_primary_text, ((final_theme_type == 0) ? 0 : final_theme_type))
        };
        List view_actions = display_item_builder.viewActions;
        if (view_actions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        view_actions.addAll(Arrays.asList(binders));

        // TextUtils.isEmpty treats a null summary as empty. The container gets 0 when there is
        // summary text or a nonzero icon, and 8 otherwise; for example, an empty summary with icon
        // 0 gives 8.
        boolean has_secondary_content = (!TextUtils.isEmpty((CharSequence) brief_description) || final_theme_type != 0);

        binders = new ViewBinder[]{
                new SpacedViewAction(R.id.cig_secondary_image_container, (has_secondary_content ? 0 : 8))
        };

        view_actions = display_item_builder.viewActions;
        if (view_actions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        view_actions.addAll(Arrays.asList(binders));

        // Bit 1 of the accessory, or of its default instance when the field is null, chooses
        // between the three accessory binders and a single spacing binder on the secondary
        // thumbnail.
        if (((list_card_config.accessory == null ? TimeRange2.DEFAULT_INSTANCE : list_card_config.accessory).bitField0 & 1) != 0) {
            ImpressionLog info = (list_card_config.accessory == null ? TimeRange2.DEFAULT_INSTANCE : list_card_config.accessory).entry;
            if (info == null)
                info = ImpressionLog.DEFAULT_INSTANCE;

            // The first two binders share one numeric view id. They are an icon button for the
            // entry, then an action group built from the entry's label and command.
            binders = new ViewBinder[3];
            binders[0] = new IconButtonAction(2131429332, info);

            // The label is used only when the entry's bit 0x40 is set. The command falls back to
            // Command's default instance, and the group uses kind 1 with command mode 3.
            TextContent label = null;
            if ((info.bitField0 & 0x40) != 0) {
                label = info.label;
                if (label == null)
                    label = TextContent.DEFAULT_INSTANCE;
            }
            Spanned item_spanned = FormattedStringUtils.buildSpanned(label, null, null, null);
            Command parent_command = info.command;
            if (parent_command == null)
                parent_command = Command.defaultInstance;

            BaseDisplayItem defaults = BaseDisplayItem.DEFAULT;
            DisplayConfigBuilder config_builder = new DisplayConfigBuilder();
            config_builder.kind = 1;
            config_builder.label = item_spanned;
            config_builder.secondaryCommand = parent_command;
            config_builder.commandMode = 3;
            BaseDisplayItem container_display_item = config_builder.build();
            binders[1] = new ActionGroup(2131429332, container_display_item);
            // The third binder gives the secondary thumbnail container the value 8.
            binders[2] = new SpacedViewAction(R.id.cig_secondary_thumbnail_container, 8);

            view_actions = display_item_builder.viewActions;
            if (view_actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            view_actions.addAll(Arrays.asList(binders));
        } else {
            binders = new ViewBinder[]{
                    new SpacedViewAction(R.id.cig_secondary_thumbnail, 8)
            };
            view_actions = display_item_builder.viewActions;
            if (view_actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            view_actions.addAll(Arrays.asList(binders));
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
}
