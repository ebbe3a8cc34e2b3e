/*
 * Turns an ExtendedSettings message into one DisplayItem for a settings category and, when the
 * category has children, the screen it opens. buildFor sets the title, the category and an
 * optional control icon on the item builder. If the items list is non-empty, each child and the
 * optional footer are converted through the converter registry. The results are wrapped in a
 * LocalScreenInfoBuilder screen model, which is attached both as the item's itemModel and as the
 * screen of a NavigationBinder target.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SettingCategoryConverter2 implements ListStore {
    public SettingCategoryConverter2(PlaybackIconMap resolver) {
        this.resolver = resolver;
    }

    /**
     * Used only to look up the control icon for settings.action.
     */
    private final PlaybackIconMap resolver;

    @Override
    public final List buildFor(Object obj, ValueListMapper builder) {
        ExtendedSettings settings = (ExtendedSettings) obj;

        ComponentBuilder display_item_builder = DisplayItem.createDefaultBuilder();
        String simple_name = this.getClass().getSimpleName();
        Logger.log("converter_name", simple_name);
        // The converter_name pair is both logged and kept as converterData on the item.
        ArrayHolder holder = new ArrayHolder(null, new Object[]{"converter_name", simple_name}, 1);
        ItemModelBuilder item_model_builder = (ItemModelBuilder) display_item_builder;
        item_model_builder.converterData = holder;
        item_model_builder.layoutId = 2131624255;
        item_model_builder.buildFlags |= 0x1000;
        TextContent textContent;
        // Bit 1 of flags marks the title as present; when the bit is clear, buildSpanned receives
        // null rather than the default text.
        if ((settings.flags & 1) != 0) {
            if ((textContent = settings.title) == null) {
                textContent = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            textContent = null;
        }
        item_model_builder.title = FormattedStringUtils.buildSpanned(textContent, null, null, null);
        MobileTypeEnum mobileTypeEnum;
        // Bit 16 marks the category as present; an absent category and a number forNumber does not
        // know both give SETTING_CAT_UNKNOWN.
        if ((settings.flags & 16) != 0) {
            if ((mobileTypeEnum = MobileTypeEnum.forNumber(settings.category)) == null)
            {
                mobileTypeEnum = MobileTypeEnum.SETTING_CAT_UNKNOWN;
            }
        } else {
            mobileTypeEnum = MobileTypeEnum.SETTING_CAT_UNKNOWN;
        }
        item_model_builder.categoryType = mobileTypeEnum;

        // A null action is replaced by ActionProto.defaultInstance; a returned icon of 0 means no
        // ImageResourceBinder is added.
        int control_icon = resolver.getControlIcon(settings.action != null ? settings.action : ActionProto.defaultInstance);
        if (control_icon != 0) {
            List viewActions = item_model_builder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(
                    new ViewBinder[]{
                            new ImageResourceBinder(2131429333, control_icon)
                    }
            ));
        }

        // With no children the item gets no screen model and no navigation binder; layoutId drops
        // from 2131624255 to 0 while the flag bit stays set, and the item is still returned.
        if (settings.items.size() == 0) {
            item_model_builder.layoutId = 0;
            item_model_builder.buildFlags |= 0x1000;
        } else {
            List arraylist = new ArrayList<>();
            // Children are converted through the registry in list order; a null child contributes
            // ImmutableList.of().
            for (SessionMessage session_message : (Iterable<SessionMessage>) settings.items) {
                ConverterRegistry3 registry = (ConverterRegistry3) builder;
                ItemProvider3 itemprovider = registry.contextProvider;
                arraylist.addAll(session_message != null ? ConverterRegistry3.convertObject(session_message, registry.contextFor(itemprovider.createBinding())) : ImmutableList.of());
            }

            // Bit 32 gates the footer, which is appended after all children; a null footer is
            // replaced by its default instance, so it is always converted when the bit is set.
            if ((settings.flags & 32) != 0) {
                TrailingSettingsItem footer = settings.footer;
                if (footer == null) {
                    footer = TrailingSettingsItem.defaultInstance;
                }
                ConverterRegistry3 registry = (ConverterRegistry3) builder;
                ItemProvider3 itemprovider = registry.contextProvider;
                arraylist.addAll(footer != null ? ConverterRegistry3.convertObject(footer, registry.contextFor(itemprovider.createBinding())) : ImmutableList.of());
            }

            LocalScreenInfoBuilder localscreeninfo_builder = new LocalScreenInfoBuilder();

            // initBits collects 4 here, then 8 and 3 below, ending at 15 with every one of those
            // bits set.
            localscreeninfo_builder.initBits |= 4;
            // These fields start null; rendererClass and displayedDataId are reassigned later in
            // this block.
            localscreeninfo_builder.displayedDataId = null;
            localscreeninfo_builder.dragDropInfo = null;
            localscreeninfo_builder.internalId = null;
            localscreeninfo_builder.rendererClass = null;
            localscreeninfo_builder.toolbarStyle = null;
            localscreeninfo_builder.appScreen = AppScreen.SETTINGS;

            TextContent screenTitle;
            // Same title rule as for the item: when bit 1 is clear, buildSpanned receives null.
            if ((settings.flags & 1) != 0) {
                TextContent title = settings.title;
                screenTitle = title == null ? TextContent.DEFAULT_INSTANCE : title;
            } else {
                screenTitle = null;
            }
            localscreeninfo_builder.title = FormattedStringUtils.buildSpanned(screenTitle, null, null, null);
            localscreeninfo_builder.displayItems = arraylist;
            localscreeninfo_builder.rendererClass = settings.getClass();
            localscreeninfo_builder.shouldHideDividers = true;
            localscreeninfo_builder.initBits |= 8;
            localscreeninfo_builder.shouldHideToolbar = false;
            localscreeninfo_builder.backgroundColorAttrRes = 2130970899;
            localscreeninfo_builder.initBits = (byte) (localscreeninfo_builder.initBits | 3);

            // displayedDataId is the enum constant's name, for example SETTING_CAT_UNKNOWN for an
            // unrecognised number, or null when bit 16 is clear; the parameter obj is reused to
            // hold it.
            if ((settings.flags & 16) != 0) {
                MobileTypeEnum getname = MobileTypeEnum.forNumber(settings.category);
                obj = (getname == null ? MobileTypeEnum.SETTING_CAT_UNKNOWN : getname).name();
            } else {
                obj = null;
            }
            localscreeninfo_builder.displayedDataId = (String) obj;

            // The built screen model is shared: it becomes the item's itemModel and also the
            // screen of the navigation target below.
            ItemModel model = localscreeninfo_builder.getItemProvider();
            item_model_builder.itemModel = model;

            // Bit 4 decides whether settings.command, or its default when null, is put on the
            // target; otherwise both branches build the same target with openMode and displayMode
            // 1.
            if ((settings.flags & 4) != 0) {
                Command command = settings.command;
                Command target_command = command == null ? Command.defaultInstance : command;
                NavigationTarget unusedDefault = NavigationTarget.DEFAULT;
                NavigationTargetBuilder target_builder = new NavigationTargetBuilder();
                target_builder.openMode = 1;
                target_builder.displayMode = 1;
                target_builder.screen = model;
                target_builder.command = target_command;
                NavigationTarget target = target_builder.build();
                List viewActions = item_model_builder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(
                        new ViewBinder[]{new NavigationBinder(2131429460, target)}));
            } else {
                NavigationTarget unusedDefault = NavigationTarget.DEFAULT;
                NavigationTargetBuilder target_builder = new NavigationTargetBuilder();
                target_builder.openMode = 1;
                target_builder.displayMode = 1;
                target_builder.screen = model;
                NavigationTarget target = target_builder.build();
                List viewActions = item_model_builder.viewActions;
                if (viewActions == null) {
                    throw new IllegalStateException("Property \"viewActions\" has not been set");
                }
                viewActions.addAll(Arrays.asList(
                        new ViewBinder[]{new NavigationBinder(2131429460, target)}));
            }
        }

        // Always returns a mutable list of exactly one built item, whatever the child count.
        DisplayItem[] items = {display_item_builder.build()};
        ArrayList list = new ArrayList<>(6);
        Collections.addAll(list, items);
        return list;
    }

    @Override
    public final List listAll() {
        throw new NullPointerException();
    }

    @Override
    public final List listFor(Object obj) {
        throw new NullPointerException();
    }
}
