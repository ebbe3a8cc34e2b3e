/*
 * Builds one search bar row from a Block model. The row gets the tracking payload, an anchor title
 * when flagged, and a subtitle and command when the style holds the button variant. It then
 * resolves an icon for an empty-search action through the theme helper's settings and adds it as a
 * text-or-icon action, plus a spaced view action when the client config enables secondary actions.
 * The result is a mutable one-element ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ThemedSearchConverter implements ListStore {
    /**
     * Its settings supply the dark-theme lookup and icon ids, and it adds the icon action to the
     * row.
     */
    private final LiteConverterUtil themeHelper;
    /**
     * Checked on each buildFor call to decide whether the spaced view action is added.
     */
    private final ClientConfig2 experimentFlags;

    public ThemedSearchConverter(LiteConverterUtil ThemeHelper, ClientConfig2 clientConfig) {
        this.themeHelper = ThemeHelper;
        this.experimentFlags = clientConfig;
    }

    @Override
    public List<DisplayItem> listAll() {
        throw null;
    }

    @Override
    public List<DisplayItem> listFor(Object modelObject) {
        throw null;
    }

    @Override
    public List<DisplayItem> buildFor(Object modelObject, ValueListMapper listBuilder) {

        Block smartSearchBarData = (Block) modelObject;

        DisplayItemBuilder itemBuilder = DisplayItem.createDefaultBuilder();

        String converterName = this.getClass().getSimpleName();

        EntryChecks.checkEntryNotNull("converter_name", converterName);
        Object[] loggingEntries = {"converter_name", converterName};
        LoggingInfo loggingInfo = new LoggingInfo(null, loggingEntries, 1);

        ItemModelBuilder itemModelBuilder = (ItemModelBuilder) itemBuilder;
        itemModelBuilder.loggingInfo = loggingInfo;
        itemModelBuilder.layoutIdOverride = 2131624234;
        itemModelBuilder.propertiesSet |= 0x1000;

        // The payload is copied into a new array. An empty payload uses EmptyByteArrays.EMPTY.
        ByteSequence payload = smartSearchBarData.payload;
        int size = payload.size();
        byte[] trackingParams;
        if (size == 0) {
            trackingParams = EmptyByteArrays.EMPTY;
        } else {
            trackingParams = new byte[size];
            payload.copyTo(trackingParams, 0, 0, size);
        }
        itemModelBuilder.trackingParams = trackingParams;

        TextContent anchor;
        // Bit 2 of bitField0 selects the anchor. When the bit is clear, the title is built from
        // null. When it is set but the anchor is null, the default text is used.
        if ((smartSearchBarData.bitField0 & 2) != 0) {
            anchor = smartSearchBarData.anchor;
            if (anchor == null) {
                anchor = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            anchor = null;
        }
        itemModelBuilder.title = FormattedStringUtils.buildSpanned(anchor, null, null, null);

        SearchBarStyle style = smartSearchBarData.style;
        // value is read as an ImpressionLog only when kind equals 65153809; otherwise
        // ImpressionLog.defaultInstance stands in. Each read fetches style again and repeats the
        // null fallback.
        if ((style == null ? SearchBarStyle.defaultInstance : style).kind == 65153809) {
            SearchBarStyle buttonStyle = smartSearchBarData.style;
            if (buttonStyle == null) {
                buttonStyle = SearchBarStyle.defaultInstance;
            }
            TextContent emptyStateText;
            // Bit 0x40 of the button decides whether its text becomes the subtitle. Otherwise the
            // subtitle is built from null. Inside this block kind has already matched, so the
            // defaultInstance branches are not taken.
            if (((buttonStyle.kind == 65153809 ? (ImpressionLog) buttonStyle.value : ImpressionLog.defaultInstance).bitField0 & 0x40) != 0) {
                SearchBarStyle textStyle = smartSearchBarData.style;
                if (textStyle == null) {
                    textStyle = SearchBarStyle.defaultInstance;
                }
                emptyStateText = (textStyle.kind == 65153809 ? (ImpressionLog) textStyle.value : ImpressionLog.defaultInstance).text;
                if (emptyStateText == null) {
                    emptyStateText = TextContent.DEFAULT_INSTANCE;
                }
            } else {
                emptyStateText = null;
            }
            itemModelBuilder.subtitle = FormattedStringUtils.buildSpanned(emptyStateText, null, null, null);
            SearchBarStyle commandStyle = smartSearchBarData.style;
            if (commandStyle == null) {
                commandStyle = SearchBarStyle.defaultInstance;
            }
            // A null command falls back to Command.defaultInstance, so a matching kind always
            // gives the row a command. A non-matching kind leaves both subtitle and command unset.
            Command command = (commandStyle.kind == 65153809 ? (ImpressionLog) commandStyle.value : ImpressionLog.defaultInstance).command;
            itemModelBuilder.command = command == null ? Command.defaultInstance : command;
        }

        LiteConverterUtil themeHelper = this.themeHelper;
        // copyOnWrite runs before the builder's instance is written, so the kind number of
        // EMPTY_SEARCH and presence bit 1 land in the builder's own message.
        ImpressionBuilder2 actionBuilder = (ImpressionBuilder2) ActionProto.defaultInstance.createBuilder();
        ActionKind emptySearch = ActionKind.EMPTY_SEARCH;
        actionBuilder.copyOnWrite();
        ActionProto action = (ActionProto) actionBuilder.instance;
        action.kind = emptySearch.number;
        action.bitField0 |= 1;
        ActionProto builtAction = (ActionProto) actionBuilder.build();
        ThemeRequest themeRequest = ThemeRequest.USER_INTERFACE_THEME_UNKNOWN;
        ThemedIconResolver iconResolver = themeHelper.settings;
        // Dark theme is looked up for USER_INTERFACE_THEME_UNKNOWN, and the result is stored on
        // the spec.
        boolean darkTheme = iconResolver.isDarkTheme(themeRequest);
        IconSpecBuilder iconSpec = new IconSpecBuilder();
        iconSpec.darkTheme = darkTheme;
        iconSpec.iconResId = 0;
        iconSpec.iconName = null;
        iconSpec.tintResId = 0;
        iconSpec.contentDescription = null;
        iconSpec.mirrored = false;
        // 15 is 1+2+4+8, so all four tracked bits are marked set before applyDefaults runs. The
        // check that follows throws only if applyDefaults clears bit 8.
        iconSpec.propertiesSet = 15;
        ThemedIconResolver.applyDefaults(builtAction, iconSpec);
        if ((iconSpec.propertiesSet & 8) == 0) {
            throw new IllegalStateException("Property \"darkTheme\" has not been set");
        }
        // The icon name uses the spec's darkTheme after applyDefaults, and the id comes from the
        // resolver's icon ids. Both are stored, and bit 1 is set again.
        String iconName = ThemedIconResolver.iconNameFor(builtAction, iconSpec.darkTheme);
        int iconResId = iconResolver.iconIds.resolve(builtAction);
        iconSpec.iconName = iconName;
        iconSpec.iconResId = iconResId;
        iconSpec.propertiesSet |= 1;
        themeHelper.addTextOrIconAction(itemBuilder, 0, 2131429334, iconSpec.build());

        if (experimentFlags.isSecondaryActionEnabled()) {
            ViewBinder[] viewActions = {new SpacedViewAction(2131429521, 4)};
            List viewActionList = itemModelBuilder.viewActions;
            if (viewActionList == null) {
                throw new IllegalStateException("Property \"viewActions\" has not been set");
            }
            viewActionList.addAll(Arrays.asList(viewActions));
        }

        DisplayItem[] builtItems = {itemBuilder.build()};
        // Capacity 6 is only initial space, and one item is added.
        List<DisplayItem> smartSearchItems = new ArrayList<>(6);
        Collections.addAll(smartSearchItems, builtItems);

        return smartSearchItems;
    }
}
