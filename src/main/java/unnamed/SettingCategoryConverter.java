/*
 * Builds one menu-category DisplayItem from a MenuMessage, with a nested LocalScreenInfo built
 * from the message's child items. The PlaybackIconMap given at construction turns the message's
 * icon into a resource id, which chooses both the layout and whether an image is bound or hidden.
 * Each child item is converted through the registry passed as the appender, and those results
 * become the screen's display items. The screen is then attached to the row through an ActionGroup
 * binder. Each call returns a one-element immutable list.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.collect.ImmutableList;

import android.text.Spanned;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Converts a {@link MenuMessage} instance into a
 * {@link DisplayItem}.
 */
public final class SettingCategoryConverter implements ListStore {

    private final PlaybackIconMap mPlaybackIconMap;

    public SettingCategoryConverter(PlaybackIconMap playbackIconMap) {
        mPlaybackIconMap = playbackIconMap;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object data) {
        throw null;
    }

    @Override
    public final List buildFor(Object data, ValueListMapper appender) {
        MenuMessage menuMessage = (MenuMessage) data;
        ComponentBuilder componentBuilder = DisplayItem.createDefaultBuilder();
        TextContent title = menuMessage.title;
        TextContent titleContent = title == null ? TextContent.DEFAULT_INSTANCE : title;
        String displayedDataId = null;
        Spanned formattedTitle = FormattedStringUtils.buildSpanned(titleContent, null, null, null);
        String simpleName = getClass().getSimpleName();
        EntryChecks.checkEntryNotNull("converter_name", simpleName);
        Object[] keysAndValues = {"converter_name", simpleName};
        keysAndValues[0].getClass();
        simpleName.getClass();
        ImmutableMap extraParams = ImmutableMap.of(keysAndValues[0], keysAndValues[1]);
        ItemModelBuilder itemModel = (ItemModelBuilder) componentBuilder;
        itemModel.extraParams = extraParams;
        PlaybackIconMap playbackIconMap = mPlaybackIconMap;
        MenuIcon icon = menuMessage.icon;
        // An icon resource id of 0 selects the root menu list item layout, and any other id
        // selects the category layout. The same lookup is repeated below for the image binder.
        itemModel.layoutResId = playbackIconMap.getControlIconForMessage(
                icon == null ? MenuIcon.DEFAULT_INSTANCE : icon) == 0
                ? R.layout.wm_setting_root_menu_list_item
                : R.layout.wm_setting_menu_category;
        itemModel.presenceMask |= 0x1000;
        itemModel.title = formattedTitle;
        MobileTypeEnum settingCategory;
        // Without bit 4, or with a number forNumber does not recognize, the category is
        // SETTING_CAT_UNKNOWN. The enum is stored as the item's extra.
        if ((menuMessage.bitField0_ & 4) != 0) {
            settingCategory = MobileTypeEnum.forNumber(menuMessage.settingCategory);
            if (settingCategory == null) {
                settingCategory = MobileTypeEnum.SETTING_CAT_UNKNOWN;
            }
        } else {
            settingCategory = MobileTypeEnum.SETTING_CAT_UNKNOWN;
        }
        itemModel.extra = settingCategory;

        MenuIcon categoryIcon = menuMessage.icon;
        int iconResId = playbackIconMap.getControlIconForMessage(
                categoryIcon == null ? MenuIcon.DEFAULT_INSTANCE : categoryIcon);
        // With a nonzero id the image view is bound to that resource. With 0, the image view
        // instead gets the visibility value 8 through a SpacedViewAction.
        if (iconResId != 0) {
            ViewBinder[] viewActions = new ViewBinder[1];
            Integer iconResource = iconResId;
            viewActions[0] = new ImageResourceBinder(R.id.wm_category_image, iconResource);
            List actions = itemModel.viewActions;
            if (actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            actions.addAll(Arrays.asList(viewActions));
        } else {
            ViewBinder[] viewActions = new ViewBinder[1];
            Integer visibility = 8;
            viewActions[0] = new SpacedViewAction(R.id.wm_category_image, visibility);
            List actions = itemModel.viewActions;
            if (actions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            actions.addAll(Arrays.asList(viewActions));
        }

        List displayItems = new ArrayList<>();
        // Children are converted in order and their results concatenated, and a null entry in
        // items contributes nothing. The appender must be a ConverterRegistry3, or the first child
        // fails with ClassCastException.
        for (ExtendableItem extendableItem : (Iterable<ExtendableItem>) menuMessage.items) {
            ConverterRegistry3 listBuilder = (ConverterRegistry3) appender;
            ItemProvider3 context = listBuilder.contextProvider;
            context.getClass();
            displayItems.addAll(extendableItem != null
                    ? ConverterRegistry3.convertObject(extendableItem, listBuilder.withArguments(context.createBinding()))
                    : ImmutableList.of());
        }

        LocalScreenInfoBuilder screenInfoBuilder = new LocalScreenInfoBuilder();
        screenInfoBuilder.presenceMask |= 4;
        screenInfoBuilder.displayedDataId = null;
        screenInfoBuilder.dragDropInfo = null;
        screenInfoBuilder.extraInfo = null;
        screenInfoBuilder.rendererClass = null;
        screenInfoBuilder.headerInfo = null;
        screenInfoBuilder.appScreen = AppScreen.SETTINGS;
        screenInfoBuilder.title = formattedTitle;
        screenInfoBuilder.displayItems = displayItems;
        screenInfoBuilder.rendererClass = menuMessage.getClass();
        screenInfoBuilder.shouldHideDividers = true;
        // If the mask starts at 0, it becomes 4, then 7 after OR-ing 3, then 15 after OR-ing 8
        // below.
        byte presenceMask = screenInfoBuilder.presenceMask;
        screenInfoBuilder.shouldHideToolbar = false;
        screenInfoBuilder.presenceMask = (byte) (presenceMask | 3);
        // A null badge is replaced by ActionCommand.DEFAULT_INSTANCE, so DragDropInfo always
        // receives a command.
        ActionCommand badge = menuMessage.badge;
        ActionCommand badgeCommand = badge == null ? ActionCommand.DEFAULT_INSTANCE : badge;
        screenInfoBuilder.dragDropInfo = new DragDropInfo(badgeCommand);
        screenInfoBuilder.backgroundColorAttrRes = R.attr.wm_content_background_color;
        screenInfoBuilder.presenceMask |= 8;
        // With bit 4 set, the screen's data id is the category number as text; for example, number
        // 12 gives "12", and an unrecognized number gives SETTING_CAT_UNKNOWN's number. Without
        // the bit, the id stays null.
        if ((menuMessage.bitField0_ & 4) != 0) {
            MobileTypeEnum category = MobileTypeEnum.forNumber(menuMessage.settingCategory);
            displayedDataId = String.valueOf((category == null ? MobileTypeEnum.SETTING_CAT_UNKNOWN : category).number);
        }
        screenInfoBuilder.displayedDataId = displayedDataId;
        // The built screen is stored on the item model and reused as the event handler of the
        // config item bound to the checkbox-parent view.
        LocalScreenInfo screenInfo = itemModel.itemModel = screenInfoBuilder.build();

        ViewBinder[] viewActions = new ViewBinder[1];
        BaseDisplayItem emptyItem = BaseDisplayItem.EMPTY;
        DisplayConfigBuilder configBuilder = new DisplayConfigBuilder();
        configBuilder.weight = 1;
        configBuilder.presenceMask = 1;
        configBuilder.eventHandler = screenInfo;
        BaseDisplayItem screenItem = configBuilder.buildItem();
        viewActions[0] = new ActionGroup(R.id.wm_drag_handle_checkbox_parent, screenItem);
        // A null viewActions list throws IllegalStateException, here and in both icon branches
        // above.
        List actions = itemModel.viewActions;
        if (actions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        actions.addAll(Arrays.asList(viewActions));
        return Collections.singletonList(componentBuilder.build());
    }
}
