/*
 * Turns a SplitSettingsProto into one small-icon-button row. Tapping the row expands a
 * SPLIT_SETTINGS screen listing the payload's converted items. Each item is converted through
 * ConverterRegistry3 with a fresh binding, so the context must be a ConverterRegistry3. The
 * children list is stored both as the row's extras and as the screen's displayItems. The resolved
 * icon is always bound, with no zero check.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SplitSettingsConverter implements ListStore {
    private final PlaybackIconMap iconResolver;

    public SplitSettingsConverter(PlaybackIconMap iconResolver) {
        this.iconResolver = iconResolver;
    }

    @Override
    public final List listAll() {
        throw null;
    }

    @Override
    public final List listFor(Object obj) {
        throw null;
    }

    @Override
    public final List buildFor(Object obj, ValueListMapper converterContext2) {
        SplitSettingsProto splitSettingsProto = (SplitSettingsProto) obj;
        ViewModelBuilder newBuilderWithTimeSpent = ConverterResult.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        BatchedDiagnosticsRecorder.addValue("converter_name", simpleName);
        Object[] descriptionEntries = {"converter_name", simpleName};
        descriptionEntries[0].getClass();
        simpleName.getClass();
        FormattedMessage description = new FormattedMessage(null, descriptionEntries, 1);
        DefaultViewModelBuilder builder = (DefaultViewModelBuilder) newBuilderWithTimeSpent;
        builder.description = description;
        builder.layoutRes = R.layout.item_small_icon_button;
        builder.setBits |= 0x1000;
        TextContent formattedText;
        // The title's presence bit is 2 here, unlike the category payload, which uses bit 1.
        if ((splitSettingsProto.bits & 2) != 0) {
            formattedText = splitSettingsProto.title;
            if (formattedText == null) {
                formattedText = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            formattedText = null;
        }
        builder.title = FormattedStringUtils.buildSpanned(formattedText, null, null, null);
        List arrayList = new ArrayList<>();
        // The cast sits inside the loop, so an empty items list never touches the context; null
        // entries contribute nothing.
        for (ItemProto next : (Iterable<ItemProto>) splitSettingsProto.items) {
            ConverterRegistry3 actionConverterRegistry = (ConverterRegistry3) converterContext2;
            ItemProvider3 contextFactory = actionConverterRegistry.contextProvider;
            contextFactory.getClass();
            arrayList.addAll(next != null ? ConverterRegistry3.convertObject(next, actionConverterRegistry.withArguments(contextFactory.createBinding())) : ImmutableList.of());
        }
        // With no children, layoutRes becomes 0 and extras stays unset; otherwise extras holds the
        // same list object used as the screen's displayItems.
        if (arrayList.isEmpty()) {
            builder.layoutRes = 0;
            builder.setBits |= 0x1000;
        } else {
            builder.extras = arrayList;
        }
        ScreenInfoBuilder screenInfoBuilder = new ScreenInfoBuilder();
        screenInfoBuilder.bits |= 4;
        screenInfoBuilder.displayedDataId = null;
        screenInfoBuilder.header = null;
        screenInfoBuilder.emptyState = null;
        screenInfoBuilder.rendererClass = null;
        screenInfoBuilder.footer = null;
        screenInfoBuilder.appScreen = AppScreen.SPLIT_SETTINGS;
        TextContent screenTitle;
        if ((splitSettingsProto.bits & 2) != 0) {
            screenTitle = splitSettingsProto.title;
            if (screenTitle == null) {
                screenTitle = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            screenTitle = null;
        }
        screenInfoBuilder.title = FormattedStringUtils.buildSpanned(screenTitle, null, null, null);
        screenInfoBuilder.displayItems = arrayList;
        screenInfoBuilder.rendererClass = splitSettingsProto.getClass();
        // Dividers are always hidden here, whatever the children report.
        screenInfoBuilder.shouldHideDividers = true;
        byte screenBits = screenInfoBuilder.bits;
        screenInfoBuilder.shouldUseAutomaticNavigationListeners = false;
        screenInfoBuilder.backgroundColorAttrRes = 2130970899;
        // Together with the earlier OR of 4, this leaves bits 0x1, 0x2, 0x4 and 0x8 set.
        screenInfoBuilder.bits = (byte) (screenBits | 0xb);
        ScreenInfo screenInfo = builder.expandScreen = screenInfoBuilder.build();
        ViewBinder[] expandActions = new ViewBinder[1];
        DisplayItem defaultItem = DisplayItem.DEFAULT;
        DisplayConfigBuilder displayConfigBuilder = new DisplayConfigBuilder();
        displayConfigBuilder.spanCount = 1;
        displayConfigBuilder.weight = 1;
        displayConfigBuilder.screenInfo = screenInfo;
        DisplayItem displayItem = displayConfigBuilder.buildItem();
        expandActions[0] = new ActionGroup(R.id.setting_expand_view, displayItem);
        List viewActions = builder.viewActions;
        if (viewActions == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions.addAll(Arrays.asList(expandActions));
        PlaybackIconMap iconResolver2 = this.iconResolver;
        ColorProto colorProto = splitSettingsProto.icon;
        // The icon is resolved from the payload's ColorProto, with the default instance used when
        // it is absent.
        int controlIconForMessage = iconResolver2.getControlIconForMessage(colorProto == null ? ColorProto.DEFAULT_INSTANCE : colorProto);
        ViewBinder[] iconActions = new ViewBinder[1];
        Integer iconRes = controlIconForMessage;
        // Bound after the expand action even when the resolved id is 0.
        iconActions[0] = new ImageResourceBinder(R.id.button_setting_image, iconRes);
        List viewActions2 = builder.viewActions;
        if (viewActions2 == null) {
            throw new IllegalStateException("Property \"viewActions\" has not been set");
        }
        viewActions2.addAll(Arrays.asList(iconActions));
        // Returns a mutable ArrayList holding exactly one row.
        ConverterResult[] results = {newBuilderWithTimeSpent.build()};
        ArrayList list = new ArrayList<>(6);
        Collections.addAll(list, results);
        return list;
    }
}
