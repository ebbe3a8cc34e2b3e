/*
 * Turns a category payload into view-model rows for a settings list. When the category type is the
 * unplugged top-level value, buildFor returns the converted child items directly, giving most of
 * them another layout. Any other type yields one row with title, subtitle, tracking bytes, an icon
 * or a hidden image, and an expand action. That expand action's screen info lists the child rows.
 * convertChildren does the child conversion for both paths by handing each item to
 * ConverterRegistry3 with a fresh binding, so the context passed in must be a ConverterRegistry3.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.ByteString;

public final class CategoryConverter implements ListStore {
    /**
     * Maps the payload's icon to a drawable id; buildFor consults it both to pick the row layout
     * and to decide between an image binder and a hidden image.
     */
    private final PlaybackIconMap iconResolver;

    public CategoryConverter(PlaybackIconMap iconResolver) {
        this.iconResolver = iconResolver;
    }

    /**
     * Converts each entry of proto.items in order and concatenates the results; a null entry adds
     * nothing. With isTopLevel each qualifying row is rebuilt through copyAsBuilder and put back
     * at the same index, so row order is kept.
     */
    private static final List convertChildren(PrimaryPayload proto, ValueListMapper context, boolean isTopLevel) {
        List arrayList = new ArrayList<>();
        for (ItemProto next : (Iterable<ItemProto>) proto.items) {
            // The cast happens inside the loop, so a payload with no items returns an empty list
            // without touching the context; a context that is not a ConverterRegistry3 throws
            // ClassCastException on the first item.
            ConverterRegistry3 actionConverterRegistry = (ConverterRegistry3) context;
            ItemProvider3 contextFactory = actionConverterRegistry.contextProvider;
            // Dereferences the provider so a context without one fails here with
            // NullPointerException before any conversion starts.
            contextFactory.getClass();
            List interactions;
            if (next != null) {
                // Each item gets its own binding from createBinding, passed through withArguments,
                // so items share no binding state.
                interactions = ConverterRegistry3.convertObject(next, actionConverterRegistry.withArguments(contextFactory.createBinding()));
            } else {
                interactions = ImmutableList.of();
            }
            if (isTopLevel) {
                // For a null item the list is the empty ImmutableList, so this loop runs zero
                // times and never calls set on it.
                for (int i = 0; i < interactions.size(); i++) {
                    // Rows whose getRowCount() is 0 or equals R.layout.item_section_header keep
                    // their layout; every other row is rebuilt.
                    if (((ConverterResult) interactions.get(i)).getRowCount() != 0 && ((ConverterResult) interactions.get(i)).getRowCount() != R.layout.item_section_header) {
                        ViewModelBuilder copyAsBuilder = ((ConverterResult) interactions.get(i)).copyAsBuilder();
                        DefaultViewModelBuilder builder = (DefaultViewModelBuilder) copyAsBuilder;
                        builder.layoutRes = 2131624210;
                        // Across these converters 0x1000 is ORed into setBits each time layoutRes
                        // is assigned, pairing the flag with that field.
                        builder.setBits |= 0x1000;
                        interactions.set(i, copyAsBuilder.build());
                    }
                }
                arrayList.addAll(interactions);
            } else {
                arrayList.addAll(interactions);
            }
        }
        return arrayList;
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
        PrimaryPayload primaryPayload = (PrimaryPayload) obj;
        // Numbers with no enum constant map to SETTING_CAT_UNKNOWN. This check reads categoryType
        // without looking at presence bit 8, unlike the later reads.
        MobileTypeEnum forNumber = MobileTypeEnum.forNumber(primaryPayload.categoryType);
        if ((forNumber == null ? MobileTypeEnum.SETTING_CAT_UNKNOWN : forNumber) == MobileTypeEnum.SETTING_CAT_UNPLUGGED_TOP_LEVEL) {
            // The top-level path returns the flattened children alone, with no wrapper row and no
            // diagnostics entry.
            return convertChildren(primaryPayload, converterContext2, true);
        }
        ViewModelBuilder newBuilderWithTimeSpent = ConverterResult.createDefaultBuilder();
        String simpleName = getClass().getSimpleName();
        // Records this converter's simple class name before the row is built; the same pair also
        // becomes the row description.
        BatchedDiagnosticsRecorder.addValue("converter_name", simpleName);
        Object[] descriptionEntries = {"converter_name", simpleName};
        descriptionEntries[0].getClass();
        simpleName.getClass();
        // Stays null unless presence bit 8 is set, and is then used as the expand screen's
        // displayedDataId.
        String str = null;
        FormattedMessage description = new FormattedMessage(null, descriptionEntries, 1);
        DefaultViewModelBuilder builder = (DefaultViewModelBuilder) newBuilderWithTimeSpent;
        builder.description = description;
        ByteString trackingData = primaryPayload.trackingData;
        int trackingSize = trackingData.size();
        byte[] trackingParams;
        // An empty ByteString reuses the shared empty array; otherwise the bytes are copied into a
        // new array of the same length, e.g. 5 bytes give a byte[5] filled from offset 0.
        if (trackingSize == 0) {
            trackingParams = ProtoInternal.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams = new byte[trackingSize];
            trackingData.copyTo(trackingParams, 0, 0, trackingSize);
        }
        builder.trackingParams = trackingParams;
        PlaybackIconMap iconResolver2 = this.iconResolver;
        ActionProto colorProto = primaryPayload.icon;
        // A resolved icon of 0 means no icon and selects the large text button layout; any other
        // value selects the small icon button. The same lookup is repeated below to choose the
        // image binder.
        builder.layoutRes = iconResolver2.getControlIconForMessage(colorProto == null ? ActionProto.DEFAULT_INSTANCE : colorProto) == 0 ? R.layout.item_large_text_button : R.layout.item_small_icon_button;
        builder.setBits |= 0x1000;
        TextContent formattedText3;
        // Bit 1 marks the title as present: when it is absent, null is passed to buildSpanned;
        // when it is present but the field is null, the default instance is used.
        if ((primaryPayload.bits & 1) != 0) {
            formattedText3 = primaryPayload.title;
            if (formattedText3 == null) {
                formattedText3 = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            formattedText3 = null;
        }
        builder.title = FormattedStringUtils.buildSpanned(formattedText3, null, null, null);
        TextContent formattedText4;
        if ((primaryPayload.bits & 2) != 0) {
            formattedText4 = primaryPayload.subtitle;
            if (formattedText4 == null) {
                formattedText4 = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            formattedText4 = null;
        }
        builder.subtitle = FormattedStringUtils.buildSpanned(formattedText4, null, null, null);
        MobileTypeEnum mobileTypeEnum;
        // Bit 8 marks categoryType as present; when it is absent, or its number is unknown, the
        // row's extras hold SETTING_CAT_UNKNOWN.
        if ((primaryPayload.bits & 8) != 0) {
            mobileTypeEnum = MobileTypeEnum.forNumber(primaryPayload.categoryType);
            if (mobileTypeEnum == null) {
                mobileTypeEnum = MobileTypeEnum.SETTING_CAT_UNKNOWN;
            }
        } else {
            mobileTypeEnum = MobileTypeEnum.SETTING_CAT_UNKNOWN;
        }
        builder.extras = mobileTypeEnum;
        ActionProto colorProto2 = primaryPayload.icon;
        int controlIconForMessage = iconResolver2.getControlIconForMessage(colorProto2 == null ? ActionProto.DEFAULT_INSTANCE : colorProto2);
        if (controlIconForMessage != 0) {
            ViewBinder[] iconActions = new ViewBinder[1];
            Integer iconRes = controlIconForMessage;
            iconActions[0] = new ImageResourceBinder(R.id.button_setting_image, iconRes);
            List viewActions = builder.viewActions;
            // viewActions is expected to be initialised by createDefaultBuilder; if it is missing,
            // building the row fails with IllegalStateException.
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(iconActions));
        } else {
            ViewBinder[] iconActions = new ViewBinder[1];
            Integer visibility = 8;
            iconActions[0] = new SpacedViewAction(R.id.button_setting_image, visibility);
            List viewActions = builder.viewActions;
            if (viewActions == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActions.addAll(Arrays.asList(iconActions));
        }
        // Children of a non-top-level category keep their own layouts because isTopLevel is false
        // here.
        List convertChildren = convertChildren(primaryPayload, converterContext2, false);
        ScreenInfoBuilder screenInfoBuilder = new ScreenInfoBuilder();
        screenInfoBuilder.bits |= 4;
        // Clears the optional screen fields; rendererClass and displayedDataId are set again
        // further down.
        screenInfoBuilder.displayedDataId = null;
        screenInfoBuilder.header = null;
        screenInfoBuilder.emptyState = null;
        screenInfoBuilder.rendererClass = null;
        screenInfoBuilder.footer = null;
        screenInfoBuilder.appScreen = AppScreen.SETTINGS;
        TextContent screenTitle;
        if ((primaryPayload.bits & 1) != 0) {
            screenTitle = primaryPayload.title;
            if (screenTitle == null) {
                screenTitle = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            screenTitle = null;
        }
        screenInfoBuilder.title = FormattedStringUtils.buildSpanned(screenTitle, null, null, null);
        screenInfoBuilder.displayItems = convertChildren;
        screenInfoBuilder.rendererClass = primaryPayload.getClass();
        // Dividers are hidden as soon as any child row reports isExpanded; with no children the
        // flag stays false.
        Iterator iterator = convertChildren.iterator();
        boolean hasExpandedChild;
        while (true) {
            if (!iterator.hasNext()) {
                hasExpandedChild = false;
                break;
            }
            if (((ConverterResult) iterator.next()).isExpanded()) {
                hasExpandedChild = true;
                break;
            }
        }
        screenInfoBuilder.shouldHideDividers = hasExpandedChild;
        byte screenBits = screenInfoBuilder.bits;
        screenInfoBuilder.shouldUseAutomaticNavigationListeners = false;
        screenInfoBuilder.backgroundColorAttrRes = 2130970898;
        // Together with the earlier OR of 4, this leaves bits 0x1, 0x2, 0x4 and 0x8 all set in
        // screenInfoBuilder.bits.
        screenInfoBuilder.bits = (byte) (screenBits | 0xb);
        if ((primaryPayload.bits & 8) != 0) {
            MobileTypeEnum categoryType = MobileTypeEnum.forNumber(primaryPayload.categoryType);
            // The enum constant's name becomes the data id, e.g. an unrecognised category number
            // gives "SETTING_CAT_UNKNOWN".
            str = (categoryType == null ? MobileTypeEnum.SETTING_CAT_UNKNOWN : categoryType).name();
        }
        screenInfoBuilder.displayedDataId = str;
        // The same ScreenInfo is kept on the row as expandScreen and wrapped in the DisplayItem
        // that the expand view binds.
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
        // Returns a mutable ArrayList holding exactly one row.
        ConverterResult[] results = {newBuilderWithTimeSpent.build()};
        ArrayList list = new ArrayList<>(6);
        Collections.addAll(list, results);
        return list;
    }
}
